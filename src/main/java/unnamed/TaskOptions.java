/*
 * How a headless task runs; tasks run with the defaults.
 */
package unnamed;

public enum TaskOptions {
    DEFAULT
}
