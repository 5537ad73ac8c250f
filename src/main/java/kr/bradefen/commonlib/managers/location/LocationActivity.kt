package kr.bradefen.commonlib.managers.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import address.LocationFinder
import address.LocationListener
import app.log.Logger
import com.google.android.gms.common.api.ResolvableApiException

/**
 * Transparent screen that shows the location settings dialog of a [ResolvableApiException]. When the
 * user turns location on, one fix is requested for the waiting listener; otherwise it is told onFail.
 */
class LocationActivity : Activity() {
    companion object {
        private const val REQ_RESOLUTION = 100

        /** The listener and the exception cannot travel in an Intent, so they wait here. */
        private var pendingListener: LocationListener? = null
        private var pendingException: ResolvableApiException? = null

        fun startActivity(context: Context, listener: LocationListener, e: ResolvableApiException) {
            pendingListener = listener
            pendingException = e
            context.startActivity(Intent(context, LocationActivity::class.java).apply {
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return

        val exception = pendingException
        pendingException = null
        if (exception == null) {
            finishWithFail()
            return
        }
        try {
            exception.startResolutionForResult(this, REQ_RESOLUTION)
        } catch (e: Exception) {
            Logger.e(e)
            finishWithFail()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQ_RESOLUTION) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        val listener = pendingListener
        pendingListener = null
        if (listener != null) {
            if (resultCode == RESULT_OK) {
                LocationFinder.getInstance(applicationContext).requestLocationUpdates(listener)
            } else {
                listener.onFail()
            }
        }
        finish()
    }

    private fun finishWithFail() {
        pendingListener?.onFail()
        pendingListener = null
        finish()
    }
}
