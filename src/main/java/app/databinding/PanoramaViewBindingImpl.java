/*
 * Shows one image entry. It loads the entry's image URL into an image view, shows its title below,
 * and shows a 360 marker only when the entry has a panoramic URL. setImage, or setVariable with id
 * 15, stores the entry, marks it dirty and requests a rebind. executeBindings later reads the
 * entry once and updates all three views. Bit 0 of mDirtyFlags means the entry changed and bit 1
 * means a full rebind, so either one refreshes the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapters.ImageLoadBindingAdapters;

public final class PanoramaViewBindingImpl extends DetailImageListItemBinding {

  @NonNull
  public final kr.bradefen.commonlib.components.ImageLoadView mboundView1;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView3;

  public PanoramaViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private PanoramaViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
          , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
          );
      this.iv360.setTag(null);
      ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
      this.mboundView1 = (kr.bradefen.commonlib.components.ImageLoadView) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
      this.mboundView3.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Bit 1 forces a full rebind, which executeBindings treats the same as a changed entry.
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
      // 15 is the id for the image variable. Any other id returns false, and a value of the wrong
      // type fails the cast.
      if (15 == variableId) {
          setImage((hotel.info.HotelInfoItem.ImageInfo.Image) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setImage(@Nullable hotel.info.HotelInfoItem.ImageInfo.Image Image) {
      this.mImage = Image;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Listeners of property 15 are notified before the rebind is requested.
      notifyPropertyChanged(15);
      super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Reads and clears the flags together under the lock, so a change that arrives during
          // the bind sets fresh flags for the next pass instead of being lost.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      hotel.info.HotelInfoItem.ImageInfo.Image image = this.mImage;
      int tvDescriptionGone = 0;
      int ivPanoramicUrlAndroidVisibilityVISIBLEAndroidUrlImag = 0;
      java.lang.String imagePanoramicUrl = null;
      boolean ivImage360EmptyAndroidUrlImagePanoramicUrl = false;
      boolean tvDescriptionEmptyImageTitle = false;
      java.lang.String imageTitle = null;
      java.lang.String imageImage = null;

      if ((dirtyFlags & 0x3L) != 0) {


        // With a null entry all three strings stay null. Because isEmpty treats null as empty,
        // both the title and the 360 marker end up GONE.
        if (image != null) {
            imageTitle = image.getTitle();
            imageImage = image.getUrl();
            imagePanoramicUrl = image.getPanoramic_url();
        }


        tvDescriptionEmptyImageTitle = android.text.TextUtils.isEmpty(imageTitle);
        ivImage360EmptyAndroidUrlImagePanoramicUrl = android.text.TextUtils.isEmpty(imagePanoramicUrl);
        if((dirtyFlags & 0x3L) != 0) {
            if(tvDescriptionEmptyImageTitle) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(ivImage360EmptyAndroidUrlImagePanoramicUrl) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

            // Example: a title "Lobby" with an empty panoramic URL gives a VISIBLE title and a
            // GONE 360 marker.
            tvDescriptionGone = tvDescriptionEmptyImageTitle ? android.view.View.GONE : android.view.View.VISIBLE;
            ivPanoramicUrlAndroidVisibilityVISIBLEAndroidUrlImag = ivImage360EmptyAndroidUrlImagePanoramicUrl ? android.view.View.GONE : android.view.View.VISIBLE;
      }
      if ((dirtyFlags & 0x3L) != 0) {
          this.iv360.setVisibility(ivPanoramicUrlAndroidVisibilityVISIBLEAndroidUrlImag);
          // The image URL is passed on even when it is null or empty; the adapter decides what to
          // show.
          ImageLoadBindingAdapters.loadUrl(this.mboundView1, imageImage, true);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, imageTitle);
          this.mboundView3.setVisibility(tvDescriptionGone);
      }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): image
      flag 1 (0x2L): null
      flag 2 (0x4L): image.title not empty
      flag 3 (0x8L): image.title empty
      flag 4 (0x10L): image.panoramic_url not empty
      flag 5 (0x20L): image.panoramic_url empty
    flag mapping end*/
}
