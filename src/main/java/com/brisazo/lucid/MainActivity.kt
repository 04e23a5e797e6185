/*
 * Hosts the bottom-navigation tabs, swapping one fragment at a time into a single container, and
 * routes deep links received from AppsFlyer. Each tab has a show/hide pair keyed by a fragment
 * tag. Show reuses a fragment the FragmentManager already holds under that tag, or adds a new one.
 * Hide removes the fragment entirely. The item-selected listener shows one tab and hides all the
 * others, and both the back callback and navigateToCourses drive tab changes only by setting the
 * selected item, so they go through that same listener.
 */
package com.brisazo.lucid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import databinding.MainBinding
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.screens.course.maps.MapsFragment
import com.brisazo.lucid.ui.screens.home.HomeFragment
import com.brisazo.lucid.ui.screens.home.HomeViewModel
import com.brisazo.lucid.ui.screens.library.LibraryFragment
import com.brisazo.lucid.ui.screens.library.LibraryViewModel
import com.brisazo.lucid.ui.screens.new_home.DailyQuickReadBooks
import com.brisazo.lucid.ui.screens.new_home.NewHomeFragment
import com.brisazo.lucid.ui.screens.saved.SavedCardFragment
import com.brisazo.lucid.ui.screens.winback.WinBackActivity
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.DeeplinkLauncher
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.PaywallCloseState
import com.brisazo.lucid.util.WinBackPaywallManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : HiltMainActivity(R.layout.main_activity) {

    /**
     * Assigned in onCreate, so navigateToCourses must not be called before then.
     */
    private lateinit var binding: MainBinding

    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Each tag is used both to add a fragment and to find it again, so a tag must not be shared
     * between two tabs.
     */
    private val newHomeFragmentTag = "NewHomeFragment"
    private val homeFragmentTag = "HomeFragment"
    private val libraryFragmentTag = "LibraryFragment"
    private val savedFragmentTag = "SavedFragment"
    private val mapsFragmentTag = "MapsFragment"



    /**
     * The show branch only runs while a fragment with this tag still exists. That happens, for
     * example, after the FragmentManager restores it on recreation, because every hide removes
     * rather than hides it.
     */
    private fun showNewHomeFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(newHomeFragmentTag)
        if (fragment != null) {
            supportFragmentManager.commit {
                show(fragment)
                setReorderingAllowed(true)
            }
        } else {
            supportFragmentManager.commit {
                add<NewHomeFragment>(R.id.fragment_container, newHomeFragmentTag)
                setReorderingAllowed(true)
            }
        }

        // Logged on every call, including when the existing fragment is only shown again.
        mixpanelAnalyticsManager.track("DailyView_Appear")
    }

    /**
     * Removal discards the fragment and its state, so the next show adds a fresh NewHomeFragment.
     * A missing fragment leaves the transaction empty.
     */
    private fun hideNewHomeFragment() {
        supportFragmentManager.commit {
            supportFragmentManager.findFragmentByTag(newHomeFragmentTag)?.let {
                remove(it)
            }
            setReorderingAllowed(true)
        }

        // Logged even when no NewHomeFragment was present, since every tab other than new_home
        // calls this.
        mixpanelAnalyticsManager.track("DailyView_Disappear")
    }

    private fun showHomeFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(homeFragmentTag)
        if (fragment != null) {
            supportFragmentManager.commit {
                show(fragment)
                setReorderingAllowed(true)
            }
        } else {
            supportFragmentManager.commit {
                add<HomeFragment>(R.id.fragment_container, homeFragmentTag)
                setReorderingAllowed(true)
            }
        }
    }

    private fun hideHomeFragment() {
        supportFragmentManager.commit {
            supportFragmentManager.findFragmentByTag(homeFragmentTag)?.let {
                remove(it)
            }
            setReorderingAllowed(true)
        }
    }

    private fun showLibraryFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(libraryFragmentTag)
        if (fragment != null) {
            supportFragmentManager.commit {
                show(fragment)
                setReorderingAllowed(true)
            }
        } else {
            supportFragmentManager.commit {
                add<LibraryFragment>(R.id.fragment_container, libraryFragmentTag)
                setReorderingAllowed(true)
            }
        }
    }

    private fun hideLibraryFragment() {
        supportFragmentManager.commit {
            supportFragmentManager.findFragmentByTag(libraryFragmentTag)?.let {
                remove(it)
            }
            setReorderingAllowed(true)
        }
    }

    private fun showSavedFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(savedFragmentTag)
        if (fragment != null) {
            supportFragmentManager.commit {
                show(fragment)
                setReorderingAllowed(true)
            }
        } else {
            supportFragmentManager.commit {
                add<SavedCardFragment>(R.id.fragment_container, savedFragmentTag)
                setReorderingAllowed(true)
            }
        }
    }

    private fun hideSavedFragment() {
        supportFragmentManager.commit {
            supportFragmentManager.findFragmentByTag(savedFragmentTag)?.let {
                remove(it)
            }
            setReorderingAllowed(true)
        }
    }

    /**
     * The listener has no branch that shows maps. This is only reached on a fresh start from
     * mapboarding, and any tab selection afterwards removes the map again.
     */
    private fun showMapFragment() {
        val mapsFragment = supportFragmentManager.findFragmentByTag(mapsFragmentTag)
        if (mapsFragment != null) {
            supportFragmentManager.commit {
                show(mapsFragment)
                setReorderingAllowed(true)
            }
        } else {
            supportFragmentManager.commit {
                add<MapsFragment>(R.id.fragment_container, mapsFragmentTag)
                setReorderingAllowed(true)
            }
        }
    }

    private fun hideMapFragment() {
        supportFragmentManager.commit {
            supportFragmentManager.findFragmentByTag(mapsFragmentTag)?.let {
                remove(it)
            }
            setReorderingAllowed(true)
        }
    }

    private val libraryViewModel: LibraryViewModel by viewModels()

    @Inject lateinit var deeplinkLauncher: DeeplinkLauncher
    @Inject lateinit var sharedPref: ImprintPreferences
    @Inject lateinit var mixpanelAnalyticsManager: MixpanelAnalyticsManager
    @Inject lateinit var abTestManager: ABTestManager
    @Inject lateinit var winBackManager: WinBackPaywallManager

    companion object {
        const val START_FROM_MAPBOARDING = "start_from_mapboarding"

        /**
         * NEW_TASK together with CLEAR_TASK finishes every activity already in the task, so
         * MainActivity starts as its only activity.
         */
        fun launchMainAndClearStack(context: Context) {
            Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }.also { context.startActivity(it) }
        }
        fun launchWithMap(context: Context) {
            Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // onCreate reads this flag to open the map tab instead of the daily tab, and to
                // skip the win-back paywall.
                putExtra(START_FROM_MAPBOARDING, true)
            }.also { context.startActivity(it) }
        }
    }

    fun navigateToCourses() {
        // Setting the selected id fires the item-selected listener, which shows HomeFragment and
        // removes the other tabs.
        binding.bottomNav.selectedItemId = R.id.home
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = MainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Pads the root by the system bar and display-cutout insets so content is not drawn under
        // them when edge-to-edge is on.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom)

            // Consuming the insets stops them from being dispatched to child views, which would
            // otherwise pad themselves a second time.
            WindowInsetsCompat.CONSUMED
        }

        // Back from library or maps returns to the first tab; otherwise the activity closes
        onBackPressedDispatcher.addCallback(this) {
            val libraryFragment = supportFragmentManager.findFragmentByTag(libraryFragmentTag)
            val mapFragment = supportFragmentManager.findFragmentByTag(mapsFragmentTag)
            when {
                libraryFragment?.isVisible == true -> {
                    // Menu index 0 is used rather than a fixed id, so reordering the menu changes
                    // where back leads.
                    val homeMenuItem = binding.bottomNav.menu.getItem(0)
                    binding.bottomNav.selectedItemId = homeMenuItem.itemId
                }
                mapFragment?.isVisible == true -> {
                    val homeMenuItem = binding.bottomNav.menu.getItem(0)
                    binding.bottomNav.selectedItemId = homeMenuItem.itemId
                }
                else -> finish()
            }
        }

        listenForDeeplinks()

        // Each branch lists every tab once, which keeps at most one tab fragment in the container.
        // A new tab must add its hide call to every branch.
        binding.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.home -> {
                    hideNewHomeFragment()
                    showHomeFragment()
                    hideLibraryFragment()
                    hideSavedFragment()
                    hideMapFragment()
                }
                R.id.library -> {
                    hideNewHomeFragment()
                    hideHomeFragment()
                    showLibraryFragment()
                    // Runs each time the library tab is selected, right after its fragment is
                    // shown or added.
                    libraryViewModel.resetCount()
                    hideSavedFragment()
                    hideMapFragment()
                }
                R.id.new_home -> {
                    showNewHomeFragment()
                    hideHomeFragment()
                    hideLibraryFragment()
                    hideSavedFragment()
                    hideMapFragment()
                }
                R.id.saved -> {
                    hideNewHomeFragment()
                    hideHomeFragment()
                    hideLibraryFragment()
                    showSavedFragment()
                    hideMapFragment()
                }
                else -> { return@setOnItemSelectedListener false }
            }
            // Returning true marks the tapped item as selected in the bar.
            return@setOnItemSelectedListener true
        }

        // The null check limits this to a first launch. After recreation the FragmentManager
        // restores whatever fragment was present, and adding another would duplicate it.
        if (savedInstanceState == null && intent.getBooleanExtra(START_FROM_MAPBOARDING, false)) {
            showMapFragment()
            // Returning early skips both the daily tab and the win-back screen for users coming
            // from mapboarding.
            return
        }

        if (savedInstanceState == null) {
            // No bottom-nav item is selected here, so the bar's highlighted item may differ from
            // the daily fragment shown at startup.
            showNewHomeFragment()
            // Non-premium users get the win-back screen on top of the daily tab on every fresh
            // launch.
            if (!sharedPref.userIsPremium) startActivity(
                WinBackActivity.getIntent(this, PaywallCloseState.LOW)
            )
        }

    }

    override fun onResume() {
        super.onResume()
        // Refreshed on each resume so premium state changed on another screen, such as a paywall,
        // is picked up when returning here.
        homeViewModel.updateIsPremium()
    }

    private fun listenForDeeplinks() {
        // Registers a callback with the AppsFlyer singleton. It runs whenever AppsFlyer resolves a
        // deep link, and a result without a deep link is ignored.
        AppsFlyerLib.getInstance().subscribeForDeepLink { dlResult: DeepLinkResult ->
            val deepLink = dlResult.deepLink ?: return@subscribeForDeepLink
            // The value is compared as text. Three fixed names get special handling, and anything
            // else is treated as a node id.
            val deepLinkNode = deepLink.deepLinkValue.toString()
            // Launching in lifecycleScope ties the work to this activity, so it is cancelled if
            // the activity is destroyed.
            lifecycleScope.launch {
                when(deepLinkNode) {
                    "daily_quick_read" -> {
                        // When refresh yields null, nothing is opened. Otherwise the returned id
                        // is launched with the paywall bypassed, unlike the generic branch below.
                        DailyQuickReadBooks.refresh(sharedPref)?.let {
                            deeplinkLauncher.launchNode(
                                context = this@MainActivity,
                                nodeId = it,
                                bypassPaywall = true,
                            )
                        }
                    }
                    "recent_maps_overview" -> {
                        // Both recent_map cases delegate to the launcher, which decides which
                        // screen or card was last opened.
                        deeplinkLauncher.openLastMapScreen(this@MainActivity)
                    }
                    "recent_map_content" -> {
                        deeplinkLauncher.openLastMapCard(this@MainActivity)
                    }
                    else -> {
                        // The generic branch keeps the launcher's default paywall behaviour.
                        deeplinkLauncher.launchNode(this@MainActivity, deepLinkNode)
                    }
                }
            }
        }
    }

}
