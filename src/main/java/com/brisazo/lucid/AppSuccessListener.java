/*
 * Adapts a StringLookupFunction to a Play services task success callback by handing each untyped
 * result, together with that function, to App.invokeConsumer.
 */
package com.brisazo.lucid;

import com.google.android.gms.tasks.OnSuccessListener;

public final class AppSuccessListener implements OnSuccessListener {
   public final StringLookupFunction function;

   public AppSuccessListener(StringLookupFunction function) {
      this.function = function;
   }

   @Override
   public final void onSuccess(Object result) {
      App.invokeConsumer(this.function, result);
   }
}
