/*
 * A shared no-op callback for any place that needs a () -> Unit.
 */
package com.brisazo.lucid.ui.screens.end_chapter

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
