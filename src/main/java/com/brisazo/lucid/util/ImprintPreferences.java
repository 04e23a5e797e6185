/*
 * Wraps one private SharedPreferences file with typed getters and setters for flags, counters,
 * ids, narration settings, dates and lists, each under its own string key. Every write opens an
 * editor and calls apply, so later reads see the new value at once while the disk write happens in
 * the background. Getters fall back to a fixed default, often false, 0 or null, when a key is
 * absent. Dates pass through getDate and putDate as ISO strings, and lists through getList and
 * putList as one comma-joined string.
 */
package com.brisazo.lucid.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's own settings, kept in one SharedPreferences file. Dates are stored as ISO strings,
 * lists as comma-joined strings.
 */
public final class ImprintPreferences {
    /**
     * Name of the preferences file. Changing it would start every setting from its default, since
     * the old file would no longer be read.
     */
    private static final String FILE_NAME = "imprint_shared_preferences";

    /**
     * Each key names one stored value. Renaming a key leaves the old value behind and makes its
     * getter return the default.
     */
    private static final String USER_IS_PREMIUM = "USER_IS_PREMIUM";
    private static final String TRIAL_ELIGIBLE = "TRIAL_ELIGIBLE";
    private static final String FIRST_TIME_OPENING_APP = "FIRST_TIME_OPENING_APP";
    private static final String USER_SKIPPED_ONBOARDING = "USER_SKIPPED_ONBOARDING";
    private static final String ALLOW_NOTIFICATIONS = "ALLOW_NOTIFICATIONS";
    private static final String APP_HAS_LAUNCHED_BEFORE = "APP_HAS_LAUNCHED_BEFORE";
    private static final String APP_VERSION_CODE = "APP_VERSION_CODE";
    private static final String SESSION_ALREADY_STARTED = "SESSION_ALREADY_STARTED";
    private static final String NARRATION_VOICE_ID = "NARRATION_VOICE_ID";
    private static final String NARRATION_SPEED = "NARRATION_SPEED";
    private static final String NARRATION_MUTED = "NARRATION_MUTED";
    /**
     * A separate key from INTEREST_IN_MAPS: this one holds a boolean and the other a string set,
     * so the two never overwrite each other.
     */
    private static final String INTERESTED_IN_MAPS = "INTERESTED_IN_MAPS";
    private static final String INTEREST_IN_MAPS = "INTEREST_IN_MAPS";
    private static final String ONBOARDING_TOPIC_SELECTIONS = "ONBOARDING_TOPIC_SELECTIONS";
    private static final String ONBOARD_SELECTED_CATEGORIES = "ONBOARD_SELECTED_CATEGORIES";
    private static final String CURRENTLY_READING_NODE_ID = "CURRENTLY_READING_NODE_ID";
    private static final String LAST_READ_MAP_NODE_ID = "LAST_READ_MAP_NODE_ID";
    private static final String LAST_READ_LEARNING_PATH = "LAST_READ_LEARNING_PATH";
    private static final String TOTAL_CHAPTERS_COMPLETED = "TOTAL_CHAPTERS_COMPLETED";
    private static final String TUTORIAL_CARD_VIEW_COUNT = "TUTORIAL_CARD_VIEW_COUNT";
    private static final String HAS_MIGRATE_BADGE_OCT_2023 = "HAS_MIGRATE_BADGE_OCT_2023";
    private static final String HAS_SEEN_FEEDBACK_MODAL = "HAS_SEEN_FEEDBACK_MODAL";
    private static final String HAS_SEEN_GOOGLE_IN_APP_REVIEW = "HAS_SEEN_GOOGLE_IN_APP_REVIEW";
    private static final String HAS_SEEN_HIGH_DISCOUNT = "HAS_SEEN_HIGH_DISCOUNT";
    private static final String HAS_SEEN_INVITE_A_FRIEND_FROM_MAPS = "HAS_SEEN_INVITE_A_FRIEND_FROM_MAPS";
    private static final String HAS_SHOWN_SELECT_A_COURSE = "HAS_SHOWN_SELECT_A_COURSE";
    private static final String HAS_SEEN_FREEMIUM_PAYWALL = "HAS_SEEN_FREEMIUM_PAYWALL";
    private static final String HAS_SEEN_MAPS_NOTIFICATION_PROMPT = "HAS_SEEN_MAPS_NOTIFICATION_PROMPT";
    private static final String PAYWALL_REMINDER_SELECTION = "PAYWALL_REMINDER_SELECTION";
    private static final String SHOW_PAYWALL_DIALOG_NODE_ID = "SHOW_PAYWALL_DIALOG_NODE_ID";
    private static final String WIN_BACK_PAYWALL_COUNT = "WIN_BACK_PAYWALL_COUNT";
    private static final String LAST_STREAK_SEEN_DATE = "LAST_STREAK_SEEN_DATE";
    private static final String CURRENT_DAILY_QUICK_READ_DATE = "CURRENT_DAILY_QUICK_READ_DATE";
    private static final String CURRENT_DAILY_QUICK_READ_NODE = "CURRENT_DAILY_QUICK_READ_NODE";
    private static final String CURRENT_RECOMMENDED_BOOK_DATE = "CURRENT_RECOMMENDED_BOOK_DATE";
    private static final String CURRENT_RECOMMENDED_BOOK_NODE_IDS = "CURRENT_RECOMMENDED_BOOK_NODE_IDS";
    private static final String ACCOUNT_CREATION_DATE = "ACCOUNT_CREATION_DATE";

