/*
 * Exposes a fixed version string, set at construction, as an ObservableField for data binding.
 */
package app.setting

import androidx.databinding.ObservableField
import app.core.ApiManager

class VersionViewModel(networkManager: ApiManager) {

    private val numberVersion = "2.15.0"

    private val version = ObservableField<String>(numberVersion)

    fun getObservableVersion(): ObservableField<String> {
        return version
    }
}
