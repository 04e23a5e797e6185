package com.brisazo.lucid;

import android.view.View;

public abstract class ViewWithFragmentComponent implements bj.g_2, jj.a_2 {
   /**
    * view(View) returns ej.g_2 for chaining. build() returns bj.g_2, which this class implements.
    */
   public interface ViewWithFragmentComponentBuilder extends ej.g_2 {
      bj.g_2 build();

      ej.g_2 view(View view);
   }
}