    private final SharedPreferences prefs;

    public ImprintPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        this.prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The listener hears changes to any key in this file. Pass the same instance to clearListener
     * to stop it.
     */
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public void clearListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    // Account and purchase

    public boolean getUserIsPremium() {
        // False until a premium state has been stored.
        return prefs.getBoolean(USER_IS_PREMIUM, false);
    }

    public void setUserIsPremium(boolean value) {
        prefs.edit().putBoolean(USER_IS_PREMIUM, value).apply();
    }

    public boolean getTrialEligible() {
        // Defaults to true, so a user with nothing stored counts as eligible for a trial.
        return prefs.getBoolean(TRIAL_ELIGIBLE, true);
    }

    public void setTrialEligible(boolean value) {
        prefs.edit().putBoolean(TRIAL_ELIGIBLE, value).apply();
    }

    public LocalDateTime getAccountCreationDate() {
        // Null when nothing is stored. A stored string must be in LocalDateTime's ISO form,
        // otherwise parse throws DateTimeParseException.
        String value = prefs.getString(ACCOUNT_CREATION_DATE, null);
        return value == null ? null : LocalDateTime.parse(value);
    }

    // Onboarding and launches

    public boolean getFirstTimeOpeningApp() {
        // True until setFirstTimeOpeningApp(false) is stored, which also turns
        // getHasCompletedOnboarding true.
        return prefs.getBoolean(FIRST_TIME_OPENING_APP, true);
    }

    public boolean getIsFirstTimeOpeningApp() {
        // Same value as getFirstTimeOpeningApp under a second name.
        return getFirstTimeOpeningApp();
    }

    public void setFirstTimeOpeningApp(boolean value) {
        prefs.edit().putBoolean(FIRST_TIME_OPENING_APP, value).apply();
    }

    /** Onboarding ends by clearing the first-time flag. */
    public boolean getHasCompletedOnboarding() {
        return !getFirstTimeOpeningApp();
    }

    public boolean getUserSkippedOnboarding() {
        return prefs.getBoolean(USER_SKIPPED_ONBOARDING, false);
    }

    public void setUserSkippedOnboarding(boolean value) {
        prefs.edit().putBoolean(USER_SKIPPED_ONBOARDING, value).apply();
    }

    public boolean getAllowNotifications() {
        return prefs.getBoolean(ALLOW_NOTIFICATIONS, true);
    }

    public void setAllowNotifications(boolean value) {
        prefs.edit().putBoolean(ALLOW_NOTIFICATIONS, value).apply();
    }

    public boolean hasAppLaunchedBefore() {
        return prefs.getBoolean(APP_HAS_LAUNCHED_BEFORE, false);
    }

    /**
     * Only ever writes true; nothing here sets it back to false.
     */
    public void setAppHasLaunchedBefore() {
        prefs.edit().putBoolean(APP_HAS_LAUNCHED_BEFORE, true).apply();
    }

