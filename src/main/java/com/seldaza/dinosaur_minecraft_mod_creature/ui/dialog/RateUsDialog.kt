/*
 * Shows a rate-us prompt with an OK button and "later" and "never" texts. onCreateDialog builds an
 * AlertDialog around its own inflated layout. Each control dismisses the dialog and then reports
 * the choice to an optional RateUsDialogListener. The three setters can afterwards swap in plain
 * click listeners for the same controls.
 */
package com.seldaza.dinosaur_minecraft_mod_creature.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.seldaza.dinosaur_minecraft_mod_creature.R

class RateUsDialog : DialogFragment() {

    private lateinit var btnOk: MaterialButton
    private lateinit var txtLater: TextView
    private lateinit var txtNever: TextView
    /**
     * Stays null until setRateUsDialogListener is called; with no listener, a click only dismisses
     * the dialog.
     */
    private var dialogListener: RateUsDialogListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_rate_us, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())

        val inflater = requireActivity().layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_rate_us, null)

        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(5000, 5000, 5000, 5000)
        dialogView.layoutParams = layoutParams
        builder.setView(dialogView)

        // These lateinit fields are assigned only here, so the setters below work only after
        // onCreateDialog has run.
        btnOk = dialogView.findViewById(R.id.btnOk)
        txtLater = dialogView.findViewById(R.id.txtLater)
        txtNever = dialogView.findViewById(R.id.txtNever)

        btnOk.setOnClickListener {
            dismiss()
            dialogListener?.onOkButtonClick()
        }

        txtLater.setOnClickListener {
            dismiss()
            dialogListener?.onLaterClick()
        }

        txtNever.setOnClickListener {
            dismiss()
            dialogListener?.onNeverClick()
        }

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * Replaces the handler set in onCreateDialog, so the new listener runs instead of the dismiss
     * and onOkButtonClick call. If called before onCreateDialog, the unset lateinit field throws.
     */
    fun setOnOkButtonClickListener(onOkButtonClick: View.OnClickListener) {
        btnOk.setOnClickListener(onOkButtonClick)
    }

    /**
     * This does the same for the later text: the dialog is no longer dismissed and onLaterClick is
     * no longer forwarded unless the new handler does it.
     */
    fun setOnLaterClickListener(onLaterClick: View.OnClickListener) {
        txtLater.setOnClickListener(onLaterClick)
    }

    fun setNeverClickListener(onNeverClick: View.OnClickListener) {
        txtNever.setOnClickListener(onNeverClick)
    }

    fun setRateUsDialogListener(listener: RateUsDialogListener) {
        this.dialogListener = listener
    }

    interface RateUsDialogListener {
        fun onOkButtonClick()
        fun onLaterClick()
        fun onNeverClick()
    }
}
