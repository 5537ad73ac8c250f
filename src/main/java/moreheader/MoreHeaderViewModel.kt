/*
 * Keeps header data for a "more" screen, built from the shared login user data. An observer on
 * that login data turns each user into a HeaderData of email, name, points and coupons, or into
 * null when there is no user. A refresh fetches fresh info with the stored token, copies its
 * counts and flags into the current login user, and passes that user back through
 * changeUserLoginData. The observer reaches the login data only between addObserverUserLoginData
 * and removeObserverUserLoginData.
 */
package moreheader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.context.ActivityUiHelper
import app.core.ApiManager
import header.HeaderData
import app.model2.ErrorData
import app.model2.MyInfoData
import app.model2.UserData
import app.network.ResultCallback
import app.request.request

class MoreHeaderViewModel(val networkManager: ApiManager, val contextProvider: ActivityUiHelper)  {

    private val headerLiveData = MutableLiveData<HeaderData>()

    val headerData: LiveData<HeaderData>
        get() = headerLiveData

    /**
     * Kept as one stored instance, so that removal gets the same observer that registration added.
     */
    private val loginUserObserver = Observer<UserData?> { changeMyInfoByLoginData(it) }

    fun changeMyInfoByLoginData(userData: UserData? = null) {
        // postValue allows calls off the main thread. A null user posts null, which clears the
        // header.
        headerLiveData.postValue(userData?.run {
            HeaderData(email, name, points, coupons)
        })
    }

    fun doFlowRefreshMyInfo() {
        // Without a token, or when not signed in, the method returns without a request; the return
        // leaves doFlowRefreshMyInfo itself, not only the let block.
        contextProvider.token?.let {
            if (!contextProvider.globalVariableHelper.isSignIn) return

            with(networkManager.api.getMyInfo(it)) {
                request(contextProvider, object : ResultCallback<MyInfoData> {
                    // If there is no current login user, apply yields null and nothing is passed
                    // on.
                    override fun onResultSuccess(responseData: MyInfoData) {
                        (contextProvider.globalVariableHelper.loginUserData.value)?.apply {
                            this.points = responseData.points
                            this.coupons = responseData.coupons
                            this.password_expired = responseData.password_expired
                            this.phone_verified = responseData.phone_verified
                            this.policy_agreed = responseData.policy_agreed
                            this.is_sns = responseData.is_sns
                            this.favorite_cnt = responseData.favorite_cnt
                            this.reservation_cnt = responseData.reservation_cnt
                        }?.run {
                            // The same user object, now changed in place, is handed back.
                            contextProvider.globalVariableHelper.changeUserLoginData(this)
                        }
                    }

                    // Failures leave both the login data and the header unchanged.
                    override fun onResultError(
                        errorData: ErrorData?,
                        activityContextProvider: ActivityUiHelper?
                    ) {

                    }
                })
            }
        }
    }

    fun addObserverUserLoginData() {
        contextProvider.globalVariableHelper.addObserverUserLoginData(loginUserObserver)
    }

    fun removeObserverUserLoginData() {
        contextProvider.globalVariableHelper.removeObserverUserLoginData(loginUserObserver)
    }


}
