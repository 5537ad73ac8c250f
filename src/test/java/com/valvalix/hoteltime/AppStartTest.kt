/*
 * Launches the app's launcher activity against the in-process server, then checks that start-up
 * uses the manifest's Application, settles on the intro screen and sends its start-up requests in
 * one fixed order.
 */
package com.valvalix.hoteltime

import com.valvalix.hoteltime.application.HotaApplication
import com.valvalix.hoteltime.pages.intro.IntroActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val server = AppHost.startServer()

    @After
    fun stop() = AppHost.end(server)

    @Test
    fun firstStartRunsTheInitFlowOnTheServerAndReachesIntro() {
        val screen = AppHost.launch()

        assertTrue(RuntimeEnvironment.getApplication() is HotaApplication)
        assertTrue(screen is IntroActivity)
        // Query strings are cut off so only method and path are compared, and AppsFlyer calls are
        // left out of the checked order.
        val paths = server.requests().map { it.substringBefore('?') }
        assertEquals(
            listOf("GET /apps/inspection", "POST /app/install", "POST /app/device", "GET /apps/category", "GET /apps/init", "GET /app/promo"),
            paths.filter { !it.contains("appsflyer") }
        )
    }
}
