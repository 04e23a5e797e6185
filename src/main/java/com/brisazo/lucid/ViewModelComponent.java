package com.brisazo.lucid;

import androidx.lifecycle.SavedStateHandle;

import java.util.Map;

public abstract class ViewModelComponent implements bj.f_2, fj.b_2.c_2, jj.a_2 {
   /**
    * Both getters return raw Maps, so callers must cast keys and values themselves.
    */
   @Override
   public abstract Map getHiltViewModelAssistedMap();

   @Override
   public abstract Map getHiltViewModelMap();

   /**
    * savedStateHandle and viewModelLifecycle each return the builder type, so both can be chained
    * before build().
    */
   public interface ViewModelComponentBuilder extends ej.f_2 {
      @Override
      bj.f_2 build();

      @Override
      ej.f_2 savedStateHandle(SavedStateHandle handle);

      @Override
      ej.f_2 viewModelLifecycle(aj.b_2 lifecycle);
   }
}
