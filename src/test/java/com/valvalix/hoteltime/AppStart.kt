package com.valvalix.hoteltime

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app's start under Robolectric, its host here: `mvn -q test -Dtest=AppStart`.
 * Launches the manifest's launcher activity with the manifest's Application, lets the start-up run,
 * follows the screens it opens, prints the screen it reached with its texts and saves target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val screen = launch()
        println("Application: ${RuntimeEnvironment.getApplication().javaClass.name}")
        println("Screen: ${screen.javaClass.name}")
        texts(screen.window.decorView).forEach { println("  text: $it") }
        println("Screenshot: ${screenshot(screen, File("target/app-start.png")).absolutePath}")
    }

    companion object {
        /** Starts the launcher activity and every activity the start-up opens in turn; returns the last one. */
        fun launch(seconds: Long = 5): Activity {
            val context = RuntimeEnvironment.getApplication()
            var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
            var activity: Activity? = null
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, intent).setup().get()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
                intent = shadowOf(activity).nextStartedActivity
            }
            return activity!!
        }

        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun screenshot(activity: Activity, file: File): File {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
