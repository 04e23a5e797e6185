/*
 * Provides the app's analytics, media, paywall, purchase, review, AppsFlyer, Braze and A/B-test
 * managers to Hilt. Hilt builds them in dependency order, not declaration order. MixpanelAPI feeds
 * MixpanelAnalyticsManager, which in turn feeds PurchaseHelper, AppsFlyerEventTracker and
 * ABTestManager. provideBraze feeds BrazeManager, which ABTestManager also uses.
 * ImprintPreferences is shared across the managers that take it.
 */
package com.brisazo.lucid.di

import android.content.Context
import app.braze.BrazeManager
import api.BunnyCdnService
import com.braze.Braze
import com.google.android.play.core.review.ReviewManagerFactory
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.brisazo.lucid.analytics.appsflyer.AppsFlyerEventTracker
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.MediaManager
import com.brisazo.lucid.util.PaywallHelper
import com.brisazo.lucid.util.PurchaseHelper
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.WinBackPaywallManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import app.review.InAppReviewManager
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Each provider here is a singleton, so every injection gets the same manager. The Mixpanel and
 * Braze SDK objects come from their getInstance calls.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideMixpanelAPI(
        @ApplicationContext appContext: Context
    ): MixpanelAPI {
        // Because the provider is a singleton, Hilt calls getInstance only once and caches the
        // result.
        return MixpanelAPI.getInstance(appContext, "YOUR_MIXPANEL_TOKEN", true)
    }

    @Provides
    @Singleton
    fun providesMixPanelAnalyticsManager(
        contentNodeRepository: ContentNodeRepository,
        sharedPref: ImprintPreferences,
        mixpanelAPI: MixpanelAPI,
    ): MixpanelAnalyticsManager {
        // mixpanelAPI comes from provideMixpanelAPI, so every analytics call uses that one SDK
        // instance.
        return MixpanelAnalyticsManager(contentNodeRepository, sharedPref, mixpanelAPI)
    }

    @Provides
    @Singleton
    fun providesMediaManager(
        @ApplicationContext appContext: Context,
        bunnyCdnService: BunnyCdnService
    ): MediaManager {
        return MediaManager(appContext, bunnyCdnService)
    }

    /**
     * PaywallHelper and WinBackPaywallManager each receive the same ImprintPreferences instance,
     * so they read and write the same stored values.
     */
    @Provides
    @Singleton
    fun providesPaywallManager(sharedPref: ImprintPreferences): PaywallHelper {
        return PaywallHelper(sharedPref)
    }

    @Provides
    @Singleton
    fun providesWinBackManager(sharedPref: ImprintPreferences): WinBackPaywallManager {
        return WinBackPaywallManager(sharedPref)
    }

    @Provides
    @Singleton
    fun providesPurchaseHelper(
        sharedPref: ImprintPreferences,
        mixpanelAnalyticsManager: MixpanelAnalyticsManager,
        appScope: CoroutineScope,
    ): PurchaseHelper {
        // appScope is the SupervisorJob scope from AppScopeModule, so work PurchaseHelper launches
        // on it is not cancelled when any screen goes away.
        return PurchaseHelper(sharedPref, mixpanelAnalyticsManager, appScope)
    }

    @Provides
    @Singleton
    fun providesInAppReviewManager(
        @ApplicationContext context: Context,
        sharedPref: ImprintPreferences,
    ): InAppReviewManager {
        // Falls back to the injected context itself if applicationContext returns null.
        val applicationContext = context.applicationContext ?: context
        // This ReviewManager is created once and is kept by the single InAppReviewManager for the
        // life of the process.
        val reviewManager = ReviewManagerFactory.create(applicationContext)
        return InAppReviewManager(reviewManager, sharedPref)
    }

    @Provides
    @Singleton
    fun providesAppsflyerManager(
        @ApplicationContext appContext: Context,
        mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    ): AppsFlyerEventTracker {
        return AppsFlyerEventTracker(appContext, mixpanelAnalyticsManager)
    }

    @Provides
    @Singleton
    fun providesBrazeManager(
        @ApplicationContext appContext: Context,
        braze: Braze,
    ): BrazeManager {
        // braze is the instance from provideBraze below, which Hilt resolves first despite the
        // declaration order.
        return BrazeManager(appContext, braze)
    }

    @Provides
    @Singleton
    fun provideBraze(
        @ApplicationContext appContext: Context,
    ): Braze {
        return Braze.getInstance(appContext)
    }

    @Provides
    @Singleton
    fun providesABTestManager(
        @ApplicationContext context: Context,
        mixpanelAnalyticsManager: MixpanelAnalyticsManager,
        brazeManager: BrazeManager,
    ): ABTestManager {
        // Building this manager requires both the MixpanelAnalyticsManager chain and the
        // BrazeManager chain to be built first.
        return ABTestManager(context, mixpanelAnalyticsManager, brazeManager)
    }

}
