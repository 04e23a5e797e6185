package com.brisazo.lucid.ui.screens.category_view_all;

import com.brisazo.lucid.util.SharedPrefs;

/**
 * Sets the single injected field. The provider is queried again on every injectMembers call.
 */
public final class CategoryViewAllMembersInjector implements yi.a_2<CategoryViewAllActivity> {
  private final kj.c_2<SharedPrefs> sharedPrefProvider;

  public CategoryViewAllMembersInjector(kj.c_2<SharedPrefs> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static yi.a_2<CategoryViewAllActivity> create(
      kj.c_2<SharedPrefs> sharedPrefProvider) {
    return new CategoryViewAllMembersInjector(sharedPrefProvider);
  }

  /**
   * Adapts an ok.a_2 provider to kj.c_2 through kj.d_2.a.
   */
  public static yi.a_2<CategoryViewAllActivity> create(
      ok.a_2<SharedPrefs> sharedPrefProvider) {
    return new CategoryViewAllMembersInjector(kj.d_2.a(sharedPrefProvider));
  }

  @Override
  public void injectMembers(CategoryViewAllActivity instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(CategoryViewAllActivity instance, SharedPrefs sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
