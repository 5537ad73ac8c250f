/*
 * Shows a bottom sheet filled from a Builder. Each show() reads the builder's title, subtitle,
 * type and items, inflates one row per item into either the list area or the button area, and
 * wires each row to a click handler that runs the item's listener and dismisses the sheet. The
 * builder is held by reference and read again on every show(), so items added after construction
 * appear on the next show.
 */
package dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.ActionButton

class ActionSheetDialog(context: Context, private val dialogBuilder: Builder) : BottomSheetDialog(context, R.style.ActionSheetDialogTheme) {

    /**
     * Public because ListItemClickHandler walks binding.llListArea to clear the other radio rows.
     * It is inflated without a parent and attached only by setContentView in init.
     */
    var binding: app.databinding.ActionSheetBinding = androidx.databinding.DataBindingUtil.inflate(
            android.view.LayoutInflater.from(context),
            com.valvalix.hoteltime.R.layout.dialog_action_sheet, null, false)
    /**
     * Created with the looper of the thread that builds the dialog; ListItemClickHandler posts
     * dismiss() through it.
     */
    val handler = android.os.Handler()

    /**
     * Holds every row inflated by show(), so the next show() can detach them instead of stacking a
     * second copy.
     */
    private val addedRows = ArrayList<android.view.View>()

    init {
        setContentView(binding.root)
    }

    /**
     * Inflates [resId] into [parent] and returns the view that was just appended to it.
     */
    fun inflateItem(parent: android.view.ViewGroup, @androidx.annotation.LayoutRes resId: Int): android.view.View {
        // With attachToRoot true, inflate returns the parent itself rather than the new view, so
        // the new row is taken as the last child: a parent holding two rows has three afterwards,
        // and getChildAt(2) is returned.
        val addedParent = android.view.LayoutInflater.from(parent.context)
                .inflate(resId, parent, true) as android.view.ViewGroup
        return addedParent.getChildAt(addedParent.childCount - 1)
    }

    /**
     * Rows added by an earlier call are removed first, then rows are appended and the views are
     * filled before super.show().
     */
    override fun show() {
        addedRows.forEach { (it.parent as? android.view.ViewGroup)?.removeView(it) }
        addedRows.clear()
        // Title and subtitle share llTitleArea, so the area is shown when either text is
        // non-blank; a null or blank text leaves its view as the layout set it.
        if (!(dialogBuilder.getTitleText().isNullOrBlank())) {
            binding.llTitleArea.visibility = android.view.View.VISIBLE
            binding.tvTitle.visibility = android.view.View.VISIBLE
            binding.tvTitle.text = dialogBuilder.getTitleText()
        }

        if (!(dialogBuilder.getSubTitleText().isNullOrBlank())) {
            binding.llTitleArea.visibility = android.view.View.VISIBLE
            binding.tvSubTitle.visibility = android.view.View.VISIBLE
            binding.tvSubTitle.text = dialogBuilder.getSubTitleText()
        }

        // Only one area is filled. TYPE_LIST with no list items fills nothing, even if button
        // items exist, and the button branch likewise needs TYPE_BUTTON plus at least one button.
        if (dialogBuilder.getType() == ActionSheetDialog.Builder.Type.TYPE_LIST && dialogBuilder.getListItems().isNotEmpty()) {
            binding.llListArea.visibility = android.view.View.VISIBLE

            for (i in 0 until dialogBuilder.getListItems().size) {
                val item = dialogBuilder.getListItems()[i]
                val resId = (if (item.isRadio) com.valvalix.hoteltime.R.layout.item_dialog_action_sheet_radioitem else com.valvalix.hoteltime.R.layout.item_dialog_action_sheet_listitem)
                val inflateItem = inflateItem(binding.llListArea, resId)
                addedRows.add(inflateItem)
                // A row whose root is not a LinearLayout stays in the list but gets no text, icon
                // or click handler.
                val layout = (inflateItem as? android.widget.LinearLayout)
                if (layout != null) {
                    (layout.findViewById<android.view.View>(com.valvalix.hoteltime.R.id.tv_label) as? androidx.appcompat.widget.AppCompatTextView)?.text = item.text
                    val iconImageView = (layout.findViewById<android.view.View>(com.valvalix.hoteltime.R.id.iv_icon) as? androidx.appcompat.widget.AppCompatImageView)
                    if (iconImageView != null) {
                        // Radio rows always show the icon view as their indicator; other rows show
                        // it only for a real drawable, e.g. the default iconId -1 gives GONE.
                        iconImageView.visibility = if (item.isRadio || item.iconId > 0) android.view.View.VISIBLE else android.view.View.GONE
                        if (item.iconId > 0) {
                            iconImageView.setImageResource(item.iconId)
                        }
                        (iconImageView as? android.widget.Checkable)?.isChecked = item.isSelected
                    }
                    layout.isSelected = item.isSelected
                    app.config.IntervalClickHelper.onIntervalClick(layout, ListItemClickHandler(item, this, layout))
                }
            }
        } else if (dialogBuilder.getType() == ActionSheetDialog.Builder.Type.TYPE_BUTTON && dialogBuilder.getButtonItems().isNotEmpty()) {
            binding.llButtonArea.visibility = android.view.View.VISIBLE

            for (i in 0 until dialogBuilder.getButtonItems().size) {
                val inflateItem = inflateItem(binding.llButtonArea, resId = com.valvalix.hoteltime.R.layout.item_dialog_action_sheet_button)
                addedRows.add(inflateItem)

                // As with list rows, a root that is not an ActionButton gets no text, style or
                // click.
                val btn = (inflateItem as? com.valvalix.hoteltime.components.ActionButton)
                val buttonItem = dialogBuilder.getButtonItems()[i]
                btn?.text = buttonItem.text
                btn?.type = (if (buttonItem.isPrimary) ActionButton.ButtonType.PRIMARY else ActionButton.ButtonType.SECONDARY)
                btn?.let {
                    app.config.IntervalClickHelper.onIntervalClick(it, ButtonClickHandler(buttonItem, this))
                }
            }
        }

        super.show()
    }

