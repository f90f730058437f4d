/*
 * Shows the details screen for one mod, picked from modsList by the "mod_id" argument, with its
 * title, thumbnail and an HTML description fetched through ApiProvider into a WebView. The
 * download button runs startProcess. It checks the network, then opens the mod's file if it
 * already sits in public Downloads, and otherwise offers AdDialogFragment. Accepting loads a
 * rewarded interstitial that is shown as soon as it loads, and earning its reward starts
 * downloadAction. The download goes to a ".part" file that is renamed on success, after which the
 * button switches to its install state and a rate-us dialog may appear. onViewCreated must run
 * setupAdmob and setupLoadingDialog before any ad load, because that path force-unwraps adRequest
 * and shows loadingDialog.
 */
package com.seldaza.dinosaur_minecraft_mod_creature.ui.fragment

import android.app.Dialog
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.ixuea.android.downloader.DownloadService
import com.ixuea.android.downloader.callback.DownloadListener
import com.ixuea.android.downloader.domain.DownloadInfo
import com.ixuea.android.downloader.exception.DownloadException
import com.seldaza.dinosaur_minecraft_mod_creature.R
import com.seldaza.dinosaur_minecraft_mod_creature.data.remote.ApiProvider
import com.seldaza.dinosaur_minecraft_mod_creature.databinding.FragmentModDetailsBinding
import com.seldaza.dinosaur_minecraft_mod_creature.domain.model.ModDto
import com.seldaza.dinosaur_minecraft_mod_creature.domain.model.modsList
import com.seldaza.dinosaur_minecraft_mod_creature.ui.activity.MainActivity
import com.seldaza.dinosaur_minecraft_mod_creature.ui.dialog.AdDialogFragment
import com.seldaza.dinosaur_minecraft_mod_creature.ui.dialog.MinecraftNotFoundDialog
import com.seldaza.dinosaur_minecraft_mod_creature.ui.dialog.RateUsDialog
import com.seldaza.dinosaur_minecraft_mod_creature.utils.mustShowRateUsDialog
import com.seldaza.dinosaur_minecraft_mod_creature.utils.setMustShowRateUsDialog

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment passes itself to the ad's show call as reward listener, so onUserEarnedReward is
 * the only path into downloadAction.
 */
class ModDetailsFragment : Fragment(), OnUserEarnedRewardListener {
    /**
     * Assigned in onCreateView; reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentModDetailsBinding
    private val binding get() = _binding

    /**
     * Set true only in onDownloadSuccess, and read when the rewarded ad is dismissed to decide
     * whether a rate-us prompt is still owed.
     */
    private var isDownloadCompleted = false
    private var adRequest: AdRequest? = null
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Re-read from the arguments on every access; missing arguments or a missing key both give 0,
     * and an id absent from modsList makes the !! lookups elsewhere throw NullPointerException.
     */
    private val modIdFromArguments: Int get() = arguments?.getInt("mod_id") ?: 0

