/*
 * Turns an ApiManager into a no-argument function returning freshly built headers.
 */
package app.core

import okhttp3.Headers

/**
 * Each invoke calls makeHeader, so every call sees the current token and ids.
 */
internal class HeaderSupplier(private val apiManager: ApiManager) : () -> Headers {
    override fun invoke(): Headers {
        return apiManager.makeHeader()
    }

}
