/*
 * A scroll view that holds its scroll state.
 */
package unnamed;

public interface ScrollStateHolder {
    ReactScrollViewScrollState getReactScrollViewScrollState();
}
