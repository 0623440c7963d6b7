/*
 * The scroll events sent to JavaScript, with their event names.
 */
package unnamed;

public enum ScrollEventType {
    SCROLL("topScroll"),
    MOMENTUM_END("topMomentumScrollEnd");

    public final String eventName;

    ScrollEventType(String eventName) {
        this.eventName = eventName;
    }
}
