/*
 * Assigns users to experiment groups and stores each group as a boolean in its own private
 * SharedPreferences file, keyed by the companion constants. Each group is also reported to
 * Mixpanel as a user property, and some to Braze as a custom attribute. setAllActiveABTests is the
 * entry point: it first sets server streaks for a new user and then draws a design-trial group.
 * Getters that read preferences fall back to false when the key is absent, so a read before
 * assignment reports not in test. Some getters return a constant and never touch storage.
 */
package com.brisazo.lucid.util

import android.content.Context
import androidx.core.content.edit
import com.brisazo.lucid.R
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import kotlin.random.Random
import app.braze.BrazeManager

class ABTestManager(
    private val appContext: Context,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val brazeManager: BrazeManager
) {
    /**
     * These values are also the preference keys, so changing one orphans the stored assignment and
     * its getter falls back to false.
     */
    companion object {
        const val ONBOARDING_TEST = "2023_06_ONBOARDING_TEST"
        const val STREAK_TEST = "2023_12_STREAK_TEST"
        const val FREEMIUM_TEST = "2024_02_FREEMIUM_TEST"
        const val PRICING_TEST = "2025_10_PRICING_TEST"
        const val SKILLS_ONBOARDING_TEST = "2025_10_SKILLS_ONBOARDING_TEST"
        const val HAS_LP_MAPS = "HAS_LP_MAPS"
        const val SERVER_STREAKS_TEST = "2026_01_SERVER_STREAKS"
        const val DESIGN_TRIAL_99_TEST = "2026_11_DESIGN_TRIAL_99_TEST"
        const val AI_ONBOARDING_TEST = "2026_08_AI_ONBOARDING"
    }

    /**
     * The file name comes from a string resource, which keeps these flags apart from the app's
     * other preferences.
     */
    private val sharedPreferences = appContext.getSharedPreferences(
        appContext.getString(R.string.imprint_shared_preferences_ab_tests),
        Context.MODE_PRIVATE
    )

    /**
     * Each private setter draws a fresh assignment from Random.nextBoolean(). setUserPropertyOnce keeps
     * Mixpanel's first reported value even if a later call stores a different one locally.
     */
    private fun setOnboardingTest() {
        val isInTest = Random.nextBoolean()
        sharedPreferences.edit { putBoolean(ONBOARDING_TEST, isInTest) }
        val category = if (isInTest) "pre_onboarding" else "post_onboarding"
        mixpanelAnalyticsManager.setUserPropertyOnce("isInAccountCreationPreOnboardingTest", category)
    }

    private fun setStreakTest() {
        val isInTest = Random.nextBoolean()
        sharedPreferences.edit { putBoolean(STREAK_TEST, isInTest) }
        mixpanelAnalyticsManager.setUserPropertyOnce("December2023StreakTest", isInTest)
    }

    private fun setFreemiumTest() {
        val isInTest = Random.nextBoolean()
        sharedPreferences.edit { putBoolean(FREEMIUM_TEST, isInTest) }
        val category = if (isInTest) "has_freemium" else "no_freemium"
        mixpanelAnalyticsManager.setUserPropertyOnce("202402_FreemiumTest", category)
    }

    private fun setPricingTest() {
        val isInTest = Random.nextBoolean()
        sharedPreferences.edit { putBoolean(PRICING_TEST, isInTest) }
        val category = if (isInTest) "has_test" else "no_test"
        mixpanelAnalyticsManager.setUserPropertyOnce(
            "202510_AndroidPricingTest",
            category
        )
    }

    private fun setSkillsOnboardingTest() {
        val isInTest = Random.nextBoolean()
        sharedPreferences.edit { putBoolean(SKILLS_ONBOARDING_TEST, isInTest) }
        val category = if (isInTest) "variant" else "control"
        mixpanelAnalyticsManager.setUserPropertyOnce(
            "202510_SkillsOnboardingTest",
            category
        )
    }

    private fun setAiOnboardingTest() {
        val isInTest = Random.nextBoolean()
        sharedPreferences.edit { putBoolean(AI_ONBOARDING_TEST, isInTest) }
        val category = if (isInTest) "has_test" else "no_test"
        mixpanelAnalyticsManager.setUserPropertyOnce(
            "202608_AIOnboardingTest",
            category
        )
        brazeManager.setCustomUserAttribute("202608_AIOnboardingTest", isInTest)
    }

    private fun setDesignTrial99Test() {
        // There is no contains() guard, so each call overwrites the stored group and the Braze
        // attribute with a new 50/50 draw.
        val isInTest = Random.nextBoolean()
        sharedPreferences.edit { putBoolean(DESIGN_TRIAL_99_TEST, isInTest) }
        val category = if (isInTest) "has_test" else "no_test"
        mixpanelAnalyticsManager.setUserPropertyOnce(
            "202611_AndroidDesignTrial99Test",
            category
        )
        brazeManager.setCustomUserAttribute("202603_DesignTrial99Test_2", isInTest)
    }

    /**
     * This uses setUserProperty rather than setUserPropertyOnce, so each push replaces the
     * Mixpanel value and keeps it in step with what setIsInServerStreaksTest stores.
     */
    private fun pushServerStreaksUserProperty(isInTest: Boolean) {
        val category = if (isInTest) "has_test" else "no_test"
        mixpanelAnalyticsManager.setUserProperty(
            "202601_ServerStreaks",
            category
        )
        brazeManager.setCustomUserAttribute("202601_ServerStreaks", isInTest)
    }

    fun isInOnboardingTest() = false
    fun isInStreakTest() = true
    fun isInPricingTest() = sharedPreferences.getBoolean(PRICING_TEST, false)
    fun isInSkillsOnboardingTest() = sharedPreferences.getBoolean(SKILLS_ONBOARDING_TEST, false)
    fun isInAiOnboardingTest() = true
    fun isInServerStreaksTest() = sharedPreferences.getBoolean(SERVER_STREAKS_TEST, false)
    fun isInDesignTrial99Test() = sharedPreferences.getBoolean(DESIGN_TRIAL_99_TEST, false)
    fun isInFreemiumTest() = sharedPreferences.getBoolean(FREEMIUM_TEST, false)

    /**
     * Sets the server streaks A/B test flag for a new user.
     * Only sets the flag if it has not already been set (i.e. don't overwrite an existing flag).
     */
    fun setServerStreaksTestForNewUser() {
        // A stored false also counts as present, so a user switched off through
        // setIsInServerStreaksTest(false) stays off when this runs later.
        if (sharedPreferences.contains(SERVER_STREAKS_TEST)) return
        sharedPreferences.edit {
            putBoolean(SERVER_STREAKS_TEST, true)
        }
        // The property is pushed only when the flag is first written, so repeat calls send nothing
        // to analytics.
        pushServerStreaksUserProperty(isInTest = true)
    }

    /**
     * Sets the server streaks A/B test flag to the given value and pushes it as a user property.
     */
    fun setIsInServerStreaksTest(value: Boolean) {
        // No presence check is made, so this replaces any earlier value, including one written by
        // setServerStreaksTestForNewUser.
        sharedPreferences.edit {
            putBoolean(SERVER_STREAKS_TEST, value)
        }
        pushServerStreaksUserProperty(isInTest = value)
    }

    fun setAllActiveABTests() {
        // Server streaks are kept once set, while the design-trial group is drawn again on every
        // call.
        setServerStreaksTestForNewUser()
        setDesignTrial99Test()
    }
}
