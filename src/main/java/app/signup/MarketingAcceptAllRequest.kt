package app.signup

import io.reactivex.functions.Function
import app.model2.DefaultData
import app.util.NetworkHelper

/**
 * Runs after a DefaultData result, which it ignores, and sends the marketing accept-all request. A
 * null token is sent as an empty string.
 */
class MarketingAcceptAllRequest(val owner: TermAgreeViewModel, val marketingAccepted: Boolean) : Function<DefaultData, Any> {
    override fun apply(t: DefaultData): Any {
        return owner.networkManager.api.postMarketingAcceptAll(
            marketingAcceptAll = NetworkHelper.isYnNumber(marketingAccepted),
            token = owner.contextProvider.token.orEmpty()
        )
    }
}
