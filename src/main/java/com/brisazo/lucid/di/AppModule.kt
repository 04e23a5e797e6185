package com.brisazo.lucid.di

import android.content.Context
import app.braze.BrazeManager
import cdn.BunnyCdnService
import com.braze.Braze
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.brisazo.lucid.analytics.appsflyer.AppsFlyerEventTracker
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.MediaManager
import com.brisazo.lucid.util.PaywallHelper
import com.brisazo.lucid.util.PurchaseHelper
import com.brisazo.lucid.util.SharedPrefs
import com.brisazo.lucid.util.WinBackPaywallManager
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import app.review.InAppReviewManager

/**
 * No provider here is scoped, so each injection builds a new manager. The Mixpanel and Braze SDK
 * objects come from their getInstance calls.
 */
object AppModule {

    @Provides
    fun provideMixpanelAPI(
        @ApplicationContext appContext: Context
    ): MixpanelAPI {
        return MixpanelAPI.getInstance(appContext, "YOUR_MIXPANEL_TOKEN")
    }

    @Provides
    fun providesMixPanelAnalyticsManager(
        contentNodeRepository: ContentNodeRepository,
        sharedPref: SharedPrefs,
        mixpanelAPI: MixpanelAPI,
    ): MixpanelAnalyticsManager {
        // Uses the MixpanelAPI from provideMixpanelAPI.
        return MixpanelAnalyticsManager(contentNodeRepository, sharedPref, mixpanelAPI)
    }

    @Provides
    fun providesMediaManager(
        @ApplicationContext appContext: Context,
        bunnyCdnService: BunnyCdnService
    ): MediaManager {
        return MediaManager(appContext, bunnyCdnService)
    }

    @Provides
    fun providesPaywallManager(sharedPref: SharedPrefs): PaywallHelper {
        return PaywallHelper(sharedPref)
    }

    @Provides
    fun providesWinBackManager(sharedPref: SharedPrefs): WinBackPaywallManager {
        return WinBackPaywallManager(sharedPref)
    }

    @Provides
    fun providesPurchaseHelper(
        sharedPref: SharedPrefs,
        mixpanelAnalyticsManager: MixpanelAnalyticsManager,
        appScope: CoroutineScope,
    ): PurchaseHelper {
        // Receives the CoroutineScope provided by AppScopeModule.
        return PurchaseHelper(sharedPref, mixpanelAnalyticsManager, appScope)
    }

    @Provides
    fun providesInAppReviewManager(
        @ApplicationContext context: Context,
        sharedPref: SharedPrefs,
    ): InAppReviewManager {
        // Falls back to the injected context when applicationContext is null.
        val applicationContext = context.applicationContext ?: context
        val reviewService = ud.i_2(applicationContext)
        val reviewManager = ud.f_2(reviewService)
        return InAppReviewManager(reviewManager, sharedPref)
    }

    @Provides
    fun providesAppsflyerManager(
        @ApplicationContext appContext: Context,
        mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    ): AppsFlyerEventTracker {
        return AppsFlyerEventTracker(appContext, mixpanelAnalyticsManager)
    }

    @Provides
    fun providesBrazeManager(
        @ApplicationContext appContext: Context,
        braze: Braze,
    ): BrazeManager {
        // Takes the Braze instance from provideBraze.
        return BrazeManager(appContext, braze)
    }

    @Provides
    fun provideBraze(
        @ApplicationContext appContext: Context,
    ): Braze {
        return Braze.getInstance(appContext)
    }

    @Provides
    fun providesABTestManager(
        @ApplicationContext context: Context,
        mixpanelAnalyticsManager: MixpanelAnalyticsManager,
        brazeManager: BrazeManager,
    ): ABTestManager {
        // Needs both the Mixpanel and Braze managers, so both are built before this one.
        return ABTestManager(context, mixpanelAnalyticsManager, brazeManager)
    }

}