    private var loadingDialog: Dialog? = null
    /**
     * True from the start of a rewarded load until either load callback runs.
     */
    private var isLoadingAds = false
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null
    private var countRewardInterstitial = 1
    private var countInterstitial = 1
    /**
     * Log tag used by the rewarded-ad callbacks.
     */
    private val MAIN_ACTIVITY_TAG = "MAIN_ACTIVITY_TAG"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentModDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters: the download manager, views, ad request and loading dialog are all set up
     * before the description fetch and the button update use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeVariables()
        setupViews()
        setupAdmob()
        setupLoadingDialog()
        getDescriptionFromDescriptionUrl()
        updateDownloadButton()
    }

    private fun initializeVariables() {
        // downloadAction enqueues through this shared manager, so it must be assigned before any
        // download starts.
        DownloadService.downloadManager = DownloadService.getDownloadManager(requireContext())
    }

    private fun setupAdmob() {
        adRequest = AdRequest.Builder().build()
    }

    /**
     * When an ad object is still held the call does nothing; the field is cleared on load failure,
     * dismissal and show failure, so each finished cycle allows a fresh load.
     */
    private fun loadRewardedInterstitialAd() {
        if (rewardedInterstitialAd == null) {
            isLoadingAds = true
            loadingDialog?.show()

            // adRequest!! depends on setupAdmob having run from onViewCreated.
            RewardedInterstitialAd.load(
                requireContext(),
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest!!,
                rewardedInterstitialAdLoadCallback
            )
        }
    }

    /**
     * Kept as a field so every load reuses the same callback instance, which reads and writes the
     * fragment's ad state.
     */
    private val rewardedInterstitialAdLoadCallback =
        object : RewardedInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.d(MAIN_ACTIVITY_TAG, "onAdFailedToLoad: " + adError.message)
                // Both flags are reset so the next tap on the ad dialog can start a new load.
                isLoadingAds = false
                rewardedInterstitialAd = null
                // Dismissal is posted to the main thread; the toast just below is skipped once the
                // fragment is detached.
                Handler(Looper.getMainLooper()).post {
                    if (loadingDialog != null && loadingDialog!!.isShowing) {
                        loadingDialog?.dismiss()
                    }
                }
                context?.let { Toast.makeText(it, "Failed to load ad", Toast.LENGTH_SHORT).show() }
            }

            override fun onAdLoaded(rewardedAd: RewardedInterstitialAd) {
                super.onAdLoaded(rewardedAd)
                Log.d(MAIN_ACTIVITY_TAG, "RewardInterAd was loaded.")
                // Stored before showing, so onDownloadSuccess can see that an ad is still on
                // screen and leave the rate-us prompt to the dismissal callback.
                rewardedInterstitialAd = rewardedAd
                rewardedInterstitialAd?.fullScreenContentCallback =
                    rewardedInterstitialAdFullScreenContentCallback


                // Posted to the main looper because the dialog and the show call touch UI. The ad
                // is shown right away once loaded, with this fragment as the reward listener,
                // unless the fragment has been detached meanwhile.
                Handler(Looper.getMainLooper()).post {
                    if (loadingDialog != null && loadingDialog!!.isShowing) {
                        loadingDialog?.dismiss()
                    }
                    activity?.let { rewardedInterstitialAd?.show(it, this@ModDetailsFragment) }

                }


                // Runs right after posting, before the posted dismissal and show have executed.
                isLoadingAds = false
            }

        }

    /**
     * Shared by every loaded rewarded ad; it clears the stored ad so loadRewardedInterstitialAd
     * can load again.
     */
    private val rewardedInterstitialAdFullScreenContentCallback =
        object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                rewardedInterstitialAd = null
                // Example: the download finishes while the ad is still open, so onDownloadSuccess
                // sees a non-null ad and skips the prompt, and it is shown here instead once the
                // ad closes.
                if (isDownloadCompleted) {
                    handleWithLifecycle {

                        context?.let {
                            if (mustShowRateUsDialog(it)) {
                                showRateUsDialog()
                            }
                        }
                    }
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e(MAIN_ACTIVITY_TAG, "Ad failed to show fullscreen content.")
                rewardedInterstitialAd = null
            }


        }

    /** AdMob  */
    private fun setupInterstitialAd() {
        // When mInterstitialAd is null, the ?. skips the assignment and no callback is set.
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
            }

            override fun onAdDismissedFullScreenContent() {
                // Clearing the reference after dismissal or a failed show lets a later load
                // replace it.
                mInterstitialAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                mInterstitialAd = null
            }

            override fun onAdImpression() {
            }

            override fun onAdShowedFullScreenContent() {
            }
        }
    }


    /**
     * Creates an empty file first so the downloader has a path to write to. Returns null on
     * IOException, which makes downloadAction stop with a message.
     */
    private fun createFileInDownloads(fileName: String): File? {
        // The public Downloads directory, the same one isFileInDownloadDirectory and startProcess
        // look in.
        val downloadsDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        val file = File(downloadsDir, fileName)

        // The result of mkdirs is not checked; if the directory still cannot be used,
        // createNewFile throws IOException and the method returns null.
        if (!downloadsDir.exists()) {
            downloadsDir.mkdirs()
        }

        return try {
            // createNewFile returns false when the file already exists, and the file is returned
            // anyway, so a leftover ".part" file from an earlier attempt is reused.
            file.createNewFile()
            file

        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

    }

    /**
     * Divides by 1024 until the value drops below 1024 and formats it with two decimals in the
     * default locale. Example: 500 gives 0.49 after one division, so it returns "500 Byte". 1536
     * gives "1.50 K". 5242880 becomes 5120 and then 5, which gives "5.00 M". Zero or a negative
     * size gives "0K".
     */
    fun formatFileSize(size: Long): String {
        return if (size <= 0) {
            "0K"
        } else {
            var value = size.toDouble()
            value /= 1024
            if (value < 1 && value > 0) {
                "$size Byte"
            } else {
                if (value / 1024 < 1) {
                    "${String.format("%.2f", value)} K"
                } else {
                    value /= 1024
                    if (value / 1024 < 1) {
                        "${String.format("%.2f", value)} M"
                    } else {
                        value /= 1024
                        if (value / 1024 < 1) {
                            "${String.format("%.2f", value)} G"
                        } else {
                            value /= 1024
                            "${String.format("%.2f", value)} T"
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the text after the last "/", so "a/b/mod.zip" gives "mod.zip"; with no slash,
     * lastIndexOf returns -1 and the whole string is kept.
     */
    private fun getModFileName(mod: ModDto): String {
        return mod.file.substring(
            mod.file.lastIndexOf("/") + 1
        )
    }

    private fun setupViews() {
        binding.apply {
            imgBack.apply {
                this.setOnClickListener {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }

            // If no mod matches the id, the title is set to null and shows empty.
            txtModTitle.text = modsList.find {
                it.id == modIdFromArguments
            }?.title

            // Idle tint until updateDownloadButton applies the download or install tint.
            btnDownload.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), R.color.download_btn_idle
                    )
                )


            // Transparent so the layout behind the description shows through; overview mode fits
            // wide content to the view width.
            webView.setBackgroundColor(Color.TRANSPARENT)
            webView.settings.loadWithOverviewMode = true


            btnDownload.apply {
                this.setOnClickListener {
                    startProcess()
                }
            }

            // Glide ties the image request to this fragment's lifecycle; a null thumb is passed
            // when the id is not found.
            Glide.with(this@ModDetailsFragment)
                .load(
                    modsList.find { it.id == modIdFromArguments }?.thumb
                )
                .into(
                    imgModPicture
                )

        }
    }

    /**
     * Builds a full-screen translucent dialog whose Close button cancels it and whose Try button
     * dismisses it and retries startProcess one second later.
     */
    private fun dialogNoInternet() {
        val dialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.dialog_no_internet)
        dialog.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancelable false, neither back presses nor outside taps close the dialog, so only
        // its two buttons do.
        dialog.setCancelable(false)

        val btClose = dialog.findViewById<Button>(R.id.bt_close)

        btClose.setOnClickListener { dialog.cancel() }

        val btTry = dialog.findViewById<Button>(R.id.bt_try)

        btTry.setOnClickListener {
            dialog.dismiss()
            retryOpenApplication()
        }

        dialog.show()
    }

    /**
     * Decides what the download button does: no network shows the retry dialog, an existing final
     * file is opened (or a not-found dialog shown when the target app is missing), and otherwise
     * the ad offer starts the download path.
     */
    private fun startProcess() {
        if (!isAvailableNetwork(requireContext())) {
            // Skips the dialog while the activity is finishing, since a Dialog needs a live
            // window.
            if (!requireActivity().isFinishing) {
                dialogNoInternet()
            }
            return
        }

        // Throws NullPointerException when no mod in modsList has this id.
        val mod: ModDto = modsList.find {
            it.id == modIdFromArguments
        }!!

        // Checks for the final file name, not the ".part" name, so an unfinished download leads to
        // the ad offer again instead of an open attempt.
        val isFileInDownloadDirectory = isFileInDownloadDirectory(
            getModFileName(mod)
        )
        if (isFileInDownloadDirectory) {
            if (!isMinecraftInstalled(requireContext())) {
                showMinecraftNotFoundDialog()
            } else {
                openModFile(
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        getModFileName(mod)
                    )
                )
            }
            return
        }
        introduceVideoAd()


    }

    /**
     * Waits 1000 ms on the main looper before rerunning the whole check from the start.
     */
    private fun retryOpenApplication() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ startProcess() }, 1000)
    }


    /**
     * Counts the device as online when there is an active network whose capabilities include
     * Wi-Fi, cellular, Ethernet or Bluetooth transport; no active network or no capabilities gives
     * false.
     */
    private fun isAvailableNetwork(context: Context): Boolean {
        val connectManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectManager.activeNetwork ?: return false
        val capabilities = connectManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
    }


    /**
     * Shows the ad offer dialog; onShowAd starts the rewarded load, and onCancelAd only logs, so
     * skipping it never starts a download.
     */
    private fun introduceVideoAd() {
        val adDialogFragment = AdDialogFragment.newInstance()

        adDialogFragment.setAdDialogInteractionListener(object :
            AdDialogFragment.AdDialogInteractionListener {
            override fun onShowAd() {
                Log.d(TAG, "The rewarded interstitial ad is starting.")

                loadRewardedInterstitialAd()

            }

            override fun onCancelAd() {
                Log.d(TAG, "The rewarded interstitial ad was skipped before it starts.")

            }
        })

        adDialogFragment.show(
            requireActivity().supportFragmentManager,
            "AdDialogFragment"
        )

        // show() only commits a fragment transaction, so the dialog's views are looked up in a
        // callback posted 10 ms later; if the dialog is still null then, the ?. calls skip the
        // click handler and the thumbnail.
        val handler = Handler(Looper.getMainLooper())

        handler.postDelayed({


            // Tapping the lnout view dismisses the offer without calling either listener method
            // from here.
            adDialogFragment.dialog?.findViewById<LinearLayout>(R.id.lnout)?.apply {
                this.setOnClickListener {
                    adDialogFragment.dismiss()
                }
            }

            val imageview = adDialogFragment.dialog?.findViewById<ImageView>(
                R.id.thumb
            )

            Log.d(TAG, "imageview = $imageview")

            imageview?.apply {
                Glide.with(this@ModDetailsFragment)
                    .load(
                        modsList.find { it.id == modIdFromArguments }?.thumb
                    )
                    .into(
                        imageview
                    )
            }


        }, 10)

    }

    /**
     * Downloads the mod file into Downloads under "<name>.part" and reports start, progress,
     * success and failure back to the button and progress bar.
     */
    private fun downloadAction() {


        var file: File? = null

        val mod = modsList.find {
            it.id == modIdFromArguments
        }
        // The download is written under a temporary name and takes the mod's file name only once
        // complete, so an unfinished or failed download is never taken for the mod.
        mod?.run {
            getModFileName(this).let {
                file = createFileInDownloads("$it.part")
            }
        }

        // file stays null when the id is not found or createFileInDownloads hit an IOException.
        if (file == null) {
            Toast.makeText(
                requireContext(),
                "The file could not be created in Downloads.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The URL is the mod's file field and the target path is the ".part" file made above.
        val info = DownloadInfo.Builder()
            .setUrl(
                mod!!.file
            )
            .setPath(file!!.absolutePath)
            .build()


        info.setDownloadListener(object : DownloadListener {
            override fun onStart() {
                binding.progressBar.visibility = View.VISIBLE

                lifecycleScope.launch {
                    binding.btnDownload.text = "Downloading.. ( ${mod.version} )"
                }
            }

            override fun onWaited() {

            }

            override fun onPaused() {

            }

            // Percentage of bytes received, e.g. 512000 of 2048000 gives 25.
            override fun onDownloading(progress: Long, size: Long) {

                lifecycleScope.launch {
                    binding.progressBar.progress = (progress * 100 / size).toInt()
                }

            }

            override fun onRemoved() {
                lifecycleScope.launch {
                    binding.progressBar.visibility = View.GONE
                }
            }

            override fun onDownloadSuccess() {
                binding.progressBar.progress = 100
                // Example: "mod.zip.part" becomes "mod.zip" in the same folder, which is the name
                // startProcess and updateDownloadButton look for; the Boolean result of renameTo
                // is not checked.
                file?.renameTo(File(file?.parentFile, getModFileName(mod)))
                isDownloadCompleted = true
                // Called after the rename, so the button reads the new file and switches to its
                // install state.
                updateDownloadButton()
                // Prompts now only when the rewarded ad is already gone; otherwise the ad's
                // dismissal callback prompts, using isDownloadCompleted.
                if (rewardedInterstitialAd == null)
                    handleWithLifecycle {
                        context?.let { context ->
                            if (mustShowRateUsDialog(context)) {
                                showRateUsDialog()
                            }
                        }
                    }
            }

            // No final file exists, so updateDownloadButton shows the download state again; the
            // ".part" file is not deleted and is reused on the next attempt.
            override fun onDownloadFailed(e: DownloadException) {
                binding.progressBar.visibility = View.GONE
                updateDownloadButton()
            }
        })
        // Uses the manager assigned in initializeVariables.
        DownloadService.downloadManager.download(info)


    }

    /**
     * Runs handle on the main looper, right away or after delayMillis, but only if, when the
     * coroutine runs, the fragment has an activity that is not finishing and is added. The checks
     * are made once before posting, and the posted block is not checked again.
     */
    private fun handleWithLifecycle(
        delayMillis: Long = 0L,
        handle: () -> Unit
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Run the handler only while the fragment is attached to a live activity
            if (activity == null) {
                return@launch
            }
            if (activity?.isFinishing == false) {
                if (isAdded) {
                    if (delayMillis <= 0L) {
                        Handler(Looper.getMainLooper()).post {
                            handle()
                        }
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({
                            handle()
                        }, delayMillis)
                    }

                }
            }
        }
    }

    /**
     * True when a file with exactly this name exists in public Downloads; the download code passes
     * the name without the ".part" suffix.
     */
    internal fun isFileInDownloadDirectory(fileName: String): Boolean {
        val downloadDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(downloadDir, fileName)
        return file.exists()
    }

    /**
     * Sends a HEAD request on the IO dispatcher and returns the Content-Length, or -1 when the
     * server gives none, the length does not fit in an Int, or an IOException occurs.
     */
    private suspend fun getFileSizeFromURL(fileURL: String): Long = withContext(Dispatchers.IO) {
        var fileSize = -1L
        try {
            val url = URL(fileURL)
            val urlCon = url.openConnection() as HttpURLConnection
            urlCon.requestMethod = "HEAD"
            urlCon.connect()
            val size = urlCon.contentLength
            urlCon.disconnect()
            fileSize = if (size == -1) {
                // size is unknown
                -1L
            } else {
                // size reported by the server
                size.toLong()
            }
        } catch (e: IOException) {

        }
        fileSize
    }

    private val myCustomStyleString =
        "<style type=\"text/css\">" +
                "@font-face {" +
                "font-family: MyFont;" +
                "src: url(\"file:///android_res/font/mollen_regular.otf\")" +
                "}" +
                "body,* {" +
                "font-family: MyFont; " +
                "font-size: 15px;" +
                "text-align: left;" +

                "}" +
                "img{" +
                "max-width:100%;" +
                "height:auto; " +
                "border-radius: 3px;" +
                "}" +
                "p{" +
                "line-height:25px;" +
                "margin:13px;" +
                "}" +
                '<' + "/style>"

    /**
     * Fetches the description HTML on the IO dispatcher and loads it on the main thread. Only a
     * successful response hides the shimmer and reveals the download area, so constraintDownload
     * stays hidden when the fetch fails. ApiProvider returning null leaves response null, which
     * takes the error-toast branch.
     */
    private fun getDescriptionFromDescriptionUrl() {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Log.d("TAG", "getDescriptionFromDescriptionUrl: ${exception.message}")
        }

        // Errors caught below are shown as a toast; anything thrown from that catch block, such as
        // requireContext after the fragment is detached, reaches the handler and is only logged.
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {

            try {
                val apiService = ApiProvider.apiProvider()

                val response = apiService?.getDescription(
                    modsList.find { it.id == modIdFromArguments }!!.description
                )

                withContext(Dispatchers.Main) {

                    if (response?.isSuccessful == true) {
                        val res = response.body()?.string()

                        // A null base URL with the style string prepended; a null body becomes the
                        // text "null" after the CSS.
                        binding.webView.loadDataWithBaseURL(
                            null,
                            myCustomStyleString + res,
                            "text/html",
                            "UTF-8",
                            null
                        )


                        hideShimmerAndShowContent()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "An error occurred while attempting to retrieve additional information and photos.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }


                }
            } catch (e: java.lang.Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        requireContext(),
                        e.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * The only place that makes the download area and WebView visible.
     */
    private fun hideShimmerAndShowContent() {
        binding.apply {
            viewShimmer.stopShimmer()
            viewShimmer.visibility = View.GONE
            constraintDownload.visibility = View.VISIBLE
            webView.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the button from whether the final file exists: install text, tint and icon when
     * present, download text, tint and icon otherwise. It also hides the progress bar on every
     * call.
     */
    private fun updateDownloadButton() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {

                val mod: ModDto = modsList.find {
                    it.id == modIdFromArguments
                }!!
                binding.progressBar.visibility = View.GONE
                // Uses getModFileName, so the button state matches the file that startProcess will
                // look for.
                val isFileInDownloadDirectory = isFileInDownloadDirectory(getModFileName(mod))
                if (isFileInDownloadDirectory) {
                    binding.btnDownload.text = "INSTALL  ( ${mod.version} )"
                    binding.btnDownload.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#4DCA16"))
                    binding.btnDownload.setIconResource(R.drawable.ic_install)
                } else {

                    binding.btnDownload.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#964dff"))
                    binding.btnDownload.text = "DOWNLOAD  ( ${mod.version} )"
                    binding.btnDownload.setIconResource(R.drawable.ic_download)

                }
            }
        }

    }


    /**
     * Skips the prompt once the fragment manager has saved state, since show() would throw
     * IllegalStateException then. OK and Never clear the stored flag for future downloads, while
     * Later leaves it set so the prompt can come back.
     */
    private fun showRateUsDialog() {
        val rateUsDialog = RateUsDialog()
        if (parentFragmentManager.isStateSaved) {
            return
        }
        rateUsDialog.show(parentFragmentManager, "rate_us_dialog")
        rateUsDialog.setRateUsDialogListener(object : RateUsDialog.RateUsDialogListener {
            override fun onOkButtonClick() {
                (activity as MainActivity).showRateDialog()

                // Stops mustShowRateUsDialog from returning true on later downloads.
                setMustShowRateUsDialog(requireContext(), false)
            }

            override fun onLaterClick() {

            }

            override fun onNeverClick() {
                setMustShowRateUsDialog(requireContext(), false)
            }


        })
    }


    /**
     * Both buttons only dismiss the dialog; neither opens the file or starts a download.
     */
    private fun showMinecraftNotFoundDialog() {
        val minecraftNotFoundDialog = MinecraftNotFoundDialog()
        minecraftNotFoundDialog.show(parentFragmentManager, "minecraft_not_found_dialog")
        minecraftNotFoundDialog.setMinecraftNotFoundDialogListener(object :
            MinecraftNotFoundDialog.MinecraftNotFoundDialogListener {
            override fun onOkButtonClick() {
                minecraftNotFoundDialog.dismiss()

            }

            override fun onCancelClick() {
                minecraftNotFoundDialog.dismiss()

            }


        })
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is not visible to this app,
     * which gives false. API 33 and newer use the flags overload, and older levels use the int
     * overload.
     */
    private fun isMinecraftInstalled(
        context: Context,
        packageId: String = "com.mojang.minecraftpe"
    ): Boolean {
        val packageManager = context.packageManager
        return try {
            // For API level 33 and up
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                packageManager.getApplicationInfo(
                    packageId,
                    PackageManager.ApplicationInfoFlags.of(0)
                )
            } else {
                // For API levels lower than 33
                @Suppress("DEPRECATION")
                packageManager.getApplicationInfo(packageId, 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }


    /**
     * The FileProvider authority is the app's package name, so it must match the provider
     * authority the app declares, or getUriForFile throws IllegalArgumentException.
     */
    private fun openModFile(file: File) {
        // Get the file URI with FileProvider
        val fileUri = FileProvider.getUriForFile(
            requireContext(),
            requireActivity().packageName,
            file
        )

        // Create an ACTION_VIEW intent
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setData(fileUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // Create a chooser intent
        val chooser = Intent.createChooser(intent, "Choose Minecraft to install file:")

        // Check if there are any apps that can handle this file
        val packageManager = requireActivity().packageManager
        // Looks for handlers of the bare view intent, not the chooser; when none match, the method
        // returns without any message.
        val activities = packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_ALL
        )
        if (activities.isNotEmpty()) {
            startActivity(chooser)
        }
    }


    /**
     * Called by the ads library once the user has watched enough of the rewarded interstitial,
     * with the fragment passed as listener in onAdLoaded.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        Log.i(TAG, "onUserEarnedReward")
        //giving user with reward
        downloadAction()

    }

    /**
     * Non-cancelable, so only the ad load callbacks dismiss it; it is built once per view and
     * shown by loadRewardedInterstitialAd.
     */
    private fun setupLoadingDialog() {
        loadingDialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
        loadingDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        loadingDialog?.setContentView(R.layout.dialog_loading)
        loadingDialog?.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingDialog?.setCancelable(false)
    }

}
