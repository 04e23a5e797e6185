/*
 * Sorts content nodes treated as units by ascending order via compareValues.
 */
package com.brisazo.lucid.ui.screens.course

import content.ContentNode

class UnitOrderComparator : Comparator<ContentNode> {
    override fun compare(p0: ContentNode, p1: ContentNode): Int {
        return compareValues(p0.order, p1.order)
    }
}
