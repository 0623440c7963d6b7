/*
 * Maps each VisibilityProto ordinal to the case toVisibility takes, 1 to 6 in declaration order.
 */
package unnamed;

public final class VisibilitySwitchMap {
    public static final int[] $SwitchMap$unnamed$VisibilityProto = new int[VisibilityProto.values().length];

    static {
        for (VisibilityProto visibility : VisibilityProto.values()) {
            $SwitchMap$unnamed$VisibilityProto[visibility.ordinal()] = visibility.ordinal() + 1;
        }
    }
}
