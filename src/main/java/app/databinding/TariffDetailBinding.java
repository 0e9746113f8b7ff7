/*
 * Binds a TariffOptionsViewModel to a tariff-options panel: an intro text, a shopfinder text and
 * button, and an inherited container with its own button. Five LiveData sources on the model each
 * get an observer slot and a dirty bit. The model itself and a full refresh each have a higher bit
 * that forces everything to be reread. executeBindings reads only the sources whose masks match
 * and turns boolean flags into View visibilities. It then applies texts, visibilities and click
 * commands under the same masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.pack.TariffOptionsViewModel;
import subclasses.ExtButton;

public class TariffDetailBinding extends ButtonLayoutBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public final LinearLayout optionsLayout;
    public final TextView introView;
    public final TextView shopfinderTextView;
    public final ExtButton shopfinderButton;

    /**
     * Bits: 0x1 intro (slot 0), 0x2 shopfinder text (slot 1), 0x4 shopfinder toggle (slot 2), 0x8
     * shopfinder button text (slot 3), 0x10 container button text (slot 4), 0x20 model set, 0x40
     * full refresh.
     */
    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TariffDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 7 bound views, which the next constructor reads at indices 0-6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TariffDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] and bindings[3] go to the superclass and are used below as container and
        // button. 5 is the number of LiveData slots.
        super(bindingComponent, root, 5, (LinearLayout)bindings[4], (ExtButton)bindings[3]);
        // All bits set here are overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = 0xffffffffffffffffL;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.optionsLayout = (LinearLayout)bindings[1];
        this.optionsLayout.setTag(null);
        this.introView = (TextView)bindings[2];
        this.introView.setTag(null);
        this.shopfinderTextView = (TextView)bindings[5];
        this.shopfinderTextView.setTag(null);
        this.shopfinderButton = (ExtButton)bindings[6];
        this.shopfinderButton.setTag(null);
        this.container.setTag(null);
        this.button.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings (0x60, 0x61, 0x62, 0x64, 0x68, 0x70),
            // so one full refresh reapplies every view.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeTitleLiveData((MutableLiveData)object, fieldId);
            }
            case 1: {
                return this.onChangeSubtitleLiveData((MutableLiveData)object, fieldId);
            }
            case 2: {
                return this.onChangeButtonLiveData((MutableLiveData)object, fieldId);
            }
            case 3: {
                return this.onChangeValueLiveData((MutableLiveData)object, fieldId);
            }
            case 4: {
                return this.onChangeVisibleFlag((MutableLiveData)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only id 42 is accepted, and it is the same id that setTariffDetailViewModel notifies.
        if (42 == variableId) {
            this.setTariffDetailViewModel((TariffOptionsViewModel)variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the model and marks 0x20. Its LiveData sources are registered again on the next
     * executeBindings pass, not here.
     */
    public void setTariffDetailViewModel(final TariffOptionsViewModel item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * fieldId 0 is a change of the whole LiveData value; other ids are ignored, and the same holds
     * for the handlers below. Bit 0x10 refreshes the container button text.
     */
    public final boolean onChangeVisibleFlag(final MutableLiveData<Boolean> mutableLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleLiveData(final MutableLiveData<String> mutableLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeValueLiveData(final MutableLiveData<String> mutableLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitleLiveData(final MutableLiveData<String> mutableLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeButtonLiveData(final MutableLiveData<String> mutableLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags1;
        synchronized (this) {
            dirtyFlags1 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TariffOptionsViewModel item = this.mItem;
        String introText;
        String buttonText;
        String shopfinderButtonText;
        int containerVisibility;
        ObservableTrigger additionalOptionsClick;
        ObservableTrigger shopfinderClick;
        String shopfinderText;
        int rootVisibility;
        int optionsVisibility;
        // 0x7f matches any bit, and 0x60 means the model was set or a full refresh is pending.
        if ((dirtyFlags1 & 0x7fL) != 0x0L) {
            final long itemDirty = dirtyFlags1 & 0x60L;
            if (itemDirty != 0L) {
                boolean prepaidEnabled;
                boolean buttonEmpty;
                if (item != null) {
                    additionalOptionsClick = item.getAdditionalOptionsClick();
                    prepaidEnabled = item.isPrepaidEnabled();
                    shopfinderClick = item.getShopfinderClick();
                    buttonEmpty = item.isAdditionalOptionsPpButtonEmpty();
                } else {
                    prepaidEnabled = false;
                    buttonEmpty = false;
                    additionalOptionsClick = null;
                    shopfinderClick = null;
                }
                if (itemDirty != 0L) {
                    // The bits ORed into the local copy here and below do not change the stored
                    // dirtyFlags.
                    dirtyFlags1 |= prepaidEnabled ? 256L : 128L;
                }
                if ((dirtyFlags1 & 0x60L) != 0x0L) {
                    dirtyFlags1 |= buttonEmpty ? 1024L : 512L;
                }
                // Example: prepaid enabled and a non-empty button give rootVisibility 0 and
                // optionsVisibility 0. Prepaid disabled hides the whole root with 8 (View.GONE),
                // and an empty button hides the options layout. A null model counts as false for
                // both, so the root hides and the options show.
                rootVisibility = prepaidEnabled ? 0 : 8;
                optionsVisibility = buttonEmpty ? 8 : 0;
            } else {
                // When only LiveData bits are set, these defaults are never applied, because the
                // 0x60 apply block is skipped.
                rootVisibility = 0;
                optionsVisibility = 0;
                additionalOptionsClick = null;
                shopfinderClick = null;
            }
            if ((dirtyFlags1 & 0x61L) != 0x0L) {
                LiveData data;
                if (item != null) {
                    data = item.getAdditionalOptionsIntroPpAvailable();
                } else {
                    data = null;
                }
                // Slot 0. Passing null when the model is null removes the earlier observer, and
                // each slot below behaves the same way.
                this.updateLiveDataRegistration(0, data);
                if (data != null) {
                    introText = (String) data.getValue();
                } else {
                    introText = null;
                }
            } else {
                introText = null;
            }
            if ((dirtyFlags1 & 0x62L) != 0x0L) {
                LiveData data;
                if (item != null) {
                    data = item.getShopfinderText();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(1, data);
                if (data != null) {
                    shopfinderText = (String) data.getValue();
                } else {
                    shopfinderText = null;
                }
            } else {
                shopfinderText = null;
            }
            final long toggleDirty = dirtyFlags1 & 0x64L;
            if (toggleDirty != 0L) {
                LiveData data;
                if (item != null) {
                    data = item.getShopfinderToggleEnabled();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(2, data);
                // safeUnbox turns a missing or null value into false, so the container stays
                // hidden until the toggle LiveData holds true.
                final boolean toggleEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (toggleDirty != 0L) {
                    dirtyFlags1 |= toggleEnabled ? 4096L : 2048L;
                }
                if (!toggleEnabled) {
                    containerVisibility = 8;
                } else {
                    containerVisibility = 0;
                }
            } else {
                containerVisibility = 0;
            }
            if ((dirtyFlags1 & 0x68L) != 0x0L) {
                LiveData data;
                if (item != null) {
                    data = item.getShopfinderButtonText();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(3, data);
                if (data != null) {
                    shopfinderButtonText = (String) data.getValue();
                } else {
                    shopfinderButtonText = null;
                }
            } else {
                shopfinderButtonText = null;
            }
            if ((dirtyFlags1 & 0x70L) != 0x0L) {
                LiveData data;
                if (item != null) {
                    data = item.getAdditionalOptionsButtonPpText();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(4, data);
                if (data != null) {
                    buttonText = (String) data.getValue();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
        } else {
            buttonText = null;
            shopfinderClick = null;
            shopfinderText = null;
            shopfinderButtonText = null;
            additionalOptionsClick = null;
            introText = null;
            optionsVisibility = 0;
            rootVisibility = 0;
            containerVisibility = 0;
        }
        // Visibilities and both click commands depend only on the model, so they are rebound only
        // under 0x60.
        if ((dirtyFlags1 & 0x60L) != 0x0L) {
            this.rootLayout.setVisibility(rootVisibility);
            this.optionsLayout.setVisibility(optionsVisibility);
            CommandBinder.bindLinkCommand(this.shopfinderButton, shopfinderClick, null, null, null);
            CommandBinder.bindLinkCommand(this.button, additionalOptionsClick, null, null, null);
        }
        if ((dirtyFlags1 & 0x61L) != 0x0L) {
            TextViewBindingAdapter.setText(this.introView, introText);
        }
        if ((dirtyFlags1 & 0x62L) != 0x0L) {
            TextViewBindingAdapter.setText(this.shopfinderTextView, shopfinderText);
        }
        if ((dirtyFlags1 & 0x68L) != 0x0L) {
            TextViewBindingAdapter.setText(this.shopfinderButton, shopfinderButtonText);
        }
        // Example: the shopfinder toggle changes to true, so dirty is 0x4. Only this block runs
        // and makes the container visible, while every text stays as it is.
        if ((dirtyFlags1 & 0x64L) != 0x0L) {
            this.container.setVisibility(containerVisibility);
        }
        // The container's button takes the slot-4 text.
        if ((dirtyFlags1 & 0x70L) != 0x0L) {
            TextViewBindingAdapter.setText(this.button, buttonText);
        }
    }
}
