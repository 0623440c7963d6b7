/*
 * Stand-in for Expo Crypto's key text encoding: hexadecimal or Base64.
 */
package expo.modules.crypto.aes.enums;

public enum KeyEncoding {
    HEX,
    BASE64
}
