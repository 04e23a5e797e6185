package com.brisazo.lucid;

import dagger.hilt.internal.GeneratedComponent;

import android.view.View;

public abstract class ViewComponent implements dagger.hilt.android.components.ViewComponent, GeneratedComponent {
   /**
    * view(View) returns Hilt's ViewComponentBuilder for chaining. build() returns Hilt's
    * ViewComponent, which ViewComponent implements.
    */
   public interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
      dagger.hilt.android.components.ViewComponent build();

      dagger.hilt.android.internal.builders.ViewComponentBuilder view(View view);
   }
}
