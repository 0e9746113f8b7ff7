/*
 * Binds a banner card. The banner item supplies three LiveData values, which show or hide the
 * outer container, hide the title layout and set the icon. The banner list model supplies two
 * triggers, bound as click commands on a plain view and on an image view. Setters, item property
 * changes and LiveData changes each set a dirty bit; executeBindings snapshots and clears the bits
 * under the lock and updates only the views whose mask matches.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import action.model.ObservableTrigger;
import banner.BannerItem;
import banner.BannerMo2ViewModel;
import app.ui.binding.CommandBinder;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class DetailCardBinding extends BaseRelativeImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ImageView iconView;

    public final RelativeLayout titleLayout;

    /**
     * Bits: 1 layout-visible LiveData, 2 item set or fully changed, 4 icon LiveData or item
     * property 21, 8 title-hidden data, 16 list model, 32 invalidate-all; -1 marks everything.
     * Each mask in executeBindings combines one of these with bits 2 and 32.
     */
    public long dirtyFlags = -1L;

    public DetailCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 4 go to the base class as the plain view, the image view and the relative
        // container; slots 0 and 1 are the title layout and the icon, which are kept here.
        super(bindingComponent, root, 4, (RelativeLayout) bindings[4], (View) bindings[2], (ImageView) bindings[3]);

        this.relativeLayout.setTag(null);

        this.view.setTag(null);
        this.imageView.setTag(null);

        this.titleLayout = (RelativeLayout) bindings[0];
        this.titleLayout.setTag(null);

        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);

        setRootTag(root);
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
            // Bit 32 is in every mask that executeBindings tests, so the next pass rebinds every
            // view.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations: 0 is the layout-visible LiveData, 1 the item, 2 the
        // icon LiveData and 3 the title-hidden data, which must therefore be a MediatorLiveData to
        // pass the cast.
        switch (localFieldId) {
        case 0:
            return onChangeLiveData((LiveData) object, fieldId);
        case 1:
            return onChangeViewModel((BannerItem) object, fieldId);
        case 2:
            return onChangeLiveDataFlag((LiveData) object, fieldId);
        case 3:
            return onChangeMediatorLiveData((MediatorLiveData) object, fieldId);
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((BannerItem) variable);
        } else
        if (29 == variableId) {
            setListModel((BannerMo2ViewModel) variable);
        } else
        {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Property id 0 re-marks the whole item (bit 2), while id 21 marks only the icon path (bit 4).
     */
    public final boolean onChangeViewModel(BannerItem viewModel, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }

        if (localFieldId == 21) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    public final boolean onChangeLiveDataFlag(LiveData liveData, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(BannerItem value) {
        // Slot 1 is switched to the new item, so only its property changes mark this binding
        // dirty; the list model is not observed at all.
        updateRegistration(1, value);
        this.viewModel = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setListModel(BannerMo2ViewModel value) {
        this.listModel = value;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    private boolean onChangeLiveData(LiveData liveDataBoolean, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMediatorLiveData(MediatorLiveData mediatorLiveDataBoolean, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BannerItem item = this.viewModel;
        BannerMo2ViewModel model = this.listModel;

        LiveData model_ticker=null;
        Drawable model_icon=null;

        int linkVisibility = 0;

        int subtitleVisibility = 0;

        ObservableTrigger labelTrigger = null;

        ObservableTrigger handoverTrigger = null;

        if ((dirtyFlags & 63L) != 0L) {

            if ((dirtyFlags & 35L) != 0L) {

                if (item != null) {
                    model_ticker = item.getLayoutVisible();
                }
                // Registering even a null LiveData drops observation of the previous item's data
                // in slot 0, so a replaced item stops causing rebinds.
                updateLiveDataRegistration(0, model_ticker);

                // safeUnbox turns a null LiveData or a null value into false, so the container
                // stays GONE until a true value arrives.
                boolean dynamicModel = ViewDataBinding.safeUnbox(model_ticker != null ? (Boolean) model_ticker.getValue() : null);

                if ((dirtyFlags & 35L) != 0L) {
                    if (dynamicModel) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                linkVisibility = dynamicModel ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 38L) != 0L) {

                LiveData ticker = null;
                if (item != null) {
                    ticker = item.getIcon();
                }
                updateLiveDataRegistration(2, ticker);

                // The icon value must be a Drawable or null; null clears the icon.
                Object dynamicTicker = ticker != null ? ticker.getValue() : null;
                model_icon = (Drawable) dynamicTicker;
            }

            if ((dirtyFlags & 42L) != 0L) {

                if (item != null) {
                    model_ticker = item.getTitleHidden();
                }
                updateLiveDataRegistration(3, model_ticker);

                boolean dynamicTicker = ViewDataBinding.safeUnbox(model_ticker != null ? (Boolean) model_ticker.getValue() : null);

                if ((dirtyFlags & 42L) != 0L) {
                    if (dynamicTicker) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                // This is the inverse of the container: true hides the title layout, and false or
                // null shows it.
                subtitleVisibility = dynamicTicker ? View.GONE : View.VISIBLE;
            }
        }

        // Mask 50 matches a new item, a new list model or an invalidation, because each command
        // pairs a list-model trigger with the current item.
        if ((dirtyFlags & 50L) != 0L) {
            if (model != null) {

                labelTrigger = model.getTracker();
                handoverTrigger = model.getHandover();
            }
        }

        // Example: a change to the layout-visible LiveData alone sets only bit 1, so just this
        // block runs and the other views keep their state.
        if ((dirtyFlags & 35L) != 0L) {
            this.relativeLayout.setVisibility(linkVisibility);
        }

        if ((dirtyFlags & 50L) != 0L) {
            // The handover trigger goes to the plain view and the tracker trigger to the image
            // view, both with the item as argument; with no list model set, both triggers are
            // null.
            CommandBinder.bindLinkCommand(this.view, handoverTrigger, item, null, null);
            CommandBinder.bindLinkCommand(this.imageView, labelTrigger, item, null, null);
        }

        if ((dirtyFlags & 42L) != 0L) {
            this.titleLayout.setVisibility(subtitleVisibility);
        }

        if ((dirtyFlags & 38L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, model_icon);
        }
    }
}
