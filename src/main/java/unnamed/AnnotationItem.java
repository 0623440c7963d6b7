/*
 * One annotation, known by the qualified name of its class.
 */
package unnamed;

public final class AnnotationItem {
    private final String key;

    public AnnotationItem(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}
