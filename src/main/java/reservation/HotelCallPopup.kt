/*
 * Action that shows a message dialog offering to call the hotel. The primary button runs a
 * SendCallAction with the stored phone number. The secondary button carries the close label and
 * gets no listener.
 */
package reservation

import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.main.reservation.ReservationDetailActivity
import dialog.MessageDialog
import dialog.MessageDialogItem

class HotelCallPopup(
    private val activity: ReservationDetailActivity,
    private val phoneNumber: String
) : () ->Unit {

    override fun invoke() {
        with(MessageDialog.Builder()) {
            // The message text takes the affiliate name from the view model's current detail info,
            // which is null if that info has not loaded.
            setContent(
                content = MessageDialogItem.BodyTextItem(
                    text = activity.getString(
                        R.string.cs_hotel_call_popup_message,
                        activity.viewModel.getReservationDetailInfo().value?.affiliateName
                    )
                )
            )
            setPrimaryButton(
                value = activity.getString(R.string.cs_call_popup_message_button),
                listener = SendCallAction(activity, phoneNumber)
            )
            setSecondaryButton(value = activity.getString(R.string.close))
            // Returns the builder itself, so let builds and shows the dialog from it.
            return@with this
        }.let {
            MessageDialog(activity, it).show()
        }
    }
}
