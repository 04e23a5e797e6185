package com.brisazo.lucid

/**
 * These refs are built once, when the object is first used. Path case differs:
 * HomeScreen/Production versus screen_categories/production.
 */
object DatabaseRefs {
    val homeScreenRef: nf.e_2 = zf.a_2.a().b().g("HomeScreen/Production")
    val heroBooksRef: nf.e_2 = zf.a_2.a().b().g("HomeScreen/Production/Hero/books")
    val categoriesRef: nf.e_2 = zf.a_2.a().b().g("HomeScreen/Production/Category/categories")
    val coursesScreenRef: nf.e_2 = zf.a_2.a().b().g("screen_categories/production/categories")


    /**
     * Private, so callers reach per-user paths only through the functions below.
     */
    private val usersWithAccountsRef: nf.e_2 = zf.a_2.a().b().g("UsersWithAccounts")
    val nodesUpdatesRef: nf.e_2 = zf.a_2.a().b().g("nodes_updates")
    val userFeedbackRef: nf.e_2 = zf.a_2.a().b().g("UserFeedback")
    private val feedbackRef: nf.e_2 = zf.a_2.a().b().g("InChapterFeedback")
    private val suggestABookRef: nf.e_2 = zf.a_2.a().b().g("BookRecommendations")
    val nodesRef: nf.e_2 = zf.a_2.a().b().g("Nodes")
    val happinessRef: nf.e_2 = zf.a_2.a().b().g("Nodes/-NQWpeQz8KXaSgpEK2Py")

    /**
     * This is a getter, so each read calls i() again and does not reuse one result.
     */
    val feedbackListItemRef: nf.e_2
        get() = feedbackRef.i()

    val bookRecommendationListItemRef: nf.e_2
        get() = suggestABookRef.i()

    /**
     * uId is not checked here, so a blank id is passed on as is.
     */
    fun uIdRef(uId: String): nf.e_2 = usersWithAccountsRef.g(uId)

    fun booksInLibraryRef(uId: String): nf.e_2 = usersWithAccountsRef.g(uId).g("booksInLibrary")
    fun savedCardsRef(uId: String): nf.e_2 = usersWithAccountsRef.g(uId).g("saved_cards")
    fun bookNotificationsRef(uId: String): nf.e_2 = usersWithAccountsRef.g(uId).g("book_notifications")
    fun onBoardingAnswers(uId: String): nf.e_2 = usersWithAccountsRef.g(uId).g("onboardingResponses")

    fun experienceRef(uId: String): nf.e_2 = usersWithAccountsRef.g(uId).g("experience_points")

    /**
     * A blank id, empty or whitespace only, throws an Exception with no message.
     */
    fun getProgressPointsDictRef(userId: String): nf.e_2 {
        if (userId.isBlank()) {
            throw Exception()
        }
        return usersWithAccountsRef.g(userId).g("progressPointsDict")
    }

    fun getUserInterestedInMapsRef(userId: String): nf.e_2 =
        usersWithAccountsRef.g(userId).g("interested_in_map_ids")

    /**
     * Same blank check, but the Exception reads "No user id".
     */
    fun getUserResponsesRef(userId: String): nf.e_2 {
        if (userId.isBlank()) {
            throw Exception("No user id")
        }

        return usersWithAccountsRef.g(userId).g("responses_dict")
    }
}
