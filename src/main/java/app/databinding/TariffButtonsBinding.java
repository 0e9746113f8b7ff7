/*
 * Drives a tariff options panel, with an intro label, shopfinder text and three buttons, from a
 * tariff options view model. Six LiveData sources each own an observer slot and a dirty bit (0 to
 * 5); the view model setter owns bit 6 and invalidateAll owns bit 7. onFieldChange maps a slot to
 * its bit, and executeBindings clears the flags under the lock, re-reads only the sources whose
 * masks match, re-registers their observers and updates only the affected views. Visibilities and
 * click commands are not observed, so they are refreshed only when the view model is replaced or
 * everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewBindings;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;

import subclasses.ExtButton;

import app.pack.TariffOptionsViewModel;

public class TariffButtonsBinding extends DualButtonBinding {
    /**
     * Null because there are no included layouts, so mapBindings works from binding tags alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views are located by id alone, so the nine slots come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set until the constructor's invalidateAll overwrites them with bit 7.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView labelOne;
    public final LinearLayout thirdLayout;
    public final TextView labelTwo;
    public final ExtButton buttonThree;

    public TariffButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // There are nine slots, and indices 0 to 8 of the array become the views stored here and
        // in the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public TariffButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observer slots. The views at indices 6, 3 and 5 go to the base class
        // constructor.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[6]
            , (ExtButton) bindings[3]
            , (ExtButton) bindings[5]
        );
        this.firstLayout = (LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        this.labelOne = (TextView) bindings[2];
        this.labelOne.setTag(null);
        this.thirdLayout = (LinearLayout) bindings[4];
        this.thirdLayout.setTag(null);
        this.labelTwo = (TextView) bindings[7];
        this.labelTwo.setTag(null);
        this.buttonThree = (ExtButton) bindings[8];
        this.buttonThree.setTag(null);
        // The inherited views are tagged views too, so their binding tags are cleared here as
        // well.
        this.shopfinderContainer.setTag(null);
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 5 sets bit 5 (0x20). Among the output masks, only 0xe0, which rewrites buttonTwo's
     * text, includes it.
     */
    private boolean onChangeViewModelMoreOptionsButtonText(MutableLiveData viewModelMoreOptionsButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 sets 0x10, which the 0xd0 mask picks up to rewrite buttonThree's text.
     */
    private boolean onChangeViewModelShopfinderButtonText(MutableLiveData viewModelShopfinderButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 sets bit 1, which matches 0xc2 and updates labelTwo.
     */
    private boolean onChangeViewModelShopfinderText(MutableLiveData viewModelShopfinderText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 sets bit 3, and the 0xc8 mask then recomputes only the shopfinder container's
     * visibility.
     */
    private boolean onChangeViewModelShopfinderToggleEnabled(MutableLiveData viewModelShopfinderToggleEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is bit 7, present in every mask of executeBindings, so each source is re-read
            // and each view written.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            return onChangeViewModelMoreOptionsButtonText((MutableLiveData) object, fieldId);
                        }
                        return onChangeViewModelShopfinderButtonText((MutableLiveData) object, fieldId);
                    }
                    return onChangeViewModelShopfinderToggleEnabled((MutableLiveData) object, fieldId);
                }
                return onChangeViewModelAdditionalOptionsIntro((MutableLiveData) object, fieldId);
            }
            return onChangeViewModelShopfinderText((MutableLiveData) object, fieldId);
        }
        return onChangeViewModelAdditionalOptionsButtonText((MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 42 is the only variable id this binding accepts.
        if (42 == variableId) {
            setViewModel((TariffOptionsViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Slot 0 sets bit 0, which matches 0xc1 and rewrites buttonOne's text.
     */
    public final boolean onChangeViewModelAdditionalOptionsButtonText(MutableLiveData viewModelAdditionalOptionsButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 sets bit 2, which matches 0xc4 and rewrites labelOne's text.
     */
    public final boolean onChangeViewModelAdditionalOptionsIntro(MutableLiveData viewModelAdditionalOptionsIntro, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a change during this pass leaves its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        TariffOptionsViewModel viewModel = this.viewModel;
        int thirdLayoutVisibility;
        String viewModelMoreOptionsButtonTextGetValue;
        String viewModelShopfinderButtonTextGetValue;
        String viewModelAdditionalOptionsIntroGetValue;
        int shopfinderContainerVisibility;
        ObservableTrigger viewModelMoreOptionsClick;
        ObservableTrigger viewModelAdditionalOptionsClick;
        ObservableTrigger viewModelShopfinderClick;
        String viewModelShopfinderTextGetValue;
        String viewModelAdditionalOptionsButtonTextGetValue;
        int secondLayoutVisibility;
        int buttonTwoVisibility;

        // 0xff covers bits 0 to 7, every stored cause. If none is set nothing is read, and because
        // each output mask lies inside it, no view is touched.
        if ((dirtyFlags & 0xffL) != 0L) {
            // 0xc0 is bits 6 and 7, a new view model or a full refresh. These are the only cases
            // that re-read the unobserved getters below.
            long viewModelDirty = dirtyFlags & 0xc0L;
            // Starts as GONE. It is applied only when 0xc8 matches, and in that case the toggle
            // branch below decides the value.
            shopfinderContainerVisibility = View.GONE;
            if (viewModelDirty != 0L) {
                boolean moreOptionsHidden;
                boolean additionalOptionsHidden;
                boolean moreOptionsButtonHidden;
                if (viewModel != null) {
                    viewModelMoreOptionsClick = viewModel.getMoreOptionsClick();
                    viewModelAdditionalOptionsClick = viewModel.getAdditionalOptionsClick();
                    moreOptionsHidden = viewModel.isOffline();
                    additionalOptionsHidden = viewModel.isAdditionalOptionsButtonEmpty();
                    viewModelShopfinderClick = viewModel.getShopfinderClick();
                    moreOptionsButtonHidden = viewModel.hasEmptyMoreOptions();
                } else {
                    // Without a view model every hidden flag is false, so all three views come out
                    // VISIBLE and the buttons get null commands.
                    moreOptionsHidden = false;
                    additionalOptionsHidden = false;
                    moreOptionsButtonHidden = false;
                    viewModelMoreOptionsClick = null;
                    viewModelAdditionalOptionsClick = null;
                    viewModelShopfinderClick = null;
                }
                if (viewModelDirty != 0L) {
                    // Bits 8 to 15 only record, in the local copy, which way each test went. The
                    // 0xff guard leaves them out, and they are not written back to mDirtyFlags.
                    dirtyFlags |= moreOptionsHidden ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0xc0L) != 0L) {
                    dirtyFlags |= additionalOptionsHidden ? 512L : 256L;
                }
                if ((dirtyFlags & 0xc0L) != 0L) {
                    dirtyFlags |= moreOptionsButtonHidden ? 32768L : 16384L;
                }
                // For example, an offline view model gives thirdLayout GONE, an empty additional
                // options button hides secondLayout, and empty more options hide buttonTwo.
                thirdLayoutVisibility = moreOptionsHidden ? View.GONE : View.VISIBLE;
                secondLayoutVisibility = additionalOptionsHidden ? View.GONE : View.VISIBLE;
                buttonTwoVisibility = moreOptionsButtonHidden ? View.GONE : View.VISIBLE;
            } else {
                // 0 is View.VISIBLE. These values are not written in this case because the 0xc0
                // test that applies them fails.
                thirdLayoutVisibility = 0;
                secondLayoutVisibility = 0;
                buttonTwoVisibility = 0;
                viewModelMoreOptionsClick = null;
                viewModelAdditionalOptionsClick = null;
                viewModelShopfinderClick = null;
            }
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData viewModelAdditionalOptionsButtonText;
                if (viewModel != null) {
                    viewModelAdditionalOptionsButtonText = viewModel.getAdditionalOptionsButtonText();
                } else {
                    viewModelAdditionalOptionsButtonText = null;
                }
                // Slot 0 follows the current view model's LiveData. A null source empties the
                // slot, so a replaced model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelAdditionalOptionsButtonText);
                if (viewModelAdditionalOptionsButtonText != null) {
                    viewModelAdditionalOptionsButtonTextGetValue = (String) viewModelAdditionalOptionsButtonText.getValue();
                } else {
                    viewModelAdditionalOptionsButtonTextGetValue = null;
                }
            } else {
                viewModelAdditionalOptionsButtonTextGetValue = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData viewModelShopfinderText;
                if (viewModel != null) {
                    viewModelShopfinderText = viewModel.getShopfinderText();
                } else {
                    viewModelShopfinderText = null;
                }
                updateLiveDataRegistration(1, viewModelShopfinderText);
                if (viewModelShopfinderText != null) {
                    viewModelShopfinderTextGetValue = (String) viewModelShopfinderText.getValue();
                } else {
                    viewModelShopfinderTextGetValue = null;
                }
            } else {
                viewModelShopfinderTextGetValue = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData viewModelAdditionalOptionsIntro;
                if (viewModel != null) {
                    viewModelAdditionalOptionsIntro = viewModel.getAdditionalOptionsIntro();
                } else {
                    viewModelAdditionalOptionsIntro = null;
                }
                updateLiveDataRegistration(2, viewModelAdditionalOptionsIntro);
                if (viewModelAdditionalOptionsIntro != null) {
                    viewModelAdditionalOptionsIntroGetValue = (String) viewModelAdditionalOptionsIntro.getValue();
                } else {
                    viewModelAdditionalOptionsIntroGetValue = null;
                }
            } else {
                viewModelAdditionalOptionsIntroGetValue = null;
            }
            long shopfinderToggleDirty = dirtyFlags & 0xc8L;
            if (shopfinderToggleDirty != 0L) {
                LiveData viewModelShopfinderToggleEnabled;
                if (viewModel != null) {
                    viewModelShopfinderToggleEnabled = viewModel.getShopfinderToggleEnabled();
                } else {
                    viewModelShopfinderToggleEnabled = null;
                }
                updateLiveDataRegistration(3, viewModelShopfinderToggleEnabled);
                // A missing LiveData or a null value unboxes to false, which keeps the container
                // GONE.
                boolean shopfinderToggleEnabled = ViewDataBinding.safeUnbox(viewModelShopfinderToggleEnabled != null
                        ? (Boolean) viewModelShopfinderToggleEnabled.getValue() : null);
                if (shopfinderToggleDirty != 0L) {
                    dirtyFlags |= shopfinderToggleEnabled ? 8192L : 4096L;
                }
                // For example, when the toggle LiveData emits true, slot 3 sets 0x8 and this pass
                // makes the container VISIBLE without touching any other view.
                if (shopfinderToggleEnabled) {
                    shopfinderContainerVisibility = View.VISIBLE;
                }
            } else {
                // This value is not used for output, because the 0xc8 check that would apply it
                // fails in this case.
                shopfinderContainerVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                LiveData viewModelShopfinderButtonText;
                if (viewModel != null) {
                    viewModelShopfinderButtonText = viewModel.getShopfinderButtonText();
                } else {
                    viewModelShopfinderButtonText = null;
                }
                updateLiveDataRegistration(4, viewModelShopfinderButtonText);
                if (viewModelShopfinderButtonText != null) {
                    viewModelShopfinderButtonTextGetValue = (String) viewModelShopfinderButtonText.getValue();
                } else {
                    viewModelShopfinderButtonTextGetValue = null;
                }
            } else {
                viewModelShopfinderButtonTextGetValue = null;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData viewModelMoreOptionsButtonText;
                if (viewModel != null) {
                    viewModelMoreOptionsButtonText = viewModel.getMoreOptionsButtonText();
                } else {
                    viewModelMoreOptionsButtonText = null;
                }
                updateLiveDataRegistration(5, viewModelMoreOptionsButtonText);
                if (viewModelMoreOptionsButtonText != null) {
                    viewModelMoreOptionsButtonTextGetValue = (String) viewModelMoreOptionsButtonText.getValue();
                } else {
                    viewModelMoreOptionsButtonTextGetValue = null;
                }
            } else {
                viewModelMoreOptionsButtonTextGetValue = null;
            }
        } else {
            // Nothing is dirty, so these zeros and nulls are placeholders that no write below
            // uses.
            viewModelShopfinderClick = null;
            thirdLayoutVisibility = 0;
            secondLayoutVisibility = 0;
            buttonTwoVisibility = 0;
            viewModelMoreOptionsClick = null;
            viewModelAdditionalOptionsClick = null;
            viewModelShopfinderTextGetValue = null;
            shopfinderContainerVisibility = 0;
            viewModelAdditionalOptionsButtonTextGetValue = null;
            viewModelShopfinderButtonTextGetValue = null;
            viewModelAdditionalOptionsIntroGetValue = null;
            viewModelMoreOptionsButtonTextGetValue = null;
        }

        // The visibility of both layouts and of buttonTwo, and all three click commands, change
        // only with the view model or a full refresh.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.secondLayout.setVisibility(secondLayoutVisibility);
            this.thirdLayout.setVisibility(thirdLayoutVisibility);
            // buttonThree carries the shopfinder click and, further down, the shopfinder button
            // text.
            CommandBinder.bindLinkCommand(this.buttonThree, viewModelShopfinderClick, null, null, null);
            CommandBinder.bindLinkCommand(this.buttonOne, viewModelAdditionalOptionsClick, null, null, null);
            this.buttonTwo.setVisibility(buttonTwoVisibility);
            CommandBinder.bindLinkCommand(this.buttonTwo, viewModelMoreOptionsClick, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.labelOne, viewModelAdditionalOptionsIntroGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.labelTwo, viewModelShopfinderTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.buttonThree, viewModelShopfinderButtonTextGetValue);
        }
        // This is the same mask as the toggle branch, so the value written here always comes from
        // the toggle's current value.
        if ((dirtyFlags & 0xc8L) != 0L) {
            this.shopfinderContainer.setVisibility(shopfinderContainerVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.buttonOne, viewModelAdditionalOptionsButtonTextGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(this.buttonTwo, viewModelMoreOptionsButtonTextGetValue);
        }
    }

    public void setViewModel(TariffOptionsViewModel ViewModel) {
        // Stored in the inherited viewModel field that executeBindings reads. Bit 6 is in every
        // mask, so the next pass re-reads every getter and re-registers all six slots.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Announces variable 42 before the rebind is scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

}
