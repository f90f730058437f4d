package com.seldaza.dinosaur_minecraft_mod_creature.utils

import android.content.Context

/**
 * Sets whether the "Rate Us" dialog must be shown to the user or not.
 *
 * This function updates the SharedPreferences to store the preference for showing the "Rate Us" dialog.
 *
 * @param context The context used to access the SharedPreferences.
 * @param mustShowRateUsDialog A Boolean value indicating whether the "Rate Us" dialog must be shown to the user.
 */
fun setMustShowRateUsDialog(context: Context, mustShowRateUsDialog: Boolean) {
    // Reader and writer must use the same file name and key, or the stored flag is never seen.
    val sharedPreferences = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putBoolean("must_show_rate_us_dialog", mustShowRateUsDialog)
    // apply() writes asynchronously; a read right after still sees the new value in memory.
    editor.apply()
}

/**
 * Checks whether the "Rate Us" dialog must be shown to the user or not.
 *
 * This function retrieves the preference from the SharedPreferences to determine if the "Rate Us" dialog
 * should be shown to the user.
 *
 * @param context The context used to access the SharedPreferences.
 * @return Boolean value indicating whether the "Rate Us" dialog must be shown to the user.
 */
fun mustShowRateUsDialog(context: Context): Boolean {
    val sharedPreferences = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
    // With no stored value the default is true, so the dialog shows until something stores false.
    return sharedPreferences.getBoolean("must_show_rate_us_dialog", true)
}
