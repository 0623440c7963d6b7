/*
 * A type known only to lie between a lower and an upper bound, such as a platform type; it reads
 * as its lower bound.
 */
package unnamed;

import java.util.List;

public class FlexibleType extends UnwrappedType {
    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public TypeSet getConstructor() {
        return lowerBound.getConstructor();
    }

    @Override
    public List getArguments() {
        return lowerBound.getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return lowerBound.isMarkedNullable();
    }

    @Override
    public TypeSet getAttributes() {
        return lowerBound.getAttributes();
    }

    @Override
    public FlexibleType replace(TypeSet attributes) {
        return new FlexibleType(lowerBound.replace(attributes), upperBound.replace(attributes));
    }
}
