/*
 * An immutable media format: a snapshot of a FormatBuilder's fields. buildUpon gives a builder
 * holding the same values.
 */
package unnamed;

import java.lang.reflect.Field;

public final class Format {
    private final FormatBuilder values;

    public Format(FormatBuilder builder) {
        this.values = copy(builder);
    }

    public FormatBuilder buildUpon() {
        return copy(values);
    }

    private static FormatBuilder copy(FormatBuilder from) {
        FormatBuilder to = new FormatBuilder(0);
        try {
            for (Field field : FormatBuilder.class.getFields()) {
                field.set(to, field.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return to;
    }
}
