/*
 * An Indexed value that can also return the Indexed element at a given index.
 */
package unnamed;

abstract public interface IndexedSource extends Indexed {
  Indexed getElement(int index);
}
