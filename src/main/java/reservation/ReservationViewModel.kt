/*
 * Builds the reservation screen's list and publishes it through an observable field: a header
 * first, then a login prompt, an empty marker or reservation rows. Loading checks sign-in first,
 * then calls the reservation API with the user's token and maps each record on success. On error,
 * or when no record maps, it falls back to the empty marker. Deleting posts an order number, shows
 * any server message and reloads the list. A login observer can be added to and removed from the
 * shared global state, and these two calls should be paired.
 */
package reservation

import androidx.databinding.ObservableField
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.model2.DefaultData
import app.model2.ErrorData
import app.model2.MyReservationData
import app.network.ResultCallback
import app.observer.PageObserver
import app.request.request
import app.util.DateUtils
import reservation2.ListItem
import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ReservationViewModel(
    private val networkManager: ApiManager,
    private val contextProvider: ActivityUiHelper,
) {
    /**
     * Holds the complete list; each load replaces it with a new ArrayList instead of changing the
     * old one.
     */
    val observableReservationList = ObservableField<ArrayList<ListItem>>()

    fun doFlowReservationList() {
        // The callbacks below capture this list, so the header stays first whichever branch fills
        // in the rest.
        val tempList = ArrayList<ListItem>().apply {
            add(ListItem.HeaderItem())
        }

        // Only an explicit false shows the login item; a null sign-in state falls through to the
        // network request.
        if (contextProvider.globalVariableHelper.isSignIn == false) {
            tempList.add(ListItem.LoginItem())

            observableReservationList.set(tempList)
            return
        }

        // With no token the method returns without publishing, so the field keeps its previous
        // list.
        networkManager.api.getMyReservation(contextProvider.token ?: return)
            .request(contextProvider, object : ResultCallback<MyReservationData> {
                override fun onResultSuccess(data: MyReservationData) {
                    if (data.data.isNullOrEmpty()) {
                        tempList.add(ListItem.EmptyItem())
                    } else {
                        // Records whose reservation_status matches no ReservationStatus name
                        // exactly are dropped, as are null records.
                        val items = data.data
                            .asSequence()
                            .filterNotNull()
                            .mapNotNull { item ->
                                ListItem.ReservationItem.ReservationStatus.values().firstOrNull { it.name == item.reservation_status }
                                    ?.let { status ->
                                        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.KOREA)
                                        // Unparseable dates keep the current time
                                        val checkInDate: Calendar? = item.checkin_time?.let { checkIn ->
                                            DateUtils.now().also { calendar -> format.parse(checkIn, ParsePosition(0))?.let { calendar.time = it } }
                                        }
                                        // Parsing with a ParsePosition returns null instead of
                                        // throwing, so a bad string leaves the current time in the
                                        // Calendar, while a null time gives a null Calendar.
                                        val checkOutDate: Calendar? = item.checkout_time?.let { checkOut ->
                                            DateUtils.now().also { calendar -> format.parse(checkOut, ParsePosition(0))?.let { calendar.time = it } }
                                        }

                                        // Missing numeric fields default to 0 and missing text to
                                        // an empty string; orderNumber and address pass through
                                        // unchanged and may be null.
                                        ListItem.ReservationItem(
                                            reservationId = item.id ?: 0L,
                                            orderNumber = item.order_number,
                                            affiliateId = item.a_id ?: 0L,
                                            affiliateName = item.a_name ?: "",
                                            imageUrl = item.image ?: "",
                                            roomName = item.room_name ?: "",
                                            address = item.address,
                                            latitude = item.latitude ?: 0.0,
                                            longitude = item.longitude ?: 0.0,
                                            isWriteReview = item.evaluation_status ?: false,
                                            reviewScore = item.score ?: 0.0f,
                                            status = status,
                                            checkInCalendar = checkInDate,
                                            checkOutCalendar = checkOutDate
                                        )
                                    }
                            }.toMutableList()

                        // This list is empty when every record had an unknown status, so the
                        // screen still shows the empty marker.
                        if (items.isNullOrEmpty()) {
                            tempList.add(ListItem.EmptyItem())
                        } else {
                            tempList.addAll(items)
                        }
                    }

                    observableReservationList.set(tempList)
                }

                // Any API error gives the header plus the empty marker.
                override fun onResultError(errorData: ErrorData?, contextProvider: ActivityUiHelper?) {
                    tempList.add(ListItem.EmptyItem())

                    observableReservationList.set(tempList)
                }
            })
    }

    /**
     * Created once per view model, so removing it later finds the same instance that was added.
     */
    private val loginStateObserver = PageObserver(this, 7)

    fun addObserverUserLoginData() {
        contextProvider.globalVariableHelper.addObserverIsLogin(loginStateObserver)
    }

    fun removeObserverUserLoginData() {
        contextProvider.globalVariableHelper.removeObserverIsLogin(loginStateObserver)
    }

    /**
     * A null order number does nothing; a null token also returns silently before any request.
     */
    fun doFlowDeleteReservation(orderNumber: String?) {
        orderNumber ?: return

        networkManager.api.postReservationDelete(contextProvider.token ?: return, orderNumber).request(
            contextProvider,
            object : ResultCallback<DefaultData> {
                override fun onResultSuccess(data: DefaultData) {
                    // Shows the toast only for a non-blank message.
                    if (data.msg.isNullOrBlank().not()) {
                        contextProvider.showToast(data.msg)
                    }

                    // Reloads the whole list after a successful delete, so the deleted row
                    // disappears.
                    doFlowReservationList()
                }
            }
        )
    }
}