    /**
     * Holds the sheet content by reference; every setter returns the builder for chaining, and the
     * dialog reads the getters on each show().
     */
    class Builder : java.io.Serializable {
        enum class Type {
            TYPE_LIST, TYPE_BUTTON
        }

        private var titleText: String? = null
        private var subTitleText: String? = null
        private var type = Type.TYPE_BUTTON
        private val listItems = ArrayList<Item.ListItem>()
        private val buttonItems = ArrayList<Item.ButtonItem>()

        fun addButtonItem(buttonItem: Item.ButtonItem): Builder {
            this.buttonItems.add(element = buttonItem)
            return this
        }

        fun addListItem(listItem: Item.ListItem): Builder {
            this.listItems.add(element = listItem)
            return this
        }

        /**
         * Returns the builder's own backing list, not a copy, so later addButtonItem calls are
         * visible through it.
         */
        fun getButtonItems(): List<Item.ButtonItem> {
            return this.buttonItems
        }

        /**
         * Clears then copies, so passing the list returned by getButtonItems would leave it empty.
         */
        fun setButtonItems(buttonItems: List<Item.ButtonItem>): Builder {
            this.buttonItems.clear()
            this.buttonItems.addAll(buttonItems)
            return this
        }

        fun getListItems(): List<Item.ListItem> {
            return this.listItems
        }

        fun setListItems(listItems: ArrayList<Item.ListItem>): Builder {
            this.listItems.clear()
            this.listItems.addAll(listItems)
            return this
        }

        fun getSubTitleText(): String? {
            return this.subTitleText
        }

        fun setSubTitle(subTitle: String?): Builder {
            this.subTitleText = subTitle
            return this
        }

        fun getTitleText(): String? {
            return this.titleText
        }

        fun setTitle(title: String?): Builder {
            this.titleText = title
            return this
        }

        fun getType(): Type {
            return this.type
        }

        fun setType(type: Type): Builder {
            this.type = type
            return this
        }

        sealed class Item(
                val text: String,
                val clickListener: (() -> Unit)?
        ) {
            class ButtonItem(text: String, val isPrimary: Boolean = true, clickListener: (() -> Unit)? = null) : Item(text, clickListener)
            /**
             * iconId -1 means no icon, since show() only loads drawables with an id above zero.
             */
            class ListItem(
                    text: String,
                    val isRadio: Boolean = false,
                    val isSelected: Boolean = false,
                    @androidx.annotation.DrawableRes val iconId: Int = -1,
                    clickListener: (() -> Unit)? = null
            ) : Item(text, clickListener)
        }
    }
}
