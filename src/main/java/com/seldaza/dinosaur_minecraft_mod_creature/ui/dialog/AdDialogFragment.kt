/*
 * Shows a prompt with a countdown before a rewarded ad and reports the user's choice to one
 * listener. onCreateDialog builds the view, wires Join and Decline, and starts the timer. Join and
 * the timer's end both go through showAd, which dismisses first and then calls onShowAd. onDismiss
 * cancels the timer whichever way the dialog closes, so a prompt closed early never starts the ad
 * later. The caller sets the listener; while it is null, every choice only closes the dialog.
 */
package com.seldaza.dinosaur_minecraft_mod_creature.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.seldaza.dinosaur_minecraft_mod_creature.R
import com.seldaza.dinosaur_minecraft_mod_creature.databinding.DialogHeaderBinding

/**
 * Asks before a rewarded ad: the ad starts when the countdown ends or on Join, and Decline skips
 * it. Closing the dialog any other way stops the countdown and reports nothing.
 */
class AdDialogFragment : DialogFragment() {

    /**
     * A plain field, so an instance the system recreates has no listener until one is set again.
     */
    private var adDialogInteractionListener: AdDialogInteractionListener? = null
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val binding = DialogHeaderBinding.inflate(requireActivity().layoutInflater)
        binding.root.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        builder.setView(binding.root)

        binding.btJoin.setOnClickListener { showAd() }

        binding.btDecline.setOnClickListener {
            dismiss()
            adDialogInteractionListener?.onCancelAd()
        }

        countDownTimer = object : CountDownTimer(COUNTDOWN_MILLIS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up so the label counts down from 5 to 1: 4,001 ms left gives (4001 + 999)
                // / 1000 = 5, and 4,000 ms gives 4.
                binding.timer.text = ((millisUntilFinished + 999) / 1000).toString()
            }

            override fun onFinish() {
                showAd()
            }
        }.start()

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private fun showAd() {
        dismiss()
        adDialogInteractionListener?.onShowAd()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Decline and showAd both dismiss before they report, so this cancel keeps onFinish from
        // firing a second onShowAd after Join.
        countDownTimer?.cancel()
        super.onDismiss(dialog)
    }

    fun setAdDialogInteractionListener(listener: AdDialogInteractionListener) {
        this.adDialogInteractionListener = listener
    }

    interface AdDialogInteractionListener {
        fun onShowAd()
        fun onCancelAd()
    }

    companion object {
        private const val COUNTDOWN_MILLIS = 5000L

        fun newInstance() = AdDialogFragment()
    }
}
