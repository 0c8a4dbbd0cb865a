/*
 * Receives the value LoadTask produced, delivered on the main thread.
 */
package app.task;

public interface ResultCallback<T> {
    void onResult(T result);
}
