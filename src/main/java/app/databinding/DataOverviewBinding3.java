/*
 * Binds a MessageViewState held in mProfile to a fixed tree of 19 views: the title and status
 * texts, the follow button, four ExtListContainer lists, and the visibility of several sections
 * and separators. Eleven LiveData getters of the profile are observed as local fields 0 to 10.
 * setProfile and the onChange handlers only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits, rereads only the affected LiveData and
 * pushes the results into the views. Several visibilities are OR chains that are evaluated lazily:
 * a block that finds its operand false sets a bit in the local dirty copy, and a later block reads
 * that bit to decide whether the next operand must be fetched, so the order of blocks in
 * executeBindings cannot change. The lists bound on one pass are kept in fields and handed back to
 * ExtListContainer.bindItems on the next pass.
 */
package app.databinding;

import android.text.Spanned;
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
import button.model.ButtonAppearance;
import label.model.SpannedPair;
import overview.model.MessageViewState;
import app.resources.LayoutIds;
import velsalix.StatusColor;

import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.utils.StringUtils;

import velsalix.StatusIndicator;

import java.util.List;

import subclasses.ExtButton;

/**
 * mProfile is not declared here, so it comes from BaseProfileBinding. setProfile writes it, and
 * executeBindings reads it once per pass.
 */
public class DataOverviewBinding3 extends BaseProfileBinding {

