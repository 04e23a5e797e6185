/*
 * Sets the single sharedPref field of a CategoryViewAllActivity. create builds the injector,
 * adapting a javax provider first when given one. injectMembers reads the provider at injection
 * time and stores the value through injectSharedPref.
 */
package com.brisazo.lucid.ui.screens.category_view_all;

import com.brisazo.lucid.util.ImprintPreferences;

public final class CategoryViewAllMembersInjector implements dagger.MembersInjector<CategoryViewAllActivity> {
  private final dagger.internal.Provider<ImprintPreferences> sharedPrefProvider;

  public CategoryViewAllMembersInjector(dagger.internal.Provider<ImprintPreferences> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static dagger.MembersInjector<CategoryViewAllActivity> create(
      dagger.internal.Provider<ImprintPreferences> sharedPrefProvider) {
    return new CategoryViewAllMembersInjector(sharedPrefProvider);
  }

  /**
   * Adapts a javax provider to a dagger provider through Providers.asDaggerProvider.
   */
  public static dagger.MembersInjector<CategoryViewAllActivity> create(
      javax.inject.Provider<ImprintPreferences> sharedPrefProvider) {
    return new CategoryViewAllMembersInjector(dagger.internal.Providers.asDaggerProvider(sharedPrefProvider));
  }

  @Override
  public void injectMembers(CategoryViewAllActivity instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Assigns directly with no checks, so a null preference is stored as given, and callers may use
   * it on its own without a provider.
   */
  public static void injectSharedPref(CategoryViewAllActivity instance, ImprintPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
