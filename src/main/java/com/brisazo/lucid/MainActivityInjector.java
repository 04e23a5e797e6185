package com.brisazo.lucid;

/**
 * ActivityComponent implements this, so HiltMainActivity.inject reaches MainActivity's fields.
 */
public interface MainActivityInjector {
   void injectMainActivity(MainActivity mainActivity);
}
