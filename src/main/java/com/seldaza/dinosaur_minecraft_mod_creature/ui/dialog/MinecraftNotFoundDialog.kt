/*
 * Shows the Minecraft-not-found layout as a dialog with an OK button and a cancel text.
 * onCreateDialog inflates its own copy of the layout into an AlertDialog, wires both controls and
 * clears the window background. Each control dismisses the dialog first and then calls the
 * matching method of the optional listener.
 */
package com.seldaza.dinosaur_minecraft_mod_creature.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.seldaza.dinosaur_minecraft_mod_creature.R

class MinecraftNotFoundDialog : DialogFragment() {

    private lateinit var btnOk: MaterialButton
    private lateinit var btnCancel: TextView
    /**
     * Set only through setMinecraftNotFoundDialogListener and held by this instance alone, so a
     * fragment the system recreates has no listener and a click just dismisses it.
     */
    private var dialogListener: MinecraftNotFoundDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_minecraft_not_found, container, false)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())

        val inflater = requireActivity().layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_minecraft_not_found, null)

        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(5000, 5000, 5000, 5000)
        dialogView.layoutParams = layoutParams
        builder.setView(dialogView)




        // The buttons are looked up in dialogView, the view given to the builder, not in the view
        // returned by onCreateView.
        btnOk = dialogView.findViewById(R.id.btnOk)
        btnCancel = dialogView.findViewById(R.id.btnCancel)

        btnOk.setOnClickListener {
            dismiss()
            dialogListener?.onOkButtonClick()
        }

        btnCancel.setOnClickListener {
            dismiss()
            dialogListener?.onCancelClick()
        }

        val dialog = builder.create()
        // A transparent window background lets the inflated layout's own background show in place
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }


    fun setMinecraftNotFoundDialogListener(listener: MinecraftNotFoundDialogListener) {
        this.dialogListener = listener
    }

    interface MinecraftNotFoundDialogListener {
        fun onOkButtonClick()
        fun onCancelClick()
    }
}
