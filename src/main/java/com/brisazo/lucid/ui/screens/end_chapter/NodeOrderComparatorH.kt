/*
 * Ranks content nodes by ascending order value, where compareValues treats a null order as smaller
 * than any number.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import app.content.ContentNodeEntity
import java.util.Comparator

class NodeOrderComparatorH<T> : Comparator<ContentNodeEntity> {
    override fun compare(o1: ContentNodeEntity, o2: ContentNodeEntity): Int {
        return compareValues(o1.order, o2.order)
    }
}
