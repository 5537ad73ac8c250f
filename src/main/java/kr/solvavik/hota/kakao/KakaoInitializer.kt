/*
 * Initializes the Kakao SDK with the app key string resource when androidx.startup runs this
 * initializer. It declares no dependencies, so no other initializer has to run first.
 */
package kr.solvavik.hota.kakao

import android.content.Context
import androidx.startup.Initializer
import com.kakao.sdk.common.RxKakaoSdk
import com.valvalix.hoteltime.R

/**
 * 카카오
 */
class KakaoInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        RxKakaoSdk.init(context, context.getString(R.string.kakao_app_key))
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf<Class<out Initializer<*>>>()
}
