/*
 * Wraps a tap callback so an instance can be called like a function.
 */
package com.brisazo.lucid.ui.screens.card_reader

class OnTapWrapper(private val onTap: () -> Unit) {
   operator fun invoke() {
       onTap()
   }
}
