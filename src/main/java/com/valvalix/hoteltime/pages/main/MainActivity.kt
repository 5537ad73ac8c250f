/*
 * Hosts the bottom-navigation main screen with Home, Reservation, Favorite and More tabs, each
 * backed by a fragment. Intent extras choose the tab and carry region, check-in/check-out and
 * more-depth data. At creation this data becomes argument bundles for the Home and More items, and
 * on a new intent the matching live fragment is refreshed with it. Sign-in-gated actions go
 * through checkLoginToAction, which parks the action until SignInIntroActivity returns RESULT_OK
 * under request code 200. When the session store holds a promotion popup with a positive id, a
 * background thread decides whether to show it.
 */
package com.valvalix.hoteltime.pages.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity
import app.config.AppSessionStore
import app.databinding.MainActivityBinding
import dialog.PopupDialog
import app.main.favorite.FavoriteFragment
import home.HomeFragment
import kotlin.reflect.KClass
import app.log.Logger
import app.main.listener.PopupOpenAction
import app.main.listener.PopupVisibilityCheck
import app.main.listener.TabScrollAction
import menu.BottomNavItem
import app.main.more.MoreFragment
import app.preferences.AppPreferences
import reservation.ReservationFragment

class MainActivity : BaseActivity() {
    companion object {
        const val EXTRA_INT_REGION_CODE = "EXTRA_INT_REGION_CODE"
        const val EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR = "EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR"
        const val EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR = "EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR"
        const val EXTRA_SERIALIZABLE_MOVE_TYPE = "EXTRA_SERIALIZABLE_MOVE_TYPE"
        const val EXTRA_SERIALIZABLE_MORE_DEPTH_TYPE = "EXTRA_SERIALIZABLE_MORE_DEPTH_TYPE"
    }

    /**
     * Ordinals double as bottom-menu indices, so this order must stay in step with the item list
     * in onCreate: HOME 0, RESERVATION 1, FAVORITE 2, MORE 3.
     */
    enum class MenuTab {
        HOME,
        RESERVATION,
        FAVORITE,
        MORE
    }

    /* binding */
    internal lateinit var binding: MainActivityBinding

    override fun setTransitionAnimation(): TransitionAnimation {
        return TransitionAnimation.NONE
    }

    /* override methods */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /* binding */
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        /* widget(s) */
        AppPreferences.getInstance(this)
            .put("KEY_IS_SHOW_INTRO", true)

        // Item order defines the tab indices that MenuTab ordinals refer to. Only Home and More
        // get an initial argument bundle built from the launch intent.
        binding.menuNavigation.createMainMenu(binding.menuContainer, supportFragmentManager, arrayListOf(
            BottomNavItem(R.string.bottom_navigation_home, R.drawable.ic_nav_home_on, R.drawable.ic_nav_home, HomeFragment::class, makeSchemeData(HomeFragment::class, intent)),
            BottomNavItem(R.string.bottom_navigation_reservation, R.drawable.ic_nav_res_on, R.drawable.ic_nav_res, ReservationFragment::class),
            BottomNavItem(R.string.bottom_navigation_favorite, R.drawable.ic_nav_fav_on, R.drawable.ic_nav_fav, FavoriteFragment::class),
            BottomNavItem(R.string.bottom_navigation_more, R.drawable.ic_nav_more_on, R.drawable.ic_nav_more, MoreFragment::class, makeSchemeData(MoreFragment::class, intent))
        ))

        /* listener(s) */
        binding.menuNavigation.setOnMenuClickedListener(TabScrollAction(this))

        // Runs after createMainMenu so the tab switch has items to select. A launch intent without
        // a MenuTab extra lands on HOME.
        parseScheme(intent)

