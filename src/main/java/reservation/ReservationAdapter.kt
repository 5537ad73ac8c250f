/*
 * Shows the reservation list in a RecyclerView by mapping each ListItem's view type to one of four
 * holders: a page title, a sign-in prompt, an empty-state prompt or a reservation card.
 * getItemViewType returns the ordinal of the item's viewType, and onCreateViewHolder matches that
 * ordinal back to a holder, so both sides depend on the same ListItem.ViewType enum. The card
 * holder sends taps to the detail, map navigation and review screens through intents. Deletion
 * goes through the fragment's view model only after an action sheet and a confirmation dialog.
 * Holders reach the fragment or parent ViewGroup to get a context, the login flow and the view
 * model.
 */
package reservation

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.ItemAdapter
import app.base.ItemViewHolder
import app.config.DeepLinkRouter
import app.config.IntervalClickHelper
import app.databinding.ReservationItemBinding
import app.ui.dpToPx
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.EmptyView
import com.valvalix.hoteltime.components.PageTitleView
import com.valvalix.hoteltime.pages.main.reservation.ReservationDetailActivity
import com.valvalix.hoteltime.pages.map.MapNavigationActivity
import com.valvalix.hoteltime.pages.review.ReviewActivity
import app.order.OrderInfo
import dialog.ActionSheetDialog
import dialog.MessageDialog
import dialog.MessageDialogItem
import hotel.MapNavigationAffiliateData
import reservation2.ListItem

/**
 * Keeps the fragment so the holders created here can start its login flow and call its view model.
 */
