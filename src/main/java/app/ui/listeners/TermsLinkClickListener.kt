/*
 * Opens one of three terms pages in a web view, chosen by variant. Each URI is read from the
 * session store at click time.
 */
package app.ui.listeners

import android.content.Context
import android.view.View
import app.config.AppSessionStore
import app.config.DeepLinkRouter

class TermsLinkClickListener(
    private val context: Context,
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (variant) {
            0 -> DeepLinkRouter.moveToWeb(context, AppSessionStore.getInstance(context).termsPolicyUri)
            // Variant 1 opens the privacy page, and every other value besides 0 and 1 opens the
            // location terms.
            1 -> DeepLinkRouter.moveToWeb(context, AppSessionStore.getInstance(context).termsPrivacyUri)
            else -> DeepLinkRouter.moveToWeb(context, AppSessionStore.getInstance(context).termsLocationUri)
        }
    }
}
