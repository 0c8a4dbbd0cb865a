/*
 * A setup step that LoadTask runs on the main thread before its background work.
 */
package app.task;

public interface Preparer<T> {
    void prepare() throws Exception;
}
