/*
 * An audio source known by two ids in a registry: its primary and its secondary entry.
 */
package unnamed;

public final class RegisteredAudioSource {
    public final PropertyRegistry registry;
    public final Object primaryId;
    public final Object secondaryId;

    public RegisteredAudioSource(PropertyRegistry registry, Object primaryId, Object secondaryId) {
        this.registry = registry;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }
}
