/*
 * Produces a value for its AudioSource2 owner when invoked. Opcode 0 wraps the owner in a new
 * AudioSourceWrapper, opcode 1 looks up primaryId in the owner's registry, and any other opcode
 * looks up secondaryId.
 */
package unnamed;

public final class DeferredValueSupplier implements ValueSupplier {
   public final AudioSource2 owner;
   public final int opcode;

   public DeferredValueSupplier(AudioSource2 owner, int opcode) {
      this.opcode = opcode;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int opcode = this.opcode;
      AudioSource2 owner = this.owner;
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
