/*
 * Holds Realtime Database references, built once when the object is first used, plus functions
 * that build per-user paths under UsersWithAccounts. Fixed nodes are plain vals. Per-user data is
 * reached through functions that take a user id. New list entries come from getters that call
 * push() on a private parent, so each read gives a fresh child key.
 */
package com.brisazo.lucid

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

object DatabaseRefs {
    val homeScreenRef: DatabaseReference = FirebaseDatabase.getInstance().reference.child("HomeScreen/Production")
    val heroBooksRef: DatabaseReference = FirebaseDatabase.getInstance().reference.child("HomeScreen/Production/Hero/books")
    val categoriesRef: DatabaseReference = FirebaseDatabase.getInstance().reference.child("HomeScreen/Production/Category/categories")
    val coursesScreenRef: DatabaseReference = FirebaseDatabase.getInstance().reference.child("screen_categories/production/categories")


    /**
     * Kept private, so callers reach user data only through the per-user functions below.
     */
    private val usersWithAccountsRef: DatabaseReference = FirebaseDatabase.getInstance().reference.child("UsersWithAccounts")
    val nodesUpdatesRef: DatabaseReference = FirebaseDatabase.getInstance().reference.child("nodes_updates")
    val userFeedbackRef: DatabaseReference = FirebaseDatabase.getInstance().reference.child("UserFeedback")
    private val feedbackRef: DatabaseReference = FirebaseDatabase.getInstance().reference.child("InChapterFeedback")
    private val suggestABookRef: DatabaseReference = FirebaseDatabase.getInstance().reference.child("BookRecommendations")
    val nodesRef: DatabaseReference = FirebaseDatabase.getInstance().reference.child("Nodes")
    /**
     * Points at one fixed child of Nodes, the same path as nodesRef.child with that key.
     */
    val happinessRef: DatabaseReference = FirebaseDatabase.getInstance().reference.child("Nodes/-NQWpeQz8KXaSgpEK2Py")

    /**
     * This is a getter, so each read calls push() again and does not reuse one result.
     */
    val feedbackListItemRef: DatabaseReference
        get() = feedbackRef.push()

    /**
     * Like feedbackListItemRef, each read pushes a new child. Keep the returned reference if the
     * key and the later write must match.
     */
    val bookRecommendationListItemRef: DatabaseReference
        get() = suggestABookRef.push()

    fun uIdRef(uId: String): DatabaseReference = usersWithAccountsRef.child(uId)

    fun booksInLibraryRef(uId: String): DatabaseReference = usersWithAccountsRef.child(uId).child("booksInLibrary")
    fun savedCardsRef(uId: String): DatabaseReference = usersWithAccountsRef.child(uId).child("saved_cards")
    fun bookNotificationsRef(uId: String): DatabaseReference = usersWithAccountsRef.child(uId).child("book_notifications")
    fun onBoardingAnswers(uId: String): DatabaseReference = usersWithAccountsRef.child(uId).child("onboardingResponses")

    fun experienceRef(uId: String): DatabaseReference = usersWithAccountsRef.child(uId).child("experience_points")

    /**
     * Throws a plain Exception with no message when userId is empty or whitespace, so callers must
     * pass a non-blank id.
     */
    fun getProgressPointsDictRef(userId: String): DatabaseReference {
        if (userId.isBlank()) {
            throw Exception()
        }
        return usersWithAccountsRef.child(userId).child("progressPointsDict")
    }

    fun getUserInterestedInMapsRef(userId: String): DatabaseReference =
        usersWithAccountsRef.child(userId).child("interested_in_map_ids")

    /**
     * Uses the same blank guard as getProgressPointsDictRef, but this exception carries a message.
     */
    fun getUserResponsesRef(userId: String): DatabaseReference {
        if (userId.isBlank()) {
            throw Exception("No user id")
        }

        return usersWithAccountsRef.child(userId).child("responses_dict")
    }
}
