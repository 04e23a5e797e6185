/*
 * Declares the single call that a component implements to fill a CardReader's injected members.
 */
package com.brisazo.lucid.ui.screens.card_reader;

public interface CardReaderInjector {

  void injectCardReader(CardReader reference);
}
