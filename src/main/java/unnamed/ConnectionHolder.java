/*
 * Holds the object a connection hands over, such as a content sink or a committed content.
 */
package unnamed;

public final class ConnectionHolder {
    public final Object payload;

    public ConnectionHolder(Object payload) {
        this.payload = payload;
    }
}
