/*
 * Orders content nodes ascending by the order field; nodes with equal order compare as 0.
 */
package com.brisazo.lucid.ui.screens.new_home

import entities.ContentNode

class ContentNodeOrderKeyComparator : Comparator<ContentNode> {
    override fun compare(o1: ContentNode, o2: ContentNode): Int {
        return compareValues(o1.order, o2.order)
    }

}
