/*
 * Sorts MapEntity items ascending by their order field; elements of any other type fail the cast.
 */
package com.brisazo.lucid.ui.screens.home

import entity.MapEntity
import java.util.Comparator

class ActiveNodeOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as MapEntity).order, (o2 as MapEntity).order)
    }
}
