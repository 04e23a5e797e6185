/*
 * Routes a content node to the right screen by calling each screen's launch helper from static
 * companion functions. launchNode and launchFromFeedback test parentNodeId with the id predicates
 * in a fixed order, and the first match wins. Those two cover every parent id with a fallback
 * branch.
 */
package com.brisazo.lucid.util

import android.content.Context
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.ui.screens.card_reader.CardReader
import com.brisazo.lucid.ui.screens.chapter_list.ChapterListActivity
import com.brisazo.lucid.ui.screens.chapter_list.WeeklyCourseActivity
import com.brisazo.lucid.ui.screens.course.maps.MapsActivity

class NavigationHelper {

    companion object {
        fun launchNode(context: Context, nodeId: String, parentNodeId: String, sharedPref: ImprintPreferences) {
            // Short-content parents open the card reader, and every other parent opens maps.
            if(parentNodeId.isShortContentId()) {
                return CardReader.launch(context, nodeId)
            }

            return MapsActivity.launch(context, nodeId)
        }

        fun launchFromFeedback(context: Context, nodeId: String, parentNodeId: String) {
            // A parent matching several predicates takes the earliest branch, so reordering these
            // checks changes the destination.
            if (parentNodeId.isShortContentId()) {
                return MainActivity.launchMainAndClearStack(context)
            }

            if (parentNodeId.isWeeklyCourseId()) {
                return WeeklyCourseActivity.launch(context, nodeId)
            }

            // Book parents pass the "FEEDBACK" tag, while course parents use the launch default.
            if (parentNodeId.isBookId()) {
                return ChapterListActivity.launch(context, nodeId, "FEEDBACK")
            }

            if (parentNodeId.isCourseId()) {
                return ChapterListActivity.launch(context, nodeId)
            }

            // An unmatched parent ends on the main screen, as short content does.
            return MainActivity.launchMainAndClearStack(context)
        }

        fun launchCard(context: Context, nodeId: String?) {
            // A null id launches nothing and reports nothing.
            nodeId?.let { CardReader.launch(context, it) }
        }

        fun launchCardFromSavedCards(context: Context, nodeId: String) {
            CardReader.launch(context, nodeId, fromSavedCards = true)
        }

        fun launchCardFromFeedback(context: Context, nodeId: String, comingFrom: String) {
            CardReader.launch(context, nodeId, comingFrom = comingFrom)
        }
    }
}
