/*
 * Static helpers: one returns BlendMode.COLOR_DODGE, and two build strings by appending to a
 * prefix.
 */
package ui.lazy;

import android.graphics.BlendMode;

public final class BlendModeStrings {

   public static BlendMode colorDodgeBlendMode() {
      return BlendMode.COLOR_DODGE;
   }

   /**
    * For example, formatWithCount(0, "Provided count ", " should be larger than zero") yields
    * "Provided count 0 should be larger than zero".
    */
   public static String formatWithCount(int i, String prefix, String suffix) {
      StringBuilder sb = new StringBuilder(prefix);
      sb.append(i);
      sb.append(suffix);
      return sb.toString();
   }

   public static String concatBuilder(String prefix, StringBuilder existing) {
      StringBuilder sb = new StringBuilder(prefix);
      sb.append((Object) existing);
      return sb.toString();
   }
}
