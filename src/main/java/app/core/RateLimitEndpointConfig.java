/*
 * Immutable pair of a capacity and a refill rate with value semantics: two configs are equal
 * exactly when both ints match, and the hash and string forms come from the same two fields.
 */
package app.core;

import text.StringFormatter;

public final class RateLimitEndpointConfig {
   public final int capacity;
   public final int refillRate;

   public RateLimitEndpointConfig(int capacity, int refillRate) {
      this.capacity = capacity;
      this.refillRate = refillRate;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RateLimitEndpointConfig)) {
         return false;
      } else {
         RateLimitEndpointConfig config = (RateLimitEndpointConfig)other;
         if (this.capacity != config.capacity) {
            return false;
         } else {
            return this.refillRate == config.refillRate;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.capacity);
      // Combines both fields as capacity * 31 + refillRate, so capacity 10 with refill rate 2
      // hashes to 312, and equal configs always hash alike.
      return result * 31 + Integer.hashCode(this.refillRate);
   }

   @Override
   public final String toString() {
      return StringFormatter.concat(this.capacity, "RateLimitEndpointConfig(capacity=", ", refillRate=", ")", this.refillRate);
   }
}
