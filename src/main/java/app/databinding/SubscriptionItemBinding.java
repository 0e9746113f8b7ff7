/*
 * Binds one SubscriptionEntryViewModel to a subscription row. The row shows the name as title, an
 * identification line, a 5G status label with a matching color, and a SIM card text whose views
 * hide when it is absent, and it binds a click command on the link container. Six ObservableFields
 * are observed through slots 0 to 5, each mapped to its own dirty bit. Bit 64 marks a new view
 * model and bit 128 a full refresh. executeBindings reads only the fields whose bits are set and
 * writes only the views that depend on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.ColorResources;
import app.resources.StringResourceIds;
import app.resources.ResourceIds;
import app.ui.binding.CommandBinder;
import quadalia.myo2.udp.switcher.SubscriptionEntryViewModel;

import velsalix.MoreLessTextContainer;

public class SubscriptionItemBinding extends SubscriptionEntryBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout container;
    public final TextView descriptionText;
    public final LinearLayout linkContainer;
    public final TextView titleText;
    /**
     * Bits: 1 = name, 2 = 5G flag, 4 = UDP-switchable, 8 = identification, 16 = SIM cards, 32 =
     * genion FLN, 64 = view model set, 128 = full refresh. Bits 256 and 512 are set only inside
     * executeBindings, to choose which identification source to read.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // imageView has an id but no binding tag, so this map tells mapBindings to place it at
        // index 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.imageView, 7);
    }

    public SubscriptionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight views are collected; index 7 comes from sViewsWithIds and the others from their
        // layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SubscriptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots, one per ObservableField that the view model exposes to this
        // row.
        super(bindingComponent, root, 6
                , (View) bindings[5]
                , (ImageView) bindings[7]
                , (MoreLessTextContainer) bindings[6]
                , (TextView) bindings[4]
        );
        this.mDirtyFlags = -1;
        this.entryRootView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.linkContainer = (LinearLayout) bindings[1];
        this.linkContainer.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.entryMoreLessText.setTag(null);
        this.entryTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object iobservable, int state) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 = name, 1 = 5G
        // flag, 2 = UDP-switchable, 3 = identification, 4 = SIM cards, 5 = genion FLN.
        switch (index) {
            case 0:
                return onChangeModelFirstLive((ObservableField) iobservable, state);
            case 1:
                return onChangeModelSecondLive((ObservableField) iobservable, state);
            case 2:
                return onChangeModelThirdLive((ObservableField) iobservable, state);
            case 3:
                return onChangeModelFourthLive((ObservableField) iobservable, state);
            case 4:
                return onChangeModelFifthLive((ObservableField) iobservable, state);
            case 5:
                return onChangeModelFlagLive((ObservableField) iobservable, state);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted, and it must be a SubscriptionEntryViewModel.
        if (10 != variableId) {
            return false;
        }
        setViewModel((SubscriptionEntryViewModel) variable);
        return true;
    }

    public final boolean onChangeModelFlagLive(ObservableField model, int fieldId) {
        // Slot 5 holds the genion FLN field; a change to its whole value (field id 0) sets bit 32.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelSecondLive(ObservableField model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelThirdLive(ObservableField model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelFourthLive(ObservableField model, int fieldId) {
        // Slot 3 holds the identification field; bit 8 makes the description line be recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelFirstLive(ObservableField model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelFifthLive(ObservableField model, int fieldId) {
        // Slot 4 holds the SIM card text; bit 16 reaches the root view visibility and the
        // more-less text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(SubscriptionEntryViewModel viewModel) {
        this.subscriptionViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubscriptionEntryViewModel viewModel = this.subscriptionViewModel;
        String modelSubscriptionNameGet;
        int fiveGLiveTextColor;
        ObservableTrigger subscriptionClickHandler;
        int udpSwitchableVisibility;
        String fiveGLiveText;
        String simCardsLive;
        boolean isHomespotFmsEnabled;
        int simCardsLiveVisibility;
        // Mask 255 covers bits 1 through 128; when none of them is set, no view is written on this
        // pass.
        if ((dirtyFlags & 255) != 0) {
            // 193 is bits 128, 64 and 1, so the name is re-read on a refresh, a new view model or
            // a name change.
            if ((dirtyFlags & 193) != 0) {
                ObservableField subscriptionName;
                if (viewModel != null) {
                    subscriptionName = viewModel.getSubscriptionName();
                } else {
                    subscriptionName = null;
                }
                updateRegistration(0, subscriptionName);
                if (subscriptionName != null) {
                    modelSubscriptionNameGet = (String) subscriptionName.get();
                } else {
                    modelSubscriptionNameGet = null;
                }
            } else {
                modelSubscriptionNameGet = null;
            }
            if ((dirtyFlags & 232) != 0) {
                // isHomespotFmsEnabled is a plain getter, not observed, so it is re-read only when
                // bit 128, 64, 32 or 8 is set. A null view model or a null result unboxes to
                // false.
                isHomespotFmsEnabled = safeUnbox(viewModel != null ? viewModel.isHomespotFmsEnabled() : null);
                if ((dirtyFlags & 232) != 0) {
                    // Sets 512 to read the genion FLN or 256 to read the identification below;
                    // only the chosen source is registered and read on this pass.
                    dirtyFlags |= isHomespotFmsEnabled ? 512 : 256;
                }
            } else {
                isHomespotFmsEnabled = false;
            }
            if ((dirtyFlags & 194) != 0) {
                ObservableField fiveGFlag;
                if (viewModel != null) {
                    fiveGFlag = viewModel.getFiveGSACapableFlag();
                } else {
                    fiveGFlag = null;
                }
                updateRegistration(1, fiveGFlag);
                // A missing view model, field or value counts as false, which selects the inactive
                // text and the danger color.
                boolean fiveGLiveGet = safeUnbox(fiveGFlag != null ? (Boolean) fiveGFlag.get() : null);
                if ((dirtyFlags & 194) != 0) {
                    dirtyFlags |= fiveGLiveGet ? 34816 : 17408;
                }
                if (fiveGLiveGet) {
                    // The strings and colors are resolved through entryTitleView's resources.
                    fiveGLiveText = this.entryTitleView.getResources().getString(StringResourceIds.fiveg_plus_active);
                } else {
                    fiveGLiveText = this.entryTitleView.getResources().getString(StringResourceIds.fiveg_plus_inactive);
                }
                if (fiveGLiveGet) {
                    fiveGLiveTextColor = getColorFromResource(this.entryTitleView, ColorResources.pack_progress_bar_background_color);
                } else {
                    fiveGLiveTextColor = getColorFromResource(this.entryTitleView, ColorResources.color_danger_10);
                }
            } else {
                fiveGLiveText = null;
                fiveGLiveTextColor = 0;
            }
            // 192 is bits 128 and 64; the click handler is a plain getter, so it is re-read only
            // for a new view model or a refresh.
            if ((dirtyFlags & 192) == 0 || viewModel == null) {
                subscriptionClickHandler = null;
            } else {
                subscriptionClickHandler = viewModel.getSubscriptionClickHandler();
            }
            if ((dirtyFlags & 196) != 0) {
                ObservableField udpSwitchable;
                if (viewModel != null) {
                    udpSwitchable = viewModel.getUdpSwitchable();
                } else {
                    udpSwitchable = null;
                }
                updateRegistration(2, udpSwitchable);
                // Not switchable, including a null value, hides the title view with View.GONE.
                boolean udpSwitchableGet = safeUnbox(udpSwitchable != null ? (Boolean) udpSwitchable.get() : null);
                if ((dirtyFlags & 196) != 0) {
                    dirtyFlags |= udpSwitchableGet ? 131072 : 65536;
                }
                if (!udpSwitchableGet) {
                    udpSwitchableVisibility = 8;
                } else {
                    udpSwitchableVisibility = 0;
                }
            } else {
                udpSwitchableVisibility = 0;
            }
            if ((dirtyFlags & 208) != 0) {
                ObservableField simCards;
                if (viewModel != null) {
                    simCards = viewModel.getSimCards();
                } else {
                    simCards = null;
                }
                updateRegistration(4, simCards);
                if (simCards != null) {
                    simCardsLive = (String) simCards.get();
                } else {
                    simCardsLive = null;
                }
                // Any non-null string counts as present and keeps the row and text visible; null
                // hides both.
                boolean hasSimCards = simCardsLive != null;
                if ((dirtyFlags & 208) != 0) {
                    dirtyFlags |= hasSimCards ? 8192 : 4096;
                }
                simCardsLiveVisibility = hasSimCards ? 0 : 8;
            } else {
                simCardsLiveVisibility = 0;
                simCardsLive = null;
            }
        } else {
            modelSubscriptionNameGet = null;
            isHomespotFmsEnabled = false;
            simCardsLiveVisibility = 0;
            udpSwitchableVisibility = 0;
            fiveGLiveText = null;
            simCardsLive = null;
            fiveGLiveTextColor = 0;
            subscriptionClickHandler = null;
        }
        String modelIdentification;
        // Reached only when isHomespotFmsEnabled was false on this pass; it registers slot 3 so
        // later identification changes set bit 8.
        if ((dirtyFlags & 256) != 0) {
            ObservableField identificationField;
            if (viewModel != null) {
                identificationField = viewModel.getIdentification();
            } else {
                identificationField = null;
            }
            updateRegistration(3, identificationField);
            if (identificationField != null) {
                modelIdentification = (String) identificationField.get();
            } else {
                modelIdentification = null;
            }
        } else {
            modelIdentification = null;
        }
        String modelGenionFlnGet;
        // Reached only when isHomespotFmsEnabled was true on this pass; it registers slot 5 so
        // later genion FLN changes set bit 32.
        if ((dirtyFlags & 512) != 0) {
            ObservableField genionFln;
            if (viewModel != null) {
                genionFln = viewModel.getGenionFln();
            } else {
                genionFln = null;
            }
            updateRegistration(5, genionFln);
            if (genionFln != null) {
                modelGenionFlnGet = (String) genionFln.get();
            } else {
                modelGenionFlnGet = null;
            }
        } else {
            modelGenionFlnGet = null;
        }
        String identification;
        if ((dirtyFlags & 232) != 0) {
            // Example: with isHomespotFmsEnabled true and genion FLN "X", the description shows
            // "X"; with it false, the description shows the identification value.
            if (isHomespotFmsEnabled) {
                identification = modelGenionFlnGet;
            } else {
                identification = modelIdentification;
            }
        } else {
            identification = null;
        }
        if ((dirtyFlags & 208) != 0) {
            // The root view and the more-less text share one visibility, so a null SIM card text
            // gives View.GONE for both.
            this.entryRootView.setVisibility(simCardsLiveVisibility);
            this.entryMoreLessText.setVisibility(simCardsLiveVisibility);
            this.entryMoreLessText.setText(simCardsLive);
        }
        if ((dirtyFlags & 192) != 0) {
            // The command is bound with a null argument.
            CommandBinder.bindLinkCommand(this.linkContainer, subscriptionClickHandler, null, null, null);
        }
        if ((dirtyFlags & 193) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelSubscriptionNameGet);
        }
        if ((dirtyFlags & 232) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, identification);
        }
        if ((dirtyFlags & 196) != 0) {
            this.entryTitleView.setVisibility(udpSwitchableVisibility);
        }
        if ((dirtyFlags & 194) != 0) {
            // Color and text come from the same 5G flag and mask, so they are updated together.
            this.entryTitleView.setTextColor(fiveGLiveTextColor);
            TextViewBindingAdapter.setText(this.entryTitleView, fiveGLiveText);
        }
    }
}
