/*
 * Keeps phone and location permission flags as observable booleans that mirror themselves into
 * preferences. Each flag subclass writes its value under its own key on every set. Each flag
 * starts from the stored value, or true when nothing is stored. The setters log and then set, and
 * the getters return those same instances, so bound views and storage share one value.
 */
package app.setting

import androidx.databinding.ObservableBoolean
import app.context.ActivityUiHelper
import app.log.Logger

class PermissionStatusManager(private val contextProvider:ActivityUiHelper) {

    inner class PersistedPhoneFlag(value: Boolean) : ObservableBoolean(value) {
        /**
         * Calls super first so observers see the new value, then writes it to preferences.
         */
        override fun set(value: Boolean) {
            super.set(value)
            contextProvider.preferencesManager.put("KEY_IS_PERMISSION_PHONE", value)
        }
    }
    private var phoneStatus = PersistedPhoneFlag(contextProvider.preferencesManager.getBoolean(
        "KEY_IS_PERMISSION_PHONE", true))

    /**
     * Refers to the same instance as phoneStatus, so sets made through setPhoneStatus are visible
     * here.
     */
    private val observablePhoneStatus = phoneStatus

    inner class PersistedLocationFlag(value: Boolean) : ObservableBoolean(value) {
        override fun set(value: Boolean) {
            super.set(value)
            contextProvider.preferencesManager.put("KEY_IS_PERMISSION_LOCATION", value)
        }
    }

    private var locationStatus = PersistedLocationFlag(contextProvider.preferencesManager.getBoolean(
        "KEY_IS_PERMISSION_LOCATION", true))

    private val observableLocationStatus = locationStatus

    fun setLocationStatus(value: Boolean) {
        Logger.v(">> setLocationStatus($value)")
        locationStatus.set(value)
    }

    fun setPhoneStatus(value: Boolean) {
        Logger.v(">> setPhoneStatus($value)")
        phoneStatus.set(value)
    }

    fun getObservableLocationStatus(): ObservableBoolean = observableLocationStatus

    fun getObservablePhoneStatus(): ObservableBoolean = observablePhoneStatus
}
