/*
 * Sorts content nodes treated as sections by ascending order via compareValues.
 */
package com.brisazo.lucid.ui.screens.course

import content.ContentNode

class SectionOrderComparator : Comparator<ContentNode> {
    override fun compare(p0: ContentNode, p1: ContentNode): Int {
        return compareValues(p0.order, p1.order)
    }
}
