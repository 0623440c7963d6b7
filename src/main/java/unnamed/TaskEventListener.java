/*
 * Told when a headless task starts and when the task of an id finishes.
 */
package unnamed;

public interface TaskEventListener {
    void onTaskStart();

    void onTaskFinish(int taskId);
}
