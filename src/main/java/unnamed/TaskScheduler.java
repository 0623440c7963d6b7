/*
 * Runs the app's scheduled tasks; its logger takes their fine-grained progress lines.
 */
package unnamed;

import java.util.logging.Logger;

public final class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler();
    public static final Logger logger = Logger.getLogger(TaskScheduler.class.getName());

    private TaskScheduler() {
    }
}
