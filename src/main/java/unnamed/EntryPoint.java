/*
 * The native entry point of the app's React host, loaded once at the application's start.
 */
package unnamed;

public final class EntryPoint {
    public static volatile boolean loaded;

    public static void load() {
        loaded = true;
    }
}
