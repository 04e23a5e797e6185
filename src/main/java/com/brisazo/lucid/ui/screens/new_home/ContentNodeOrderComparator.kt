/*
 * Compares two content nodes by order, so lower order values sort first.
 */
package com.brisazo.lucid.ui.screens.new_home

import entities.ContentNode

class ContentNodeOrderComparator: Comparator<ContentNode> {
    override fun compare(o1: ContentNode, o2: ContentNode): Int {
        return compareValues(o1.order, o2.order)
    }
}
