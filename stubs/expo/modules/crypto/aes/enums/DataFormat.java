/*
 * Stand-in for Expo Crypto's AES output format: raw bytes or Base64 text.
 */
package expo.modules.crypto.aes.enums;

public enum DataFormat {
    BYTES,
    BASE64
}
