package com.seldaza.dinosaur_minecraft_mod_creature

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seldaza.dinosaur_minecraft_mod_creature.domain.model.modsList
import com.seldaza.dinosaur_minecraft_mod_creature.ui.activity.MainActivity
import com.seldaza.dinosaur_minecraft_mod_creature.ui.dialog.AdDialogFragment
import com.seldaza.dinosaur_minecraft_mod_creature.ui.fragment.ModsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class DetailsScreenTest {
    private lateinit var activity: MainActivity
    private lateinit var downloads: File
    private val mod = modsList[0]

    @Before
    fun start() {
        ModsFragment.OPEN_DETAILS_COUNT = 0
        val storage = Files.createTempDirectory("storage")
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
        downloads = File(storage.toFile(), "Download")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun openFirstMod() {
        view<RecyclerView>(R.id.recyclerViewMods).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
    }

    @Test
    fun detailsShowTitleAndFetchedDescriptionAndBackReturns() {
        CatalogueServer.serve(mod.description, "<p>Raptors roam here.</p>".toByteArray())
        openFirstMod()
        assertEquals(mod.title, view<TextView>(R.id.txtModTitle).text)
        waitUntil { view<View>(R.id.constraintDownload).visibility == View.VISIBLE }
        assertEquals(View.GONE, view<View>(R.id.viewShimmer).visibility)
        val page = shadowOf(view<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        assertTrue(page.contains("mollen_regular.otf") && page.endsWith("<p>Raptors roam here.</p>"))
        assertEquals("DOWNLOAD  ( ${mod.version} )", view<Button>(R.id.btnDownload).text)

        view<View>(R.id.imgBack).performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ModsFragment)
    }

    @Test
    fun failedDescriptionFetchShowsTheErrorAndKeepsTheShimmer() {
        CatalogueServer.serve(mod.description, ByteArray(0), status = 500)
        openFirstMod()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(
            "An error occurred while attempting to retrieve additional information and photos.",
            ShadowToast.getTextOfLatestToast()
        )
        assertEquals(View.VISIBLE, view<View>(R.id.viewShimmer).visibility)
        assertEquals(View.GONE, view<View>(R.id.constraintDownload).visibility)
    }
}
