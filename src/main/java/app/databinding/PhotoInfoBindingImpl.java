/*
 * Binds three observables of a PhotoGalleryViewModel to a photo info overlay. countText and
 * description each drive a text view's text and visibility, and showVrIcon drives a VR icon's
 * visibility. Each observable has its own listener slot (0, 1, 2), and a change in a slot sets bit
 * 1, 2 or 4. setInfo sets bit 8 and invalidateAll sets bit 16. executeBindings re-reads only the
 * groups whose mask meets the pending bits: count 0x19, VR 0x1a, description 0x1c. Each mask joins
 * that group's own bit with 8 and 16, so a new view model or a full invalidation refreshes all
 * three.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import app.detail.viewmodel.PhotoGalleryViewModel;

import com.valvalix.hoteltime.R;

public final class PhotoInfoBindingImpl extends ViewDetailImageInfoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The ViewPager has no expression, so it is reached through this id map as slot 4 of the
        // five that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_image, 4);
    }

    // bits of the bindings that still have to be evaluated
    public long dirtyFlags = -1;
    /**
     * These two views are declared here rather than in the base binding and are assigned from
     * bindings[2] and bindings[3] in the constructor.
     */
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView countText;

    public PhotoInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PhotoInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatImageView) bindings[1]
                , (ViewPager) bindings[4]
        );
        ivVr.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        descriptionText = (AppCompatTextView) bindings[2];
        descriptionText.setTag(null);
        countText = (AppCompatTextView) bindings[3];
        countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slot numbers passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeInfoCountText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeInfoShowVrIcon((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeInfoDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfoCountText(ObservableField<String> infoCountText, int fieldId) {
        // Field id 0 marks the whole value as changed, which is what ObservableField and
        // ObservableBoolean send on set().
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoShowVrIcon(ObservableBoolean infoShowVrIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoDescription(ObservableField<String> infoDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is inside all three group masks, so the first bind after construction fills
            // every view.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        boolean variableSet = true;
        // variable id of info
        if (17 == variable) {
            setInfo((PhotoGalleryViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable PhotoGalleryViewModel Info) {
        this.mInfo = Info;
        synchronized (this) {
            // Bit 8 is in every group mask, so a new view model re-reads all three observables and
            // moves their listener registrations to it.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhotoGalleryViewModel info = this.mInfo;
        ObservableField<String> infoCountText = null;
        String infoCountTextGet = null;
        int countTextVisibility = 0;
        ObservableBoolean infoShowVrIcon = null;
        boolean infoShowVrIconGet = false;
        int ivVrVisibility = 0;
        ObservableField<String> infoDescription = null;
        String infoDescriptionGet = null;
        int descriptionTextVisibility = 0;

        // 0x1f is the union of the three group masks.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a description change sets only bit 4. Then 4 & 0x19 and 4 & 0x1a are 0, so
            // count and VR are skipped, while 4 & 0x1c is 4, so only the description is rebound.
            if ((dirtyFlags & 0x19L) != 0) {
                if (info != null) {
                    // read info.countText
                    infoCountText = info.getCountText();
                }
                // Registering even a null field drops the slot's listener from any previous view
                // model.
                updateRegistration(0, infoCountText);

                // A null view model or field leaves infoCountTextGet null, which TextUtils.isEmpty
                // treats as empty, so the count label is hidden with GONE.
                if (infoCountText != null) {
                    // read info.countText.get()
                    infoCountTextGet = infoCountText.get();
                }

                // read TextUtils.isEmpty(info.countText.get())
                boolean infoCountTextEmpty = TextUtils.isEmpty(infoCountTextGet);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (infoCountTextEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read TextUtils.isEmpty(info.countText.get()) ? View.GONE : View.VISIBLE
                countTextVisibility = infoCountTextEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (info != null) {
                    // read info.showVrIcon
                    infoShowVrIcon = info.getShowVrIcon();
                }
                // Slot 1 routes showVrIcon changes to onChangeInfoShowVrIcon.
                updateRegistration(1, infoShowVrIcon);

                if (infoShowVrIcon != null) {
                    // read info.showVrIcon.get()
                    infoShowVrIconGet = infoShowVrIcon.get();
                }
                // The icon is shown only for a true value; a null view model or field keeps the
                // default false, which gives GONE.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (infoShowVrIconGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // read info.showVrIcon.get() ? View.VISIBLE : View.GONE
                ivVrVisibility = infoShowVrIconGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (info != null) {
                    // read info.description
                    infoDescription = info.getDescription();
                }
                // Slot 2 routes description changes to onChangeInfoDescription.
                updateRegistration(2, infoDescription);

                if (infoDescription != null) {
                    // read info.description.get()
                    infoDescriptionGet = infoDescription.get();
                }

                // read TextUtils.isEmpty(info.description.get())
                boolean infoDescriptionEmpty = TextUtils.isEmpty(infoDescriptionGet);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (infoDescriptionEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read TextUtils.isEmpty(info.description.get()) ? View.GONE : View.VISIBLE
                descriptionTextVisibility = infoDescriptionEmpty ? View.GONE : View.VISIBLE;
            }
        }

        // Each view is written only when its own group mask is hit, matching the groups computed
        // above.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.ivVr.setVisibility(ivVrVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The text is set even when the view is hidden, so a later non-empty value only has to
            // switch the visibility back.
            TextViewBindingAdapter.setText(this.descriptionText, infoDescriptionGet);
            this.descriptionText.setVisibility(descriptionTextVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.countText, infoCountTextGet);
            this.countText.setVisibility(countTextVisibility);
        }
    }
}
