/*
 * Told by the call-show detail adapter when a setting flow starts (false: the pager and its
 * refresh are locked) and when its ad step is over (true: unlocked again).
 */
package listener;

public interface StateListener {
    void onStateChanged(boolean enabled);
}
