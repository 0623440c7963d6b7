/*
 * A shared function known by its index.
 */
package unnamed;

public final class IndexedFunction {
    public final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }
}
