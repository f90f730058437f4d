/*
 * Checks what a launch sets up: the list fragment, one banner in the ad container, and ads
 * initialised only after consent allows them. Counts come from ShadowLog lines tagged MobileAds
 * and BannerAd. These lines accumulate over the whole test, so the second launch's count includes
 * the first.
 */
package com.seldaza.dinosaur_minecraft_mod_creature

import android.widget.LinearLayout
import com.google.android.gms.ads.AdView
import com.seldaza.dinosaur_minecraft_mod_creature.ui.activity.MainActivity
import com.seldaza.dinosaur_minecraft_mod_creature.ui.fragment.ModsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun mobileAdsInitializations() = ShadowLog.getLogsForTag("MobileAds").size

    @Test
    fun startShowsTheListAndOneBanner() {
        val activity = start()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ModsFragment)
        val adContainer = activity.findViewById<LinearLayout>(R.id.ad_container)
        assertEquals(1, adContainer.childCount)
        assertTrue(adContainer.getChildAt(0) is AdView)
    }

    @Test
    fun consentThatAllowsAdsInitialisesMobileAdsOnceAndOnlyThenLoadsTheBanner() {
        start()
        assertEquals(1, mobileAdsInitializations())
        // A first start has no stored consent: the banner is requested once the update allows ads.
        val tags = ShadowLog.getLogs().map { it.tag }
        // With no BannerAd line, indexOf gives -1 and the range 0 until -1 is empty, so this fails
        // as well when the banner request is missing.
        assertTrue(tags.indexOf("MobileAds") in 0 until tags.indexOf("BannerAd"))
        assertEquals(1, tags.count { it == "BannerAd" })
        // The next start finds the consent stored and also hears the update: still once.
        start()
        // 2 means the second launch initialised exactly once more, although it both finds stored
        // consent and hears the update.
        assertEquals(2, mobileAdsInitializations())
    }
}
