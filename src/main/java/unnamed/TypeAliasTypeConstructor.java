/*
 * Acts as the type constructor of a type alias. Supertypes come from the constructor of the
 * alias's expanded type, parameters come from the alias descriptor's stored list, and the member
 * scope comes from SignatureMapper.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class TypeAliasTypeConstructor extends AliasConstructor {
    public final TypeAliasRef typeAliasDescriptor;

    public TypeAliasTypeConstructor(TypeAliasRef typeAliasDescriptor) {
        this.typeAliasDescriptor = typeAliasDescriptor;
    }

    public final Declaration getDeclarationDescriptor() {
        return this.typeAliasDescriptor;
    }

    public final Collection getSupertypes() {
        // For an alias whose expanded type is List of String, this returns the supertypes of the
        // List constructor.
        Collection supertypes = this.typeAliasDescriptor.getExpandedType().getConstructor().getSupertypes();
        return supertypes;
    }

    public final boolean isDenotable() {
        return true;
    }

    public final MemberScope getBuiltIns() {
        return SignatureMapper.getMemberScope(this.typeAliasDescriptor);
    }

    public final List getParameters() {
        List list = typeAliasDescriptor.typeConstructorParameters;
        if (list == null) {
            // A null parameter list is reported through TypeChecker.fail; if that returns, throw
            // null raises a NullPointerException.
            TypeChecker.fail("typeConstructorParameters");
            throw null;
        }

        return list;
    }

    public final String toString() {
        // For an alias named Foo this gives "[typealias Foo]".
        return "[typealias " + this.typeAliasDescriptor.getName().asString() + "]";
    }
}
