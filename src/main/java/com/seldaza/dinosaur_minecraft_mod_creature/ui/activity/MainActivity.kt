/*
 * Hosts the mods list and a banner ad whose loading waits for user consent. onCreate checks
 * consent, finds the ad container, shows ModsFragment, builds the banner and creates the review
 * manager. An AtomicBoolean decides who sends the banner request: setupAdmob if consent already
 * allowed ads, otherwise initializeMobileAds once consent arrives. Within one activity instance,
 * the SDK is therefore initialized and the banner requested at most once.
 */
package com.seldaza.dinosaur_minecraft_mod_creature.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.seldaza.dinosaur_minecraft_mod_creature.R
import com.seldaza.dinosaur_minecraft_mod_creature.databinding.ActivityMainBinding
import com.seldaza.dinosaur_minecraft_mod_creature.ui.fragment.ModsFragment
import com.seldaza.dinosaur_minecraft_mod_creature.utils.ConsentInformationHelperJava
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint(value = ["VisibleForTests", "CutPasteId"])
class MainActivity : AppCompatActivity() {

    var frameLayout: FrameLayout? = null
    var linearLayout: LinearLayout? = null
    /**
     * The first initializeMobileAds call sets this, and getAndSet makes every later call return
     * early; setupAdmob reads it to decide whether to load right away.
     */
    private val isMobileAdsInitializedCalled = AtomicBoolean(false)
    private var countBanner = 1

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        // installSplashScreen is called before super.onCreate, the order the splash screen library
        // expects.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs before linearLayout is assigned, so an immediate initializeMobileAds call here
        // finds no container and leaves the banner request to setupAdmob.
        checkUserConsent()

        linearLayout = findViewById(R.id.ad_container)

        showModsFragment()

        setupAdmob()

        // showRateDialog uses this lateinit field, so it may only be called after onCreate has
        // finished.
        reviewManager = ReviewManagerFactory.create(this)
    }

    private lateinit var reviewManager: ReviewManager

    /**
     * Asks Play for a review token and launches the in-app review flow only when that request
     * succeeds; a failed request ends without showing anything.
     */
    fun showRateDialog() {
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener { _ ->
                }
            }
        }
    }

    /**
     * Example: setupAdmob ran while the flag was false, so it sent no request; consent then
     * arrives, and this call sets the flag, initializes the SDK and loads the AdView already in
     * the container.
     */
    private fun initializeMobileAds() {
        // Initialize the Google Mobile Ads SDK before loading ads.
        if (isMobileAdsInitializedCalled.getAndSet(true)) {
            return
        }
        MobileAds.initialize(this)
        // A banner built before consent allowed ads is requested now.
        (linearLayout?.getChildAt(0) as? AdView)?.loadAd(AdRequest.Builder().build())
    }

    private fun checkUserConsent() {
        val consentInformationHelper = ConsentInformationHelperJava(this, this)


        // This path covers consent gathered through the helper's callback.
        consentInformationHelper.setupConsentInformation { consentInformation ->
            if (consentInformation.canRequestAds()) {
                // Initialize the Google Mobile Ads SDK.
                initializeMobileAds()
            }
        }


        // Checked directly as well, so ads start without waiting for the callback when the helper
        // already reports that ads may be requested.
        if (consentInformationHelper.canRequestAds()) {
            initializeMobileAds()
        }
    }

    private fun setupAdmob() {
        val adView = AdView(this)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX" // Replace with your AdMob Unit ID
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Handle ad failure
                Log.i("BannerAd", "Banner is Failed to loaded")
            }

            override fun onAdLoaded() {
                Log.i("BannerAd", "Banner is Loaded")

            }


        }

        // Clearing the container keeps the banner as child 0, which is where initializeMobileAds
        // looks for it.
        linearLayout?.removeAllViews()
        linearLayout?.addView(adView)
        val adRequest: AdRequest = AdRequest.Builder().build()
        // The request is sent only after the view is in the layout and its listener is set, so
        // load events are not missed, and only once consent allows ads; otherwise
        // initializeMobileAds sends it when consent arrives.
        if (isMobileAdsInitializedCalled.get()) {
            adView.loadAd(adRequest)
        }
    }

    /**
     * Runs on every onCreate, including after recreation, and replaces whatever fragment_container
     * held with a new ModsFragment.
     */
    private fun showModsFragment() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val modsFragment = ModsFragment()

        fragmentTransaction.replace(R.id.fragment_container, modsFragment)
        fragmentTransaction.commit()
    }

}