class ReservationAdapter(
    private val fragment: ReservationFragment
) : ItemAdapter<ListItem>() {

    /**
     * Checks HEADER, LOGIN and EMPTY ordinals in turn; any other value, ITEM included, falls to
     * the reservation card branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = when {
        viewType == ListItem.ViewType.HEADER.ordinal -> {
            val view = PageTitleView(parent.context)
            // Views built in code get no layout params from inflation, so width is set to fill the
            // list and height to wrap content.
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // dpToPx turns 20dp side, 40dp top and 16dp bottom padding into pixels for this
            // device.
            view.setPadding(
                view.context.dpToPx(20F),
                view.context.dpToPx(40F),
                view.context.dpToPx(20F),
                view.context.dpToPx(16F)
            )
            HeaderViewHolder(view)
        }
        viewType == ListItem.ViewType.LOGIN.ordinal -> {
            val view = EmptyView(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The fragment is passed so the sign-in button can call goNextLogin.
            LoginViewHolder(fragment, view)
        }
        viewType == ListItem.ViewType.EMPTY.ordinal -> {
            val view = EmptyView(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The parent is kept only to read a context for the home deep link.
            EmptyViewHolder(parent, view)
        }
        else -> {
            // attachToRoot is false because RecyclerView adds the item view itself, while passing
            // the parent still lets the XML layout params resolve against it.
            val binding: ReservationItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_reservation,
                parent,
                false
            )
            // binding.root becomes the holder's item view, so the recycled view is the same one
            // the binding updates.
            ReservationItemViewHolder(binding, parent, fragment, binding.root)
        }
    }

    /**
     * An out-of-range position or a null viewType falls back to ITEM, e.g. asking for position 5
     * of a 3-item list gives a reservation card type.
     */
    override fun getItemViewType(position: Int) = items.getOrNull(position)?.viewType?.ordinal
        ?: ListItem.ViewType.ITEM.ordinal

    class HeaderViewHolder(
        view: PageTitleView
    ) : ItemViewHolder(view) {

        /**
         * Ignores the item and always shows the fixed reservation title; the as? cast skips
         * binding when the view is not a PageTitleView.
         */
        override fun onBindViewHolder(item: Any?) {
            (itemView as? PageTitleView)?.setTitle(R.string.reservation_title)
        }
    }

    class LoginViewHolder(
        private val fragment: ReservationFragment,
        view: EmptyView
    ) : ItemViewHolder(view) {

        /**
         * Text and icon are fixed resources, so the item passed in is not read.
         */
        override fun onBindViewHolder(item: Any?) {
            (itemView as? EmptyView)?.also {
                it.setIcon(R.drawable.img_illu_list)
                it.setTitle(R.string.reservation_sign_in_title)
                it.setContent(R.string.reservation_sign_in_content)
                it.setActionButton(R.string.reservation_sign_in_action) {
                    // Starts the sign-in screen through the fragment rather than the adapter's
                    // context.
                    fragment.goNextLogin()
                }
            }
        }
    }

    class EmptyViewHolder(
        private val parent: ViewGroup,
        view: EmptyView
    ) : ItemViewHolder(view) {

        /**
         * Shows fixed empty-state text; the bound item is not read.
         */
        override fun onBindViewHolder(item: Any?) {
            (itemView as? EmptyView)?.also {
                it.setIcon(R.drawable.img_illu_list)
                it.setTitle(R.string.reservation_empty_title)
                it.setContent(R.string.reservation_empty_content)

                it.setActionButton(R.string.reservation_empty_action, {
                    // Uses the RecyclerView's context to route back to the home screen.
                    DeepLinkRouter.moveToHome(parent.context)
                })
            }
        }
    }

    class ReservationItemViewHolder(
        private val binding: ReservationItemBinding,
        private val parent: ViewGroup,
        private val fragment: ReservationFragment,
        view: View
    ) : ItemViewHolder(view) {

        /**
         * Items that are not a ReservationItem leave the card unbound. Listeners are set again on
         * each bind, and each lambda captures the reservation from that bind, so a recycled card
         * acts on its latest item.
         */
        override fun onBindViewHolder(item: Any?) {
            (item as? ListItem.ReservationItem)?.also { reservation ->
                binding.item = reservation
                // The parent RecyclerView's context is used both to start activities and to build
                // dialogs.
                val context = parent.context

                // with(IntervalClickHelper) brings onIntervalClick into scope for the views below.
                with(IntervalClickHelper) {
                    binding.root.onIntervalClick {
                        // The detail screen opens only while the fragment is attached to an
                        // activity; it receives the order number under EXTRA_ORDER_NUMBER.
                        if (fragment.activity != null) {
                            context.startActivity(
                                Intent(
                                    context,
                                    ReservationDetailActivity::class.java
                                ).apply {
                                    putExtra("EXTRA_ORDER_NUMBER", reservation.orderNumber)
                                }
                            )
                        }
                    }

                    // The option area opens an action sheet of buttons with delete as the primary
                    // item and close as the secondary one.
                    binding.flOption.onIntervalClick {
                        val builder = ActionSheetDialog.Builder()
                        builder.setType(ActionSheetDialog.Builder.Type.TYPE_BUTTON)
                        builder.setTitle(context.getString(R.string.reservation_option_title))
                        // Choosing delete deletes nothing yet; it opens a confirmation message
                        // dialog, and only that dialog's primary button reaches the view model.
                        builder.addButtonItem(
                            ActionSheetDialog.Builder.Item.ButtonItem(
                                text = context.getString(R.string.reservation_option_delete),
                                isPrimary = true,
                                clickListener = {
                                    val messageDialogBuilder = MessageDialog.Builder()
                                    messageDialogBuilder.setContent(
                                        MessageDialogItem.BodyTextItem(
                                            context.getString(R.string.reservation_option_delete_message)
                                        )
                                    )
                                    messageDialogBuilder.setPrimaryButton(context.getString(R.string.delete)) {
                                        // viewModel is null when the fragment had no activity on
                                        // first access, and then the ?. call skips the delete.
                                        fragment.viewModel?.doFlowDeleteReservation(reservation.orderNumber)
                                    }
                                    messageDialogBuilder.setSecondaryButton(context.getString(R.string.close))
                                    MessageDialog(context, messageDialogBuilder).show()
                                }
                            )
                        )
                        // The close item has no click listener.
                        builder.addButtonItem(
                            ActionSheetDialog.Builder.Item.ButtonItem(
                                text = context.getString(R.string.close),
                                isPrimary = false
                            )
                        )
                        ActionSheetDialog(context, builder).show()
                    }

                    // Packs the hotel's latitude, longitude, name and address into
                    // MapNavigationAffiliateData for the map screen.
                    binding.tvActionNavigation.onIntervalClick {
                        context.startActivity(
                            Intent(context, MapNavigationActivity::class.java).apply {
                                putExtra(
                                    "EXTRA_SERIALIZATION_MAP_INFO",
                                    MapNavigationAffiliateData(
                                        latitude = reservation.latitude,
                                        longitude = reservation.longitude,
                                        hotelName = reservation.affiliateName,
                                        address = reservation.address
                                    )
                                )
                            }
                        )
                    }

                    // Passes order number, affiliate id and name, and room name as OrderInfo to
                    // the review screen.
                    binding.tvActionReviewWrite.onIntervalClick {
                        context.startActivity(
                            Intent(context, ReviewActivity::class.java).apply {
                                putExtra(
                                    "EXTRA_RESERVATION_INFO",
                                    OrderInfo(
                                        orderNumber = reservation.orderNumber,
                                        affiliateId = reservation.affiliateId,
                                        affiliateName = reservation.affiliateName,
                                        roomName = reservation.roomName
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
