/*
 * The visibilities a serialized declaration can carry.
 */
package unnamed;

public enum VisibilityProto {
    INTERNAL,
    PRIVATE,
    PRIVATE_TO_THIS,
    PROTECTED,
    PUBLIC,
    LOCAL
}
