/*
 * A variable or parameter: its visibility, whether it is lateinit, its compile-time initializer,
 * and its copy for a type substitution.
 */
package unnamed;

public interface VariableDescriptor extends CallableDescriptor {
    boolean isLateInit();

    InitializerValue compileTimeInitializer();

    VariableDescriptor substitute(TypeSubstitutor substitutor);

    PrimitiveType getVisibility();
}
