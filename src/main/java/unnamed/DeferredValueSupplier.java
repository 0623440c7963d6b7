/*
 * Produces a value for its RegisteredAudioSource owner when invoked. Opcode 0 wraps the owner in a new
 * AudioSourceWrapper, opcode 1 looks up primaryId in the owner's registry, and any other opcode
 * looks up secondaryId.
 */
package unnamed;

public final class DeferredValueSupplier implements ValueSupplier {
   public final RegisteredAudioSource owner;
   public final int opcode;

   public DeferredValueSupplier(RegisteredAudioSource owner, int opcode) {
      this.opcode = opcode;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int opcode = this.opcode;
      RegisteredAudioSource owner = this.owner;
      switch (opcode) {
      case 0:
         return new AudioSourceWrapper(owner);
      case 1:
         return owner.registry.lookup(owner.primaryId);
      default:
         return owner.registry.lookup(owner.secondaryId);
      }
   }
}
