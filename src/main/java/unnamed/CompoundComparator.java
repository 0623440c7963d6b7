/*
 * Orders values by a primary comparator and then, on ties, by a secondary one. Equality and
 * hashing follow the pair of comparators in order.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundComparator extends OrderingBase implements Serializable {
   public final Comparator[] comparators;

   public CompoundComparator(ComponentComparator primary, ComponentComparator secondary) {
      super(0);
      this.comparators = new Comparator[]{primary, secondary};
   }

   @Override
   public final int compare(Object left, Object right) {
      // Returns the first nonzero result: if primary gives 0 and secondary gives -3, the result is
      // -3, and it is 0 only when every comparator ties.
      int i = 0;

      int result;
      while (true) {
         while (true) {
            if (i >= this.comparators.length) {
               return 0;
            }

            result = this.comparators[i].compare(left, right);
            if (result != 0) {
               break;
            }

            ++i;
         }

         return result;
      }
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (!(object instanceof CompoundComparator)) {
         return false;
      } else {
         CompoundComparator that = (CompoundComparator)object;
         // Arrays.equals compares the comparators element by element in order, so swapping primary
         // and secondary gives an unequal instance.
         return Arrays.equals(this.comparators, that.comparators);
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.comparators);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Ordering.compound(");
      Comparator[] comparators = this.comparators;
      // Produces "Ordering.compound(" followed by the array text and ")", for example
      // "Ordering.compound([a, b])".
      return StringBuilderUtils.appendAll(builder, Arrays.toString(comparators), ")");
   }
}
