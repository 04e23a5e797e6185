/*
 * Sorts content nodes by ascending order value; compareValues puts nodes with a null order first.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import app.content.ContentNodeEntity
import java.util.Comparator

class NodeOrderComparator<T> : Comparator<ContentNodeEntity> {
    override fun compare(o1: ContentNodeEntity, o2: ContentNodeEntity): Int {
        return compareValues(o1.order, o2.order)
    }
}
