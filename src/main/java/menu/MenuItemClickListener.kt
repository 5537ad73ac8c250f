package menu

import android.view.View
import kr.bradefen.commonlib.components.bottomnavi.MenuNavigationBar

/**
 * Click on a bottom menu item. The bar's listener is told first, while selectedIndex still holds
 * the previous selection, so it can tell a reselection apart; then the item is selected.
 */
class MenuItemClickListener(
    private val index: Int,
    private val item: BottomNavItem,
    private val bar: MenuNavigationBar
) : View.OnClickListener {
    override fun onClick(v: View?) {
        bar.menuClickedListener?.invoke(index, item)
        bar.selectedMenu(index)
    }
}
