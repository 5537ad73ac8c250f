package app.core

import android.content.Context

/**
 * Given to SingletonHolder so the single ApiManager is built from a Context.
 */
internal object ApiManagerFactory : (Context) -> ApiManager {
    override fun invoke(context: Context): ApiManager {
        return ApiManager(context)
    }
}
