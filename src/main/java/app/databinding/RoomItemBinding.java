/*
 * Turns one room object into the texts and visibilities of a room row. setRoom stores the room,
 * marks it dirty and requests a rebind; executeBindings then reads every room getter once, turns
 * emptiness, sale status, nights and remaining count into View.VISIBLE or View.GONE, and writes
 * all views in one pass. Higher bits are OR-ed only into the local copy of the flags to record
 * which branch each condition took. Example: remaining count 1, status SALE and an empty comment
 * show tvRemindRooms and layoutStatus and hide tvStatus and tvComment.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.TextViewBindingAdapters;
import com.valvalix.hoteltime.R;
import hotel.info.HotelInfoItem;

/**
 * Binds one HotelInfoItem.RoomInfo.Room to a room row. In mDirtyFlags, bit 0x1 means the room was
 * set and bit 0x2 means a full rebind. Either bit rewrites every text and visibility.
 */
public final class RoomItemBinding extends ItemDetailRoomBinding  {

    @NonNull
    public final AppCompatTextView tvName;
    /**
     * Carries the formatted remaining count; visible only when one or two rooms remain.
     */
    @NonNull
    public final AppCompatTextView tvRemindRooms;
    @NonNull
    public final AppCompatTextView tvRoomInfo;
    @NonNull
    public final AppCompatTextView tvComment;
    @NonNull
    public final AppCompatTextView tvDescription;
    /**
     * Shows the status text for any status other than SALE.
     */
    @NonNull
    public final AppCompatTextView tvStatus;
    /**
     * Shown only for status SALE while tvStatus is shown only otherwise, so exactly one of the two
     * is visible after each bind.
     */
    @NonNull
    public final LinearLayout layoutStatus;
    @NonNull
    public final AppCompatTextView tvDiscountName;
    @NonNull
    public final AppCompatTextView tvPrice;
    /**
     * Shown only when room.isNights() is true.
     */
    @NonNull
    public final AppCompatTextView tvNights;

