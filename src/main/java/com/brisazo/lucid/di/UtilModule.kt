/*
 * Supplies two app-wide singletons to Hilt. The first is a DeeplinkLauncher assembled from
 * repositories and helpers bound in the singleton graph; the second is a HapticFeedback built on
 * the application context. Each is created once per application component and shared.
 */
package com.brisazo.lucid.di

import android.content.Context
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.ContentRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.DeeplinkLauncher
import com.brisazo.lucid.util.HapticFeedback
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.PaywallHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UtilModule {

    /**
     * Its ContentRepository is the ContentNodeRepository bound in the repository module.
     * UserRepository and ProgressPointsRepository are those same shared singletons, so creating
     * the launcher first builds the whole UserRepository chain.
     */
    @Provides
    @Singleton
    fun provideDeepLinkLauncher(
        contentNodeRepository: ContentRepository,
        userRepository: UserRepository,
        mixpanelAnalyticsManager: MixpanelAnalyticsManager,
        sharedPref: ImprintPreferences,
        abTestManager: ABTestManager,
        paywallManager: PaywallHelper,
        progressPointsRepository: ProgressPointsRepository
    ): DeeplinkLauncher {
        return DeeplinkLauncher(
            contentNodeRepository = contentNodeRepository,
            userRepository = userRepository,
            mixpanelAnalyticsManager = mixpanelAnalyticsManager,
            sharedPref = sharedPref,
            abTestManager = abTestManager,
            paywallManager = paywallManager,
            progressPointsRepository = progressPointsRepository
        )
    }

    @Provides
    @Singleton
    fun providesHapticFeedback(@ApplicationContext appContext: Context): HapticFeedback {
        return HapticFeedback(appContext)
    }
}
