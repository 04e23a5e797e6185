/*
 * Kotlin function that casts its argument to String and passes it to
 * App.forwardFirebaseAppInstanceId.
 */
package com.brisazo.lucid;

import kotlin.jvm.functions.Function1;

public final class StringLookupFunction implements Function1 {
   @Override
   public final Object invoke(Object value) {
      return App.forwardFirebaseAppInstanceId((String)value);
   }
}
