/*
 * Receives a value, a configuration or a callback, and keeps the last of each.
 */
package unnamed;

public final class Target {
    public Object value;
    public Config config;
    public TargetCallback callback;

    public void onValue(Object value) {
        this.value = value;
    }

    public void onConfig(Config config) {
        this.config = config;
    }

    public void onCallback(TargetCallback callback) {
        this.callback = callback;
    }
}
