/*
 * Checks the mod list screen inside a real MainActivity: order and pictures, search, the share and
 * review icons, opening details, and the interstitial that every third open waits on. Each test
 * resets the static open counter before launch, so the third tap within a test is the one that
 * meets the ad. Views are always read through the current activity, because the rotation test
 * swaps it.
 */
package com.seldaza.dinosaur_minecraft_mod_creature

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seldaza.dinosaur_minecraft_mod_creature.domain.model.modsList
import com.seldaza.dinosaur_minecraft_mod_creature.ui.activity.MainActivity
import com.seldaza.dinosaur_minecraft_mod_creature.ui.fragment.ModDetailsFragment
import com.seldaza.dinosaur_minecraft_mod_creature.ui.fragment.ModsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ListScreenTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        ModsFragment.OPEN_DETAILS_COUNT = 0
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idle()
    }

    private val list get() = activity.findViewById<RecyclerView>(R.id.recyclerViewMods)

    /**
     * The !! fails for a row that is not laid out, so callers scroll and idle first.
     */
    private fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun browseShowsEveryModHighestIdFirstWithItsPicture() {
        val newest = modsList.single { it.id == 36 }
        // The picture is served before start() launches a fresh activity, so its request finds
        // these bytes; start() also replaces controller and activity.
        CatalogueServer.serve(newest.thumb, File("src/main/res/drawable/ic_install.png").readBytes())
        start()
        // 37 rows, with id 36 on top and, checked below, id 0 at the bottom.
        assertEquals(37, list.adapter!!.itemCount)
        assertEquals(newest.title, row(0).findViewById<TextView>(R.id.txtModTitle).text)
        waitUntil { row(0).findViewById<ImageView>(R.id.imgModPicture).drawable != null }
        // Scrolling and idling lay out row 36 before row() reads it.
        list.scrollToPosition(36)
        idle()
        assertEquals(modsList.single { it.id == 0 }.title, row(36).findViewById<TextView>(R.id.txtModTitle).text)
    }

    @Test
    fun searchFiltersTitlesIgnoringCaseAndClearingGivesAllBack() {
        val search = activity.findViewById<EditText>(R.id.edtSearch)
        val expected = modsList.count { it.title.lowercase().contains("jurassic") }
        // The word must match some titles but not all 37, or the count check would prove nothing.
        assertTrue(expected in 1..36)
        search.setText("JURASSIC")
        // setText filters at once, with no idle, and the upper-case query still matches lower-case
        // titles.
        assertEquals(expected, list.adapter!!.itemCount)
        search.setText("no such mod")
        assertEquals(0, list.adapter!!.itemCount)
        search.setText("")
        assertEquals(37, list.adapter!!.itemCount)
    }

    @Test
    fun shareOffersTheStoreLinkAsText() {
        activity.findViewById<View>(R.id.imgShareApp).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=${activity.packageName}"))
    }

    @Test
    fun reviewIconThanks() {
        activity.findViewById<View>(R.id.imgReview).performClick()
        assertEquals("Review Completed, Thanks You!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tapOpensDetailsOfThatModById() {
        row(1).performClick()
        idle()
        val details = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(details is ModDetailsFragment)
        // Row 1 holds id 35, and that id is what reaches the details screen, not the position 1.
        assertEquals(35, details!!.requireArguments().getInt("mod_id"))
    }

    private fun shownMod() = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        as? ModDetailsFragment)?.requireArguments()?.getInt("mod_id")

    /** Taps twice (back in between), then taps row 1 as the third open, which waits on an ad. */
    private fun thirdTap() {
        // The two opens, with back in between, use up counts one and two. The tap on row 1 is then
        // the third and is held for the interstitial.
        repeat(2) {
            row(0).performClick()
            idle()
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
        }
        row(1).performClick()
    }

    private fun thirdTapNavigatesOnlyFromTheAdCallback() {
        thirdTap()
        // The latest dialog is the loading one shown while the interstitial loads; nothing has
        // navigated yet.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        assertEquals(null, shownMod())
        // 300 ms covers the load and the 200 ms wait after it. Only then is the loading dialog
        // gone and id 35 shown.
        idle(300)
        assertTrue(!loading.isShowing)
        assertEquals(35, shownMod())
    }

    @Test
    fun everyThirdTapLoadsAnInterstitialThenNavigates() = thirdTapNavigatesOnlyFromTheAdCallback()

    @Test
    fun failedInterstitialLoadStillNavigates() {
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Offline, the interstitial load fails, yet the same path must still navigate.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        thirdTapNavigatesOnlyFromTheAdCallback()
    }

    @Test
    fun rotatingBetweenTheInterstitialAndTheNavigationKeepsTheList() {
        // Recreates 100 ms into the wait. The destroyed activity's pending navigation must not
        // replace the list on the new one.
        thirdTap()
        idle(100)
        controller.recreate()
        activity = controller.get()
        idle(300)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ModsFragment)
    }
}
