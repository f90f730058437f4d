/*
 * Shows the list of mods with a title search box, and opens a mod's detail screen when an item is
 * tapped. Every tap raises a counter shared by all instances; when the counter reaches a multiple
 * of BuildConfig.AD_SHOW_COUNT, a blocking loading dialog appears and an interstitial ad is loaded
 * instead of navigating at once. The load callback then closes the dialog and either shows the ad
 * and navigates shortly after, or navigates straight away on failure. The tapped mod is kept in
 * modDTO until the callback runs, and callbacks go through handleWithLifecycle so they do nothing
 * once the fragment is detached.
 */
package com.seldaza.dinosaur_minecraft_mod_creature.ui.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.seldaza.dinosaur_minecraft_mod_creature.BuildConfig
import com.seldaza.dinosaur_minecraft_mod_creature.R
import com.seldaza.dinosaur_minecraft_mod_creature.databinding.FragmentModsBinding
import com.seldaza.dinosaur_minecraft_mod_creature.domain.model.ModDto
import com.seldaza.dinosaur_minecraft_mod_creature.domain.model.modsList
import com.seldaza.dinosaur_minecraft_mod_creature.ui.adapter.ModsAdapter
import com.seldaza.dinosaur_minecraft_mod_creature.utils.shareApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ModsFragment : Fragment() {
    /**
     * Replaced on each onCreateView, so it always refers to the current view.
     */
    private lateinit var binding: FragmentModsBinding
    /**
     * Built once in onCreate and reused for every interstitial load, so it must be set before
     * loadInterstitialAd runs.
     */
    private lateinit var adRequest: AdRequest

    private lateinit var modsAdapter: ModsAdapter

    /**
     * Holds the ad being shown; set in setupInterstitialAd and reset to null when loading fails or
     * the ad is dismissed or fails to show.
     */
    internal var mInterstitialAd: InterstitialAd? = null

    internal var loadingDialog: Dialog? = null

    /**
     * The mod last tapped; navigation reads it later, possibly after the ad callback, so it is set
     * before the ad load starts.
     */
    private var modDTO: ModDto? = null

    private var countInterstitial = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both are created once per fragment instance, not with the view, so the dialog survives
        // view recreation.
        setupAdmob()
        setupLoadingDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentModsBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Starts an asynchronous load whose result arrives in interstitialAdLoadCallback; nothing here
     * waits for it.
     */
    private fun loadInterstitialAd() {
        InterstitialAd.load(
            requireContext(),
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest,
            interstitialAdLoadCallback
        )
    }

    private val interstitialAdLoadCallback =
        object : InterstitialAdLoadCallback() {
            // On failure the user is not left waiting: the dialog closes and navigation goes ahead
            // without an ad.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", "Error message : Count - $countInterstitial : ${adError.message}")

                mInterstitialAd = null

                handleWithLifecycle {
                    loadingDialog?.dismiss()
                    navigateToModDetailsFragment()
                }
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("TAG", "InterstitialAd was loaded.")

                // The first post shows the ad, and the second, 200 ms later, opens the details
                // screen while the ad is on top, so the user lands on the details screen when the
                // ad closes.
                handleWithLifecycle {
                    loadingDialog?.dismiss()
                    setupInterstitialAd(interstitialAd)
                    mInterstitialAd?.show(requireActivity())
                }

                handleWithLifecycle(200) {
                    navigateToModDetailsFragment()
                }
            }
        }

    // Runs the handler on the main looper, only while the fragment is still attached to a live activity
    private fun handleWithLifecycle(delayMillis: Long = 0, handle: () -> Unit) {
        // Ad callbacks can arrive after the user has left; the job is tied to the fragment's
        // lifecycle and checks the activity before touching it, and the posted handler checks
        // again when it runs, so requireActivity() inside it does not throw on a detached fragment.
        lifecycleScope.launch(Dispatchers.Main) {
            activity ?: return@launch
            if (!requireActivity().isFinishing && isAdded) {
                if (delayMillis <= 0) {
                    Handler(Looper.getMainLooper()).post {
                        if (isAdded) handle.invoke()
                    }
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isAdded) handle.invoke()
                    }, delayMillis)
                }
            }
        }
    }

    /**
     * Attaches callbacks that reset mInterstitialAd to null once the ad is dismissed or fails to
     * show; it runs before show() so those events are caught.
     */
    internal fun setupInterstitialAd(interstitialAd: InterstitialAd?) {
        mInterstitialAd = interstitialAd
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d("TAG", "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                Log.d("TAG", "Ad dismissed fullscreen content.")
                mInterstitialAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when ad fails to show.
                Log.e("TAG", "Ad failed to show fullscreen content.")
                mInterstitialAd = null
            }

            override fun onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d("TAG", "Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d("TAG", "Ad showed fullscreen content.")
            }
        }
    }

    private fun setupAdmob() {
        adRequest = AdRequest.Builder().build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad callbacks that would close it no longer run once this screen is gone.
        loadingDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        // initObjects must run before setupRecyclerView, which reads the lateinit modsAdapter; the
        // search watcher also uses the adapter, but only once text changes.
        initObjects()
        setupRecyclerView()
    }

    private fun initObjects() {
        modsAdapter = ModsAdapter(
            requireActivity(),
            requireContext(),
            modsList,
            object : ModsAdapter.OnModItemClickListener {
                override fun onModItemClicked(mod: ModDto) {
                    // The counter lives in the companion object, so it keeps counting across
                    // fragment instances. Example: with AD_SHOW_COUNT of 3, taps one and two
                    // navigate directly, tap three shows the dialog and loads an ad, and tap six
                    // does so again.
                    OPEN_DETAILS_COUNT += 1

                    modDTO = mod

                    if (OPEN_DETAILS_COUNT % BuildConfig.AD_SHOW_COUNT == 0) {
                        loadingDialog?.show()
                        loadInterstitialAd()
                    } else {
                        navigateToModDetailsFragment()
                    }
                }
            }
        )
    }

    internal fun navigateToModDetailsFragment() {
        // Without a tapped mod there is nothing to open, so the call is ignored.
        val mod = modDTO ?: return
        val modDetailsFragment = ModDetailsFragment().apply {
            arguments = bundleOf("mod_id" to mod.id)
        }
        // The list screen is replaced and the transaction is put on the back stack, so Back
        // returns to the list; commitAllowingStateLoss lets a delayed ad callback commit after the
        // activity state was saved instead of throwing.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, modDetailsFragment, "mod_details")
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    private fun setupRecyclerView() {
        binding.recyclerViewMods.apply {
            adapter = modsAdapter
        }

        binding.recyclerViewMods.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupViews() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Each keystroke filters the full list from modsList again,
                    // case-insensitively on the title, so an empty query restores every mod.
                    val filteredListMods = modsList.filter { mod ->
                        mod.title.lowercase().contains(s.toString().lowercase())
                    }.toMutableList()

                    modsAdapter.updateItems(filteredListMods)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Sharing is delegated to the shareApplication extension on the activity.
        binding.imgShareApp.setOnClickListener {
            requireActivity().shareApplication()
        }

        binding.imgReview.setOnClickListener {
            Toast.makeText(requireContext(), "Review Completed, Thanks You!", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupLoadingDialog() {
        loadingDialog = Dialog(
            requireContext(),
            android.R.style.Theme_Translucent_NoTitleBar
        ).apply {
            // The no-title feature has to be requested before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            setContentView(R.layout.dialog_loading)

            // The transparent window background leaves only the dialog_loading layout visible over
            // the list.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Not cancelable, so only the ad load callbacks, or the end of this screen, close it.
            setCancelable(false)
        }
    }

    companion object {

        /**
         * Kept for the life of the process and shared by every ModsFragment; it is not saved with
         * instance state, so it starts again at 0 in a new process.
         */
        var OPEN_DETAILS_COUNT = 0

    }
}
