package com.brisazo.lucid;

import android.view.View;

public abstract class ViewComponent implements bj.e_2, jj.a_2 {
   /**
    * view(View) returns ej.e_2 for chaining. build() returns bj.e_2, which ViewComponent
    * implements.
    */
   public interface ViewComponentBuilder extends ej.e_2 {
      bj.e_2 build();

      ej.e_2 view(View view);
   }
}