        /* completed view(s) */
        val promotion = AppSessionStore.getInstance(this).promotion
        if (promotion != null) {
            val popup = promotion.popup
            // A null popup id is treated as 0, so the popup is built only for ids above zero. For
            // example, an id of 0 or null skips it.
            if (popup != null && (popup.id ?: 0L) > 0) {
                val popupBuilder = PopupDialog.Builder()
                    .setId(popup.id ?: 0L)
                    .setType(popup.is_popup)
                    .setImageUrl(popup.image)
                    .setImageClickListener(PopupOpenAction(popup, this))

                // The builder is handed to PopupVisibilityCheck on a separate thread named
                // "ioThread" rather than shown directly here.
                Thread(PopupVisibilityCheck(this, popupBuilder), "ioThread").start()
            }
        }
    }

    override fun onDestroy() {
        setIntent(null)

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        Logger.v("onNewIntent(intent = $intent)")
        super.onNewIntent(intent)
        // onNewIntent does not replace getIntent(), so the new intent is passed explicitly: first
        // to switch tabs, then to push its data into that tab's fragment.
        parseScheme(intent)
        parseSchemeAndExecute(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt("SAVE_INSTANCE_MENU_INDEX", binding.menuNavigation.selectedIndex)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // getInt returns 0 when the key is missing, which selects HOME.
        binding.menuNavigation.selectedMenu(savedInstanceState.getInt("SAVE_INSTANCE_MENU_INDEX"))

        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // 200 is the sign-in request started by checkLoginToAction. The saved action runs only
            // on RESULT_OK, and every other request code goes to the base class.
            200 -> if (resultCode == Activity.RESULT_OK) {
                loadNextAction()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // checkCurrentIsHome runs first; on any other tab it switches to HOME and returns false,
        // so Back from a non-home tab never exits. Only on HOME does twiceBackFinish() decide.
        if (checkCurrentIsHome() && twiceBackFinish()) {
            super.onBackPressed()
        }
    }

    /* custom methods */
    /**
     * Runs the action right away when signed in; otherwise opens sign-in and runs it after a successful result.
     */
    fun checkLoginToAction(action: () -> Unit) {
        if (AppSessionStore.getInstance(this).isSignIn) {
            action()
        } else {
            startActivityForResult(Intent(this, SignInIntroActivity::class.java), 200)
            // The action is stored for loadNextAction, which onActivityResult calls only on
            // RESULT_OK, so a cancelled sign-in does not run it here.
            saveNextAction { action() }
        }
    }

    private fun checkCurrentIsHome(): Boolean {
        Logger.v("checkCurrentIsHome()")

        return if (binding.menuNavigation.selectedIndex != MenuTab.HOME.ordinal) {
            changeTab(MenuTab.HOME)

            false
        } else {
            true
        }
    }

    private fun changeTab(menuTab: MenuTab) {
        Logger.v("changeTab($menuTab)")

        val id = menuTab.ordinal

        // Returns early when the tab is already selected, so selectedMenu is not called again for
        // the same index.
        if (binding.menuNavigation.selectedIndex == id) {
            return
        }

        binding.menuNavigation.selectedMenu(id)
    }

    private fun parseScheme(intent: Intent?) {
        Logger.v("parseScheme(intent = $intent)")
        if (intent != null) {
            // as? yields null for a missing or non-MenuTab extra, so such intents fall back to
            // HOME rather than throwing.
            val menuTab = intent.getSerializableExtra(EXTRA_SERIALIZABLE_MOVE_TYPE) as? MenuTab

            changeTab(menuTab ?: MenuTab.HOME)
        }
    }

    private fun makeSchemeData(clazz: KClass<out Fragment>, intent: Intent?): Bundle? {
        Logger.v("makeSchemeData(clazz = $clazz, intent = $intent)")
        if (intent == null) {
            Logger.d("--return. intent is null.")

            return null
        }

        // when compares KClass values by equality, so only exactly HomeFragment or MoreFragment
        // yields a bundle. Any other class gets null.
        val bundle: Bundle? = when (clazz) {
            HomeFragment::class -> {
                val b = Bundle()

                // A missing region code is stored as 0, and absent calendar extras are copied as
                // null values.
                b.putInt(EXTRA_INT_REGION_CODE, intent.getIntExtra(EXTRA_INT_REGION_CODE, 0))
                b.putSerializable(EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR, intent.getSerializableExtra(EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR))
                b.putSerializable(EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR, intent.getSerializableExtra(EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR))

                b
            }
            MoreFragment::class -> {
                val b = Bundle()

                b.putSerializable(EXTRA_SERIALIZABLE_MORE_DEPTH_TYPE, intent.getSerializableExtra(EXTRA_SERIALIZABLE_MORE_DEPTH_TYPE))

                b
            }
            else -> null
        }

        Logger.d("--return. makeSchemeData(bundle = $bundle)")
        return bundle
    }

    private fun parseSchemeAndExecute(intent: Intent?) {
        Logger.v("parseSchemeAndExecute(intent = $intent)")
        if (intent != null) {
            val menuTab = (intent.getSerializableExtra(EXTRA_SERIALIZABLE_MOVE_TYPE) as? MenuTab) ?: MenuTab.HOME
            // If the tab's fragment is null, nothing is refreshed. fragment::class below is the
            // runtime class that picks the bundle shape.
            val fragment = binding.menuNavigation.getFragment(menuTab.ordinal)
            if (fragment != null) {
                val bundle = makeSchemeData(fragment::class, intent)

                when (menuTab) {
                    MenuTab.HOME -> {
                        val homeFragment = fragment as? HomeFragment
                        homeFragment?.refreshByArguments(bundle)

                        homeFragment?.moveToScrollTop()
                    }
                    MenuTab.RESERVATION -> {
                        val reservationFragment = fragment as? ReservationFragment
                        reservationFragment?.moveToScrollTop()
                    }
                    MenuTab.MORE -> {
                        val moreFragment = fragment as? MoreFragment
                        moreFragment?.goDepthByArgument(bundle)
                        moreFragment?.moveToScrollTop()
                    }
                    // Favorite takes no intent data and is not scrolled.
                    MenuTab.FAVORITE -> {
                    }
                }
            }
        }
    }
}
