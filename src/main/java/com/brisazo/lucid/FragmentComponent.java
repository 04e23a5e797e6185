/*
 * Declares the fragment-level component under ActivityComponent.
 * ActivityComponent.fragmentComponentBuilder returns Hilt's FragmentComponentBuilder, which the
 * nested builder here extends; that builder takes a Fragment and then build() produces this
 * component. The component fills the injected members of five fragment types, supplies the
 * view-model factory, and opens the builder for views inside fragments, whose return type
 * ViewWithFragmentComponent's nested builder extends. There are no fields, and every method is
 * abstract.
 */
package com.brisazo.lucid;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import androidx.fragment.app.Fragment;

import com.brisazo.lucid.ui.screens.course.maps.MapsFragment;
import com.brisazo.lucid.ui.screens.course.maps.MapsFragmentInjector;
import com.brisazo.lucid.ui.screens.home.HomeFragment;
import com.brisazo.lucid.ui.screens.library.LibraryFragment;
import com.brisazo.lucid.ui.screens.new_home.NewHomeComponent;
import com.brisazo.lucid.ui.screens.new_home.NewHomeFragment;
import com.brisazo.lucid.ui.screens.saved.SavedCardFragment;
import com.brisazo.lucid.ui.screens.saved.SavedCardFragmentInjector;

public abstract class FragmentComponent implements MapsFragmentInjector, com.brisazo.lucid.ui.screens.home.HomeFragmentInjector, com.brisazo.lucid.ui.screens.library.LibraryFragmentInjector, NewHomeComponent, SavedCardFragmentInjector, dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
   public abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

   @Override
   public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

   @Override
   public abstract void injectHomeFragment(HomeFragment fragment);

   @Override
   public abstract void injectLibraryFragment(LibraryFragment fragment);

   @Override
   public abstract void injectMapsFragment(MapsFragment fragment);

   @Override
   public abstract void injectNewHomeFragment(NewHomeFragment fragment);

   @Override
   public abstract void injectSavedCardFragment(SavedCardFragment fragment);

   /**
    * fragment(Fragment) returns the builder type so the call can be chained before build().
    * build() yields Hilt's FragmentComponent, which FragmentComponent implements.
    */
   public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
      @Override
      dagger.hilt.android.components.FragmentComponent build();

      @Override
      dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment);
   }
}
