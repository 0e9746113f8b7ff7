/*
 * Binds a banner card layout to a BannerItem held as the choice model and a SmartBannerViewModel
 * held as the choice item. Setters and change callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings later takes the flags, reads from the model only the values whose bits
 * are set, and writes them onto the views. The model's loading, icon, background and failed
 * LiveData are registered again under local ids 0, 2, 3 and 4 each time they are read, so their
 * changes come back through onFieldChange. The model itself is observed under id 1.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import action.model.ObservableTrigger;
import app.banner.BannerItem;
import app.banner.SmartBannerViewModel;
import app.ui.binding.CommandBinder;
import quadalia.myo2.utils.StringUtils;
import app.resources.ResourceIds;
import subclasses.ExtImageView;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class BannerCardBinding extends BannerCardBindingBase {

    /**
     * There are no included layouts. The one id-only view, banner_icon_view, is put at slot 9 of
     * the bindings array, which the constructor passes on as a LinearLayout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.banner_icon_view, 9);
    }
    // views
    public final CardView bannerCard;
    public final ImageView bannerIcon;
    public final ImageView bannerImage;

    // dirty flag
    public long dirtyFlags = -1L;

    public BannerCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's tagged views into a 10-slot array. The slot numbers
        // are the indexes the three-argument constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public BannerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids this binding uses, 0 to 4, which matches the
        // cases in onFieldChange.
        super(bindingComponent, root, 5
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[2]
                , (ExtImageView) bindings[3]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Clears the tags that mapBindings used to find each view, so no binding tag stays on the
        // views after setup.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.headerText.setTag(null);
        this.bannerCard = (CardView) bindings[0];
        this.bannerCard.setTag(null);
        this.bannerIcon = (ImageView) bindings[1];
        this.bannerIcon.setTag(null);
        this.bannerImage = (ImageView) bindings[7];
        this.bannerImage.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. Every mask in executeBindings
            // includes 0x2000, so this one bit refreshes every view.
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id it was registered under. Returning true tells the base
        // binding that something went dirty and a rebind is needed. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeVisibilityLiveData((LiveData) object, fieldId);
            case 1:
                return onChangeBannerViewModel((BannerItem) object, fieldId);
            case 2:
                return onChangeIconLiveData((LiveData) object, fieldId);
            case 3:
                return onChangeBannerIconLiveData((LiveData) object, fieldId);
            case 4:
                return onChangeHiddenLiveData((MediatorLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only binding variable ids 10 and 29 are accepted. Any other id leaves everything
        // unchanged and returns false.
        boolean variableSet = true;
        if (10 == variableId) {
            setChoiceModel((BannerItem) variable);
        } else if (29 == variableId) {
            setChoiceItem((SmartBannerViewModel) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setChoiceModel(BannerItem ChoiceModel) {
        // Moves property observation to the new item under local id 1, so its property changes
        // reach onChangeBannerViewModel. This must happen before the field is replaced.
        updateRegistration(1, ChoiceModel);
        this.choiceModel = ChoiceModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setChoiceItem(SmartBannerViewModel ChoiceItem) {
        // The choice item is stored without any observable registration. Its commands are read
        // again only when this setter or invalidateAll sets a bit in 0x2022.
        this.choiceItem = ChoiceItem;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Turns a model property id into the narrowest dirty bit. fieldId 0 means any property changed
     * and sets 0x2, which every model mask contains. Example: fieldId 20 sets 0x40, which only the
     * 0x2042 mask matches, so only iconView's visibility is recomputed. Likewise 39 reaches only
     * the title text, 13 the text colour, 40 the header, 25 the font style, 32 the close layout
     * and 5 the close icon.
     */
    public final boolean onChangeBannerViewModel(BannerItem bannerItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered under local id 3 for the background LiveData. fieldId 0 is a value change and
     * marks 0x8, which the 0x200a mask uses to refresh bannerIcon.
     */
    public final boolean onChangeBannerIconLiveData(LiveData drawableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered under local id 2 for the icon LiveData. A value change marks 0x4, which the
     * 0x2006 mask uses to reload iconView's drawable.
     */
    public final boolean onChangeIconLiveData(LiveData drawableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered under local id 4 for the failed LiveData. A value change marks 0x10, which feeds
     * the card-visibility mask 0x2012.
     */
    public final boolean onChangeHiddenLiveData(MediatorLiveData hiddenLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered under local id 0 for the loading LiveData. A value change marks 0x1, which feeds
     * firstLayout's mask 0x2003.
     */
    public final boolean onChangeVisibilityLiveData(LiveData visibilityLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Executes pending data bindings when the data goes dirty
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. Changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads both variables once into locals, so the whole pass works on one consistent pair
        // even if a setter runs at the same time.
        BannerItem choiceModel = this.choiceModel;
        SmartBannerViewModel choiceItem = this.choiceItem;
        boolean closeable = false;
        String text = null;
        Drawable bannerIconDrawable = null;
        int cardVisibility = 0;
        String headerTextValue = null;
        int textColor = 0;
        Drawable imageDrawable = null;
        int textAppearance = 0;
        int titleVisibility = 0;
        int iconVisibility = 0;
        Drawable iconDrawable = null;
        int firstLayoutVisibility = 0;
        int secondLayoutVisibility = 0;
        boolean singleLine = false;
        // 0x3fff covers every bit below 0x4000. When none is set, all model reads are skipped and
        // the locals keep their defaults.
        if ((0x3fffL & dirtyFlags) != 0L) {
            // 0x2003 means the loading LiveData changed, the model was replaced, or everything was
            // invalidated.
            long firstLayoutFlags = dirtyFlags & 0x2003L;
            if (firstLayoutFlags != 0L) {
                LiveData visibleData;
                if (choiceModel != null) {
                    visibleData = choiceModel.getLoadingLiveData();
                } else {
                    visibleData = null;
                }
                // Registering again on every read moves the observer to the current model's
                // LiveData. Passing null when there is no model removes the observer.
                updateLiveDataRegistration(0, visibleData);
                // safeUnbox turns a null model, a null LiveData or an unset value into false. In
                // each of those cases firstLayout is GONE.
                boolean visible = ViewDataBinding.safeUnbox(visibleData != null ? (Boolean) visibleData.getValue() : null);
                if (firstLayoutFlags != 0L) {
                    dirtyFlags |= visible ? 33554432L : 16777216L;
                }
                firstLayoutVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2402L) != 0L && choiceModel != null) {
                textAppearance = choiceModel.getFontStyle();
            }
            if ((dirtyFlags & 0x2202L) != 0L && choiceModel != null) {
                headerTextValue = choiceModel.getHeader2();
            }
            if ((dirtyFlags & 0x2102L) != 0L && choiceModel != null) {
                textColor = choiceModel.getFontColor();
            }
            // 0x2042 is hit by a model swap, property id 20, or a full invalidate. Without a
            // model, hasIcon is false and iconView is GONE.
            long iconFlags = dirtyFlags & 0x2042L;
            if (iconFlags != 0L) {
                boolean hasIcon;
                if (choiceModel != null) {
                    hasIcon = choiceModel.hasIconImage();
                } else {
                    hasIcon = false;
                }
                if (iconFlags != 0L) {
                    dirtyFlags |= hasIcon ? 131072L : 65536L;
                }
                iconVisibility = hasIcon ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3002L) != 0L && choiceModel != null) {
                imageDrawable = choiceModel.getCloseIcon();
            }
            // 0x2006 is the icon LiveData bit plus the model and invalidate bits. The drawable
            // stays null without a model, which clears iconView.
            if ((dirtyFlags & 0x2006L) != 0L) {
                LiveData iconData;
                if (choiceModel != null) {
                    iconData = choiceModel.getIconLiveData();
                } else {
                    iconData = null;
                }
                updateLiveDataRegistration(2, iconData);
                if (iconData != null) {
                    iconDrawable = (Drawable) iconData.getValue();
                }
            }
            long textFlags = dirtyFlags & 0x2082L;
            if (textFlags != 0L) {
                if (choiceModel != null) {
                    text = choiceModel.getText();
                }
                // The title is shown only when StringUtils.isEmpty reports the text as non-empty.
                // The same result sets headerText to single-line. Example: with non-empty text,
                // titleVisibility is VISIBLE and singleLine is true.
                boolean isTextEmpty = StringUtils.isEmpty(text);
                if (textFlags != 0L) {
                    dirtyFlags |= isTextEmpty ? 8421376L : 4210688L;
                }
                titleVisibility = isTextEmpty ? View.GONE : View.VISIBLE;
                singleLine = !isTextEmpty;
            }
            // Mask 0x200a: background LiveData, model or invalidate. Its drawable goes to
            // bannerIcon, not iconView.
            if ((dirtyFlags & 0x200aL) != 0L) {
                LiveData bannerIconData;
                if (choiceModel != null) {
                    bannerIconData = choiceModel.getBackgroundLiveData();
                } else {
                    bannerIconData = null;
                }
                updateLiveDataRegistration(3, bannerIconData);
                if (bannerIconData != null) {
                    bannerIconDrawable = (Drawable) bannerIconData.getValue();
                }
            }
            long cardFlags = dirtyFlags & 0x2012L;
            if (cardFlags != 0L) {
                LiveData hiddenData;
                if (choiceModel != null) {
                    hiddenData = choiceModel.getFailedLiveData();
                } else {
                    hiddenData = null;
                }
                updateLiveDataRegistration(4, hiddenData);
                // A true failed value hides the whole card. A null or unset value unboxes to
                // false, so the card stays VISIBLE.
                boolean hidden = ViewDataBinding.safeUnbox(hiddenData != null ? (Boolean) hiddenData.getValue() : null);
                if (cardFlags != 0L) {
                    dirtyFlags |= hidden ? 2097152L : 1048576L;
                }
                cardVisibility = hidden ? View.GONE : View.VISIBLE;
            }
            long secondLayoutFlags = dirtyFlags & 0x2802L;
            if (secondLayoutFlags != 0L) {
                if (choiceModel != null) {
                    // isCloseable2 drives both the visibility and the clickability of
                    // secondLayout. Without a model it is false, so the layout is GONE and not
                    // clickable.
                    closeable = choiceModel.isCloseable2();
                } else {
                    closeable = false;
                }
                if (secondLayoutFlags != 0L) {
                    dirtyFlags |= closeable ? 524288L : 262144L;
                }
                secondLayoutVisibility = closeable ? View.VISIBLE : View.GONE;
            }
        }
        // 0x2022 is set by a model swap, an item swap or invalidateAll. It is computed outside the
        // 0x3fff block because the commands come from choiceItem.
        long commandFlags = dirtyFlags & 0x2022L;
        ObservableTrigger closeCommand;
        ObservableTrigger clickCommand;
        // If the mask is set but there is no choice item, both commands become null. Null commands
        // are then passed to the binder.
        if (commandFlags != 0L && choiceItem != null) {
            clickCommand = choiceItem.getCtaListener();
            closeCommand = choiceItem.getCloseListener();
        } else {
            closeCommand = null;
            clickCommand = null;
        }
        // Each view write below uses the same mask as the read that produced its value. Views are
        // touched only when their source changed, and a default is never written over a value that
        // did not change.
        if ((dirtyFlags & 0x2003L) != 0L) {
            this.firstLayout.setVisibility(firstLayoutVisibility);
        }
        if ((dirtyFlags & 0x2802L) != 0L) {
            this.secondLayout.setClickable(closeable);
            this.secondLayout.setVisibility(secondLayoutVisibility);
        }
        if (commandFlags != 0L) {
            // The close command goes to secondLayout and the call-to-action command goes to
            // thirdLayout. The current choice model is passed to both calls.
            CommandBinder.bindLinkCommand(this.secondLayout, closeCommand, choiceModel, null, null);
            CommandBinder.bindLinkCommand(this.thirdLayout, clickCommand, choiceModel, null, null);
        }
        if ((dirtyFlags & 0x2006L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
        if ((dirtyFlags & 0x2042L) != 0L) {
            this.iconView.setVisibility(iconVisibility);
        }
        // TextView.setTextAppearance(int) exists only from API 23. On older builds the font style
        // is not applied.
        if ((dirtyFlags & 0x2402L) != 0L && ViewDataBinding.getBuildSdkInt() >= 23) {
            this.titleText.setTextAppearance(textAppearance);
        }
        if ((dirtyFlags & 0x2102L) != 0L) {
            // One colour from the model is applied to both the title and the header.
            this.titleText.setTextColor(textColor);
            this.headerText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x2082L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
            this.titleText.setText(text);
            // headerText is single-line only while a title is shown.
            this.headerText.setSingleLine(singleLine);
        }
        if ((dirtyFlags & 0x2202L) != 0L) {
            this.headerText.setText(headerTextValue);
        }
        if ((dirtyFlags & 0x2012L) != 0L) {
            this.bannerCard.setVisibility(cardVisibility);
        }
        if ((dirtyFlags & 0x200aL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.bannerIcon, bannerIconDrawable);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            // bannerImage shows the model's close icon. It is refreshed by property id 5 (bit
            // 0x1000), a model swap or invalidateAll.
            ImageViewBindingAdapter.setImageDrawable(this.bannerImage, imageDrawable);
        }
    }

}
