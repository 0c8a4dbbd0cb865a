/*
 * A web host that answers the page's "has this app been running" check (QFQ2019
 * checkIfAppHasRunning, through UsageAccessChecker): the fragment or activity that can ask for
 * usage access, and the page function that gets the answer.
 */
package task;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface TaskResultCallback {

    Fragment fetchFragment();

    Activity fetchActivity();

    void invokeJs(String method, int taskId);
}
