/*
 * The background step of a LoadTask: computes the value that the task's ResultCallback receives.
 */
package app.task;

public interface TaskCallable<T> {
    T call() throws Exception;
}
