/*
 * The name of a declaration, kept as its plain text.
 */
package unnamed;

/**
 * Keeps a declaration's name as plain text; equality, hashing and every accessor go by that text
 * alone, so two separately built NameRefs with the same text are interchangeable as set or map
 * keys.
 */
public final class NameRef {
    public final String text;

    public NameRef(String text) {
        this.text = text;
    }

    public String getName() {
        return text;
    }

    public String asString() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NameRef && ((NameRef) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
