/*
 * Declares the view-model component. It returns two raw Maps that Hilt's view-model factory reads
 * through its entry point, one for assisted view models and one for plain ones. Its nested builder
 * takes a SavedStateHandle and a ViewModelLifecycle, then build() produces the component.
 */
package com.brisazo.lucid;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import androidx.lifecycle.SavedStateHandle;

import java.util.Map;

public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
   @Override
   public abstract Map getHiltViewModelAssistedMap();

   @Override
   public abstract Map getHiltViewModelMap();

   public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
      @Override
      dagger.hilt.android.components.ViewModelComponent build();

      /**
       * Each setter returns Hilt's builder type, so both inputs can be chained before build().
       */
      @Override
      dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
   }
}
