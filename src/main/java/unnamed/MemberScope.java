/*
 * The built-in declarations of the program's one module, shared by every declaration in it.
 */
package unnamed;

public class MemberScope extends BuiltIns {
    public static final MemberScope BUILT_INS = new MemberScope();

    // A function is built in when its class lies in the kotlin package or one below it.
    public static boolean isApplicable(FunctionDescriptor function) {
        return function.ownerName != null && function.ownerName.startsWith("kotlin.");
    }
}
