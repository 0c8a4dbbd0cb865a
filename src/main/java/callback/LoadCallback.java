/*
 * Result of an asynchronous lookup: the item found (null when nothing matched), or a failure.
 */
package callback;

public interface LoadCallback<T> {
    void onLoaded(T data);

    void onFailed();
}
