package com.brisazo.lucid;

import dagger.hilt.internal.GeneratedComponent;

import android.view.View;

public abstract class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {
   /**
    * view(View) returns Hilt's ViewWithFragmentComponentBuilder for chaining. build() returns
    * Hilt's ViewWithFragmentComponent, which this class implements.
    */
   public interface ViewWithFragmentComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
      dagger.hilt.android.components.ViewWithFragmentComponent build();

      dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view);
   }
}
