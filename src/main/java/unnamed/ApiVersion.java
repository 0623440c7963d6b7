/*
 * An Android API level that a record descriptor names.
 */
package unnamed;

public final class ApiVersion {
    public final int level;

    public ApiVersion(int level) {
        this.level = level;
    }
}
