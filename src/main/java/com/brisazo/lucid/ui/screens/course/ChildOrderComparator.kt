/*
 * Sorts content children by their order field, smallest first, using compareValues.
 */
package com.brisazo.lucid.ui.screens.course

import content.ContentChild

class ChildOrderComparator : Comparator<ContentChild> {
    override fun compare(o1: ContentChild, o2: ContentChild): Int {
        return compareValues(o1.order, o2.order)
    }
}
