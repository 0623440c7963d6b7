/*
 * Wraps an AudioSource2 so it can be handed on as one value.
 */
package unnamed;

public final class AudioSourceWrapper {
    public final AudioSource2 source;

    public AudioSourceWrapper(AudioSource2 source) {
        this.source = source;
    }
}
