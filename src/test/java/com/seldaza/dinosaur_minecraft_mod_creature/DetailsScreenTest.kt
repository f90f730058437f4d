/*
 * Exercises the mod details screen inside a real MainActivity: the description fetch, the download
 * behind the rewarded-ad prompt, the hand-off to install, and the rate-us dialog. Each test starts
 * from a fresh temp folder used as external storage, with the open counter reset. CatalogueServer
 * answers the description and file URLs. idle and waitUntil drive the main looper while the
 * network and download threads finish. Helpers must run in order: openFirstMod, then tapDownload,
 * then join on the prompt.
 */
package com.seldaza.dinosaur_minecraft_mod_creature

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixuea.android.downloader.DownloadManager
import com.ixuea.android.downloader.DownloadService
import com.ixuea.android.downloader.domain.DownloadInfo
import com.seldaza.dinosaur_minecraft_mod_creature.domain.model.modsList
import com.seldaza.dinosaur_minecraft_mod_creature.ui.activity.MainActivity
import com.seldaza.dinosaur_minecraft_mod_creature.ui.dialog.AdDialogFragment
import com.seldaza.dinosaur_minecraft_mod_creature.ui.fragment.ModsFragment
import com.seldaza.dinosaur_minecraft_mod_creature.utils.mustShowRateUsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class DetailsScreenTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var downloads: File
    private val mod = modsList[0]

    @Before
    fun start() {
        // The counter is static and outlives each test. Without this reset, which open meets the
        // interstitial would depend on the tests that ran before.
        ModsFragment.OPEN_DETAILS_COUNT = 0
        val storage = Files.createTempDirectory("storage")
        // The storage root and the public folder are the same temp folder, so the app's downloads
        // land in storage/Download, where modFile looks.
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
        downloads = File(storage.toFile(), "Download")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // Lets the first frames lay out the list, so row 0 has a view holder when openFirstMod
        // looks for it.
        idle()
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** Every third opening waits 200 ms after its interstitial, so the wait covers it. */
    private fun openFirstMod() {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !!
        // then fails the test.
        view<RecyclerView>(R.id.recyclerViewMods).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(300)
    }

    @Test
    fun detailsShowTitleAndFetchedDescriptionAndBackReturns() {
        CatalogueServer.serve(mod.description, "<p>Raptors roam here.</p>".toByteArray())
        openFirstMod()
        assertEquals(mod.title, view<TextView>(R.id.txtModTitle).text)
        // The description arrives from a worker thread. The download area turning visible marks
        // the point where the page has been loaded.
        waitUntil { view<View>(R.id.constraintDownload).visibility == View.VISIBLE }
        assertEquals(View.GONE, view<View>(R.id.viewShimmer).visibility)
        val page = shadowOf(view<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        // The loaded page starts with the app's font setup and ends with the fetched body exactly
        // as served.
        assertTrue(page.contains("mollen_regular.otf") && page.endsWith("<p>Raptors roam here.</p>"))
        assertEquals("DOWNLOAD  ( ${mod.version} )", view<Button>(R.id.btnDownload).text)

        view<View>(R.id.imgBack).performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ModsFragment)
    }

    @Test
    fun failedDescriptionFetchShowsTheErrorAndKeepsTheShimmer() {
        // CatalogueServer sends an empty body with no length, so this is a bare 500.
        CatalogueServer.serve(mod.description, ByteArray(0), status = 500)
        openFirstMod()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(
            "An error occurred while attempting to retrieve additional information and photos.",
            ShadowToast.getTextOfLatestToast()
        )
        // After a failure the shimmer stays and the download area stays hidden, so no download
        // button shows without a description.
        assertEquals(View.VISIBLE, view<View>(R.id.viewShimmer).visibility)
        assertEquals(View.GONE, view<View>(R.id.constraintDownload).visibility)
    }

    private val button get() = view<Button>(R.id.btnDownload)
    /**
     * The app saves the file under the text after the last slash of the file URL.
     */
    private val modFile get() = File(downloads, mod.file.substringAfterLast("/"))

    /**
     * Null while no prompt is showing, as after Decline or a close.
     */
    private fun adPrompt() =
        activity.supportFragmentManager.findFragmentByTag("AdDialogFragment") as AdDialogFragment?

    private fun tapDownload() {
        button.performClick()
        idle()
    }

    /**
     * Needs a prompt on screen; otherwise the !! fails. The click goes through showAd, which
     * dismisses the prompt and then reports onShowAd.
     */
    private fun join() = adPrompt()!!.dialog!!.findViewById<Button>(R.id.bt_join).performClick()

    private fun downloadFirstMod(): ByteArray {
        // Each of the 100,000 bytes is the low byte of its index (0, 1, … 255, 0, …), so a
        // truncated or shifted copy fails contentEquals.
        val bytes = ByteArray(100_000) { it.toByte() }
        CatalogueServer.serve(mod.file, bytes)
        openFirstMod()
        tapDownload()
        join()
        idle()
        // The button switching to INSTALL is the only signal that the download has finished.
        waitUntil { button.text.startsWith("INSTALL") }
        return bytes
    }

    @Test
    fun downloadAfterTheRewardLandsInDownloadsAndTurnsToInstall() {
        val bytes = downloadFirstMod()
        assertTrue(modFile.readBytes().contentEquals(bytes))
        assertEquals("INSTALL  ( ${mod.version} )", button.text)
        assertEquals(100, view<ProgressBar>(R.id.progressBar).progress)
    }

    @Test
    fun decliningOrClosingThePromptDownloadsNothingAndItsCountdownEndStartsTheAd() {
        // Ten bytes, so the final length check shows that the whole body was written.
        CatalogueServer.serve(mod.file, ByteArray(10) { 7 })
        openFirstMod()
        tapDownload()
        // Decline reports onCancelAd, so no ad runs and nothing is fetched.
        adPrompt()!!.dialog!!.findViewById<Button>(R.id.bt_decline).performClick()
        idle()
        assertEquals(null, adPrompt())
        assertFalse(modFile.exists())

        tapDownload()
        // After a tap on lnout the prompt must be gone. Idling past the full 5000 ms countdown
        // must start nothing, because the timer was cancelled on dismissal.
        adPrompt()!!.dialog!!.findViewById<View>(R.id.lnout).performClick()
        idle(5000)
        assertEquals(null, adPrompt())
        assertFalse(modFile.exists())

        tapDownload()
        // An untouched prompt reaches the countdown's end, which runs showAd like Join, so the
        // download must follow.
        idle(5000)
        waitUntil { button.text.startsWith("INSTALL") }
        assertEquals(10L, modFile.length())
    }

    @Test
    fun failedDownloadLeavesNoFileAndRestoresDownload() {
        // With a 404 the download fails partway through the flow. The check below waits for both
        // the removed file and the restored label.
        CatalogueServer.serve(mod.file, ByteArray(0), status = 404)
        openFirstMod()
        tapDownload()
        join()
        idle()
        waitUntil { !modFile.exists() && button.text == "DOWNLOAD  ( ${mod.version} )" }
        assertEquals(View.GONE, view<View>(R.id.progressBar).visibility)
    }

    @Test
    fun anUnfinishedDownloadIsNotTakenForTheMod() {
        // A download that never ends, as when the app is killed while it runs.
        DownloadService.downloadManager = object : DownloadManager() {
            override fun download(info: DownloadInfo) {}
        }
        // The override is cleared in finally so that later tests in this JVM get a working
        // download manager.
        try {
            openFirstMod()
            tapDownload()
            join()
            idle()
            // Leaving and reopening the screen makes it read the file state again, and an
            // unfinished file must still show DOWNLOAD.
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
            openFirstMod()
            assertEquals("DOWNLOAD  ( ${mod.version} )", button.text)
        } finally {
            DownloadService.downloadManager = null
        }
    }

    @Test
    fun aFileThatCannotBeMadeInDownloadsStartsNoDownload() {
        // As root every ordinary folder is writable, so Downloads points at one where nothing can be made.
        Files.createSymbolicLink(downloads.toPath(), Paths.get("/proc"))
        // The prompt and join still run; the file's creation is what fails here.
        openFirstMod()
        tapDownload()
        join()
        idle()
        // A toast is shown instead of starting a download, and the button keeps its DOWNLOAD
        // label.
        assertEquals("The file could not be created in Downloads.", ShadowToast.getTextOfLatestToast())
        assertEquals("DOWNLOAD  ( ${mod.version} )", button.text)
    }

    /** The rewarded ad's load answers after the screen that asked for it is gone (a start shows the list). */
    private fun rotateWhileTheRewardedAdLoads(online: Boolean) {
        openFirstMod()
        tapDownload()
        // Sets whether the rewarded load will answer loaded or failed. The answer is posted to the
        // main looper, so it arrives only after the join.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(online)
        join()
        // recreate builds a new activity instance, so the reference is fetched again; the old one
        // points at the destroyed screen.
        controller.recreate()
        activity = controller.get()
        idle()
    }

    @Test
    fun rotatingWhileTheRewardedAdLoadsDownloadsNothing() {
        // Once with a load that succeeds and once with one that fails; neither late answer may
        // start a download.
        rotateWhileTheRewardedAdLoads(online = true)
        rotateWhileTheRewardedAdLoads(online = false)
        assertFalse(modFile.exists())
    }

    @Test
    fun noInternetDialogClosesOrTriesAgainASecondLater() {
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        openFirstMod()
        // Going offline after the screen is open makes the tap meet the no-internet dialog instead
        // of the prompt.
        connectivity.setDefaultNetworkActive(false)
        tapDownload()
        val dialog = ShadowDialog.getLatestDialog()
        // Close only dismisses the dialog; no prompt may follow.
        dialog.findViewById<Button>(R.id.bt_close).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(null, adPrompt())

        tapDownload()
        val again = ShadowDialog.getLatestDialog()
        connectivity.setDefaultNetworkActive(true)
        // Try again closes the dialog at once but retries only after about a second. After a 50 ms
        // idle there is still no prompt; 1000 ms more brings it up.
        again.findViewById<Button>(R.id.bt_try).performClick()
        assertFalse(again.isShowing)
        idle()
        assertEquals(null, adPrompt())
        idle(1000)
        assertTrue(adPrompt() != null)
    }

    private fun openFirstModAlreadyDownloaded() {
        downloads.mkdirs()
        // Any file under the expected name makes the screen show INSTALL; its contents are not
        // checked.
        modFile.writeText("mod")
        openFirstMod()
        assertEquals("INSTALL  ( ${mod.version} )", button.text)
    }

    @Test
    fun installWithoutTheGameShowsNotFoundDialog() {
        openFirstModAlreadyDownloaded()
        tapDownload()
        val notFound = activity.supportFragmentManager.findFragmentByTag("minecraft_not_found_dialog")
            as DialogFragment
        // Without the game installed, nothing is started; only the not-found dialog appears.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        notFound.dialog!!.findViewById<View>(R.id.btnOk).performClick()
        idle()
        assertFalse(notFound.isAdded)
    }

    @Test
    fun installWithTheGameOffersTheFileToAnAppThatOpensIt() {
        val game = "com.mojang.minecraftpe"
        val packageManager = shadowOf(activity.packageManager)
        packageManager.installPackage(PackageInfo().apply {
            packageName = game
            applicationInfo = ApplicationInfo().apply { packageName = game }
        })
        // The game is installed but nothing can view content URIs yet, so the next tap must still
        // start nothing.
        openFirstModAlreadyDownloaded()
        tapDownload()
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // Registers an activity in the game's package that accepts ACTION_VIEW for content URIs,
        // which makes the offer possible.
        val importer = ComponentName(game, "$game.Import")
        packageManager.addActivityIfNotPresent(importer)
        packageManager.addIntentFilterForActivity(importer, IntentFilter(Intent.ACTION_VIEW).apply {
            addDataScheme("content")
        })
        tapDownload()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("content://${activity.packageName}/downloads/${modFile.name}", view.data.toString())
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    private fun rateUs() =
        activity.supportFragmentManager.findFragmentByTag("rate_us_dialog") as DialogFragment?

    private fun downloadAgain() {
        // Back to the list and the file deleted, so the reopened screen shows DOWNLOAD again. Each
        // reopen counts as an open, and idle(300) in openFirstMod covers an interstitial.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        modFile.delete()
        downloadFirstMod()
        idle()
    }

    @Test
    fun rateUsShowsWhileTheFlagIsSetLaterKeepsItAndNeverClearsIt() {
        downloadFirstMod()
        idle()
        // Later closes the dialog but keeps the flag, so the next download asks again.
        rateUs()!!.dialog!!.findViewById<View>(R.id.txtLater).performClick()
        idle()
        assertEquals(null, rateUs())
        assertTrue(mustShowRateUsDialog(activity))

        downloadAgain()
        // Never clears the flag, so the third download below must show no dialog.
        rateUs()!!.dialog!!.findViewById<View>(R.id.txtNever).performClick()
        idle()
        assertFalse(mustShowRateUsDialog(activity))

        downloadAgain()
        assertEquals(null, rateUs())
    }

    @Test
    fun rateUsOkStartsTheReviewFlowAndClearsTheFlag() {
        downloadFirstMod()
        idle()
        rateUs()!!.dialog!!.findViewById<View>(R.id.btnOk).performClick()
        idle()
        assertFalse(mustShowRateUsDialog(activity))
        // The review request is detected only through its PlayCore log line.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") })
    }
}
