/*
 * An audio source known by two ids in a registry: its primary and its secondary entry.
 */
package unnamed;

public final class AudioSource2 {
    public final PropertyRegistry registry;
    public final Object primaryId;
    public final Object secondaryId;

    public AudioSource2(PropertyRegistry registry, Object primaryId, Object secondaryId) {
        this.registry = registry;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }
}
