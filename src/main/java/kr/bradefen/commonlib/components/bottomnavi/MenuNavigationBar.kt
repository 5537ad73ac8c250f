/*
 * A horizontal bar of equally weighted menu items that drives a MainMenuPager. createMainMenu
 * inflates one item per BottomNavItem, gives the pager an adapter serving each item's fragment,
 * and selects index 0. selectedMenu moves the selection by flipping the selected state of the item
 * views, which switches icon drawables and label appearances, and it jumps the pager without
 * animation. createMainMenu must run before selectedMenu, the page-listener methods or
 * getFragment, because they use lateinit fields it sets.
 */
package kr.bradefen.commonlib.components.bottomnavi

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager


import com.valvalix.hoteltime.R
import menu.BottomNavItem
import menu.MenuItemClickListener

import ui.adapters.AnimationListenerAdapter

class MenuNavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {


    private lateinit var menuViewPagerAdapter: MenuPagerAdapter

    /**
     * Holds the same list passed to createMainMenu; the adapter reads it for its count and
     * fragments.
     */
    private var menuList: List<BottomNavItem> = arrayListOf()

    /**
     * -1 until createMainMenu selects the first item. After that it is the index of both the
     * selected child view and the pager page.
     */
    var selectedIndex: Int = -1
        private set


    /**
     * Each animation is a single instance, reused for whichever item is selected next.
     */
    private val normalIconAnimation: Animation = AnimationUtils.loadAnimation(context,
            R.anim.anim_bottom_navi_icon_normal
    )
    private val selectedIconAnimation: Animation = AnimationUtils.loadAnimation(context,
            R.anim.anim_bottom_navi_icon_on
    )
    /**
     * Nothing in this class invokes it; being internal, it can be read by other code in the same
     * module.
     */
    internal var menuClickedListener: ((Int, BottomNavItem) -> Unit)? = null

    private val inflater: LayoutInflater

    private var labelColor: ColorStateList? = null

    /**
     * labelStyle and labelOnStyle stay -1 when the attribute is missing or no attrs were given;
     * the checks above -1 then skip setting an appearance.
     */
    private var labelStyle = -1

    private var labelOnStyle = -1

    init {
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
        this.orientation = HORIZONTAL

        inflater = LayoutInflater.from(context)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuNavigationBar, defStyleAttr, 0)

            labelColor = typedArray.getColorStateList(
                    R.styleable.MenuNavigationBar_label_color
            )

            labelStyle = typedArray.getResourceId(R.styleable.MenuNavigationBar_label_style, -1)
            labelOnStyle = typedArray.getResourceId(R.styleable.MenuNavigationBar_label_on_style, -1)

