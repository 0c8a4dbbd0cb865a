/*
 * Log sink that a host hands messages to, one method per Android log level; AndroidLogger is the
 * implementation that writes to android.util.Log.
 */
package app.info2;

public interface Logger {

    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void w(String tag, String msg, Throwable throwable);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable throwable);
}
