/*
 * Declares a single callback that delivers a long position to an Observer.
 */
package unnamed;

abstract public interface PositionListener extends Observer {
  void onPosition(long position);
}
