/*
 * Sorts content nodes treated as lists by ascending order via compareValues.
 */
package com.brisazo.lucid.ui.screens.course

import content.ContentNode

class ListOrderComparator : Comparator<ContentNode> {
    override fun compare(p0: ContentNode, p1: ContentNode): Int {
        return compareValues(p0.order, p1.order)
    }
}
