/*
 * Scrolls the home fragment to its top when invoked with position 0 while the navigation's
 * selected index is already 0. Other positions do nothing.
 */
package app.main.listener

import menu.BottomNavItem
import com.valvalix.hoteltime.pages.main.MainActivity
import home.HomeFragment

class TabScrollAction(private val activity: MainActivity) : (Int, BottomNavItem) -> Unit {
    override fun invoke(position: Int, item: BottomNavItem) {
        if (position == 0) {
            // The safe cast skips the scroll if fragment 0 isn't a HomeFragment.
            if (activity.binding.menuNavigation.selectedIndex == 0) {
                (activity.binding.menuNavigation.getFragment(0) as? HomeFragment)
                    ?.moveToScrollTop()
            }
        }
    }
}
