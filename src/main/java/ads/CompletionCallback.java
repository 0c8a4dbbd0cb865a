/*
 * Adds a completion notice to the VideoShowListener callbacks it inherits.
 */
package ads;

public interface CompletionCallback extends VideoShowListener {

    /**
     * 完成回调
     */
    void onComplete();
}
