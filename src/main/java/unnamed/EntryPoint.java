/*
 * The native entry point of the app's React host, loaded at the application's start; the host here
 * has no native part, so loading it has nothing to do.
 */
package unnamed;

public final class EntryPoint {
    public static void load() {
    }
}
