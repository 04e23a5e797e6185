/*
 * Sorts content nodes into ascending order by their order value, using compareValues.
 */
package com.brisazo.lucid.ui.screens.new_home

import entities.ContentNode

class ContentNodeListOrderComparator : Comparator<ContentNode> {
    override fun compare(o1: ContentNode, o2: ContentNode): Int {
        return compareValues(o1.order, o2.order)
    }
}
