/*
 * A headless task to start, made from the data handed to it and how it runs; no JavaScript runs
 * here to read either.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;

public final class TaskConfig {
    public TaskConfig(WritableMap data, TaskOptions options) {
    }
}
