/*
 * The built-in declarations of a module; a member is built in when it lies in the kotlin package
 * or one below it.
 */
package unnamed;

public class BuiltIns {

    public static boolean isBuiltIn(MemberSymbol member) {
        return NameUtils.fqNameOf(member).startsWith("kotlin.");
    }
}
