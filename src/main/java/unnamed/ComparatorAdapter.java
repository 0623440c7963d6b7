/*
 * Wraps a DelegateComparator as an OrderingBase, forwarding compare, hashCode and toString to it.
 */
package unnamed;

import java.io.Serializable;

public final class ComparatorAdapter extends OrderingBase implements Serializable {
   public final DelegateComparator comparator;

   public ComparatorAdapter(DelegateComparator comparator) {
      super(0);
      this.comparator = comparator;
   }

   @Override
   public final int compare(Object a, Object b) {
      return this.comparator.compare(a, b);
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (!(object instanceof ComparatorAdapter)) {
         return false;
      } else {
         ComparatorAdapter that = (ComparatorAdapter)object;
         // Compares the wrapped comparators by reference, so two adapters around distinct but
         // equal comparators are not equal, while hashCode still uses the comparator's own
         // hashCode.
         return this.comparator == that.comparator;
      }
   }

   @Override
   public final int hashCode() {
      return this.comparator.hashCode();
   }

   @Override
   public final String toString() {
      return this.comparator.toString();
   }
}