    /**
     * Both fields are set to null in the static block, so mapBindings is told there are no
     * included layouts and no views that are found only by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // previously bound items and layouts, handed back to ExtListContainer on the next bind
    public List mOldTopupsItems;
    /**
     * Shared by the topups and tariffServices branches. Each writes the same LayoutIds constant
     * here after binding its own list.
     */
    public int mOldMobileDataOverviewEntryLayout;
    public List mOldOtherServicesItems;
    /**
     * Shared by the otherServices and mboundView8 branches. Each writes the same LayoutIds
     * constant here after binding.
     */
    public int mOldSpannedStringEntryLayout;
    public List mOldTariffServicesItems;
    /**
     * The textLines list that mboundView8 was last bound with, stored after the bind at the end of
     * executeBindings.
     */
    public List mOldMboundView8Items;
    /**
     * Bits 0 to 10 (0x1 to 0x400) mark a change in local LiveData fields 0 to 10, bit 11 (2048)
     * marks a new profile, and bit 12 (4096) marks invalidateAll. Starting at -1 sets every bit,
     * so hasPendingBindings reports true even before the constructor calls invalidateAll. Every
     * read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final View divider2;
    public final LinearLayout dropDownButton;
    public final ExtButton follow;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final View mboundView10;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final View mboundView6;
    public final ExtListContainer mboundView8;
    public final ExtListContainer otherServices;
    public final StatusIndicator statusIndicator;
    public final LinearLayout tariffSection;
    public final ExtListContainer tariffServices;
    public final LinearLayout topupSection;
    public final View topupSectionSeparator;
    public final View topupSeparator;
    public final ExtListContainer topups;
    public final LinearLayout upperLayout;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DataOverviewBinding3(DataBindingComponent dataBindingComponent, View rootView) {
        // mapBindings walks the inflated layout and fills an array of 19 slots. The second
        // constructor unpacks that array into the view fields.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 19, sIncludes, sViewsWithIds));
    }

    public DataOverviewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable fields, matching ids 0 to 10 in onFieldChange and
        // in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 11);

        // Array slots and field names do not line up one to one (mboundView2 comes from slot 11,
        // statusIndicator from slot 2), so this mapping must stay in step with the layout. Each
        // setTag(null) clears the tag that mapBindings used to find the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);

        this.mboundView2 = (TextView) bindings[11];
        this.mboundView2.setTag(null);

        this.mboundView3 = (TextView) bindings[12];
        this.mboundView3.setTag(null);

        this.divider2 = (View) bindings[13];
        this.divider2.setTag(null);

        this.dropDownButton = (LinearLayout) bindings[14];
        this.dropDownButton.setTag(null);

        this.topups = (ExtListContainer) bindings[15];
        this.topups.setTag(null);

        this.mboundView6 = (View) bindings[16];
        this.mboundView6.setTag(null);

        this.otherServices = (ExtListContainer) bindings[17];
        this.otherServices.setTag(null);

        this.follow = (ExtButton) bindings[18];
        this.follow.setTag(null);

        this.statusIndicator = (StatusIndicator) bindings[2];
        this.statusIndicator.setTag(null);

        this.tariffSection = (LinearLayout) bindings[3];
        this.tariffSection.setTag(null);

        this.tariffServices = (ExtListContainer) bindings[4];
        this.tariffServices.setTag(null);

        this.topupSection = (LinearLayout) bindings[5];
        this.topupSection.setTag(null);

        this.topupSectionSeparator = (View) bindings[6];
        this.topupSectionSeparator.setTag(null);

        this.topupSeparator = (View) bindings[7];
        this.topupSeparator.setTag(null);

        this.mboundView8 = (ExtListContainer) bindings[8];
        this.mboundView8.setTag(null);

        this.upperLayout = (LinearLayout) bindings[9];
        this.upperLayout.setTag(null);
        // The root tag comes before invalidateAll, which sets bit 12 and schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means nothing is waiting to be applied. Any set bit, including the initial -1,
            // means a pass is still pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4096 replaces any earlier bits instead of adding to them. This is enough
            // because every mask tested in executeBindings contains 0x1000, so this one bit forces
            // every branch to recompute and every setter to run.
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. The handler names do not
        // all match what is registered: 0 is getButtonText, 1 getTexts, 2 getIcon, 3
        // getCanProceed, 4 getSecondaryActions, 5 getTitle, 6 getTextLines, 7 getCancelable, 8
        // getImage, 9 getPrimaryAction and 10 getActions. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((MutableLiveData) object, fieldId);
            case 1:
                return onChangeSummary((MutableLiveData) object, fieldId);
            case 2:
                return onChangeDetails((MutableLiveData) object, fieldId);
            case 3:
                return onChangeVisibleFlag((MutableLiveData) object, fieldId);
            case 4:
                return onChangeItems((MutableLiveData) object, fieldId);
            case 5:
                return onChangeFooter((MutableLiveData) object, fieldId);
            case 6:
                return onChangeCount((MutableLiveData) object, fieldId);
            case 7:
                return onChangeEnabled((MutableLiveData) object, fieldId);
            case 8:
                return onChangeStatusFlag((MutableLiveData) object, fieldId);
            case 9:
                return onChangeSubItems((MutableLiveData) object, fieldId);
            case 10:
                return onChangeSecondaryItems((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 10 is accepted. Returning false tells the caller the variable does not
        // belong to this layout.
        boolean handled = true;
        if (10 == variableId) {
            setProfile((MessageViewState) obj);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setProfile(MessageViewState profile) {
        // The field is written before bit 11 is set, so the rebind sees the new profile.
        // executeBindings then re-registers all eleven LiveData fields against it, because every
        // mask contains 0x800.
        this.mProfile = profile;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        // Reports property 10 of this binding as changed to anything observing it, then schedules
        // a pass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * A fieldId of 0 means the observed LiveData value itself changed, and only that marks this
     * binding dirty. Returning true lets the framework schedule a rebind. Bit 0x1 drives the text
     * and visibility of statusIndicator through getButtonText.
     */
    public final boolean onChangeTitle(MutableLiveData livedata, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 0x2 is getTexts. It feeds the otherServices list, divider2, mboundView6 and the
     * topupSection chain.
     */
    public final boolean onChangeSummary(MutableLiveData livedata, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 0x4 is getIcon, which supplies the ButtonAppearance for follow.
     */
    public final boolean onChangeDetails(MutableLiveData livedata, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 0x8 is getCanProceed, which toggles mboundView10, topupSectionSeparator and
     * topupSeparator.
     */
    public final boolean onChangeVisibleFlag(MutableLiveData livedata, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 0x10 is getSecondaryActions. It feeds the topups list, dropDownButton, divider2 and the
     * topupSection chain.
     */
    public final boolean onChangeItems(MutableLiveData livedata, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 0x20 is getTitle, which is written into mboundView1.
     */
    public final boolean onChangeFooter(MutableLiveData livedata, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 0x40 is getTextLines. It feeds the mboundView8 list and the topupSection chain.
     */
    public final boolean onChangeCount(MutableLiveData livedata, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 0x80 is getCancelable. It feeds follow's visibility, mboundView6 and the topupSection
     * chain.
     */
    public final boolean onChangeEnabled(MutableLiveData livedata, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 0x100 is getImage, which becomes the StatusColor set on statusIndicator.
     */
    public final boolean onChangeStatusFlag(MutableLiveData livedata, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 0x200 is getPrimaryAction. It feeds mboundView2, mboundView3, upperLayout and the
     * topupSection chain.
     */
    public final boolean onChangeSubItems(MutableLiveData livedata, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 0x400 is getActions. It feeds tariffSection and the tariffServices list.
     */
    public final boolean onChangeSecondaryItems(MutableLiveData livedata, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing the field under the lock means a change that arrives
        // while this pass runs sets a fresh bit and is applied in the next pass instead of being
        // lost. From here on only the local copy is read, and later blocks add bits to that copy.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once per pass. When the profile is null, every getter below yields null LiveData,
        // which unregisters the observer, and each value falls back to null, false or visible.
        MessageViewState messageViewState = this.mProfile;
        Boolean cancelable;
        LiveData cancelableData;
        StatusColor status;
        LiveData primaryActionData;
        int textLinesVisibility;
        boolean textsEmpty;
        int canProceedVisibility;
        int secondaryActionsVisibility;
        int primaryActionVisibility;
        String buttonText;
        Spanned secondText;
        int statusIndicatorVisibility;
        List actions;
        boolean textLinesNotEmpty;
        boolean textsNotEmpty;
        List textLines;
        boolean secondaryActionsNotEmpty;
        int actionsVisibility;
        String title;
        boolean secondaryActionsEmpty;
        int textsVisibility;
        LiveData secondaryActionsData;
        int cannotProceedVisibility;
        Spanned firstText;
        SpannedPair primaryAction;
        ButtonAppearance buttonAppearance;
        ObservableTrigger callback;
        List secondaryActions;
        LiveData textsData;
        List texts;
        int cancelableVisibility;
        boolean isCancelable;
        // 0x1fff covers bits 0 to 12. When none is set, the else branch supplies defaults, and
        // every setter further down is gated by a mask inside 0x1fff, so none of those defaults
        // reaches a view.
        if ((0x1fffL & dirtyFlags) != 0L) {
            // The callback is not LiveData, so it is fetched again only on a new profile or
            // invalidateAll (0x1800).
            if ((dirtyFlags & 0x1800L) != 0L && messageViewState != null) {
                callback = messageViewState.getCallback();
            } else {
                callback = null;
            }
            // Each mask in this method is the input's own bit plus 0x1800. For example, 0x1801 is
            // bit 0 plus the profile and invalidateAll bits, so a new profile rereads every input.
            long buttonTextDirty = dirtyFlags & 0x1801L;
            if (buttonTextDirty != 0L) {
                LiveData liveData;
                if (messageViewState != null) {
                    liveData = messageViewState.getButtonText();
                } else {
                    liveData = null;
                }
                // Points the observer for field 0 at the current LiveData. Passing null removes
                // the observer.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    buttonText = (String) liveData.getValue();
                } else {
                    buttonText = null;
                }
                boolean buttonTextIsBlank = StringUtils.isBlank(buttonText);
                if (buttonTextDirty != 0L) {
                    dirtyFlags |= buttonTextIsBlank ? 4398046511104L : 2199023255552L;
                }
                // When StringUtils.isBlank reports the text blank, the indicator is hidden (8 is
                // View.GONE). Otherwise it is shown (0 is View.VISIBLE).
                if (buttonTextIsBlank) {
                    statusIndicatorVisibility = 8;
                } else {
                    statusIndicatorVisibility = 0;
                }
            } else {
                statusIndicatorVisibility = 0;
                buttonText = null;
            }
            // 0x1882 also contains the cancelable bit 0x80, because textsNotEmpty is the first
            // operand of the textsNotEmpty || cancelable condition for mboundView6. Texts must be
            // reread when cancelable changes.
            if ((dirtyFlags & 0x1882L) != 0L) {
                if (messageViewState != null) {
                    textsData = messageViewState.getTexts();
                } else {
                    textsData = null;
                }
                updateLiveDataRegistration(1, textsData);
                if (textsData != null) {
                    texts = (List) textsData.getValue();
                } else {
                    texts = null;
                }
                long textsDirty = dirtyFlags & 0x1802L;
                // A null list counts as not empty. With texts null, textsEmpty is false, so
                // otherServices stays visible (0) and textsNotEmpty is true.
                if (texts != null) {
                    textsEmpty = texts.isEmpty();
                } else {
                    textsEmpty = false;
                }
                if (textsDirty != 0L) {
                    if (textsEmpty) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x1802L) != 0L && textsEmpty) {
                    textsVisibility = 8;
                } else {
                    textsVisibility = 0;
                }
                textsNotEmpty = !textsEmpty;
                // When texts turn out empty, bit 0x200000 is set. The cancelable block further
                // down reads it to fetch cancelable as the second operand of textsNotEmpty ||
                // cancelable.
                if ((dirtyFlags & 0x1882L) != 0L) {
                    if (textsNotEmpty) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                textsData = null;
                texts = null;
                textsVisibility = 0;
                textsEmpty = false;
                textsNotEmpty = false;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                LiveData liveData;
                if (messageViewState != null) {
                    liveData = messageViewState.getIcon();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    buttonAppearance = (ButtonAppearance) liveData.getValue();
                } else {
                    buttonAppearance = null;
                }
            } else {
                buttonAppearance = null;
            }
            long canProceedDirty = dirtyFlags & 0x1808L;
            if (canProceedDirty != 0L) {
                LiveData liveData;
                if (messageViewState != null) {
                    liveData = messageViewState.getCanProceed();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                // safeUnbox turns a null Boolean into false. A missing canProceed value therefore
                // shows mboundView10 and topupSectionSeparator and hides topupSeparator.
                boolean canProceed = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (canProceedDirty != 0L) {
                    dirtyFlags |= canProceed ? 1099780063232L : 549890031616L;
                }
                // The two visibilities are always opposite. canProceed true gives topupSeparator 0
                // and the other two views 8. canProceed false swaps them.
                if (canProceed) {
                    canProceedVisibility = 0;
                } else {
                    canProceedVisibility = 8;
                }
                if (canProceed) {
                    cannotProceedVisibility = 8;
                } else {
                    cannotProceedVisibility = 0;
                }
            } else {
                cannotProceedVisibility = 0;
                canProceedVisibility = 0;
            }
            // 0x1812 contains the texts bit 0x2 as well, because divider2 depends on both
            // secondaryActions and texts.
            long secondaryActionsDirty = dirtyFlags & 0x1812L;
            if (secondaryActionsDirty != 0L) {
                if (messageViewState != null) {
                    secondaryActionsData = messageViewState.getSecondaryActions();
                } else {
                    secondaryActionsData = null;
                }
                updateLiveDataRegistration(4, secondaryActionsData);
                if (secondaryActionsData != null) {
                    secondaryActions = (List) secondaryActionsData.getValue();
                } else {
                    secondaryActions = null;
                }
                // As with texts, a null list counts as not empty, so a null secondaryActions value
                // keeps dropDownButton visible and divider2 hidden.
                if (secondaryActions != null) {
                    secondaryActionsEmpty = secondaryActions.isEmpty();
                } else {
                    secondaryActionsEmpty = false;
                }
                // When secondaryActions is empty, bit 0x400000000000 is set. The texts block
                // further down reads it to evaluate the divider condition secondaryActionsEmpty &&
                // textsNotEmpty.
                if (secondaryActionsDirty != 0L) {
                    if (secondaryActionsEmpty) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // 0x1810 holds only the list's own bit and the profile bits. dropDownButton and
                // topups are rebound only when secondaryActions or the profile changes, not when
                // texts change.
                long secondaryActionsSectionDirty = dirtyFlags & 0x1810L;
                if (secondaryActionsSectionDirty != 0L) {
                    secondaryActionsNotEmpty = !secondaryActionsEmpty;
                    if (secondaryActionsSectionDirty != 0L) {
                        dirtyFlags |= secondaryActionsNotEmpty ? 262144L : 131072L;
                    }
                    if (secondaryActionsNotEmpty) {
                        secondaryActionsVisibility = 0;
                    } else {
                        secondaryActionsVisibility = 8;
                    }
                } else {
                    secondaryActionsVisibility = 0;
                    secondaryActionsNotEmpty = false;
                }
            } else {
                secondaryActionsVisibility = 0;
                secondaryActionsData = null;
                secondaryActions = null;
                secondaryActionsEmpty = false;
                secondaryActionsNotEmpty = false;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                LiveData liveData;
                if (messageViewState != null) {
                    liveData = messageViewState.getTitle();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    title = (String) liveData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 0x1ad2 is bits 1, 4, 6, 7, 9, 11 and 12, which are all the inputs of the
            // topupSection chain. textLines, its first operand, is therefore reread whenever any
            // of them changes.
            if ((dirtyFlags & 0x1ad2L) != 0L) {
                LiveData liveData;
                if (messageViewState != null) {
                    liveData = messageViewState.getTextLines();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    textLines = (List) liveData.getValue();
                } else {
                    textLines = null;
                }
                boolean textLinesEmpty;
                // A null textLines value counts as not empty, so mboundView8 stays visible and the
                // topupSection chain is treated as having content.
                if (textLines != null) {
                    textLinesEmpty = textLines.isEmpty();
                } else {
                    textLinesEmpty = false;
                }
                if ((dirtyFlags & 0x1840L) != 0L) {
                    dirtyFlags |= textLinesEmpty ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x1840L) != 0L) {
                    if (textLinesEmpty) {
                        textLinesVisibility = 8;
                    } else {
                        textLinesVisibility = 0;
                    }
                } else {
                    textLinesVisibility = 0;
                }
                textLinesNotEmpty = !textLinesEmpty;
                // When textLines is empty, bit 0x20000000 is set. The block after this one reads
                // it to fetch the primary action as the next operand.
                if ((dirtyFlags & 0x1ad2L) != 0L) {
                    dirtyFlags |= textLinesNotEmpty ? 1073741824L : 536870912L;
                }
            } else {
                textLines = null;
                textLinesNotEmpty = false;
                textLinesVisibility = 0;
            }
            long cancelableDirty = dirtyFlags & 0x1880L;
            if (cancelableDirty != 0L) {
                if (messageViewState != null) {
                    cancelableData = messageViewState.getCancelable();
                } else {
                    cancelableData = null;
                }
                updateLiveDataRegistration(7, cancelableData);
                if (cancelableData != null) {
                    cancelable = (Boolean) cancelableData.getValue();
                } else {
                    cancelable = null;
                }
                // safeUnbox maps null to false, so a missing cancelable value hides follow.
                isCancelable = ViewDataBinding.safeUnbox(cancelable);
                if (cancelableDirty != 0L) {
                    dirtyFlags |= isCancelable ? 16777216L : 8388608L;
                }
                if (isCancelable) {
                    cancelableVisibility = 0;
                } else {
                    cancelableVisibility = 8;
                }
            } else {
                cancelableData = null;
                cancelable = null;
                cancelableVisibility = 0;
                isCancelable = false;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                LiveData liveData;
                if (messageViewState != null) {
                    liveData = messageViewState.getImage();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    status = (StatusColor) liveData.getValue();
                } else {
                    status = null;
                }
            } else {
                status = null;
            }
            long primaryActionDataDirty = dirtyFlags & 0x1a00L;
            if (primaryActionDataDirty != 0L) {
                if (messageViewState != null) {
                    primaryActionData = messageViewState.getPrimaryAction();
                } else {
                    primaryActionData = null;
                }
                updateLiveDataRegistration(9, primaryActionData);
                if (primaryActionData != null) {
                    primaryAction = (SpannedPair) primaryActionData.getValue();
                } else {
                    primaryAction = null;
                }
                int primaryActionMissing;
                // With no primary action, upperLayout is hidden and both texts are cleared.
                // Otherwise getFirst goes to mboundView2 and getSecond to mboundView3.
                if (primaryAction == null) {
                    primaryActionMissing = 1;
                } else {
                    primaryActionMissing = 0;
                }
                if (primaryActionDataDirty != 0L) {
                    dirtyFlags |= primaryActionMissing != 0 ? 16384L : 8192L;
                }
                if (primaryAction != null) {
                    firstText = primaryAction.getFirst();
                    secondText = primaryAction.getSecond();
                } else {
                    firstText = null;
                    secondText = null;
                }
                if (primaryActionMissing != 0) {
                    primaryActionVisibility = 8;
                } else {
                    primaryActionVisibility = 0;
                }
            } else {
                primaryAction = null;
                primaryActionData = null;
                firstText = null;
                primaryActionVisibility = 0;
                secondText = null;
            }
            long actionsDirty = dirtyFlags & 0x1c00L;
            if (actionsDirty != 0L) {
                LiveData liveData;
                if (messageViewState != null) {
                    liveData = messageViewState.getActions();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    actions = (List) liveData.getValue();
                } else {
                    actions = null;
                }
                boolean actionsEmpty;
                if (actions != null) {
                    actionsEmpty = actions.isEmpty();
                } else {
                    actionsEmpty = false;
                }
                if (actionsDirty != 0L) {
                    dirtyFlags |= actionsEmpty ? 17592186044416L : 8796093022208L;
                }
                // An empty actions list hides tariffSection. A null list leaves actionsEmpty
                // false, so the section stays visible.
                actionsVisibility = actionsEmpty ? 8 : 0;
            } else {
                actions = null;
                actionsVisibility = 0;
            }
        } else {
            buttonAppearance = null;
            title = null;
            firstText = null;
            textsVisibility = 0;
            cancelableVisibility = 0;
            secondText = null;
            callback = null;
            secondaryActionsVisibility = 0;
            textLinesNotEmpty = false;
            primaryActionVisibility = 0;
            cannotProceedVisibility = 0;
            canProceedVisibility = 0;
            cancelable = null;
            primaryAction = null;
            textsData = null;
            secondaryActionsData = null;
            secondaryActions = null;
            textLines = null;
            texts = null;
            actions = null;
            textsEmpty = false;
            textsNotEmpty = false;
            secondaryActionsEmpty = false;
            secondaryActionsNotEmpty = false;
            actionsVisibility = 0;
            cancelableData = null;
            isCancelable = false;
            status = null;
            buttonText = null;
            statusIndicatorVisibility = 0;
            primaryActionData = null;
            textLinesVisibility = 0;
        }
        // Computes textLinesNotEmpty || primaryAction != null. The primary action is fetched only
        // when bit 0x20000000 says textLines was empty. For example, with textLines [] and a
        // non-null primary action, the value is 1. With non-empty textLines, this branch is
        // skipped, the value starts at 0, and the next block sets it to 1.
        int hasTextLinesOrPrimaryAction;
        if ((dirtyFlags & 0x20000000L) != 0L) {
            // When the profile is null, primaryActionData is already null here, so the fallback
            // resolves to the primaryAction computed above.
            LiveData liveData = messageViewState != null ? messageViewState.getPrimaryAction() : primaryActionData;
            updateLiveDataRegistration(9, liveData);
            if ((liveData != null ? (SpannedPair) liveData.getValue() : primaryAction) != null) {
                hasTextLinesOrPrimaryAction = 1;
            } else {
                hasTextLinesOrPrimaryAction = 0;
            }
        } else {
            hasTextLinesOrPrimaryAction = 0;
        }
        long textLinesOrPrimaryDirty = dirtyFlags & 0x1ad2L;
        if (textLinesOrPrimaryDirty != 0L) {
            if (textLinesNotEmpty) {
                hasTextLinesOrPrimaryAction = 1;
            }
            if (textLinesOrPrimaryDirty != 0L) {
                // A false result sets bit 0x8000, which makes the next block evaluate
                // secondaryActions as the following operand.
                dirtyFlags |= hasTextLinesOrPrimaryAction != 0 ? 65536L : 32768L;
            }
        } else {
            hasTextLinesOrPrimaryAction = 0;
        }
        // secondaryActions may already hold the list from above. This block rereads it and
        // reregisters field 4 so its state is current for the chain.
        if ((dirtyFlags & 0x8000L) != 0L) {
            LiveData liveData = messageViewState != null ? messageViewState.getSecondaryActions() : secondaryActionsData;
            updateLiveDataRegistration(4, liveData);
            if (liveData != null) {
                secondaryActions = (List) liveData.getValue();
            }
            if (secondaryActions != null) {
                secondaryActionsEmpty = secondaryActions.isEmpty();
            }
            if ((dirtyFlags & 0x1812L) != 0L) {
                dirtyFlags |= secondaryActionsEmpty ? 70368744177664L : 35184372088832L;
            }
            secondaryActionsNotEmpty = !secondaryActionsEmpty;
            if ((dirtyFlags & 0x1810L) != 0L) {
                dirtyFlags |= secondaryActionsNotEmpty ? 262144L : 131072L;
            }
        }
        long secondaryContentDirty = dirtyFlags & 0x1ad2L;
        // Combines the earlier result with the secondary actions into hasTextLinesOrPrimaryAction
        // || secondaryActionsNotEmpty. The result is stored back into secondaryActionsNotEmpty, so
        // from here on that variable holds the combined value and no longer the list's own state.
        if (secondaryContentDirty != 0L) {
            if (hasTextLinesOrPrimaryAction != 0) {
                secondaryActionsNotEmpty = true;
            }
            if (secondaryContentDirty != 0L) {
                // A false result sets bit 0x2000000, which the next block reads to fetch texts as
                // the following operand.
                dirtyFlags |= secondaryActionsNotEmpty ? 67108864L : 33554432L;
            }
        } else {
            secondaryActionsNotEmpty = false;
        }
        // Texts are fetched when either the divider needs them (bit 0x400000000000, set when
        // secondaryActions is empty) or the content chain needs them (bit 0x2000000).
        if ((dirtyFlags & 0x400002000000L) != 0L) {
            if (messageViewState != null) {
                textsData = messageViewState.getTexts();
            }
            updateLiveDataRegistration(1, textsData);
            if (textsData != null) {
                texts = (List) textsData.getValue();
            }
            if (texts != null) {
                textsEmpty = texts.isEmpty();
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                if (textsEmpty) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            textsNotEmpty = !textsEmpty;
            if ((dirtyFlags & 0x1882L) != 0L) {
                if (textsNotEmpty) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        long anyContentDirty = dirtyFlags & 0x1ad2L;
        boolean hasAnyContent;
        // hasAnyContent is the combined value || textsNotEmpty. A false result sets bit
        // 0x800000000000, which asks the cancelable block to supply the last operand.
        if (anyContentDirty != 0L) {
            if (secondaryActionsNotEmpty) {
                hasAnyContent = true;
            } else {
                hasAnyContent = textsNotEmpty;
            }
            if (anyContentDirty != 0L) {
                dirtyFlags |= hasAnyContent ? 281474976710656L : 140737488355328L;
            }
        } else {
            hasAnyContent = false;
        }
        long dividerDirty = dirtyFlags & 0x1812L;
        int dividerVisibility;
        // divider2 is shown only when secondaryActions is empty and texts are not empty. For
        // example, secondaryActions [] with texts of one item shows it, and a null
        // secondaryActions value hides it.
        if (dividerDirty != 0L) {
            boolean showDivider;
            if (secondaryActionsEmpty) {
                showDivider = textsNotEmpty;
            } else {
                showDivider = false;
            }
            if (dividerDirty != 0L) {
                dirtyFlags |= showDivider ? 1048576L : 524288L;
            }
            if (!showDivider) {
                dividerVisibility = 8;
            } else {
                dividerVisibility = 0;
            }
        } else {
            dividerVisibility = 0;
        }
        boolean showTopupSection;
        // Cancelable is fetched if either chain still needs it. Bit 0x800000000000 means
        // hasAnyContent was false. Bit 0x200000 means textsNotEmpty was false. Each bit decides
        // which of the two results receives the value.
        if ((dirtyFlags & 0x800000200000L) != 0L) {
            LiveData liveData = messageViewState != null ? messageViewState.getCancelable() : cancelableData;
            updateLiveDataRegistration(7, liveData);
            if (liveData != null) {
                cancelable = (Boolean) liveData.getValue();
            }
            if ((dirtyFlags & 0x800000000000L) != 0L) {
                showTopupSection = ViewDataBinding.safeUnbox(cancelable);
            } else {
                showTopupSection = false;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                isCancelable = ViewDataBinding.safeUnbox(cancelable);
                if ((dirtyFlags & 0x1880L) != 0L) {
                    dirtyFlags |= isCancelable ? 16777216L : 8388608L;
                }
            }
        } else {
            showTopupSection = false;
        }
        // The result is stored back into isCancelable, so after this point it holds textsNotEmpty
        // || cancelable. follow's own visibility uses cancelableVisibility, computed earlier, and
        // is unaffected.
        long textsOrCancelableDirty = dirtyFlags & 0x1882L;
        int textsOrCancelableVisibility;
        if (textsOrCancelableDirty != 0L) {
            if (textsNotEmpty) {
                isCancelable = true;
            }
            if (textsOrCancelableDirty != 0L) {
                dirtyFlags |= isCancelable ? 17179869184L : 8589934592L;
            }
            if (!isCancelable) {
                textsOrCancelableVisibility = 8;
            } else {
                textsOrCancelableVisibility = 0;
            }
        } else {
            textsOrCancelableVisibility = 0;
        }
        // topupSection is visible when textLines is not empty, a primary action exists,
        // secondaryActions is not empty, texts are not empty, or cancelable is true. Null lists
        // count as not empty. For example, all lists empty, no primary action and cancelable false
        // gives 8 (GONE).
        long topupSectionDirty = dirtyFlags & 0x1ad2L;
        int topupSectionVisibility;
        if (topupSectionDirty != 0L) {
            if (hasAnyContent) {
                showTopupSection = true;
            }
            if (topupSectionDirty != 0L) {
                dirtyFlags |= showTopupSection ? 4294967296L : 2147483648L;
            }
            topupSectionVisibility = showTopupSection ? 0 : 8;
        } else {
            topupSectionVisibility = 0;
        }
        // Each setter below uses the same mask that computed its value, so a view is touched only
        // when one of its inputs or the profile changed.
        if ((dirtyFlags & 0x1820L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            this.mboundView10.setVisibility(cannotProceedVisibility);
            this.topupSectionSeparator.setVisibility(cannotProceedVisibility);
            this.topupSeparator.setVisibility(canProceedVisibility);
        }
        if ((0x1a00L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, firstText);
            TextViewBindingAdapter.setText(this.mboundView3, secondText);
            this.upperLayout.setVisibility(primaryActionVisibility);
        }
        if ((dirtyFlags & 0x1812L) != 0L) {
            this.divider2.setVisibility(dividerVisibility);
        }
        long topupsDirty = dirtyFlags & 0x1810L;
        if (topupsDirty != 0L) {
            this.dropDownButton.setVisibility(secondaryActionsVisibility);
            // bindItems receives the previously bound list and layout together with the new ones.
            // The fields are updated only after all setters run, further down.
            ExtListContainer.bindItems(this.topups, this.mOldTopupsItems, this.mOldMobileDataOverviewEntryLayout, null, null,
                    false, secondaryActions, LayoutIds.o2theme_mobile_data_overview_entry, null, null, false);
        }
        if ((dirtyFlags & 0x1882L) != 0L) {
            this.mboundView6.setVisibility(textsOrCancelableVisibility);
        }
        long otherServicesDirty = dirtyFlags & 0x1802L;
        if (otherServicesDirty != 0L) {
            this.otherServices.setVisibility(textsVisibility);
            ExtListContainer.bindItems(this.otherServices, this.mOldOtherServicesItems, this.mOldSpannedStringEntryLayout, null,
                    null, false, texts, LayoutIds.o2theme_spanned_string_entry, null, null, false);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            this.follow.setVisibility(cancelableVisibility);
        }
        if ((0x1804L & dirtyFlags) != 0L) {
            // The appearance comes from getIcon and may be null when that LiveData or the profile
            // is null.
            this.follow.setButtonAppearance(buttonAppearance);
        }
        if ((dirtyFlags & 0x1800L) != 0L) {
            // Attaches the profile's callback to follow as a link command. It is reapplied only on
            // a new profile or invalidateAll.
            CommandBinder.bindLinkCommand(this.follow, callback, null, null, null);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            this.statusIndicator.setVisibility(statusIndicatorVisibility);
            this.statusIndicator.setText(buttonText);
        }
        if ((0x1900L & dirtyFlags) != 0L) {
            // The StatusColor comes from getImage. It is applied separately from the indicator's
            // text, so either can change alone.
            this.statusIndicator.setStatus(status);
        }
        long tariffServicesDirty = 0x1c00L & dirtyFlags;
        if (tariffServicesDirty != 0L) {
            this.tariffSection.setVisibility(actionsVisibility);
            ExtListContainer.bindItems(this.tariffServices, this.mOldTariffServicesItems, this.mOldMobileDataOverviewEntryLayout,
                    null, null, false, actions, LayoutIds.o2theme_mobile_data_overview_entry, null, null, false);
        }
        if ((dirtyFlags & 0x1ad2L) != 0L) {
            this.topupSection.setVisibility(topupSectionVisibility);
        }
        long textLinesDirty = dirtyFlags & 0x1840L;
        if (textLinesDirty != 0L) {
            this.mboundView8.setVisibility(textLinesVisibility);
            ExtListContainer.bindItems(this.mboundView8, this.mOldMboundView8Items, this.mOldSpannedStringEntryLayout, null, null,
                    false, textLines, LayoutIds.o2theme_spanned_string_entry, null, null, false);
        }
        // Old values are saved after every bind, so the next pass compares against what this pass
        // bound. Saving only under the matching mask leaves them untouched for lists that were not
        // rebound.
        if (topupsDirty != 0L) {
            this.mOldTopupsItems = secondaryActions;
            this.mOldMobileDataOverviewEntryLayout = LayoutIds.o2theme_mobile_data_overview_entry;
        }
        if (otherServicesDirty != 0L) {
            this.mOldOtherServicesItems = texts;
            this.mOldSpannedStringEntryLayout = LayoutIds.o2theme_spanned_string_entry;
        }
        if (tariffServicesDirty != 0L) {
            this.mOldTariffServicesItems = actions;
            this.mOldMobileDataOverviewEntryLayout = LayoutIds.o2theme_mobile_data_overview_entry;
        }
        if (textLinesDirty != 0L) {
            this.mOldMboundView8Items = textLines;
            this.mOldSpannedStringEntryLayout = LayoutIds.o2theme_spanned_string_entry;
        }
    }
}
