/*
 * Process-wide mark that the user's task list has changed (set by the home screen when the sign-in
 * state changes), so a task page reloads its list when it is next shown, and clears the mark.
 */
package task;

public class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();

    private volatile boolean changed;

    private TaskManager() {
    }

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public boolean isChanged() {
        return changed;
    }
}
