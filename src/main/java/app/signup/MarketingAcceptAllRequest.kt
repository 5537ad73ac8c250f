/*
 * Chains a request that accepts all marketing, ignoring the incoming DefaultData. It sends the
 * flag through NetworkHelper.isYnNumber and uses the helper's token, or an empty string when the
 * token is null.
 */
package app.signup

import io.reactivex.functions.Function
import app.model2.DefaultData
import io.reactivex.Single
import app.util.NetworkHelper

class MarketingAcceptAllRequest(val owner: TermAgreeViewModel, val marketingAccepted: Boolean) : Function<DefaultData, Single<DefaultData>> {
    override fun apply(t: DefaultData): Single<DefaultData> {
        return owner.networkManager.api.postMarketingAcceptAll(
            isAccepted = NetworkHelper.isYnNumber(marketingAccepted),
            token = owner.contextProvider.token.orEmpty()
        )
    }
}
