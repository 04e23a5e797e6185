/*
 * Wraps an int that must be at least 1, with equality and hashing by that int.
 */
package ui.lazy;

public final class PositiveCount {

   public final int count;

   public PositiveCount(int count) {
      this.count = count;
      // Zero or a negative count throws; for example, 0 gives "Provided count 0 should be larger
      // than zero".
      if (count <= 0) {
         String msg = BlendModeStrings.formatWithCount(count, "Provided count ", " should be larger than zero");
         throw new IllegalArgumentException(msg.toString());
      }
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof PositiveCount) {
         int otherCount = ((PositiveCount) other).count;
         return this.count == otherCount;
      }
      return false;
   }

   @Override
   public int hashCode() {
      return -this.count;
   }
}