            typedArray.recycle()
        }
    }

    private lateinit var menuViewPager: MainMenuPager

    fun createMainMenu(pager: MainMenuPager, fragmentManager: FragmentManager, menuList: ArrayList<BottomNavItem>) {
        this.menuList = menuList
        menuViewPagerAdapter = MenuPagerAdapter(fragmentManager)
        this.menuViewPager = pager
        this.menuViewPager.adapter = menuViewPagerAdapter
        // A limit equal to the item count keeps every visited page's fragment alive; for example,
        // with 4 items, all 4 stay loaded.
        this.menuViewPager.offscreenPageLimit = menuList.size

        // Children are added in list order, so child i matches menuList[i] and pager page i;
        // updateItemState relies on this.
        this.menuList.forEachIndexed { index, bottomNavItem ->
            val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.weight = 1.0f
            val menuItemLayout = inflater.inflate(R.layout.item_bottom_menu, this, false)
            val iconView = menuItemLayout.findViewById<AppCompatImageView>(R.id.icon)!!
            menuItemLayout.setOnClickListener(MenuItemClickListener(index, bottomNavItem, this))
            val stateListDrawable = StateListDrawable()
            // The empty state set matches any state and StateListDrawable uses the first match, so
            // the selected entry must be added before it.
            stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), VectorDrawableCompat.create(context.resources, bottomNavItem.activeIcon, null))
            stateListDrawable.addState(intArrayOf(), VectorDrawableCompat.create(context.resources, bottomNavItem.deactiveIcon, null))

            iconView.setImageDrawable(stateListDrawable)
            val textView = menuItemLayout.findViewById<TextView>(R.id.name)!!
            textView.text = context.resources.getString(bottomNavItem.label)
            labelColor?.let {
                textView.setTextColor(it)
            }
            // Every label starts with the normal appearance; updateItemState swaps in the selected
            // one.
            if (labelStyle > -1) {
                TextViewCompat.setTextAppearance(textView, labelStyle)
            }
            addView(menuItemLayout, layoutParams)
        }
        // On the first call selectedIndex is -1, so this always passes the check and selects the
        // first item.
        selectedMenu(0)
    }

    fun selectedMenu(index: Int) {
        // Re-selecting the current index does nothing, so the pager is not moved again.
        if (selectedIndex != index) {
            if (selectedIndex >= 0) {
                updateItemState(selectedIndex, false)
            }
            updateItemState(index, true)
            selectedIndex = index
            // false jumps straight to the page without the scroll animation.
            menuViewPager.setCurrentItem(index, false)
        }
    }

    /**
     * index must be an existing child; getChildAt returns null otherwise, and the lookups below
     * then throw.
     */
    private fun updateItemState(index: Int, selected: Boolean) {
        val menuItemLayout = getChildAt(index)
        if (selected) {
            val icon = menuItemLayout.findViewById<AppCompatImageView>(R.id.icon)!!
            // The icon first plays the normal animation. Only when that ends is the item marked
            // selected and the "on" animation started, so the drawable swap happens between the
            // two animations.
            icon.animation = normalIconAnimation
            normalIconAnimation.startNow()
            normalIconAnimation.setAnimationListener(object : AnimationListenerAdapter() {
                override fun onAnimationEnd(animation: Animation?) {
                    menuItemLayout.isSelected = selected
                    icon.animation = selectedIconAnimation
                    selectedIconAnimation.startNow()
                    icon.requestLayout()
                }
            })
            menuItemLayout.requestLayout()
        } else {
            // Deselection takes effect at once, with no animation.
            menuItemLayout.isSelected = selected
        }
        val textView = menuItemLayout.findViewById<AppCompatTextView>(R.id.name)!!
        // With labelOnStyle set, a selected label gets it and the method returns. Without it, the
        // selected label keeps whatever appearance it already had.
        if (selected) {
            if (labelOnStyle > -1) {
                TextViewCompat.setTextAppearance(textView, labelOnStyle)
                return
            }
        }
        if (!selected) {
            if (labelStyle > -1) {
                TextViewCompat.setTextAppearance(textView, labelStyle)
            }
        }
    }

    /**
     * Forwarded to the pager, which exists only after createMainMenu.
     */
    fun addOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        menuViewPager.addOnPageChangeListener(listener)
    }

    fun removeOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        menuViewPager.removeOnPageChangeListener(listener)
    }

    fun setOnMenuClickedListener(listener: (Int, BottomNavItem) -> Unit) {
        menuClickedListener = listener
    }


    /**
     * An inner class, so it reads the bar's current menuList; only the visible page's fragment is
     * moved to resumed.
     */
    inner class MenuPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return menuList.size
        }

        override fun getItem(position: Int): Fragment {
            // Returns the instance stored in the item, so each request for a position yields the
            // same fragment object.
            return menuList[position].fragment
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged drop and rebuild every page instead of keeping
         * existing ones.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }

    fun getFragment(position: Int): Fragment? {
        // The fragment the pager holds at that position; after a re-creation that is the restored
        // one, not the item's own. A position outside the list throws.
        return menuViewPagerAdapter.instantiateItem(menuViewPager, position) as Fragment
    }
}
