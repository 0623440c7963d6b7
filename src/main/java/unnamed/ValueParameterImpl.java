/*
 * Represents one value parameter of a callable, holding its position, default-value flag,
 * crossinline and noinline flags, vararg element type and a link to the parameter it was derived
 * from. The original link forms a chain that ends at an instance pointing to itself, and
 * getOriginal walks that chain. declaresDefaultValue and getOverriddenDescriptors both read the
 * owning callable through getBaseDescriptor. getOverriddenDescriptors collects the parameter at
 * the same index from each callable the owner overrides. copy builds a new root parameter for
 * another owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public class ValueParameterImpl extends VariableDescriptorImpl implements ValueParameterDescriptor {
    public final boolean hasDefault;
    public final boolean isCrossinline;
    public final boolean isNoinline;
    public final int index;
    public final ValueParameterImpl original;
    public final KotlinType varargElementType;

    public ValueParameterImpl(
            CallableDescriptor containingDeclaration,
            ValueParameterImpl original,
            int index,
            Annotations annotations,
            NameRef name,
            KotlinType type,
            boolean declaresDefaultValue,
            boolean isCrossinline,
            boolean noinline,
            KotlinType varargElementType,
            SourceElement source
    ) {
        super(containingDeclaration, annotations, name, type, source);
        this.index = index;
        this.hasDefault = declaresDefaultValue;
        this.isCrossinline = isCrossinline;
        this.isNoinline = noinline;
        this.varargElementType = varargElementType;
        // A null original makes this instance its own original, which is the stop condition for
        // the recursion in getOriginal.
        this.original = original == null ? this : original;
    }

    @Override
    public final CallableDescriptor getBaseDescriptor() {
        // Narrows the inherited base descriptor to CallableDescriptor; declaresDefaultValue and
        // getOverriddenDescriptors rely on this owner.
        return (CallableDescriptor) super.getBaseDescriptor();
    }

    @Override
    public final boolean isLateInit() {
        return false;
    }

    @Override
    public final InitializerValue compileTimeInitializer() {
        return null;
    }

    public final boolean declaresDefaultValue() {
        // The stored flag is not enough: it is reported only when the owner, which must be a
        // FunctionDescriptor or the cast throws, has a kind other than 2.
        return this.hasDefault && ((FunctionDescriptor) this.getBaseDescriptor()).getKind() != 2;
    }

    @Override
    public final ValueParameterImpl getOriginal() {
        // Recurses until it reaches an instance whose original is itself; for a chain a to b where
        // b points to b, a.getOriginal() returns b.
        return this.original == this ? this : this.original.getOriginal();
    }

    @Override
    public final CallableDescriptor getOriginalFunction() {
        return this.getOriginal();
    }

    @Override
    public final VariableDescriptor substitute(TypeSubstitutor substitutor) {
        // Only an empty substitution is accepted, and the parameter is returned unchanged; any
        // non-empty substitution throws UnsupportedOperationException.
        if (!substitutor.substitution.isEmpty()) {
            throw new UnsupportedOperationException();
        }
        return this;
    }

    @Override
    public final Object accept(DeclarationDescriptorVisitor visitor, Object data) {
        return visitor.visitValueParameterDescriptor(this, data);
    }

    public ValueParameterImpl copy(CallableDescriptor newOwner, NameRef newName, int newIndex) {
        Annotations annotations = Objects.requireNonNull(this.getAnnotations());
        KotlinType type = Objects.requireNonNull(this.getType());
        // Uses declaresDefaultValue() rather than hasDefault, so the copy's flag already has the
        // owner-kind check applied.
        boolean declaresDefaultValue = this.declaresDefaultValue();
        KotlinType varargElementType = this.varargElementType;
        SourceElement source = SourceElement.NO_SOURCE;

        // Passing null as original makes the copy its own root, and its source is reset to
        // NO_SOURCE.
        return new ValueParameterImpl(
                newOwner, null, newIndex, annotations, newName, type, declaresDefaultValue, this.isCrossinline, this.isNoinline,
                varargElementType, source
        );
    }

    @Override
    public final PrimitiveType getVisibility() {
        return PrimitiveTypes.visibility;
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        Collection<? extends CallableDescriptor> overriddenCallables = this.getBaseDescriptor().getOverriddenDescriptors();
        // CollectionUtils.sizeOrDefault supplies the initial capacity for the result list.
        ArrayList<ValueParameterDescriptor> overriddenParameters = new ArrayList(CollectionUtils.sizeOrDefault(overriddenCallables));
        Iterator<? extends CallableDescriptor> overriddenCallablesIterator = overriddenCallables.iterator();

        while (overriddenCallablesIterator.hasNext()) {
            CallableDescriptor overriddenCallable = overriddenCallablesIterator.next();
            // Each overridden callable must have more than index parameters, and the one at index
            // must be a ValueParameterImpl; otherwise get or the cast throws.
            overriddenParameters.add((ValueParameterImpl) overriddenCallable.getValueParameters().get(this.index));
        }

        return overriddenParameters;
    }
}
