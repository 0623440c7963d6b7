/*
 * A named task that a TaskGroup runs.
 */
package unnamed;

public class ScheduledTask {
    public final String name;

    public ScheduledTask(String name) {
        this.name = name;
    }
}