    public RoomItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, all found by binding tag since no id table is passed; slot 0 is the root
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, null));
    }

    private RoomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 goes to the superclass; the remaining slots become the fields assigned below.
        super(bindingComponent, root, (AppCompatTextView) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The casts rely on the slot order that mapBindings produced for this layout; a view of
        // another type in a slot fails with ClassCastException.
        this.tvName = (AppCompatTextView) bindings[1];
        this.tvName.setTag(null);
        this.tvRemindRooms = (AppCompatTextView) bindings[11];
        this.tvRemindRooms.setTag(null);
        this.tvRoomInfo = (AppCompatTextView) bindings[2];
        this.tvRoomInfo.setTag(null);
        this.tvComment = (AppCompatTextView) bindings[3];
        this.tvComment.setTag(null);
        this.tvDescription = (AppCompatTextView) bindings[4];
        this.tvDescription.setTag(null);
        this.tvStatus = (AppCompatTextView) bindings[5];
        this.tvStatus.setTag(null);
        this.layoutStatus = (LinearLayout) bindings[6];
        this.layoutStatus.setTag(null);
        this.tvDiscountName = (AppCompatTextView) bindings[7];
        this.tvDiscountName.setTag(null);
        this.tvPrice = (AppCompatTextView) bindings[8];
        this.tvPrice.setTag(null);
        this.tvNights = (AppCompatTextView) bindings[9];
        this.tvNights.setTag(null);
        this.tvOriginPrice.setTag(null);
        setRootTag(root);
        // The initial full invalidation also makes the first bind apply the strike-through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone suffices: it passes every 0x3 test for texts and visibilities and the
                // 0x2 test for the strike-through.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26, the one setRoom reports, is accepted; other ids return false and leave the
        // row untouched.
        if (26 == variableId) {
            setRoom((HotelInfoItem.RoomInfo.Room) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoom(@Nullable HotelInfoItem.RoomInfo.Room Room) {
        this.room = Room;
        synchronized(this) {
            // Only 0x1 is set, so a new room rewrites texts and visibilities but does not reapply
            // the strike-through.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed; changes inside a room object show only after setRoom or
        // invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; every later flag test reads this local copy, never
            // mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The room is read once into a local, so every getter below works on the same object even
        // if setRoom runs meanwhile.
        HotelInfoItem.RoomInfo.Room room = this.room;
        java.lang.String roomDescription = null;
        java.lang.String roomDiscountName = null;
        java.lang.String roomComment = null;
        java.lang.String roomInfo = null;
        int roomRemainCount = 0;
        java.lang.String roomStatusString = null;
        java.lang.String roomStatus = null;
        java.lang.String roomName = null;
        boolean roomIsNights = false;
        java.lang.String roomPrice = null;
        java.lang.String roomOriginPrice = null;
        java.lang.String roomRemindRoomCount = null;
        boolean roomDescriptionIsEmpty = false;
        boolean roomDiscountIsEmpty = false;
        boolean roomCommentIsEmpty = false;
        boolean roomInfoIsEmpty = false;
        boolean roomOriginPriceIsEmpty = false;
        boolean roomHasRemain = false;
        boolean roomIsFewRemain = false;
        boolean roomIsSaleStatus = false;
        int roomIsNightsViewGONEViewVISIBLE = 0;
        int roomDescriptionVisibility = 0;
        int roomDiscountVisibility = 0;
        int roomCommentVisibility = 0;
        int roomInfoVisibility = 0;
        int roomOriginPriceVisibility = 0;
        int layoutStatusVisibility = 0;
        int tvStatusVisibility = 0;
        int tvRemindRoomsVisibility = 0;

        // Everything derived from the room is computed only when 0x1 or 0x2 is set; otherwise no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null room skips every getter, leaving null strings, a remaining count of 0 and
                // isNights false; the derived values then hide every optional text, tvNights,
                // layoutStatus and tvRemindRooms, and show tvStatus.
                if (room != null) {
                    // read room.getDescription()
                    roomDescription = room.getDescription();
                    // read room.getDiscountName()
                    roomDiscountName = room.getDiscountName();
                    // read room.getComment()
                    roomComment = room.getComment();
                    // read room.getRoomInfo()
                    roomInfo = room.getRoomInfo();
                    // read room.getRemainCount()
                    roomRemainCount = room.getRemainCount();
                    // read room.getStatusString()
                    roomStatusString = room.getStatusString();
                    // read room.getStatus()
                    roomStatus = room.getStatus();
                    // read room.getName()
                    roomName = room.getName();
                    // read room.isNights()
                    roomIsNights = room.isNights();
                    // read room.getPriceString()
                    roomPrice = room.getPriceString();
                    // read room.getOriginPriceString()
                    roomOriginPrice = room.getOriginPriceString();
                }
            // Records the nights branch in the local flags as 0x200 or 0x100; the visibility of
            // tvNights is derived from roomIsNights itself.
            if((dirtyFlags & 0x3L) != 0) {
                if(roomIsNights) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read TextUtils.isEmpty(room.getDescription())
                roomDescriptionIsEmpty = TextUtils.isEmpty(roomDescription);
                // read TextUtils.isEmpty(room.getDiscountName())
                roomDiscountIsEmpty = TextUtils.isEmpty(roomDiscountName);
                // read TextUtils.isEmpty(room.getComment())
                roomCommentIsEmpty = TextUtils.isEmpty(roomComment);
                // read TextUtils.isEmpty(room.getRoomInfo())
                roomInfoIsEmpty = TextUtils.isEmpty(roomInfo);
                // read @string/list_remind_rooms
                roomRemindRoomCount = tvRemindRooms.getResources().getString(R.string.list_remind_rooms, roomRemainCount);
                // read room.getRemainCount() > 0
                roomHasRemain = (roomRemainCount) > (0);
                // read "SALE".equals(room.getStatus())
                roomIsSaleStatus = "SALE".equals(roomStatus);
                // read room.isNights() ? View.VISIBLE : View.GONE
                roomIsNightsViewGONEViewVISIBLE = ((roomIsNights) ? (View.VISIBLE) : (View.GONE));
                // read TextUtils.isEmpty(room.getOriginPriceString())
                roomOriginPriceIsEmpty = TextUtils.isEmpty(roomOriginPrice);
            // The emptiness checks above use TextUtils.isEmpty, so a null and an empty string both
            // count as empty and both lead to View.GONE; each branch marks its own local bit.
            if((dirtyFlags & 0x3L) != 0) {
                if(roomDescriptionIsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Example: a discount name of a single space is not empty for TextUtils.isEmpty, so
            // tvDiscountName stays visible with a blank text.
            if((dirtyFlags & 0x3L) != 0) {
                if(roomDiscountIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(roomCommentIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Room info works the same way, with local markers 0x20 for empty and 0x10 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(roomInfoIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8000 records a positive remaining count and is the bit that lets the
                // at-most-two check below run.
                if(roomHasRemain) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Status is compared with equals on the literal SALE, so case matters and a null
                // status counts as not on sale. Example: SALE sets local bits 0x8 and 0x80 and
                // ends with layoutStatus VISIBLE and tvStatus GONE, while sale in lower case takes
                // the other branch.
                if(roomIsSaleStatus) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // An empty origin price string hides tvOriginPrice; otherwise it is shown.
                if(roomOriginPriceIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read TextUtils.isEmpty(room.getComment()) ? View.GONE : View.VISIBLE
                roomCommentVisibility = ((roomCommentIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(room.getRoomInfo()) ? View.GONE : View.VISIBLE
                roomInfoVisibility = ((roomInfoIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read "SALE".equals(room.getStatus()) ? View.VISIBLE : View.GONE
                layoutStatusVisibility = ((roomIsSaleStatus) ? (View.VISIBLE) : (View.GONE));
                // read TextUtils.isEmpty(room.getDescription()) ? View.GONE : View.VISIBLE
                roomDescriptionVisibility = ((roomDescriptionIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(room.getOriginPriceString()) ? View.GONE : View.VISIBLE
                roomOriginPriceVisibility = ((roomOriginPriceIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(room.getDiscountName()) ? View.GONE : View.VISIBLE
                roomDiscountVisibility = ((roomDiscountIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read "SALE".equals(room.getStatus()) ? View.GONE : View.VISIBLE
                tvStatusVisibility = ((roomIsSaleStatus) ? (View.GONE) : (View.VISIBLE));
        }

        // Runs only after a positive count was seen in this pass. Example: a count of 2 gives
        // true, 3 gives false.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read room.getRemainCount() <= 2
                roomIsFewRemain = (roomRemainCount) <= (2);
        }
        // A count of 0 or below forces false without the <= 2 result, so -1 hides tvRemindRooms
        // even though -1 <= 2.
        if ((dirtyFlags & 0x3L) != 0) {
                // read room.getRemainCount() > 0 ? room.getRemainCount() <= 2 : false
                roomIsFewRemain = roomHasRemain ? roomIsFewRemain : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(roomIsFewRemain) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // only one or two remaining rooms are announced
                tvRemindRoomsVisibility = ((roomIsFewRemain) ? (View.VISIBLE) : (View.GONE));
        }
        // Texts and visibilities are written together for either low bit; for a null room they
        // receive the defaults described above.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, roomName);
            // The text is formatted from list_remind_rooms even for a count of 0 or a null room;
            // only the visibility set next decides whether it is seen.
            TextViewBindingAdapter.setText(this.tvRemindRooms, roomRemindRoomCount);
            this.tvRemindRooms.setVisibility(tvRemindRoomsVisibility);
            TextViewBindingAdapter.setText(this.tvRoomInfo, roomInfo);
            this.tvRoomInfo.setVisibility(roomInfoVisibility);
            TextViewBindingAdapter.setText(this.tvComment, roomComment);
            this.tvComment.setVisibility(roomCommentVisibility);
            TextViewBindingAdapter.setText(this.tvDescription, roomDescription);
            this.tvDescription.setVisibility(roomDescriptionVisibility);
            // tvStatus receives getStatusString while the SALE test uses getStatus, so the shown
            // text and the sale decision come from different getters.
            TextViewBindingAdapter.setText(this.tvStatus, roomStatusString);
            this.tvStatus.setVisibility(tvStatusVisibility);
            this.layoutStatus.setVisibility(layoutStatusVisibility);
            TextViewBindingAdapter.setText(this.tvDiscountName, roomDiscountName);
            this.tvDiscountName.setVisibility(roomDiscountVisibility);
            // Only the text is set for tvPrice, so its visibility stays whatever it already was.
            TextViewBindingAdapter.setText(this.tvPrice, roomPrice);
            // tvNights gets only a visibility; no text is bound to it here.
            this.tvNights.setVisibility(roomIsNightsViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvOriginPrice, roomOriginPrice);
            this.tvOriginPrice.setVisibility(roomOriginPriceVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The strike-through never changes, so it is applied only on a full rebind, which the
            // constructor's invalidateAll requests.
            TextViewBindingAdapters.isStrike(this.tvOriginPrice, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): room
        flag 1 (0x2L): null
        flag 2 (0x4L): "SALE".equals(room.getStatus()) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): "SALE".equals(room.getStatus()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): TextUtils.isEmpty(room.getRoomInfo()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(room.getRoomInfo()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): "SALE".equals(room.getStatus()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): "SALE".equals(room.getStatus()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): room.isNights() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): room.isNights() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): room.getRemainCount() > 0 && room.getRemainCount() <= 2 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): room.getRemainCount() > 0 && room.getRemainCount() <= 2 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): TextUtils.isEmpty(room.getOriginPriceString()) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): TextUtils.isEmpty(room.getOriginPriceString()) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): room.getRemainCount() > 0
        flag 15 (0x8000L): room.getRemainCount() > 0
        flag 16 (0x10000L): TextUtils.isEmpty(room.getComment()) ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): TextUtils.isEmpty(room.getComment()) ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): TextUtils.isEmpty(room.getDiscountName()) ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): TextUtils.isEmpty(room.getDiscountName()) ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): TextUtils.isEmpty(room.getDescription()) ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): TextUtils.isEmpty(room.getDescription()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
