/*
 * Binds the hotline info layout's ten views to a HotlineInfoViewModel held in mDataContext. The
 * view model exposes six LiveData values, each observed in its own local slot, plus plain getters
 * for two commands and an FAQ link. Setting the data context, invalidating, or a LiveData change
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, re-reads only the sections whose mask overlaps them, and pushes the results into the
 * views. Every write to mDirtyFlags happens under synchronized(this), so changes that arrive
 * during a pass are kept for the next one.
 */
package quadalia.myo2.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.binding.BindingUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.help.hotline.CmsFaqLink;
import quadalia.myo2.help.hotline.CurrentHotlineLoad;
import quadalia.myo2.help.hotline.modules.HotlineInfoViewModel;

import velsalix.FaqButton;

import subclasses.ExtButton;

public class O2themeHotlineInfoBindingImpl extends O2themeHotlineInfoBinding {

    /**
     * Both tables stay null because there are no included layouts and no views bound by id only,
     * so mapBindings collects just the ten tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bitmask of pending work. Bits 0x1 to 0x20 mark LiveData slots 0 to 5, 0x40 marks a new data
     * context and 0x80 a full invalidation. It starts with every bit set and is reset to 0x80 by
     * the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final FaqButton mboundView7;
    @NonNull
    private final ExtButton mboundView8;
    @NonNull
    private final ExtButton mboundView9;

    public O2themeHotlineInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for ten view slots; index i of the returned array becomes mboundView i
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private O2themeHotlineInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of local observable slots, matching the LiveData ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears each view's tag once the view has been taken from bindings; the nine views below
        // get the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FaqButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ExtButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ExtButton) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first full pass
        // that fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // The flags are overwritten rather than ORed in. 0x80 alone is part of every
                    // section mask in executeBindings, so the next pass recomputes everything.
                    mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings takes the flags and zeroes them.
            return mDirtyFlags != 0;
        }
    }

            @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 10 is accepted. Any other id returns false, so the caller can tell this
        // layout has no such variable. A value of another type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
            if (10 == variableId) {
                    setDataContext((HotlineInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

            @Override
            public void setDataContext(@Nullable HotlineInfoViewModel DataContext) {
            // Bit 0x40 is part of every section mask, so a new view model makes the next pass
            // re-read all six LiveData values, re-register their observers and fetch the commands
            // and FAQ link again.
            this.mDataContext = DataContext;
            synchronized(this) {
                        mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(10);
                super.requestRebind();
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData in slot localFieldId reports a change. The slots set
        // these bits: 0 title 0x1, 1 hint 0x2, 2 call-button flag 0x4, 3 hotline load 0x8, 4
        // waiting time 0x10, 5 closed 0x20. An unknown slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextCurrentLoadTitle((LiveData<Spanned>) object, fieldId);
            case 1 :
                return onChangeDataContextCurrentLoadHint((LiveData<Spanned>) object, fieldId);
            case 2 :
                return onChangeDataContextShouldShowCallButtons((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeDataContextCurrentHotlineLoad((LiveData<CurrentHotlineLoad>) object, fieldId);
            case 4 :
                return onChangeDataContextCurrentWaitingTime((LiveData<Spanned>) object, fieldId);
            case 5 :
                return onChangeDataContextClosed((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextCurrentLoadTitle(LiveData<Spanned> DataContextCurrentLoadTitle, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true tells the caller a rebind is needed,
        // while false leaves the flags untouched. The other five onChange methods follow the same
        // rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextCurrentLoadHint(LiveData<Spanned> DataContextCurrentLoadHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextCurrentHotlineLoad(LiveData<CurrentHotlineLoad> DataContextCurrentHotlineLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextShouldShowCallButtons(LiveData<Boolean> DataContextShouldShowCallButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextClosed(LiveData<Boolean> DataContextClosed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextCurrentWaitingTime(LiveData<Spanned> DataContextCurrentWaitingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that lands while the views are
        // being updated then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotlineInfoViewModel dataContext = mDataContext;
        LiveData<Spanned> dataContextCurrentLoadTitle = null;
        LiveData<Spanned> dataContextCurrentLoadHint = null;
        LiveData<Boolean> dataContextShouldShowCallButtons = null;
        String dataContextCurrentLoadFaqTag = null;
        String dataContextFaqLinkText = null;
        boolean dataContextShouldShowCallButtonsGetValue = false;
        int dataContextToHotlineButtonVisibility = 0;
        LiveData<CurrentHotlineLoad> dataContextCurrentHotlineLoad = null;
        int dataContextCurrentHotlineLoadIconContainerVisibility = 0;
        CurrentHotlineLoad dataContextCurrentHotlineLoadGetValue = null;
        boolean dataContextCurrentHotlineLoadIsShowCallBack = false;
        int dataContextCurrentHotlineLoadIcon = 0;
        int dataContextToCallbackButtonVisibility = 0;
        LiveData<Spanned> dataContextCurrentWaitingTime = null;
        int dataContextClosedVisibility = 0;
        LiveData<Boolean> dataContextClosed = null;
        Spanned dataContextCurrentLoadTitleGetValue = null;
        boolean dataContextClosedGetValue = false;
        Spanned dataContextCurrentLoadHintGetValue = null;
        Command<Object> dataContextToHotline = null;
        Command<Object> dataContextToCallback = null;
        Spanned dataContextCurrentWaitingTimeGetValue = null;
        CmsFaqLink dataContextFaqLink = null;
        Drawable dataContextCurrentHotlineLoadIconDrawable = null;

        // 0xff covers all eight dirty bits. With none set, every local keeps its default and no
        // section below writes anything.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each section's mask is its own bit plus 0x40 and 0x80. For example, if only the
            // closed LiveData changed, dirtyFlags is 0x20. Then 0x20 & 0xe0 is nonzero but 0x20 &
            // 0xc1 is zero, so only the closed section runs and only mboundView3 is touched.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (dataContext != null) {
                    // read dataContext.currentLoadTitle
                    dataContextCurrentLoadTitle = dataContext.getCurrentLoadTitle();
                }
                // Registration runs even when dataContext is null. Passing null drops the observer
                // on the previous LiveData, so a replaced view model stops triggering rebinds.
                updateLiveDataRegistration(0, dataContextCurrentLoadTitle);


                // A null LiveData and a null current value both leave the title null, and setText
                // then shows empty text.
                if (dataContextCurrentLoadTitle != null) {
                    // read dataContext.currentLoadTitle.getValue()
                    dataContextCurrentLoadTitleGetValue = dataContextCurrentLoadTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (dataContext != null) {
                    // read dataContext.currentLoadHint
                    dataContextCurrentLoadHint = dataContext.getCurrentLoadHint();
                }
                updateLiveDataRegistration(1, dataContextCurrentLoadHint);


                if (dataContextCurrentLoadHint != null) {
                    // read dataContext.currentLoadHint.getValue()
                    dataContextCurrentLoadHintGetValue = dataContextCurrentLoadHint.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (dataContext != null) {
                    // read dataContext.shouldShowCallButtons
                    dataContextShouldShowCallButtons = dataContext.getShouldShowCallButtons();
                }
                updateLiveDataRegistration(2, dataContextShouldShowCallButtons);


                // read dataContext.shouldShowCallButtons.getValue(), null counts as false
                dataContextShouldShowCallButtonsGetValue = ViewDataBinding.safeUnbox(dataContextShouldShowCallButtons != null
                        ? dataContextShouldShowCallButtons.getValue() : null);
            if((dirtyFlags & 0xc4L) != 0) {
                if(dataContextShouldShowCallButtonsGetValue) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }


                // The hotline button, mboundView8, is VISIBLE only when the flag is true. Null or
                // false hides it with GONE, which also removes the space it takes.
                dataContextToHotlineButtonVisibility = ((dataContextShouldShowCallButtonsGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (dataContext != null) {
                    // read dataContext.currentHotlineLoad
                    dataContextCurrentHotlineLoad = dataContext.getCurrentHotlineLoad();
                }
                updateLiveDataRegistration(3, dataContextCurrentHotlineLoad);


                if (dataContextCurrentHotlineLoad != null) {
                    // read dataContext.currentHotlineLoad.getValue()
                    dataContextCurrentHotlineLoadGetValue = dataContextCurrentHotlineLoad.getValue();
                }

                // With no current load value, showCallBack stays false and icon stays 0. The
                // callback button is then hidden and the icon container shown.
                if (dataContextCurrentHotlineLoadGetValue != null) {
                    // read dataContext.currentHotlineLoad.showCallBack
                    dataContextCurrentHotlineLoadIsShowCallBack = dataContextCurrentHotlineLoadGetValue.isShowCallBack();
                    // read dataContext.currentHotlineLoad.icon
                    dataContextCurrentHotlineLoadIcon = dataContextCurrentHotlineLoadGetValue.getIcon();
                }
            if((dirtyFlags & 0xc8L) != 0) {
                if(dataContextCurrentHotlineLoadIsShowCallBack) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                dataContextToCallbackButtonVisibility = ((dataContextCurrentHotlineLoadIsShowCallBack) ? (View.VISIBLE) : (View.GONE));
                // The two visibilities are always opposite. With showCallBack true, the callback
                // button mboundView9 is VISIBLE and the icon container mboundView6 is GONE; with
                // false it is the reverse.
                dataContextCurrentHotlineLoadIconContainerVisibility = ((dataContextCurrentHotlineLoadIsShowCallBack) ? (View.GONE) : (View.VISIBLE));
                // BindingUtil turns the int icon into a Drawable. This runs on every pass that
                // hits 0xc8, including when the icon is 0.
                dataContextCurrentHotlineLoadIconDrawable = BindingUtil.drawable(dataContextCurrentHotlineLoadIcon);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (dataContext != null) {
                    // read dataContext.currentWaitingTime
                    dataContextCurrentWaitingTime = dataContext.getCurrentWaitingTime();
                }
                updateLiveDataRegistration(4, dataContextCurrentWaitingTime);


                if (dataContextCurrentWaitingTime != null) {
                    // read dataContext.currentWaitingTime.getValue()
                    dataContextCurrentWaitingTimeGetValue = dataContextCurrentWaitingTime.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (dataContext != null) {
                    // read dataContext.closed
                    dataContextClosed = dataContext.getClosed();
                }
                updateLiveDataRegistration(5, dataContextClosed);


                // read dataContext.closed.getValue(), null counts as false
                dataContextClosedGetValue = ViewDataBinding.safeUnbox(dataContextClosed != null
                        ? dataContextClosed.getValue() : null);
            if((dirtyFlags & 0xe0L) != 0) {
                if(dataContextClosedGetValue) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }


                // mboundView3 is shown only while closed holds true.
                dataContextClosedVisibility = ((dataContextClosedGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Only 0x40 and 0x80 reach this section. toHotline, toCallback and faqLink are plain
            // getters, not LiveData, so a later change to them reaches the views only after
            // setDataContext or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (dataContext != null) {
                    // read dataContext.toHotline
                    dataContextToHotline = dataContext.getToHotline();
                    // read dataContext.toCallback
                    dataContextToCallback = dataContext.getToCallback();
                    // read dataContext.faqLink
                    dataContextFaqLink = dataContext.getFaqLink();
                }


                // A null faqLink leaves both the tag and the text null on the FAQ button.
                if (dataContextFaqLink != null) {
                    // read dataContext.faqLink.faqItem
                    dataContextCurrentLoadFaqTag = dataContextFaqLink.getFaqItem();
                    // read dataContext.faqLink.text
                    dataContextFaqLinkText = dataContextFaqLink.getText();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // From here on the computed values are applied, each under the same mask that computed
            // it, so a view is written only when one of its inputs is dirty.
            TextViewBindingAdapter.setText(this.mboundView1, dataContextCurrentLoadTitleGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataContextCurrentWaitingTimeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView3.setVisibility(dataContextClosedVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // One mask drives three views: the icon image, the icon container and the callback
            // button's visibility, all derived from the same CurrentHotlineLoad value.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, dataContextCurrentHotlineLoadIconDrawable);
            this.mboundView6.setVisibility(dataContextCurrentHotlineLoadIconContainerVisibility);
            this.mboundView9.setVisibility(dataContextToCallbackButtonVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, dataContextCurrentLoadHintGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The FAQ button's tag and text and the two ExtButton commands change only on 0x40 or
            // 0x80 passes. mboundView9's visibility is handled separately under 0xc8.
            this.mboundView7.setFaqTag(dataContextCurrentLoadFaqTag);
            this.mboundView7.setText(dataContextFaqLinkText);
            ButtonAdapter.setCommand(this.mboundView8, dataContextToHotline, null, null, null);
            ButtonAdapter.setCommand(this.mboundView9, dataContextToCallback, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // mboundView8's visibility follows shouldShowCallButtons, while its command is set
            // above under 0xc0, so the two update independently.
            this.mboundView8.setVisibility(dataContextToHotlineButtonVisibility);
        }
    }
}
