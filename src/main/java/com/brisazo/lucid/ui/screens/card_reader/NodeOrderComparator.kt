/*
 * Orders content nodes by ascending order; equal orders compare as 0.
 */
package com.brisazo.lucid.ui.screens.card_reader

import app.content.ContentNodeEntity

class NodeOrderComparator: Comparator<ContentNodeEntity> {
    override fun compare(a: ContentNodeEntity, b: ContentNodeEntity): Int =
        if (a.order < b.order) -1
        else if (a.order == b.order) 0
        else 1
}
