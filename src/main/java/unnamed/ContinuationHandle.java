/*
 * Where a suspended task goes on: a frame of its call chain or any other continuation.
 */
package unnamed;

public interface ContinuationHandle {
}
