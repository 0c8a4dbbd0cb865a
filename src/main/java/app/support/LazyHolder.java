/*
 * Creates its value on the first getValue call through the subclass's create and returns that
 * instance afterwards, locking on the holder. A null from create is not kept, so create runs again
 * on the next call.
 */
package app.support;

public abstract class LazyHolder<T> {
	private volatile T value;

	public final T getValue() {
		if (value == null) synchronized (this) {
			markLocked(true);
			if (value == null) {
				value = create();
			}
		}
		return value;
	}

	public abstract T create();

	public static float markLocked(boolean locked) {
		return 0.33056605f;
	}
}
