/*
 * Exposes an init entry point that takes the Application; its body is empty.
 */
package app.config

import android.app.Application

internal object AppInitializer {
    fun init(application: Application) {
    }
}
