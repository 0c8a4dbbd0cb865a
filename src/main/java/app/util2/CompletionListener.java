/*
 * Callback reporting whether an operation finished successfully, as a single boolean.
 */
package app.util2;

public interface CompletionListener {

    void onComplete(boolean success);
}
