/*
 * Sorts content nodes by their order field, smallest first, via compareValues.
 */
package com.brisazo.lucid.ui.screens.course

import content.ContentNode

class NodeOrderComparator : Comparator<ContentNode> {
    override fun compare(n1: ContentNode, n2: ContentNode): Int {
        return compareValues(n1.order, n2.order)
    }
}
