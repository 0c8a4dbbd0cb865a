/*
 * Declares no members, so implementing it adds only a type tag.
 */
package net.jalvovia;

public interface Marker {
  // Marker interface.
}
