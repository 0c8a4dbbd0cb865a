/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package app.model;

public interface ModuleMarker {
}
