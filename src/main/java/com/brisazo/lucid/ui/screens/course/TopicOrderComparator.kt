/*
 * Sorts content nodes treated as topics by ascending order via compareValues.
 */
package com.brisazo.lucid.ui.screens.course

import content.ContentNode

class TopicOrderComparator : Comparator<ContentNode> {
    override fun compare(p0: ContentNode, p1: ContentNode): Int {
        return compareValues(p0.order, p1.order)
    }
}
