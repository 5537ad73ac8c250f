package com.valvalix.hoteltime.hidden

import android.content.Context
import android.location.Location
import address.LocationFinder
import app.log.SingletonHolder
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy

/**
 * The device's location service for tests: Play services is not on the host, so LocationFinder's
 * settings and fused clients are replaced by ones that report location settings on and [location].
 */
object DeviceLocation {
    fun install(context: Context, location: Location) {
        reset()
        val finder = LocationFinder.getInstance(context)
        set(finder, "settingsClient", fake(SettingsClient::class.java) {
            LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null))
        })
        set(finder, "fusedLocationClient", fake(FusedLocationProviderClient::class.java) { args ->
            (args.firstOrNull { it is LocationCallback } as? LocationCallback)?.onLocationResult(LocationResult.create(listOf(location)))
            null
        })
    }

    /** Drops the finder, so the next one is built on the app's real clients. */
    fun reset() {
        val holder = LocationFinder.Companion
        set(holder, "instance", null, SingletonHolder::class.java)
        set(holder, "creator", { context: Context ->
            LocationFinder::class.java.getDeclaredConstructor(Context::class.java).apply { isAccessible = true }.newInstance(context)
        }, SingletonHolder::class.java)
    }

    private fun set(target: Any, name: String, value: Any?, type: Class<*> = target.javaClass) =
        type.getDeclaredField(name).apply { isAccessible = true }.set(target, value)

    private fun <T> fake(type: Class<T>, answer: (Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, args -> Tasks.forResult(answer(args ?: emptyArray())) })
}
