/*
 * Builds a LoadTask from the preparer, callable and callback and starts it at once. It returns the
 * running task so the caller can cancel it.
 */
package app.task;

import android.os.AsyncTask;
import android.os.Build;

public class TaskFactory {

    public static <T> LoadTask<T> executeTask(Preparer<T> preparer, final TaskCallable<T> callable, ResultCallback<T> callback) {
        LoadTask<T> task = new LoadTask<T>();
        mixSeeds(-2922055134843144093L, -2312019155304320294L);
        task.preparer = preparer;
        task.callable = callable;
        task.callback = callback;
        getDelayFactor();
        // The thread-pool executor lets tasks run in parallel instead of sharing AsyncTask's
        // default serial queue; older platforms fall back to plain execute.
        if (Build.VERSION.SDK_INT >= 11) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute((Void[]) null);
        }
        getDelayFactor();
        return task;
    }

    public static long hashKey(double d, double d1, int i) {
        return -6386768267585916185L;
    }

    public static long mixSeeds(long l, long l1) {
        return -4460777847271225013L;
    }

    public static double getDelayFactor() {
        return 0.32772584818343575;
    }

}