    /** Null until a version code was stored. */
    public Integer getAppVersionCode() {
        // getInt needs a default, so contains is what tells a stored 0 apart from no value.
        return prefs.contains(APP_VERSION_CODE) ? prefs.getInt(APP_VERSION_CODE, 0) : null;
    }

    public void setAppVersionCode(int value) {
        prefs.edit().putInt(APP_VERSION_CODE, value).apply();
    }

    public boolean getSessionAlreadyStarted() {
        return prefs.getBoolean(SESSION_ALREADY_STARTED, false);
    }

    public void setSessionAlreadyStarted(boolean value) {
        prefs.edit().putBoolean(SESSION_ALREADY_STARTED, value).apply();
    }

    // Narration

    /** Stores the defaults (muted, normal speed, no voice chosen) where nothing is stored yet. */
    public void initializeNarrationPreferences() {
        SharedPreferences.Editor editor = prefs.edit();
        // All three puts share one editor and one apply, so the defaults are written together.
        if (!prefs.contains(NARRATION_MUTED)) editor.putBoolean(NARRATION_MUTED, true);
        if (!prefs.contains(NARRATION_SPEED)) editor.putFloat(NARRATION_SPEED, 1f);
        if (!prefs.contains(NARRATION_VOICE_ID)) editor.putString(NARRATION_VOICE_ID, "");
        editor.apply();
    }

    public String narrationVoiceId() {
        return prefs.getString(NARRATION_VOICE_ID, "");
    }

    public void setNarrationVoiceId(String value) {
        prefs.edit().putString(NARRATION_VOICE_ID, value).apply();
    }

    public float narrationSpeed() {
        // Falls back to 1f, the same speed that initializeNarrationPreferences stores.
        return prefs.getFloat(NARRATION_SPEED, 1f);
    }

    public void setNarrationSpeed(float value) {
        prefs.edit().putFloat(NARRATION_SPEED, value).apply();
    }

    public boolean isNarrationMuted() {
        // Defaults to muted, matching initializeNarrationPreferences, so narration stays off until
        // the user unmutes it.
        return prefs.getBoolean(NARRATION_MUTED, true);
    }

    public void setNarrationMuted(boolean value) {
        prefs.edit().putBoolean(NARRATION_MUTED, value).apply();
    }

    // Maps, topics and reading position

    /** The flag of app versions before 183, which knew one map only. */
    public boolean getInterestedInMaps() {
        return prefs.getBoolean(INTERESTED_IN_MAPS, false);
    }

    public Set<String> getInterestInMaps() {
        // The stored set is copied into a new HashSet, because the set SharedPreferences returns
        // must not be modified. Callers may change the copy freely.
        return new HashSet<>(prefs.getStringSet(INTEREST_IN_MAPS, Collections.emptySet()));
    }

    public void addInterestInMap(String mapId) {
        // Reads a copy, adds the id and writes the whole set back. Adding an id that is already
        // present stores the same set again.
        Set<String> maps = getInterestInMaps();
        maps.add(mapId);
        prefs.edit().putStringSet(INTEREST_IN_MAPS, maps).apply();
    }

    public Set<String> getOnboardingTopicSelections() {
        return new HashSet<>(prefs.getStringSet(ONBOARDING_TOPIC_SELECTIONS, Collections.emptySet()));
    }

    public void setOnboardingTopicSelections(Set<String> value) {
        // Replaces the whole stored set; an empty set stores an empty selection.
        prefs.edit().putStringSet(ONBOARDING_TOPIC_SELECTIONS, value).apply();
    }

    public List<Integer> getOnboardSelectedCategories() {
        List<Integer> categories = new ArrayList<>();
        // Each comma-separated piece is parsed as an int, so "3,7,12" gives [3, 7, 12]. A piece
        // that is not a number throws NumberFormatException.
        for (String id : getList(ONBOARD_SELECTED_CATEGORIES)) {
            categories.add(Integer.parseInt(id));
        }
        return categories;
    }

    public void setOnboardSelectedCategories(List<Integer> value) {
        // Numbers become strings and are joined, so [3, 7, 12] is stored as "3,7,12". An empty
        // list is stored as an empty string, which reads back as an empty list.
        List<String> ids = new ArrayList<>();
        for (Integer id : value) {
            ids.add(String.valueOf(id));
        }
        putList(ONBOARD_SELECTED_CATEGORIES, ids);
    }

