/*
 * Keeps one banner card's views in step with a BannerItem and a BannerViewModel. Setting either
 * object, or any change reported by the item or by its loading, iconDrawable, backgroundDrawable
 * and loadFailed LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes the flags under the lock and recomputes and writes only the view values whose mask
 * overlaps those bits. The item is observed in slot 1 and its four LiveData in slots 0, 2, 3 and
 * 4, and each is re-registered whenever it is read. The view model is only read, and its click and
 * remove commands are attached with the item passed alongside.
 */
package quadalia.myo2.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.banner.BannerItem;
import quadalia.myo2.banner.BannerViewModel;
import quadalia.myo2.utils.StringUtils;

import subclasses.ExtImageView;

public class O2themeBannerItemBindingImpl extends O2themeBannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x2000. Any nonzero value means a rebind is pending, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        // Only banner_icon_view is looked up by its id, into slot 9 of the 10-slot array that
        // mapBindings fills; the private constructor passes that slot to the superclass as a
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_icon_view, 9);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView7;

    public O2themeBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array with indices 0 to 9, and the private constructor
        // casts each element by position. The 5 passed to super is the number of observation
        // slots, matching cases 0 to 4 in onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private O2themeBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (ExtImageView) bindings[3]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the tag each view carried for lookup, so the views hold no binding tags once they
        // are mapped.
        this.bannerBusyLayer.setTag(null);
        this.bannerClose.setTag(null);
        this.bannerContent.setTag(null);
        this.bannerIcon.setTag(null);
        this.bannerTestMessageTv.setTag(null);
        this.bannerTestTitleTv.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass, which runs even while both variables are still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is part of every mask in executeBindings, so a single full invalidation
                // recomputes and rewrites every view. Assigning instead of OR-ing drops narrower
                // bits, which that pass already covers.
                mDirtyFlags = 0x2000L;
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
        // Variable ids 10 and 29 go to the two setters. Any other id returns false, which tells
        // the caller this layout has no such variable.
        if (10 == variableId) {
            setDataContext((BannerItem) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable BannerItem DataContext) {
        // Moves observation slot 1 from the previous item to the new one, or clears it for null,
        // so the item's later property changes arrive through onFieldChange case 1.
        updateRegistration(1, DataContext);
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x2 is in every mask in executeBindings, including the command mask, because the
            // commands receive the item. A new item therefore refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable BannerViewModel ParentDataContext) {
        // The view model is stored but not registered for observation. Changes made inside it
        // later only show up after this setter is called again or after a full invalidation.
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            // 0x20 appears only in mask 0x2022, so a new view model re-reads and reattaches just
            // the remove and click commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot given to updateRegistration or
        // updateLiveDataRegistration. A true result means a bit was set and a rebind is needed;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContext((BannerItem) object, fieldId);
            case 2 :
                return onChangeDataContextIconDrawable((LiveData<Drawable>) object, fieldId);
            case 3 :
                return onChangeDataContextBackgroundDrawable((LiveData<Drawable>) object, fieldId);
            case 4 :
                return onChangeDataContextLoadFailed((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextLoading(LiveData<Boolean> dataContextLoading, int fieldId) {
            switch (fieldId) {
                // LiveData changes arrive with fieldId 0. Bit 0x1 is only in mask 0x2003, so only
                // the busy layer's visibility is recomputed.
                case 0 :
                    synchronized (this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
            }
            return false;
    }
    private boolean onChangeDataContext(BannerItem dataContext, int fieldId) {
            // fieldId 0 marks the whole item as changed and sets the same 0x2 bit as
            // setDataContext. Each other listed id sets one bit, which selects one mask in
            // executeBindings; unlisted ids return false and cause no rebind.
            switch (fieldId) {
                case 0 :
                        synchronized (this) {
                            mDirtyFlags |= 0x2L;
                        }
                        return true;
                case 1 :
                        synchronized (this) {
                            mDirtyFlags |= 0x8L;
                        }
                        return true;
                // For example, id 19 sets 0x4, the same bit as a new value from the icon LiveData.
                // Mask 0x2006 then re-fetches iconDrawable from the item, re-registers slot 2 and
                // sets the icon image. Id 1 works the same way for the background through 0x8.
                case 19 :
                        synchronized (this) {
                            mDirtyFlags |= 0x4L;
                        }
                        return true;
                case 20 :
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
                        return true;
                case 39 :
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                        }
                        return true;
                // Id 13 sets 0x100, which matches only mask 0x2102, so the font colour of both
                // text views is reapplied. Likewise id 40 with 0x200 reaches only the title text,
                // and id 25 with 0x400 reaches only the message style.
                case 13 :
                        synchronized (this) {
                            mDirtyFlags |= 0x100L;
                        }
                        return true;
                case 40 :
                        synchronized (this) {
                            mDirtyFlags |= 0x200L;
                        }
                        return true;
                case 25 :
                        synchronized (this) {
                            mDirtyFlags |= 0x400L;
                        }
                        return true;
                case 32 :
                        synchronized (this) {
                            mDirtyFlags |= 0x800L;
                        }
                        return true;
                // Id 5 sets 0x1000, which matches only mask 0x3002, so only the close button
                // drawable is re-read.
                case 5 :
                        synchronized (this) {
                            mDirtyFlags |= 0x1000L;
                        }
                        return true;
        }
        return false;
    }
    private boolean onChangeDataContextIconDrawable(LiveData<Drawable> dataContextIconDrawable, int fieldId) {
            switch (fieldId) {
                case 0 :
                    synchronized (this) {
                            // 0x4 matches mask 0x2006 only, so just the icon image is updated.
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
            }
            return false;
    }
    private boolean onChangeDataContextBackgroundDrawable(LiveData<Drawable> dataContextBackgroundDrawable, int fieldId) {
            switch (fieldId) {
                case 0 :
                    synchronized (this) {
                            // 0x8 matches mask 0x200a only, so just the background image in
                            // mboundView1 is updated.
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
            }
            return false;
    }
    private boolean onChangeDataContextLoadFailed(MediatorLiveData<Boolean> dataContextLoadFailed, int fieldId) {
            switch (fieldId) {
                case 0 :
                        synchronized (this) {
                            // 0x10 matches mask 0x2012 only, so just the card's visibility is
                            // updated.
                            mDirtyFlags |= 0x10L;
                        }
                        return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change flagged during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so the whole pass works from the same item and view model.
        BannerItem dataContext = mDataContext;
        BannerViewModel parentDataContext = mParentDataContext;
        int messageStyle = 0;
        int dataContextLoadingVisibility = 0;
        int dataContextIconVisibility = 0;
        int dataContextTextVisibility = 0;
        int dataContextLoadFailedVisibility = 0;
        int dataContextRemovableVisibility = 0;
        LiveData<Boolean> dataContextLoading = null;
        LiveData<Drawable> dataContextIconDrawable = null;
        LiveData<Drawable> dataContextBackgroundDrawable = null;
        LiveData<Boolean> dataContextLoadFailed = null;
        Drawable dataContextIconDrawableValue = null;
        Drawable dataContextBackgroundDrawableValue = null;
        Drawable dataContextCloseButtonDrawable = null;
        boolean dataContextRemovable = false;
        boolean dataContextIconVisible = false;
        boolean dataContextTextNotBlank = false;
        String dataContextText = null;
        String dataContextTitle = null;
        int dataContextFontColor = 0;
        Command parentDataContextBannerRemove = null;
        Command parentDataContextBannerClick = null;

        // 0x3fff covers bits 0x1 through 0x2000, which are all the flags tested in this block. If
        // none of them are set, the item is not read at all.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // With a null item every getter is skipped and loading stays null. safeUnbox turns
            // null into false, so the busy layer becomes GONE.
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.loading
                        dataContextLoading = dataContext.getLoading();
                    }
                    // Re-registering slot 0 on each read moves the observer to whichever LiveData
                    // the item now returns, or clears it when that is null.
                    updateLiveDataRegistration(0, dataContextLoading);
                boolean dataContextLoadingValue = ViewDataBinding.safeUnbox(dataContextLoading != null ? dataContextLoading.getValue() : null);
                if((dirtyFlags & 0x2003L) != 0) {
                    if(dataContextLoadingValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read dataContext.loading ? View.VISIBLE : View.GONE
                dataContextLoadingVisibility = ((dataContextLoadingValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x2402L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.messageStyle
                        messageStyle = dataContext.getMessageStyle();
                    }
            }
            if ((dirtyFlags & 0x2202L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.title
                        dataContextTitle = dataContext.getTitle();
                    }
            }
            if ((dirtyFlags & 0x2102L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.fontColor
                        dataContextFontColor = dataContext.getFontColor();
                    }
            }
            // Icon visibility is recomputed for a new item or for item field 20, which sets 0x40.
            // A null item leaves it false, so the icon is GONE.
            if ((dirtyFlags & 0x2042L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.isIconVisible()
                        dataContextIconVisible = dataContext.isIconVisible();
                    }
                if((dirtyFlags & 0x2042L) != 0) {
                    if(dataContextIconVisible) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read dataContext.isIconVisible() ? View.VISIBLE : View.GONE
                dataContextIconVisibility = ((dataContextIconVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.closeButtonDrawable
                        dataContextCloseButtonDrawable = dataContext.getCloseButtonDrawable();
                    }
            }
            // The LiveData is fetched and registered in slot 2 before its value is read. The image
            // becomes null when the item, the LiveData or its value is null.
            if ((dirtyFlags & 0x2006L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.iconDrawable
                        dataContextIconDrawable = dataContext.getIconDrawable();
                    }
                    updateLiveDataRegistration(2, dataContextIconDrawable);
                if (dataContextIconDrawable != null) {
                    // read dataContext.iconDrawable.getValue()
                    dataContextIconDrawableValue = dataContextIconDrawable.getValue();
                }
            }
            // When StringUtils.isBlank reports the text blank, the message is hidden and the title
            // is not single-line. Otherwise the message is shown and the title is held to a single
            // line.
            if ((dirtyFlags & 0x2082L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.text
                        dataContextText = dataContext.getText();
                    }
                    // read StringUtils.isBlank(dataContext.text)
                    boolean dataContextTextBlank = StringUtils.isBlank(dataContextText);
                if((dirtyFlags & 0x2082L) != 0) {
                    if(dataContextTextBlank) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read StringUtils.isBlank(dataContext.text) ? View.GONE : View.VISIBLE
                dataContextTextVisibility = ((dataContextTextBlank) ? (View.GONE) : (View.VISIBLE));
                    // read !StringUtils.isBlank(dataContext.text)
                dataContextTextNotBlank = !dataContextTextBlank;
            }
            if ((dirtyFlags & 0x200aL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.backgroundDrawable
                        dataContextBackgroundDrawable = dataContext.getBackgroundDrawable();
                    }
                    // Same pattern as the icon: slot 3 follows the current backgroundDrawable
                    // LiveData, and a null LiveData or value clears the image.
                    updateLiveDataRegistration(3, dataContextBackgroundDrawable);
                if (dataContextBackgroundDrawable != null) {
                    // read dataContext.backgroundDrawable.getValue()
                    dataContextBackgroundDrawableValue = dataContextBackgroundDrawable.getValue();
                }
            }
            // A true loadFailed hides the whole card. False, a null value or a null item leaves
            // the card VISIBLE.
            if ((dirtyFlags & 0x2012L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.loadFailed
                        dataContextLoadFailed = dataContext.getLoadFailed();
                    }
                    updateLiveDataRegistration(4, dataContextLoadFailed);
                boolean dataContextLoadFailedValue = ViewDataBinding.safeUnbox(dataContextLoadFailed != null ? dataContextLoadFailed.getValue() : null);
                if((dirtyFlags & 0x2012L) != 0) {
                    if(dataContextLoadFailedValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read dataContext.loadFailed ? View.GONE : View.VISIBLE
                dataContextLoadFailedVisibility = ((dataContextLoadFailedValue) ? (View.GONE) : (View.VISIBLE));
            }
            // The removable flag drives both visibility and clickability of the close control, so
            // a non-removable banner's close control is GONE and not clickable.
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.isRemovable()
                        dataContextRemovable = dataContext.isRemovable();
                    }
                if((dirtyFlags & 0x2802L) != 0) {
                    if(dataContextRemovable) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read dataContextRemovable ? View.VISIBLE : View.GONE
                dataContextRemovableVisibility = ((dataContextRemovable) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // This block sits outside the 0x3fff guard, but its mask is inside that range. A null view
        // model leaves both commands null.
        if ((dirtyFlags & 0x2022L) != 0) {

                if (parentDataContext != null) {
                    // read parentDataContext.bannerRemove
                    parentDataContextBannerRemove = parentDataContext.getBannerRemove();
                    // read parentDataContext.bannerClick
                    parentDataContextBannerClick = parentDataContext.getBannerClick();
                }
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            this.bannerBusyLayer.setVisibility(dataContextLoadingVisibility);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            this.bannerClose.setClickable(dataContextRemovable);
            this.bannerClose.setVisibility(dataContextRemovableVisibility);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            // Both commands receive the item as their extra argument. That is why this mask
            // includes 0x2 as well as the view model bit.
            ButtonAdapter.setCommand(this.bannerClose, parentDataContextBannerRemove, dataContext, null, null);
            ButtonAdapter.setCommand(this.bannerContent, parentDataContextBannerClick, dataContext, null, null);
        }
        if ((dirtyFlags & 0x2006L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.bannerIcon, dataContextIconDrawableValue);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            this.bannerIcon.setVisibility(dataContextIconVisibility);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            // setTextAppearance(int) needs API 23, so below that the message style is not applied
            // at all.
            if (getBuildSdkInt() >= 23) {
                this.bannerTestMessageTv.setTextAppearance(messageStyle);
            }
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            // One colour is applied to both the message and the title.
            this.bannerTestMessageTv.setTextColor(dataContextFontColor);
            this.bannerTestTitleTv.setTextColor(dataContextFontColor);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            this.bannerTestMessageTv.setVisibility(dataContextTextVisibility);
            this.bannerTestMessageTv.setText(dataContextText);
            this.bannerTestTitleTv.setSingleLine(dataContextTextNotBlank);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            this.bannerTestTitleTv.setText(dataContextTitle);
        }
        if ((dirtyFlags & 0x2012L) != 0) {
            // mboundView0 is the root CardView from slot 0, so loadFailed hides the whole banner.
            this.mboundView0.setVisibility(dataContextLoadFailedVisibility);
        }
        if ((dirtyFlags & 0x200aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, dataContextBackgroundDrawableValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // The close button drawable goes to the ImageView in slot 7 and is refreshed on a new
            // item, a full invalidation or item field 5.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, dataContextCloseButtonDrawable);
        }
    }
}
