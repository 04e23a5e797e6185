/*
 * Routes a content node id to the screen that should show it. It checks paywall or premium status
 * first, then chooses by whether the node is a map, whether its first child is a card, and what
 * kind of id its parent has. launchNode hands each case to NavigationHelper.
 * launchNodeFromAppContext starts screens itself through launchScreenWithBackStack and reports
 * each outcome to Mixpanel. openLastMapCard and openLastMapScreen resume from the map id stored in
 * ImprintPreferences, and each call reads repositories or preferences afresh.
 */
package com.brisazo.lucid.util

import android.content.Context
import android.content.Intent
import app.content.ContentNodeEntity
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.ContentRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.ui.screens.card_reader.CardReader
import com.brisazo.lucid.ui.screens.chapter_list.ChapterListActivity
import com.brisazo.lucid.ui.screens.chapter_list.WeeklyCourseActivity
import com.brisazo.lucid.ui.screens.course.maps.MapsActivity
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class DeeplinkLauncher(
    private val contentNodeRepository: ContentRepository,
    private val userRepository: UserRepository,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val sharedPref: ImprintPreferences,
    private val paywallManager: PaywallHelper,
    private val abTestManager: ABTestManager,
    private val progressPointsRepository: ProgressPointsRepository
) {
    /**
     * The paywall check runs before any node-type routing, so a gated node never opens its content
     * screen here, unless bypassPaywall is true (the free daily quick read); a null bypassPaywall
     * counts as no bypass.
     */
    suspend fun launchNode(context: Context, nodeId: String, bypassPaywall: Boolean? = null) {
        // The node, its parent and its children are all read before the paywall check, even when
        // the paywall ends up shown; an unknown node leaves parentId null.
        val node = contentNodeRepository.getContentNodeOneShot(nodeId)
        val parentId = node?.parentId
        val children = contentNodeRepository.getChildrenNodesOneShot(nodeId)
        val firstChild = children.firstOrNull()

        if (bypassPaywall != true && paywallManager.shouldShowPaywall(nodeId)) {
            val intent = SubscriptionScreenActivity.getIntent(context, nodeId = nodeId)
            context.startActivity(intent)
        } else if (node != null && parentId != null && node.isMap(contentNodeRepository)) {
            // The map branch is tried before the card check, so a map whose first child is a card
            // still goes through NavigationHelper.launchNode.
            NavigationHelper.launchNode(context, nodeId, parentId, sharedPref)
        } else if (firstChild != null && firstChild.isCard()) {
            // Only the first child is inspected, so the node counts as a card parent whenever its
            // first child is a card.
            NavigationHelper.launchCard(context, nodeId)
        } else {
            if (parentId != null) {
                NavigationHelper.launchNode(context, nodeId, parentId, sharedPref)
            } else {
                // Without a parent id no screen opens and the attempt is only logged to
                // Crashlytics; this includes a node id the repository does not know.
                FirebaseCrashlytics.getInstance().log("Failed to open deeplink: $nodeId")
            }
        }
    }

    suspend fun launchNodeFromAppContext(context: Context, nodeId: String, bypassPaywall: Boolean? = null) {
        val node = contentNodeRepository.getContentNodeOneShot(nodeId)
        val parentId = node?.parentId
        val children = contentNodeRepository.getChildrenNodesOneShot(nodeId)
        val firstChild = children.firstOrNull()

        // Unlike launchNode, the gate here is the user's current premium value rather than
        // PaywallHelper, so a non-premium user is sent to the subscription screen for every node
        // unless bypassPaywall is true.
        if (!userRepository.isPremium().value && bypassPaywall != true) {
            launchScreenWithBackStack(context, SubscriptionScreenActivity.getIntent(context, nodeId = nodeId))
            mixpanelAnalyticsManager.trackDevEvent(
                DEEPLINK_PAYWALL,
                mapOf(DEEPLINK_NODE_ID to nodeId)
            )
        } else if (firstChild != null && firstChild.isCard()){
            // The card check comes before the map check here, the reverse of launchNode, so a map
            // whose first child is a card opens in CardReader.
            val intent = Intent(context, CardReader::class.java).apply {
                putExtra("NODE_ID", nodeId)
            }
            launchScreenWithBackStack(context, intent)
            mixpanelAnalyticsManager.trackDevEvent(
                DEEPLINK_LAUNCH_SUCCESS,
                mapOf(DEEPLINK_NODE_ID to nodeId)
            )
        } else {
            // A node that was not found counts as not a map.
            val isMap = node?.let { it.isMap(contentNodeRepository) } == true
            if (isMap) {
                val intent = Intent(context, MapsActivity::class.java).apply {
                    putExtra("NODE_ID", nodeId)
                }
                launchScreenWithBackStack(context, intent)
                mixpanelAnalyticsManager.trackDevEvent(
                    DEEPLINK_LAUNCH_SUCCESS,
                    mapOf(DEEPLINK_NODE_ID to nodeId)
                )
                // Returning stops the parent-id routing below from starting a second screen for
                // the same node.
                return
            }
            if (parentId != null) {
                // The parent id's kind picks the screen, and the first matching check wins: short
                // content opens CardReader, a weekly course opens WeeklyCourseActivity, and a book
                // or course opens ChapterListActivity.
                if (parentId.isShortContentId()) {
                    val intent = Intent(context, CardReader::class.java).apply {
                        putExtra("NODE_ID", nodeId)
                    }
                    launchScreenWithBackStack(context, intent)
                    mixpanelAnalyticsManager.trackDevEvent(
                        DEEPLINK_LAUNCH_SUCCESS,
                        mapOf(DEEPLINK_NODE_ID to nodeId)
                    )
                } else if (parentId.isWeeklyCourseId()) {
                    val intent = Intent(context, WeeklyCourseActivity::class.java).apply {
                        putExtra("NODE_ID", nodeId)
                    }
                    launchScreenWithBackStack(context, intent)
                    mixpanelAnalyticsManager.trackDevEvent(
                        DEEPLINK_LAUNCH_SUCCESS,
                        mapOf(DEEPLINK_NODE_ID to nodeId)
                    )
                } else if (parentId.isBookId() || parentId.isCourseId()) {
                    val intent = Intent(context, ChapterListActivity::class.java).apply {
                        putExtra("NODE_ID", nodeId)
                    }
                    launchScreenWithBackStack(context, intent)
                    mixpanelAnalyticsManager.trackDevEvent(
                        DEEPLINK_LAUNCH_SUCCESS,
                        mapOf(DEEPLINK_NODE_ID to nodeId)
                    )
                } else {
                    // An unrecognised parent kind falls back to the main screen and is tracked as
                    // a failure.
                    launchMain(context)
                    mixpanelAnalyticsManager.trackDevEvent(
                        DEEPLINK_LAUNCH_FAIL,
                        mapOf(DEEPLINK_NODE_ID to nodeId)
                    )
                }
            } else {
                // The same fallback applies when the node has no parent, including when the node
                // itself was not found.
                launchMain(context)
                mixpanelAnalyticsManager.trackDevEvent(
                    DEEPLINK_LAUNCH_FAIL,
                    mapOf(DEEPLINK_NODE_ID to nodeId)
                )
            }
        }
    }

    suspend fun openLastMapCard(context: Context) {
        val lastMapNodeId = sharedPref.getLastReadMapNodeId()
        if (lastMapNodeId == null) {
            launchMain(context)
            return
        }
        val sortedChapters = getSortedMapChapters(lastMapNodeId)
        // The index found below is used directly on sortedChapters, so this result must keep the
        // order and count of the ids passed in.
        val chapterProgress = progressPointsRepository.getProgressForNodesOneShotIncludingMissing(sortedChapters.map { it.nodeId })
        // Only an exact 1.0 counts as complete, and -1 means no entry is finished.
        val lastCompleteCardIndex = chapterProgress.indexOfLast { it.progress == 1.0 }

        // Example: five entries with progress 1.0, 0.5, 1.0, 0, 0 give index 2, so entry 3 opens.
        // Earlier gaps such as entry 1 are not revisited. If the last entry is complete, getOrNull
        // gives null and the first entry opens.
        val nodeToOpen = if (lastCompleteCardIndex == -1) {
            sortedChapters.first().nodeId
        } else {
            sortedChapters.getOrNull(lastCompleteCardIndex + 1)?.nodeId ?: sortedChapters.first().nodeId
        }

        val intent = Intent(context, CardReader::class.java).apply {
            putExtra("NODE_ID", nodeToOpen)
        }

        launchScreenWithBackStack(context, intent)
    }

    /**
     * Needs no progress data, so it is not suspend and opens the stored map node directly.
     */
    fun openLastMapScreen(context: Context) {
        val lastMapNodeId = sharedPref.getLastReadMapNodeId()
        if (lastMapNodeId == null) {
            launchMain(context)
            return
        }

        val intent = Intent(context, MapsActivity::class.java).apply {
            putExtra("NODE_ID", lastMapNodeId)
        }
        launchScreenWithBackStack(context, intent)
    }

    private fun launchMain(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context. SINGLE_TOP reuses
        // MainActivity if it is already on top instead of stacking another copy.
        context.startActivity(Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
    }

    private fun launchScreenWithBackStack(context: Context, intent: Intent) {
        // MainActivity is started before the target, so the target opens above it.
        context.startActivity(Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
        // Assigning flags replaces any flags the caller set on the intent.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    // Entries of all chapters of the map, ordered by chapter and then by entry order.
    private suspend fun getSortedMapChapters(nodeId: String): List<ContentNodeRepository.SimpleContentNodeEntity> {
        // Chapters are the map's direct children; entries for all of them are fetched in one call
        // on the whole id list.
        val chapters = contentNodeRepository.getChildrenNodesOneShot(nodeId)
            .sortedWith(NodeOrderComparator())
        val chapterEntries = contentNodeRepository.getChildrenNodesOneShot(chapters.map { it.nodeId })
            .sortedWith(ChapterOrderComparator())
        // Entries are grouped by parentId, so an entry whose parent is not one of these chapters
        // is dropped and a chapter with no entries adds nothing. flatMap keeps only the entry
        // lists, joined in chapter order.
        return chapters
            .map { chapter ->
                (chapter.order?.inc() ?: 0) to chapterEntries.filter { it.parentId == chapter.nodeId }
                    .sortedWith(ChapterEntryOrderComparator())
            }
            .flatMap { it.second }
    }

    companion object {
        /**
         * Event names sent through trackDevEvent; DEEPLINK_NODE_ID is the property key under which
         * each event carries the node id.
         */
        const val DEEPLINK_RECEIVED = "DeeplinkReceived"
        const val DEEPLINK_LAUNCH_SUCCESS = "DeeplinkLaunchSuccess"
        const val DEEPLINK_LAUNCH_FAIL = "DeeplinkLaunchFail"
        const val DEEPLINK_PAYWALL = "DeeplinkSentToPaywall"
        const val DEEPLINK_ONBOARDING = "DeeplinkSentToOnboarding"
        const val DEEPLINK_NODE_ID = "Node Id"
    }

}

/**
 * compareValues puts a null order before any non-null one. sortedWith is stable, so nodes with
 * equal orders keep the repository's order.
 */
private class NodeOrderComparator : Comparator<ContentNodeEntity> {
    override fun compare(a: ContentNodeEntity?, b: ContentNodeEntity?): Int {
        return compareValues(a?.order, b?.order)
    }
}

private class ChapterOrderComparator : Comparator<ContentNodeRepository.SimpleContentNodeEntity> {
    override fun compare(a: ContentNodeRepository.SimpleContentNodeEntity?, b: ContentNodeRepository.SimpleContentNodeEntity?): Int {
        return compareValues(a?.order, b?.order)
    }
}

/**
 * Orders the entries within one chapter, with null orders first as above.
 */
private class ChapterEntryOrderComparator : Comparator<ContentNodeRepository.SimpleContentNodeEntity> {
    override fun compare(a: ContentNodeRepository.SimpleContentNodeEntity?, b: ContentNodeRepository.SimpleContentNodeEntity?): Int {
        return compareValues(a?.order, b?.order)
    }
}
