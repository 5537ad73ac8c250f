/*
 * Restores an inactive user with a key and exposes the server reply, and also offers a sign-out
 * that works only locally.
 */
package app.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.model2.DefaultData
import app.network.ResultCallback
import app.request.request
import app.util.NetworkHelper

class UserRestoreViewModel(private val networkManager: ApiManager, val contextProvider: ActivityUiHelper) {

    private val restoreLiveData = MutableLiveData<DefaultData>()

    fun doFlowUserRestore(restoreKey: String?): LiveData<DefaultData> {
        // A null key sends no request and returns the LiveData unchanged, so observers receive
        // nothing new.
        restoreKey?.let {
            networkManager.api.postUserRestore(it).request(contextProvider,
                    object : ResultCallback<DefaultData> {
                        override fun onResultSuccess(result: DefaultData) {
                            // Errors post nothing, so only a successful reply reaches observers.
                            restoreLiveData.postValue(result)
                        }
                    }, showLoadingBar = true)
        }

        return restoreLiveData
    }

    fun doFlowSignOut() {
        NetworkHelper.localSignOut(contextProvider.globalVariableHelper)
    }
}
