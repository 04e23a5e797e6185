/*
 * Sorts content nodes by their order field, smallest first, using compareValues.
 */
package com.brisazo.lucid.ui.screens.course

import content.ContentNode

class CardOrderComparator : Comparator<ContentNode>{
    override fun compare(c1: ContentNode, c2: ContentNode): Int {
        return compareValues(c1.order, c2.order)
    }

}
