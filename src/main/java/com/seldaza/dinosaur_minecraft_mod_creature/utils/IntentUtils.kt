/*
 * Builds a plain-text send intent carrying the Play Store link for this app's package, then opens
 * a system chooser so the user picks the app to share with.
 */
package com.seldaza.dinosaur_minecraft_mod_creature.utils

import android.content.Context
import android.content.Intent

/**
 * Shares the application's link with other apps.
 */
fun Context.shareApplication() {
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(
            Intent.EXTRA_TEXT,
            "Share https://play.google.com/store/apps/details?id=${applicationContext.packageName} to your friends!"
        )
        type = "text/plain"
    }
    // Wrapping in a chooser shows the app picker every time, rather than sending straight to a
    // default app.
    startActivity(Intent.createChooser(shareIntent, "Share via"))
}
