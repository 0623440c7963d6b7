/*
 * Work that takes nothing and gives nothing.
 */
package unnamed;

public interface Runnable2 {
    void invoke();
}
