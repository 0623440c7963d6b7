/*
 * Work that takes nothing and gives nothing.
 */
package unnamed;

public interface Procedure {
    void invoke();
}
