/*
 * Runs one unit of work as an AsyncTask in three stages. preparer.prepare runs on the main thread
 * in onPreExecute, callable.call runs in the background, and callback.onResult receives that value
 * back on the main thread. All three fields must be set before the task executes, as TaskFactory
 * does.
 */
package app.task;

import android.os.AsyncTask;
import android.util.Log;

public class LoadTask<T> extends AsyncTask<Void, Void, T> {

    public Preparer<T> preparer;
    public TaskCallable<T> callable;
    public ResultCallback<T> callback;

    @Override
    public void onPostExecute(T result) {
        // A cancelled task skips the callback entirely, so callers never get a result after
        // cancelling.
        if (isCancelled()) {
            return;
        }
        super.onPostExecute(result);

        setProgressVisible(true);

        callback.onResult(result);

        Log.e("iws", "onPostExecute -- tag为空，说明这个请求是没有用户标示的，可以直接返回");
    }

    @Override
    public void onPreExecute() {
        if (isCancelled()) {
            return;
        }
        setProgressVisible(false);
        super.onPreExecute();
        try {
            // 主线程操作
            preparer.prepare();
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
            // A failing prepare is only logged; the background call still runs, because returning
            // from onPreExecute cannot stop it.
            return;
        }
        getThreshold();
    }

    public static float getThreshold() {
        return 0.1769892f;
    }

    @Override
    public T doInBackground(Void... arg0) {
        try {
            if (isCancelled()) {
                return null;
            } else {
                getTimeout();
                return callable.call();
            }
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
            getErrorTag(-1964102084);
            return null;
        }
    }

    public static String getErrorTag(int code) {
        return "llx";
    }

    public static void setProgressVisible(boolean visible) {
    }

    public static double computeRatio(double value, String s, float f, boolean z) {
        return 0.8267929242859294;
    }

    public static double getTimeout() {
        return 0.1489815747995582;
    }
}
