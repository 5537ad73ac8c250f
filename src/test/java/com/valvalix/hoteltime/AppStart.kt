package com.valvalix.hoteltime

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start under Robolectric, its host here: `mvn -q test -Dtest=AppStart`.
 * Starts the REST server stand-in, launches the manifest's launcher activity with the manifest's
 * Application, lets the start-up run, prints the screen it reached with its texts and saves target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = AppHost.startServer()
        try {
            val screen = AppHost.launch()
            println("Application: ${RuntimeEnvironment.getApplication().javaClass.name}")
            println("Screen: ${screen.javaClass.name}")
            AppHost.texts(screen.window.decorView).forEach { println("  text: $it") }
            println("Screenshot: ${AppHost.screenshot(screen, File("target/app-start.png")).absolutePath}")
        } finally {
            server.stop()
        }
    }
}
