/*
 * Context extensions that show or hide a shared loading dialog on the UI thread, read this app's
 * package info across API levels, and obtain ViewModels. The loading functions do nothing for a
 * non-Activity or a finishing Activity. They also do nothing while the top-level loadingDialog is
 * null.
 */
package app.request

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import app.log.Logger
import dialog.LoadingDialog

fun Context.showLoading() {
    Logger.v("Context.showLoading()")
    // Only an Activity offers runOnUiThread, and a finishing one is skipped so no dialog is shown
    // on a closing window.
    if (this !is Activity || isFinishing) {
        return
    }

    this.runOnUiThread {
        // Nothing is shown while loadingDialog is null.
        loadingDialog?.show()
    }
}

fun Context.hideLoading() {
    Logger.v("Context.hideLoading()")
    if (this !is Activity || isFinishing) {
        return
    }

    this.runOnUiThread { loadingDialog?.dismiss() }
}

fun Context.getPackageInfo(flags: Long = 0): PackageInfo {
    // API 33 and later take a PackageInfoFlags object, while older levels take an int, so flags
    // beyond Int range are truncated there.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags))
    } else {
        packageManager.getPackageInfo(packageName, flags.toInt())
    }
}

/**
 * createNew가 true인경우, 무조건 새로만들어서 반환함.
 * key가 null 또는 빈 문자열이 아닌경우 ViewModelProvider를 통해 Activity또는 Fragment를 통해 공유되는 데이터를 가져올 수 있음.
 */
fun <T : ViewModel> Context.makeViewModel(clazz: Class<T>, createNew: Boolean = false, key: String? = null): T {
    // createNew skips any provider, so the instance is neither shared nor lifecycle-scoped, and
    // newInstance needs a public no-arg constructor.
    if (createNew) {
        return clazz.newInstance()
    }

    // A non-blank key gives its own instance within the owner's store, so two keys for one class
    // yield two instances.
    return when (this) {
        is Fragment -> {
            if (!key.isNullOrBlank()) {
                ViewModelProviders.of(this).get(key, clazz)
            } else {
                ViewModelProviders.of(this).get(clazz)
            }
        }
        is FragmentActivity -> {
            if (!key.isNullOrBlank()) {
                ViewModelProviders.of(this).get(key, clazz)
            } else {
                ViewModelProviders.of(this).get(clazz)
            }
        }
        else -> clazz.newInstance()
    }
}

/**
 * Shared by every Context, and showLoading and hideLoading only read it, so they have no visible
 * effect until it is set.
 */
var loadingDialog: LoadingDialog? = null
