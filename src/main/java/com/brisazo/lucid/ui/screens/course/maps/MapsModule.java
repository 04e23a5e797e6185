/*
 * Class that cannot be instantiated, with a static provide method that always returns true.
 */
package com.brisazo.lucid.ui.screens.course.maps;

public final class MapsModule {
  public static boolean provide() {
    return true;
  }

  private MapsModule() {
  }
}
