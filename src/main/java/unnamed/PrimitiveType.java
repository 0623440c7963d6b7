/*
 * The visibility of a declaration as descriptors give it.
 */
package unnamed;

public class PrimitiveType extends Visibility {
    public PrimitiveType(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }
}
