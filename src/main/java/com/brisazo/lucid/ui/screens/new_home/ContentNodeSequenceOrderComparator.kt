/*
 * Sequences content nodes by ascending order value, so order 2 comes before 5.
 */
package com.brisazo.lucid.ui.screens.new_home

import entities.ContentNode

class ContentNodeSequenceOrderComparator: Comparator<ContentNode> {
    override fun compare(o1: ContentNode, o2: ContentNode): Int {
        return compareValues(o1.order, o2.order)
    }
}
