package menu

import android.view.View
import kr.bradefen.commonlib.components.bottomnavi.MenuNavigationBar

/**
 * Click on a bottom menu item: the bar's menu listener hears of it first, while the selection is
 * still the old one (so a reselection can be told apart), then the item is selected.
 */
class MenuItemClickListener(private val index: Int, private val item: BottomNavItem, private val bar: MenuNavigationBar) : View.OnClickListener {
    override fun onClick(v: View?) {
        bar.menuClickedListener?.invoke(index, item)
        bar.selectedMenu(index)
    }
}
