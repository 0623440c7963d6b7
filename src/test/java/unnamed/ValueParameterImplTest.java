/*
 * Checks four things about a value parameter: how it finds its original, and when it reports a
 * default value. It also checks what a copy keeps from its source, and how it finds the parameter
 * it overrides and when substitution is allowed. JUnit makes a new instance for each test, so the
 * overridden function added to declared in one test stays out of the other.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ValueParameterImplTest {
    /**
     * The two owners differ in their second argument, 0 and 2. Only a parameter of declared
     * reports the default value it was built with.
     */
    private final FunctionDescriptor declared = new FunctionDescriptor(new NameRef("f"), 0);
    private final FunctionDescriptor delegated = new FunctionDescriptor(new NameRef("g"), 2);

    /**
     * Each parameter is named p plus its index. Its type is the default type of a new type
     * parameter T owned by the given owner.
     */
    private static ValueParameterImpl parameter(FunctionDescriptor owner, ValueParameterImpl original, int index, boolean hasDefault) {
        return new ValueParameterImpl(owner, original, index, Annotations.EMPTY, new NameRef("p" + index), new TypeParameterRef(owner, new NameRef("T"), ProjectionKind.INVARIANT,
                List.of()).getDefaultType(), hasDefault, false, false,
                null, SourceElement.NO_SOURCE);
    }

    @Test
    public void originalsDefaultsAndCopies() {
        ValueParameterImpl root = parameter(declared, null, 0, true);
        // The outer parameter was built with the middle one as its original, yet reports root.
        // Originals resolve to the first parameter in the chain.
        assertSame(root, parameter(declared, parameter(declared, root, 0, true), 0, true).getOriginal());
        assertTrue(root.declaresDefaultValue());
        ValueParameterImpl delegatedParameter = parameter(delegated, null, 0, true);
        assertFalse(delegatedParameter.declaresDefaultValue());

        // The source was built with a default, and the copy's owner is declared, which kept root's
        // default. Even so, the copy reports none. The copy is its own original, and it takes the
        // new owner and index 3.
        ValueParameterImpl copy = delegatedParameter.copy(declared, new NameRef("q"), 3);
        assertSame(copy, copy.getOriginal());
        assertSame(declared, copy.getBaseDescriptor());
        assertEquals(3, copy.index);
        assertFalse(copy.declaresDefaultValue());
    }

    @Test
    public void overriddenParametersAndSubstitution() {
        FunctionDescriptor base = new FunctionDescriptor(new NameRef("f"), 0);
        ValueParameterImpl second = parameter(base, null, 1, false);
        base.valueParameters.addAll(List.of(parameter(base, null, 0, false), second));
        declared.overriddenDescriptors.add(base);
        ValueParameterImpl parameter = parameter(declared, null, 1, false);
        // The parameter at index 1 of declared overrides only the index-1 parameter of base, the
        // function declared overrides. Matching is by position, so base's index-0 parameter is
        // left out.
        assertEquals(List.of(second), new ArrayList<>(parameter.getOverriddenDescriptors()));

        // An empty substitutor gives back the same parameter. A substitutor with any mapping
        // throws.
        assertSame(parameter, parameter.substitute(new TypeSubstitutor(Map.of())));
        assertThrows(UnsupportedOperationException.class, () -> parameter.substitute(new TypeSubstitutor(Map.of("T", "String"))));
    }
}
