/*
 * Turns a tap on a More-screen menu item into navigation. News, event and FAQ open web pages, each
 * using a URI read from AppSessionStore at tap time. Setting and hidden start their activities
 * right away. Recent goes through MoreFragment.runAfterSignIn, so it may run only after the
 * sign-in screen returns.
 */
package app.main.more

import android.content.Context
import android.content.Intent
import app.base.ItemAdapter
import app.config.AppSessionStore
import app.config.DeepLinkRouter
import app.main.more.MoreFragment.MenuItem.EVENT
import app.main.more.MoreFragment.MenuItem.FAQ
import app.main.more.MoreFragment.MenuItem.HIDDEN
import app.main.more.MoreFragment.MenuItem.HOTA_NEWS
import app.main.more.MoreFragment.MenuItem.RECENT
import app.main.more.MoreFragment.MenuItem.SETTING
import com.valvalix.hoteltime.hidden.HiddenActivity
import com.valvalix.hoteltime.pages.more.RecentAffiliateActivity
import com.valvalix.hoteltime.pages.setting.SettingActivity

class MenuItemClickListener(private val fragment: MoreFragment, private val context: Context) :
    ItemAdapter.OnItemClickListener<MoreFragment.MenuItem> {

    override fun onItemClickListener(position: Int, item: MoreFragment.MenuItem) {
        when (item) {
            HOTA_NEWS -> {
                context.let {
                    // The URI is read on each tap, so it reflects the store's current value.
                    DeepLinkRouter.moveToWeb(it, AppSessionStore.getInstance(it).noticeUri)
                }
            }
            EVENT -> {
                context.let {
                    DeepLinkRouter.moveToWeb(it, AppSessionStore.getInstance(it).eventUri)
                }
            }
            FAQ -> {
                context.let {
                    DeepLinkRouter.moveToWeb(it, AppSessionStore.getInstance(it).faqUri)
                }
            }
            SETTING -> {
                context.startActivity(Intent(context, SettingActivity::class.java))
            }
            RECENT -> {
                // When the user is not signed in, this block is stored and runs only if sign-in
                // finishes with RESULT_OK.
                fragment.runAfterSignIn {
                    // This uses the fragment's current context because the block may run later. If
                    // the fragment is detached by then, nothing starts.
                    fragment.context?.let {
                        it.startActivity(Intent(it, RecentAffiliateActivity::class.java))
                    }
                }
            }
            // MoreFragment's menu list drops the last enum value, HIDDEN, so taps on that list
            // never reach this branch.
            HIDDEN -> {
                context.startActivity(Intent(context, HiddenActivity::class.java))
            }
        }
    }
}
