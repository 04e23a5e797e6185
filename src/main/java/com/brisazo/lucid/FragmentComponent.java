package com.brisazo.lucid;

import androidx.fragment.app.Fragment;

import com.brisazo.lucid.ui.screens.course.maps.MapsFragment;
import com.brisazo.lucid.ui.screens.course.maps.MapsFragmentInjector;
import com.brisazo.lucid.ui.screens.home.HomeFragment;
import com.brisazo.lucid.ui.screens.library.LibraryFragment;
import com.brisazo.lucid.ui.screens.new_home.NewHomeComponent;
import com.brisazo.lucid.ui.screens.new_home.NewHomeFragment;
import com.brisazo.lucid.ui.screens.saved.SavedCardFragment;
import com.brisazo.lucid.ui.screens.saved.SavedCardFragmentInjector;

public abstract class FragmentComponent implements MapsFragmentInjector, com.brisazo.lucid.ui.screens.home.HomeFragmentInjector, com.brisazo.lucid.ui.screens.library.LibraryFragmentInjector, NewHomeComponent, SavedCardFragmentInjector, bj.c_2, fj.a_2.b_2, jj.a_2 {
   public abstract ej.g_2 viewWithFragmentComponentBuilder();

   @Override
   public abstract fj.a_2.c_2 getHiltInternalFactoryFactory();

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
    * build() yields bj.c_2, which FragmentComponent implements.
    */
   public interface FragmentComponentBuilder extends ej.c_2 {
      @Override
      bj.c_2 build();

      @Override
      ej.c_2 fragment(Fragment fragment);
   }
}
