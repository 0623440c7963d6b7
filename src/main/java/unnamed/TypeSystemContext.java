/*
 * The type operations expandType needs, on the Kotlin type model.
 */
package unnamed;

public final class TypeSystemContext {
    public static final TypeSystemContext INSTANCE = new TypeSystemContext();

    public TypeSet typeConstructor(TypeNode type) {
        return ((KotlinType) type).getConstructor();
    }

    public TypeNode makeNullable(TypeNode type) {
        return ContentUtils.makeNullable((KotlinType) type);
    }
}
