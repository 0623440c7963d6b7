/*
 * Wraps an RegisteredAudioSource so it can be handed on as one value.
 */
package unnamed;

public final class AudioSourceWrapper {
    public final RegisteredAudioSource source;

    public AudioSourceWrapper(RegisteredAudioSource source) {
        this.source = source;
    }
}
