/*
 * Checks that a type alias's constructor reads its parameters, supertypes and declaration from the
 * alias. Reading the parameters fails until the alias has them. Once the alias has a parameter and
 * an expanded type, the constructor reports them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Collection;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;

public class TypeAliasTypeConstructorTest {
    @Test
    public void readsTheAlias() {
        TypeAliasRef alias = new TypeAliasRef(new NameRef("Names"));
        // The constructor is taken before the alias gets its parameters or expanded type, so the
        // later assertions show it reads the alias at each call rather than keeping what it saw
        // here.
        TypeAliasTypeConstructor constructor = (TypeAliasTypeConstructor) alias.constructor;
        // With typeConstructorParameters not yet assigned, asking for parameters throws Kotlin's
        // uninitialized-property error instead of giving an empty list.
        assertThrows(UninitializedPropertyAccessException.class, constructor::getParameters);

        TypeParameterRef parameter = new TypeParameterRef(alias, new NameRef("T"), ProjectionKind.INVARIANT, List.of());
        alias.typeConstructorParameters = List.of(parameter);
        Collection supertypes = List.of(parameter.getDefaultType());
        alias.expanded = new PlainType(new TypeSet(null, List.of(), supertypes), List.of(), false, new TypeSet(), null);
        // The supertypes are the same collection object given as the third argument of the
        // expanded type's TypeSet.
        assertSame(supertypes, constructor.getSupertypes());
        assertEquals(List.of(parameter), constructor.getParameters());
        assertSame(alias, constructor.getDeclaration());
        assertEquals("[typealias Names]", constructor.toString());
    }
}
