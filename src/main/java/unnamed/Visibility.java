/*
 * A visibility of declarations, such as public or protected, with its name and whether it is
 * part of the public API.
 */
package unnamed;

public class Visibility {
    public final String name;
    public final boolean isPublicApi;

    public Visibility(String name, boolean isPublicApi) {
        this.name = name;
        this.isPublicApi = isPublicApi;
    }

    @Override
    public String toString() {
        return name;
    }
}
