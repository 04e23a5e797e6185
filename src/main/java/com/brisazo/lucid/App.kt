/*
 * Starts the app process by configuring analytics, purchases, attribution and push SDKs, running
 * one-off preference migrations and starting repository listeners, and it also builds Coil's image
 * loader. After onCreate, three registered callbacks keep working: a process lifecycle observer
 * that syncs narration watermarks and server streaks each time the app comes to the foreground,
 * activity callbacks that pair Start Session and End Session events through a stored flag, and a
 * Braze push subscription. That subscription routes an opened notification to a node, a map
 * screen, MainActivity or onboarding, depending on its payload and on whether onboarding is
 * complete.
 */
package com.brisazo.lucid

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.enums.BrazePushEventType
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.brisazo.lucid.repositories.ProductsRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.repositories.teach.TeachMapRepository
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemium
import com.brisazo.lucid.ui.screens.new_home.DailyQuickReadBooks
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreakRepository
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.DeeplinkLauncher
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.audio.NarrationRepository
import com.brisazo.lucid.firebase.FirebaseSyncer
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.getOfferingsWith
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import app.braze.BrazeManager

@HiltAndroidApp
class App : HiltApplicationBase(), ImageLoaderFactory {

    /**
     * Runs the suspending work started from onCreate, the lifecycle observer and push handling, so
     * none of it blocks the main thread's startup.
     */
    @Inject
    lateinit var appScope: CoroutineScope

    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var firebaseSyncer: FirebaseSyncer
    @Inject lateinit var mixpanelAnalyticsManager: MixpanelAnalyticsManager
    @Inject lateinit var brazeManager: BrazeManager
    @Inject lateinit var sharedPref: ImprintPreferences
    @Inject lateinit var serverStreakRepository: ServerStreakRepository
    @Inject lateinit var abTestManager: ABTestManager
    @Inject lateinit var lessonAudioRepository: NarrationRepository
    @Inject lateinit var productsRepository: ProductsRepository
    @Inject lateinit var teachMapRepository: TeachMapRepository
    @Inject lateinit var deeplinkLauncher: DeeplinkLauncher

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because this starts an activity from the application
     * context; SINGLE_TOP reuses MainActivity if it is already on top.
     */
    private fun launchMainActivity() {
        val i = Intent()
        i.setClass(this, MainActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
    }

    /**
     * A null id opens nothing; otherwise the launcher call runs in a coroutine on the main
     * dispatcher, in a new scope rather than appScope.
     */
    private fun launchNode(nodeId: String?, freeRead: Boolean) {
        if (nodeId != null) {
            CoroutineScope(Dispatchers.Main).launch {
                deeplinkLauncher.launchNodeFromAppContext(
                    this@App, nodeId, freeRead
                )
            }
        }
    }

    /**
     * Uses the same flags as launchMainActivity for the same reason, since push handling may start
     * it with no activity running.
     */
    private fun launchOnboarding() {
        val i = Intent()
        i.setClass(this, OnboardingFreemium::class.java)
        i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
    }

    /**
     * Turns the older boolean interest flag into an interest in one specific map id; the boolean
     * itself is left as it is.
     */
    private fun migrateMapInterest() {
        if (sharedPref.interestedInMaps) {
            sharedPref.addInterestInMap("-NVpoVvj5wOL10pwgKhQ")
            mixpanelAnalyticsManager.track("DEV_ANDROID_MIGRATE_INTERESTED_MAPS")
        }
    }

    /**
     * Returns null when cacheDir is null, and Coil then builds the loader with no disk cache; 0.1
     * caps the cache at a tenth of the space Coil measures for that directory.
     */
    private fun createDiskImageCache(): DiskCache? {
        return cacheDir?.let { cacheDirSafe ->
            DiskCache.Builder()
                .directory(cacheDirSafe.resolve("image_cache"))
                .maxSizePercent(0.1)
                .build()
        }
    }


    /**
     * Only the current offering's annual package counts: the user is marked trial-eligible exactly
     * when its default option has a free phase, and on error the stored value is left unchanged.
     */
    private fun refreshTrialEligibility() {
        Purchases.sharedInstance.getOfferingsWith(
            onError = { error ->
                Timber.d("Failed to fetch offerings for trial eligibility: ${error.message}")
                FirebaseCrashlytics.getInstance().log("Trial eligibility fetch failed: ${error.message}")
            },
            onSuccess = { offerings ->
                val annual = offerings.current?.annual
                val freePhase = annual?.product?.defaultOption?.freePhase
                sharedPref.setTrialEligible(freePhase != null)
            }
        )
    }

    /**
     * Examples: with no stored code, 183 is written and no migration runs, so fresh installs skip
     * it; a stored 170 migrates and then writes 183; a stored 183 or higher does nothing.
     */
    private fun runOnAppUpdated() {
        val storedVersionCode = sharedPref.getAppVersionCode()
        when {
            storedVersionCode == null -> { sharedPref.setAppVersionCode(183); return }
            storedVersionCode < 183 -> { migrateMapInterest(); sharedPref.setAppVersionCode(183) }
        }
    }

    /**
     * The stored flag makes A/B assignment and first-install tracking run once per install, as
     * long as preferences persist.
     */
    private fun runOnFirstLaunchOnly() {
        if (!sharedPref.hasAppLaunchedBefore()) {
            abTestManager.setAllActiveABTests()
            sharedPref.setAppHasLaunchedBefore()
            mixpanelAnalyticsManager.setFirstInstallVersion()
        }
    }

    /**
     * waitForCustomerUserId(true) holds AppsFlyer's reporting until a customer user id is set;
     * init, with the key from resources and no conversion listener, must come before start.
     */
    private fun setupAppsflyer() {
        val afInstance = AppsFlyerLib.getInstance()
        afInstance.waitForCustomerUserId(true)
        afInstance.init(getString(R.string.appsflyer_sdk_dev_key), null, this)
        afInstance.start(this)
    }

    /**
     * Coil calls this to build its shared loader: the memory cache may use a quarter of the memory
     * Coil allows the app, and the disk cache comes from createDiskImageCache.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .memoryCache {
                MemoryCache.Builder(this)
                    .maxSizePercent(0.25)
                    .build()
            }
            .diskCache {
                createDiskImageCache()
            }
            .build()
    }

    override fun onCreate() {
        // No merged manifest starts Firebase here, so it starts from the settings in res before the
        // injected singletons are built.
        FirebaseApp.initializeApp(this)
        super.onCreate()

        val countryCode = Locale.getDefault().country
        // Sent on every process start, not only the first launch.
        mixpanelAnalyticsManager.trackEventWithOneParam("Dev_Android_Country", "country", countryCode)
        // Compose code reading LocalAnalytics gets this manager, so the assignment has to happen
        // before any activity composes.
        LocalAnalytics = staticCompositionLocalOf { mixpanelAnalyticsManager }
        // Configuring must come before refreshTrialEligibility and the app-instance-id listener,
        // because both use Purchases.sharedInstance.
        Purchases.configure(
            PurchasesConfiguration.Builder(this, "REVENUECAT_API_KEY")
                .build()
        )
        refreshTrialEligibility()
        // Products load in the background; onCreate does not wait for them.
        appScope.launch { productsRepository.ensureLoaded() }
        // The id arrives asynchronously and reaches RevenueCat only on success.
        FirebaseAnalytics.getInstance(this).getAppInstanceId().addOnSuccessListener { appInstanceId ->
            Purchases.sharedInstance.setFirebaseAppInstanceID(appInstanceId)
        }
        setupAppsflyer()
        userRepository.signInAnonymouslyIfLoggedOut(this)

        // Registered during onCreate so Braze sees the lifecycle of every activity from the first
        // one on.
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener(true))

        // Preferences are initialized first so the Mixpanel sync reads settled values.
        sharedPref.initializeNarrationPreferences()
        mixpanelAnalyticsManager.syncNarrationPreference()

        // The first-launch check runs before the version check; on a fresh install runOnAppUpdated
        // then only records 183.
        runOnFirstLaunchOnly()
        runOnAppUpdated()
        firebaseSyncer.startListeningForHomeScreen()
        teachMapRepository.startListening()

        // onStart fires each time the process returns to the foreground, so watermark sync repeats
        // on each return, and streak listening starts only for a signed-in user in the server
        // streaks test.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                appScope.launch { lessonAudioRepository.syncWatermarks(sharedPref.narrationVoiceId()) }
                val uid = FirebaseAuth.getInstance().currentUser?.uid
                if (uid != null && abTestManager.isInServerStreaksTest()) {
                    serverStreakRepository.startListening(uid)
                    appScope.launch { serverStreakRepository.triggerCalculateStreakOnBackend(uid) }
                }
            }
        })

        registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}

            // Because the flag is stored in preferences, Start Session is tracked once and not
            // again until the stopped branch below clears it.
            override fun onActivityResumed(activity: Activity) {
                if (!sharedPref.getSessionAlreadyStarted()) {
                    mixpanelAnalyticsManager.track("Start Session")
                    sharedPref.setSessionAlreadyStarted(true)
                }
            }
            // getMyMemoryState fills in the process importance; moving between the app's own
            // activities keeps it foreground, so the session ends only when the app as a whole
            // leaves the foreground.
            override fun onActivityStopped(activity: Activity) {
                val activityManager = ActivityManager.RunningAppProcessInfo()
                ActivityManager.getMyMemoryState(activityManager)
                if (activityManager.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    sharedPref.setSessionAlreadyStarted(false)
                    mixpanelAnalyticsManager.track("End Session")
                    mixpanelAnalyticsManager.flush()
                }
            }
            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}
        })
        Braze.getInstance(this).subscribeToPushNotificationEvents { event ->
            val nodeId = event.notificationPayload.brazeExtras.getString("node_Id")
            when (event.eventType) {
                // Only opened notifications are handled; every other event type is ignored.
                BrazePushEventType.NOTIFICATION_OPENED -> {
                    if (nodeId != null) {
                        mixpanelAnalyticsManager.trackDevEvent("DeeplinkReceived", mapOf("Node Id" to nodeId))
                        if (sharedPref.hasCompletedOnboarding) {
                            when (nodeId) {
                                "daily_quick_read" -> {
                                    // refresh picks the free quick read; if it returns null,
                                    // nothing opens.
                                    val freeQr = DailyQuickReadBooks.refresh(sharedPref)
                                    if (freeQr != null) launchNode(freeQr, true)
                                }
                                "recent_map_content" -> {
                                    // openLastMapCard runs in appScope, while openLastMapScreen
                                    // below is called directly.
                                    appScope.launch { deeplinkLauncher.openLastMapCard(this@App) }
                                }
                                "recent_map_overview" -> deeplinkLauncher.openLastMapScreen(this@App)
                                else -> launchNode(nodeId, false)
                            }
                        } else {
                            // A user who has not finished onboarding is sent to onboarding
                            // instead, and the node id is only logged.
                            launchOnboarding()
                            mixpanelAnalyticsManager.trackDevEvent(
                                "DeeplinkSentToOnboarding",
                                mapOf("Node Id" to nodeId)
                            )
                        }
                    } else {
                        // A push with no node id opens MainActivity or onboarding, depending on
                        // onboarding state.
                        if (sharedPref.hasCompletedOnboarding) {
                            launchMainActivity()
                            mixpanelAnalyticsManager.trackDevEvent("MainLaunchedFromNotification")
                        } else {
                            launchOnboarding()
                            mixpanelAnalyticsManager.trackDevEvent("OnboardingLaunchedFromNotification")
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
