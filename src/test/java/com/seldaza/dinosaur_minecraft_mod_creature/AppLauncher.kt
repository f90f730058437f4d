/*
 * Drives one launch up to the first screen and dumps it. setup() takes the activity through
 * create, start and resume. The main looper is then drained, so posted work such as the list's
 * layout has run before the rows and the window are read.
 */
package com.seldaza.dinosaur_minecraft_mod_creature

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seldaza.dinosaur_minecraft_mod_creature.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: runs the real MainActivity in Robolectric, the app's host here, prints the titles
 * of the first screen and saves it as target/screenshot.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppLauncher {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewMods)
        // Only rows already laid out are children, so the printed titles are the ones that fit the
        // 360 by 740 dp window, not the whole catalogue.
        for (i in 0 until list.childCount) {
            println(list.getChildAt(i).findViewById<TextView>(R.id.txtModTitle).text)
        }

        val root = activity.window.decorView
        // The decor view has a size only after layout. With NATIVE graphics mode, draw puts real
        // pixels into the bitmap.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screenshot.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Screenshot: target/screenshot.png")
    }
}