    public String getCurrentlyReadingNodeId() {
        // Null when no node id has been stored.
        return prefs.getString(CURRENTLY_READING_NODE_ID, null);
    }

    public void setCurrentlyReadingNodeId(String value) {
        prefs.edit().putString(CURRENTLY_READING_NODE_ID, value).apply();
    }

    public String getLastReadMapNodeId() {
        return prefs.getString(LAST_READ_MAP_NODE_ID, null);
    }

    public void setLastReadMapNodeId(String value) {
        prefs.edit().putString(LAST_READ_MAP_NODE_ID, value).apply();
    }

    public String getLastReadLearningPath() {
        return prefs.getString(LAST_READ_LEARNING_PATH, null);
    }

    public void setLastReadLearningPath(String value) {
        prefs.edit().putString(LAST_READ_LEARNING_PATH, value).apply();
    }

    // Counters

    public int getTotalChaptersCompleted() {
        return prefs.getInt(TOTAL_CHAPTERS_COMPLETED, 0);
    }

    public void addToTotalChaptersCompleted() {
        // This is a read-then-write increment: a stored 4 becomes 5. A missing value counts as 0,
        // so the first call stores 1.
        prefs.edit().putInt(TOTAL_CHAPTERS_COMPLETED, getTotalChaptersCompleted() + 1).apply();
    }

    public int readTutorialCardViewCount() {
        return prefs.getInt(TUTORIAL_CARD_VIEW_COUNT, 0);
    }

    public void increaseTutorialCardViewCount() {
        // Same read-then-write increment as addToTotalChaptersCompleted, starting from 0.
        prefs.edit().putInt(TUTORIAL_CARD_VIEW_COUNT, readTutorialCardViewCount() + 1).apply();
    }

    public int getWinBackPaywallCount() {
        return prefs.getInt(WIN_BACK_PAYWALL_COUNT, 0);
    }

    public void setWinBackPaywallCount(int value) {
        // Stores the given count as is; any increment is left to the caller.
        prefs.edit().putInt(WIN_BACK_PAYWALL_COUNT, value).apply();
    }

    // Things seen once

    public boolean getHasMigrateBadgeOct2023() {
        return prefs.getBoolean(HAS_MIGRATE_BADGE_OCT_2023, false);
    }

    /**
     * Only sets the flag to true; no method here clears it.
     */
    public void setHasMigrateBadgeOct2023() {
        prefs.edit().putBoolean(HAS_MIGRATE_BADGE_OCT_2023, true).apply();
    }

    public boolean getHasSeenFeedbackModal() {
        return prefs.getBoolean(HAS_SEEN_FEEDBACK_MODAL, false);
    }

    public void setHasSeenFeedbackModal(boolean value) {
        prefs.edit().putBoolean(HAS_SEEN_FEEDBACK_MODAL, value).apply();
    }

    public boolean getHasSeenGoogleInAppReview() {
        return prefs.getBoolean(HAS_SEEN_GOOGLE_IN_APP_REVIEW, false);
    }

    public void setHasSeenGoogleInAppReview(boolean value) {
        prefs.edit().putBoolean(HAS_SEEN_GOOGLE_IN_APP_REVIEW, value).apply();
    }

    public boolean getHasSeenHighDiscount() {
        return prefs.getBoolean(HAS_SEEN_HIGH_DISCOUNT, false);
    }

    public void setHasSeenHighDiscount(boolean value) {
        prefs.edit().putBoolean(HAS_SEEN_HIGH_DISCOUNT, value).apply();
    }

    public boolean getHasSeenInviteAFriendFromMaps() {
        return prefs.getBoolean(HAS_SEEN_INVITE_A_FRIEND_FROM_MAPS, false);
    }

    public void setHasSeenInviteAFriendFromMaps(boolean value) {
        prefs.edit().putBoolean(HAS_SEEN_INVITE_A_FRIEND_FROM_MAPS, value).apply();
    }

    public boolean getHasShownSelectACourse() {
        return prefs.getBoolean(HAS_SHOWN_SELECT_A_COURSE, false);
    }

