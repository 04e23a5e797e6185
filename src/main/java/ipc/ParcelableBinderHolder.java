/*
 * Lets a binder travel inside a Parcel. Writing creates a LocalStub on first use, under the
 * object's lock, and writes its binder. Reading turns the binder back into an a_2: it uses the
 * local object when descriptor a_2.h resolves in this process, and otherwise a proxy around the
 * remote binder.
 */
package ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import ipc.a_2;

public class ParcelableBinderHolder implements Parcelable {
   public static final Creator<ParcelableBinderHolder> CREATOR;
   public a_2 binder;

   static {
      CREATOR = new Creator() {
         @Override
         public ParcelableBinderHolder createFromParcel(Parcel source) {
            ParcelableBinderHolder holder = new ParcelableBinderHolder();
            IBinder remote = source.readStrongBinder();
            int stubConstant = a_2.a_3.a;
            a_2 receiver;
            // A null binder in the parcel yields a holder whose binder field is null.
            if (remote == null) {
               receiver = null;
            } else {
               IInterface local = remote.queryLocalInterface(a_2.h);
               if (local != null && local instanceof a_2) {
                  receiver = (a_2)local;
               } else {
                  // No local implementation: wrap the remote binder in a proxy.
                  a_2.a_3.a_4 proxy = new a_2.a_3.a_4();
                  proxy.a = remote;
                  receiver = proxy;
               }
            }

            holder.binder = receiver;
            return holder;
         }

         @Override
         public ParcelableBinderHolder[] newArray(int size) {
            return new ParcelableBinderHolder[size];
         }
      };
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public void onEvent(int code, Bundle data) {
   }

   @Override
   public void writeToParcel(@NonNull Parcel dest, int flags) {
      synchronized (this) {
         if (this.binder == null) {
            // Only the first write creates the stub. Later writes reuse it, so every parcel made
            // from this holder carries the same binder.
            this.binder = new LocalStub();
         }
         dest.writeStrongBinder(this.binder.asBinder());
      }
   }

   public final class LocalStub extends a_2.a_3 {
      public LocalStub() {
         // Attaching under a_2.h is what lets queryLocalInterface on the reading side return this
         // stub itself when the reader is in the same process.
         this.attachInterface((IInterface)this, a_2.h);
      }
   }
}
