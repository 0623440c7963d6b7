/*
 * Stand-in for Expo FileSystem's (legacy) makeDirectory options: whether missing parent folders
 * are made too.
 */
package expo.modules.filesystem.legacy;

public final class MakeDirectoryOptions {
    public boolean intermediates;

    public boolean getIntermediates() {
        return intermediates;
    }
}
