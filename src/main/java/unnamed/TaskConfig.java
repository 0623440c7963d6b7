/*
 * A headless task to start: the data handed to it and how it runs.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;

public final class TaskConfig {
    public final WritableMap data;
    public final TaskOptions options;

    public TaskConfig(WritableMap data, TaskOptions options) {
        this.data = data;
        this.options = options;
    }
}
