/*
 * Gives a member's fully qualified name: its class's name, a dot and its own name.
 */
package unnamed;

public final class NameUtils {

    public static String fqNameOf(MemberSymbol member) {
        return member.ownerName + "." + member.getName();
    }
}
