/*
 * Members-injection contract that SingletonComponent implements in order to fill an App.
 */
package com.brisazo.lucid;

public interface AppInjector {
   void injectApp(App app);
}
