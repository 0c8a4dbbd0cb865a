/*
 * Result listener: onSuccess receives a T value, error reports failure with no details.
 */
package app.util5;

/**
 * 回调接口
 */
public interface Callback<T> {
    void onSuccess(T t);
    void error();
}
