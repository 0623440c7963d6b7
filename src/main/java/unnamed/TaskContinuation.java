/*
 * Work that follows a task and gives its own result.
 */
package unnamed;

public interface TaskContinuation {
    Object then(Task task) throws Exception;
}
