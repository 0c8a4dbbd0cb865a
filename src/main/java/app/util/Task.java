/*
 * A single action run through execute, returning nothing and declaring no checked exceptions.
 */
package app.util;

public interface Task {
 void execute();
}
