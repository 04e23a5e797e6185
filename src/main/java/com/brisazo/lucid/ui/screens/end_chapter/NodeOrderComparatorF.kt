/*
 * Compares content nodes by their order field in ascending order, with null orders placed before
 * any number.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import app.content.ContentNodeEntity
import java.util.Comparator

class NodeOrderComparatorF<T> : Comparator<ContentNodeEntity> {
    override fun compare(o1: ContentNodeEntity, o2: ContentNodeEntity): Int {
        return compareValues(o1.order, o2.order)
    }
}
