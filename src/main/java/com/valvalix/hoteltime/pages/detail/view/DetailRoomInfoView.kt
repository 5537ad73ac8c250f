/*
 * Renders a hotel's room types as inflated rows, shows an empty-state area when there are none,
 * and reacts to taps on rooms that are on sale. Rows are split between an always-visible container
 * and a collapsed one that the show-more button reveals. Check-in and check-out dates are pushed
 * in through the setters and stored in a lazily built BookingDateViewModel. A tap on a room reads
 * those dates at that moment and passes them to ReservationWebActivity. The hosting context must
 * be an Activity, and setData may be called again because it clears earlier rows first.
 */
package com.valvalix.hoteltime.pages.detail.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.config.IntervalClickHelper
import app.context.ActivityUiHelper
import app.detail.viewmodel.BookingDateViewModel
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.web.ReservationWebActivity
import app.databinding.ItemDetailRoomBinding
import app.databinding.RoomInfoBinding
import dialog.MessageDialog
import dialog.MessageDialogItem
import hotel.info.HotelInfoItem
import java.util.Calendar

/**
 * - 객실 유형 상세 정보
 */
class DetailRoomInfoView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
	companion object {
		/**
		 * - 객실 유형 목록 기본 최대 노출 갯수
		 */
		const val MAX_SHOW_COUNT 	= 5
		/**
		 * - 이 갯수 이하이면 객실 유형 목록 전체 노출
		 */
		const val MAX_LIMIT_COUNT	= 7
	}
	/**
	 * - 레이아웃 binding
	 */
	private val binding = DataBindingUtil.inflate<RoomInfoBinding>(
		LayoutInflater.from(context),
		R.layout.view_detail_room_info,
		this,
		true
	)
	/**
	 * - 예약 날짜 viewModel
	 */
	val viewModel by lazy {
		// The cast throws ClassCastException if the view is inflated with a context that is not an
		// Activity.
		BookingDateViewModel(ActivityUiHelper(context as Activity))
	}

	init {
		// Reading viewModel here forces the lazy creation during construction, so the cast above
		// runs as soon as the view is built.
		binding.vm = viewModel

		// '객실 더보기'
		IntervalClickHelper.onIntervalClick(
			view = binding.tvShowMoreBtn,
			listener = {
				binding.llInvisibleRoomArea.visibility = View.VISIBLE
				binding.tvShowMoreBtn.visibility = View.GONE
			}
		)
	}

	/**
	 * - 객실 유형 정보 set
	 */
	fun setData(roomsInfo: HotelInfoItem.RoomInfo?) {
		// Both containers are emptied so that a repeated setData call replaces the rows instead of
		// appending duplicates.
		binding.llVisibleRoomArea.removeAllViews()
		binding.llInvisibleRoomArea.removeAllViews()

		val rooms = roomsInfo?.rooms
		val isRoomEmptyData = rooms.isNullOrEmpty()
		binding.llExistRooms.visibility = if (isRoomEmptyData) View.GONE else View.VISIBLE
		binding.llEmptyRooms.visibility = if (isRoomEmptyData) View.VISIBLE else View.GONE

		if (!isRoomEmptyData) {
			// With 7 or fewer rooms every row goes to the visible area. With 8 rooms, indices 0 to
			// 4 are visible and the 3 rows at indices 5 to 7 go to the collapsed area.
			val isFewData = (rooms?.size ?: 0) <= MAX_LIMIT_COUNT

			rooms?.forEachIndexed { index, room ->

				DataBindingUtil.inflate<ItemDetailRoomBinding>(
					LayoutInflater.from(context),
					R.layout.item_detail_room,
					if (index < MAX_SHOW_COUNT || isFewData) {
						binding.llVisibleRoomArea
					} else {
						binding.llInvisibleRoomArea
					},
					true
				).let {
					// Only rooms whose status is exactly "SALE" get a click handler. Other rooms
					// are shown but do nothing when tapped.
					if (room.status == "SALE") {
						IntervalClickHelper.onIntervalClick(
							it.root,
							{
								if (room.isImpossibleReservation) {
									MessageDialog(
										context,
										MessageDialog.Builder().apply {
											setContent(MessageDialogItem.BodyTextItem(
												context.getString(R.string.detail_impossible_reservation)
											))
											setSecondaryButton(
												context.getString(R.string.confirm)
											)
										}
									).show()
								} else {
									context.startActivity(
										Intent(context, ReservationWebActivity::class.java).apply {
											putExtra("EXTRA_LONG_AFFILIATE_ID", room.id)
											// The dates are read from the viewModel when the tap
											// happens, so dates set after setData still apply.
											putExtra("EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR", viewModel.checkInCalendar)
											putExtra("EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR", viewModel.checkOutCalendar)
										}
									)
								}
							}
						)
					}
					// OR-ing in the strike-through flag keeps any paint flags already set on the
					// original-price text.
					it.tvOriginPrice.paintFlags = it.tvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
					it.room = room
				}
			}
		}

		// The hidden count comes from the rows actually placed in the collapsed area. For example,
		// 8 rooms give 3, and empty data gives 0.
		val hiddenRoomCount = binding.llInvisibleRoomArea.childCount
		viewModel.observableRoomCount.set(hiddenRoomCount)
		// When rows are hidden, the area stays collapsed until the show-more listener in init
		// reveals it and removes the button.
		binding.llInvisibleRoomArea.visibility = if (hiddenRoomCount > 0) View.GONE else View.VISIBLE
		binding.tvShowMoreBtn.visibility = if (hiddenRoomCount > 0) View.VISIBLE else View.GONE
	}

	/**
	 * - 체크인, 체크아웃 날짜 처리 :: 체크인
	 */
	fun setCheckInCalendar(checkInCalendar: ObservableField<Calendar>) {
		// Only the current value is copied, so later changes to the caller's field are not
		// followed.
		viewModel.observableCheckInCalendar.set(checkInCalendar.get())
	}
	/**
	 * - 체크인, 체크아웃 날짜 처리 :: 체크아웃
	 */
	fun setCheckOutCalendar(checkOutCalendar: ObservableField<Calendar>) {
		viewModel.observableCheckOutCalendar.set(checkOutCalendar.get())
	}
	/**
	 * - '체크인, 체크아웃 날짜' 클릭리스너 설정
	 */
	fun setOnCalendarClickListener(listener: () -> Unit) {
		IntervalClickHelper.onIntervalClick(view = binding.llCalendarLayout, {
			listener()
		})
	}
}
