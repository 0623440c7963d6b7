/*
 * Maps each KeyEncoding ordinal to the branch that decodes key text: 1 for Base64, 2 for hex.
 */
package unnamed;

import expo.modules.crypto.aes.enums.KeyEncoding;

public final class WhenMappings {
    public static final int[] $SwitchMap$expo$modules$crypto$aes$enums$KeyEncoding = new int[KeyEncoding.values().length];

    static {
        $SwitchMap$expo$modules$crypto$aes$enums$KeyEncoding[KeyEncoding.BASE64.ordinal()] = 1;
        $SwitchMap$expo$modules$crypto$aes$enums$KeyEncoding[KeyEncoding.HEX.ordinal()] = 2;
    }
}
