/*
 * A named queue of scheduled tasks.
 */
package unnamed;

public final class TaskGroup {
    public final String name;

    public TaskGroup(String name) {
        this.name = name;
    }
}
