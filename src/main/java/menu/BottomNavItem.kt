package menu

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * One bottom menu item. The fragment is made once, with the given arguments, so the pager and
 * MenuNavigationBar.getFragment hand out the same instance.
 */
class BottomNavItem(
    @StringRes val label: Int,
    @DrawableRes val activeIcon: Int,
    @DrawableRes val deactiveIcon: Int,
    val fragmentClass: KClass<out Fragment>,
    val data: Bundle? = null
) {
    val fragment: Fragment by lazy {
        fragmentClass.java.newInstance().apply { arguments = data }
    }
}
