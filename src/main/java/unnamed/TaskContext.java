/*
 * The headless tasks of one React context. No JavaScript runs here: startTask records the task
 * under its id and tells the listeners; finishTask, which the JavaScript side calls when a task's
 * work is done, forgets it and tells the listeners its id.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskContext {
    public final AtomicInteger taskIdCounter = new AtomicInteger();
    public final Set<TaskEventListener> eventListeners = new CopyOnWriteArraySet<>();
    public final Map<Integer, TaskConfig> activeTasks = new ConcurrentHashMap<>();

    public void addEventListener(TaskEventListener listener) {
        eventListeners.add(listener);
    }

    public void startTask(TaskConfig config, int taskId) {
        activeTasks.put(taskId, config);
        for (TaskEventListener listener : eventListeners) {
            listener.onTaskStart();
        }
    }

    public void finishTask(int taskId) {
        if (activeTasks.remove(taskId) != null) {
            for (TaskEventListener listener : eventListeners) {
                listener.onTaskFinish(taskId);
            }
        }
    }
}
