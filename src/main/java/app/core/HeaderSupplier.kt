package app.core

import ae.u_2

/**
 * Each invoke rebuilds the headers from the current preferences.
 */
internal class HeaderSupplier(private val apiManager: ApiManager) : () -> u_2 {
    override fun invoke(): u_2 {
        return apiManager.makeHeader()
    }

}
