/*
 * Builds, once at class load, a table from each ReadableType ordinal to a switch case number, with
 * Map as case 1 and all others 0. A NoSuchFieldError is ignored, so a missing constant leaves its
 * slot at 0.
 */
package unnamed;

import com.facebook.react.bridge.ReadableType;

abstract public class ReadableTypeSwitch {
  public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

  static {
    int[] ordinals = new int[ReadableType.values().length];
    try {
      ordinals[ReadableType.Map.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    $SwitchMap$com$facebook$react$bridge$ReadableType = ordinals;
  }
}
