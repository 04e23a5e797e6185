package com.brisazo.lucid.ui.screens.learning_paths

import com.brisazo.lucid.models.ContentNode

/**
 * Sorts ascending by order, so chapter lists follow reading order.
 */
class OrderComparator: Comparator<ContentNode> {
    override fun compare(o1: ContentNode, o2: ContentNode): Int {
        return compareValues(o1.order, o2.order)
    }
}
