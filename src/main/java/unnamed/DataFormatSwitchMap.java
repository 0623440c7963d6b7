/*
 * Maps each DataFormat ordinal to the case formatBytes takes: 1 for raw bytes, 2 for Base64.
 */
package unnamed;

import expo.modules.crypto.aes.enums.DataFormat;

public final class DataFormatSwitchMap {
    public static final int[] $SwitchMap$expo$modules$crypto$aes$enums$DataFormat = new int[DataFormat.values().length];

    static {
        $SwitchMap$expo$modules$crypto$aes$enums$DataFormat[DataFormat.BYTES.ordinal()] = 1;
        $SwitchMap$expo$modules$crypto$aes$enums$DataFormat[DataFormat.BASE64.ordinal()] = 2;
    }
}
