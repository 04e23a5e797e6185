/*
 * Sorts content nodes by ascending order; compareValues puts a null order first.
 */
package com.brisazo.lucid.ui.screens.learning_paths

import app.content.ContentNodeEntity

class OrderComparator: Comparator<ContentNodeEntity> {
    override fun compare(o1: ContentNodeEntity, o2: ContentNodeEntity): Int {
        return compareValues(o1.order, o2.order)
    }
}