    public void setHasShownSelectACourse(boolean value) {
        prefs.edit().putBoolean(HAS_SHOWN_SELECT_A_COURSE, value).apply();
    }

    public void setHasSeenFreemiumPaywall() {
        prefs.edit().putBoolean(HAS_SEEN_FREEMIUM_PAYWALL, true).apply();
    }

    public void setHasSeenMapsNotificationPrompt() {
        prefs.edit().putBoolean(HAS_SEEN_MAPS_NOTIFICATION_PROMPT, true).apply();
    }

    /**
     * Stores the string as given. Passing null removes the key, as putString does for any null
     * value.
     */
    public void setPaywallReminderSelection(String value) {
        prefs.edit().putString(PAYWALL_REMINDER_SELECTION, value).apply();
    }

    public void setShowPaywallDialogNodeId(String value) {
        prefs.edit().putString(SHOW_PAYWALL_DIALOG_NODE_ID, value).apply();
    }

    // Dates

    public LocalDate getLastStreakSeenDate() {
        return getDate(LAST_STREAK_SEEN_DATE);
    }

    public void setLastStreakSeenDateToToday() {
        // LocalDate.now() uses the device's default time zone, so today follows the device clock
        // and zone.
        putDate(LAST_STREAK_SEEN_DATE, LocalDate.now());
    }

    public LocalDate getCurrentDailyQuickReadDate() {
        return getDate(CURRENT_DAILY_QUICK_READ_DATE);
    }

    public void setCurrentDailyQuickReadDate(LocalDate value) {
        putDate(CURRENT_DAILY_QUICK_READ_DATE, value);
    }

    public LocalDate getCurrentDailyQuickReadDateAndSetIfNull() {
        // With nothing stored, the first call saves today's date and returns it. Later calls
        // return that stored date until setCurrentDailyQuickReadDate changes it.
        LocalDate date = getCurrentDailyQuickReadDate();
        if (date == null) {
            date = LocalDate.now();
            setCurrentDailyQuickReadDate(date);
        }
        return date;
    }

    public String getCurrentDailyQuickReadNode() {
        return prefs.getString(CURRENT_DAILY_QUICK_READ_NODE, null);
    }

    public void setCurrentDailyQuickReadNode(String value) {
        prefs.edit().putString(CURRENT_DAILY_QUICK_READ_NODE, value).apply();
    }

    public LocalDate getCurrentRecommendedBookDate() {
        return getDate(CURRENT_RECOMMENDED_BOOK_DATE);
    }

    public void setCurrentRecommendedBookDateToToday() {
        // Records today in the same ISO form as the other dates.
        putDate(CURRENT_RECOMMENDED_BOOK_DATE, LocalDate.now());
    }

    public List<String> getCurrentRecommendedBookNodeIds() {
        return getList(CURRENT_RECOMMENDED_BOOK_NODE_IDS);
    }

    public void setCurrentRecommendedBookNodeIds(List<String> value) {
        // Order is kept: getCurrentRecommendedBookNodeIds returns the ids in the order stored
        // here.
        putList(CURRENT_RECOMMENDED_BOOK_NODE_IDS, value);
    }

    private LocalDate getDate(String key) {
        String value = prefs.getString(key, null);
        // A stored value must be in LocalDate's ISO yyyy-MM-dd form; anything else makes parse
        // throw DateTimeParseException.
        return value == null ? null : LocalDate.parse(value);
    }

    private void putDate(String key, LocalDate value) {
        // A null date is written as a null string, which removes the key, so getDate then returns
        // null.
        prefs.edit().putString(key, value == null ? null : value.toString()).apply();
    }

    private List<String> getList(String key) {
        String value = prefs.getString(key, "");
        // The empty check is needed because splitting an empty string yields one empty item. "a,b"
        // gives [a, b], and split drops trailing empty pieces, so "a,b," also gives [a, b]. The
        // result is a new mutable ArrayList.
        return value.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
    }

    private void putList(String key, List<String> value) {
        // Items are joined without escaping, so an item holding a comma comes back from getList as
        // two items.
        prefs.edit().putString(key, String.join(",", value)).apply();
    }
}
