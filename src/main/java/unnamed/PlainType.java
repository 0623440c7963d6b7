/*
 * A simple type: a constructor with its arguments, its nullability and attributes, and the
 * type-alias application it was expanded from (abbreviation), if any.
 */
package unnamed;

import java.util.List;

/**
 * Holds a simple type's parts in final fields that the accessors return as stored; replace and
 * copy make a new PlainType rather than changing this one, and every copy keeps this instance's
 * constructor.
 */
public class PlainType extends SimpleType {
    public final TypeSet constructor;
    public final List arguments;
    public final boolean nullable;
    public final TypeSet attributes;
    public final PlainType abbreviation;

    public PlainType(TypeSet constructor, List arguments, boolean nullable, TypeSet attributes, PlainType abbreviation) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.attributes = attributes;
        this.abbreviation = abbreviation;
    }

    /**
     * The constructor is not a parameter, so a copy can differ only in arguments, attributes,
     * nullability and abbreviation.
     */
    public PlainType copy(List arguments, TypeSet attributes, boolean nullable, PlainType abbreviation) {
        return new PlainType(constructor, arguments, nullable, attributes, abbreviation);
    }

    @Override
    public TypeSet getConstructor() {
        return constructor;
    }

    @Override
    public List getArguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public TypeSet getAttributes() {
        return attributes;
    }

    /**
     * The return type narrows to PlainType; only the attributes change, while arguments,
     * nullability and abbreviation come over from this instance.
     */
    @Override
    public PlainType replace(TypeSet attributes) {
        return copy(arguments, attributes, nullable, abbreviation);
    }
}
