/*
 * Binds a contact-options view model onto a scrolling screen with a module list, title, info text,
 * button, an info container and two included bindings, a footnote form and a header.
 * setStrategyViewModel sets bit 0x800, invalidateAll sets 0x1000, and onFieldChange sends local
 * field ids 0 to 10 to handlers that each set one bit. executeBindings copies and clears the
 * flags, then for each group of views tests a mask built from 0x800, 0x1000 and that group's field
 * bit, reads and re-registers the matching LiveData, and writes the views only when the mask hits.
 * The module container gets the list, layout and view model stored after the previous bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.CommandBinder;
import action.model.ObservableTrigger;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;
import subclasses.HeaderLayout;

public class ZalvaRaBinding4 extends ZalvaRaBinding3 {
        
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    
    public static final SparseIntArray VIEW_IDS;

    /**
     * Field bits 0x1 to 0x400 come from the onChange handlers, 0x800 is a new view model and
     * 0x1000 full invalidation. Higher bits are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags;

    public final LinearLayout contentLayout;
    public final FormBinding footnoteSection;
    public final LinearLayout infoContainer;
    public final ExtButton actionButton;

    public final ExtScrollView scrollRoot;
    public final LinearLayout moduleContainer;
    public final TextView titleView;
    public final TextView infoTextView;


    // values last handed to the module list container
    public List moduleItems;
    public int moduleItemLayoutId;
    public ContactOptionsViewModel strategyViewModel2;

    public ZalvaRaBinding4(DataBindingComponent bindingComponent, View root) {
        // 12 slots: views in 0 to 8, the two includes in 9 and 10, and the contact form in 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    public ZalvaRaBinding4(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // 11 observable slots, one per case in onFieldChange. The superclass receives slots 11, 4,
        // 10 and 3 and exposes them as extLayout, includedHeader and headerLayout used below.
        super(bindingComponent, view, 11, (LinearLayout) objs[11], (ExtLinearLayout) (objs[4]), (FragmentStateBaseBinding) (objs[10]), (HeaderLayout) (objs[3]));
        mDirtyFlags = -1L;

        extLayout.setTag(null);

        setContainedBinding(includedHeader);

        headerLayout.setTag(null);

        scrollRoot = (ExtScrollView) objs[0];
        scrollRoot.setTag(null);

        contentLayout = (LinearLayout) (objs[1]);
        contentLayout.setTag(null);

        footnoteSection = (FormBinding) (objs[9]);
        setContainedBinding(footnoteSection);

        moduleContainer = (LinearLayout) (objs[2]);
        moduleContainer.setTag(null);

        titleView = (TextView) (objs[5]);
        titleView.setTag(null);

        actionButton = (ExtButton) (objs[6]);
        actionButton.setTag(null);

        infoTextView = (TextView) (objs[7]);
        infoTextView.setTag(null);

        infoContainer = (LinearLayout) (objs[8]);
        infoContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        // The footnote form is included into slot 1 and lands in slot 9; the header include goes
        // into slot 8 and lands in slot 10.
        INCLUDES.setIncludes(1, new String[]{"o2theme_common_footnote_centered_bindable"}, new int[]{9}, new int[]{LayoutIds.o2theme_common_footnote_centered_bindable});
        INCLUDES.setIncludes(8, new String[]{"o2theme_contract_strategy_options_just_for_hotline_bestell"}, new int[]{10}, new int[]{LayoutIds.o2theme_contract_strategy_options_just_for_hotline_bestell});
        VIEW_IDS = new SparseIntArray();
        // The contact form is found by its resource id rather than by a binding tag, and goes to
        // slot 11.
        VIEW_IDS.put(ResourceIds.contact_form, 11);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending bits of either child also count as pending here.
        return footnoteSection.hasPendingBindings() || includedHeader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is 0x1000, the full-invalidation bit, which appears in every group mask in
            // executeBindings.
            mDirtyFlags = 4096L;
        }
        footnoteSection.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its bit and returns true only for fieldId 0; an id outside 0 to 10
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderModel((FragmentStateBaseBinding) object, fieldId);
            case 1 :
                return onChangeMessage((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeStrategyList((LiveData) object, fieldId);
            case 3 :
                return onChangeSubmitEnabled((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeHeaderVisible((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeLoading((LiveData) object, fieldId);
            case 6 :
                return onChangeTitle((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeInfoVisible((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeInfoText((LiveData) object, fieldId);
            case 9 :
                return onChangeDetails((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeFooter((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footnoteSection.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the only variable id accepted; any other returns false.
        if (10 == variableId) {
            setStrategyViewModel((ContactOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeHeaderVisible(MutableLiveData localHeaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubmitEnabled(MutableLiveData localSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoading(LiveData localLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStrategyList(LiveData localStrategyList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFooter(LiveData localFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactOptionsViewModel contactViewModel = strategyViewModel;
        boolean contactFormVisible;
        String contactViewModelFooter;
        int infoVisibility;
        boolean buttonsVisible;
        int infoContainerVisibility;
        int contentVisibility;
        ObservableTrigger hotlineCommand;
        String contactViewModelDetails;
        List strategyList;

        // 0x1fa6 is the union of all group masks below; when none hit, the else branch supplies
        // defaults and no LiveData is read.
        if ((dirtyFlags & 0x1fa6L) != 0L) {

            // 0x1802 is new view model, full invalidation or field bit 0x2. Example: after
            // setStrategyViewModel the flags are 0x800, so the module list is re-read.
            if ((dirtyFlags & 0x1802L) != 0L) {
                LiveData contactViewModelStrategyList;
                if (contactViewModel != null) {
                    contactViewModelStrategyList = contactViewModel.getModules();
                } else {
                    contactViewModelStrategyList = null;
                }
                // Re-registering follows the current view model's LiveData and drops the previous
                // one; null stops observation.
                updateLiveDataRegistration(1, contactViewModelStrategyList);

                if (contactViewModelStrategyList != null) {
                    strategyList = (List) contactViewModelStrategyList.getValue();
                } else {
                    strategyList = null;
                }
            } else {
                strategyList = null;
            }

            long contactFormFlags = dirtyFlags & 0x1c04L;
            if (contactFormFlags != 0L) {
                LiveData contactFormVisibleData;
                if (contactViewModel != null) {
                    contactFormVisibleData = contactViewModel.getContactFormVisible();
                } else {
                    contactFormVisibleData = null;
                }
                updateLiveDataRegistration(2, contactFormVisibleData);

                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // counts as a hidden form.
                contactFormVisible = ViewDataBinding.safeUnbox(contactFormVisibleData != null ? (Boolean) contactFormVisibleData.getValue() : null);
                if (contactFormFlags != 0L) {
                    if (contactFormVisible) {
                        // These bits go on the local copy only; 0x40000 later decides whether
                        // submit-enabled is read.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                contactFormVisible = false;
            }

            // Footnote and hotline command are read only when the view model changes or everything
            // is invalidated, not on any LiveData change.
            if ((dirtyFlags & 0x1800L) != 0L && contactViewModel != null) {
                contactViewModelFooter = contactViewModel.getFootnote();
                hotlineCommand = contactViewModel.getHotlineCommand();
                contactViewModel.getEmailCommand();
            } else {
                contactViewModelFooter = null;
                hotlineCommand = null;
            }

            if ((dirtyFlags & 0x1820L) != 0L) {
                LiveData contactViewModelInfoText;
                if (contactViewModel != null) {
                    contactViewModelInfoText = contactViewModel.getInfoText();
                } else {
                    contactViewModelInfoText = null;
                }
                updateLiveDataRegistration(5, contactViewModelInfoText);

                if (contactViewModelInfoText != null) {
                    contactViewModelDetails = (String) contactViewModelInfoText.getValue();
                } else {
                    contactViewModelDetails = null;
                }
            } else {
                contactViewModelDetails = null;
            }

            long infoVisibleFlags = dirtyFlags & 0x1880L;
            if (infoVisibleFlags != 0L) {
                LiveData contactViewModelInfoVisible;
                if (contactViewModel != null) {
                    contactViewModelInfoVisible = contactViewModel.infoVisible;
                } else {
                    contactViewModelInfoVisible = null;
                }
                updateLiveDataRegistration(7, contactViewModelInfoVisible);

                boolean infoVisible = ViewDataBinding.safeUnbox(contactViewModelInfoVisible != null ? (Boolean) contactViewModelInfoVisible.getValue() : null);
                if (infoVisibleFlags != 0L) {
                    dirtyFlags |= infoVisible ? 0x10000L : 0x8000L;
                }
                // A null or false value gives GONE.
                if (!infoVisible) {
                    infoVisibility = View.GONE;
                } else {
                    infoVisibility = View.VISIBLE;
                }
            } else {
                infoVisibility = 0;
            }

            if ((dirtyFlags & 0x1900L) != 0L) {
                LiveData buttonsVisibleData;
                if (contactViewModel != null) {
                    buttonsVisibleData = contactViewModel.getButtonsVisible();
                } else {
                    buttonsVisibleData = null;
                }
                updateLiveDataRegistration(8, buttonsVisibleData);

                buttonsVisible = ViewDataBinding.safeUnbox(buttonsVisibleData != null ? (Boolean) buttonsVisibleData.getValue() : null);
            } else {
                buttonsVisible = false;
            }

            long headerVisibleFlags = dirtyFlags & 0x1a00L;
            if (headerVisibleFlags != 0L) {
                LiveData contactViewModelHeaderVisible;
                if (contactViewModel != null) {
                    contactViewModelHeaderVisible = contactViewModel.getHeaderVisible();
                } else {
                    contactViewModelHeaderVisible = null;
                }
                updateLiveDataRegistration(9, contactViewModelHeaderVisible);

                boolean headerVisible = ViewDataBinding.safeUnbox(contactViewModelHeaderVisible != null ? (Boolean) contactViewModelHeaderVisible.getValue() : null);
                if (headerVisibleFlags != 0L) {
                    dirtyFlags |= headerVisible ? 0x404000L : 0x202000L;
                }
                // the info container and the content layout are shown alternately
                infoContainerVisibility = headerVisible ? View.VISIBLE : View.GONE;
                contentVisibility = headerVisible ? View.GONE : View.VISIBLE;
            } else {
                contentVisibility = 0;
                infoContainerVisibility = 0;
            }
        } else {
            contactFormVisible = false;
            contentVisibility = 0;
            infoContainerVisibility = 0;
            infoVisibility = 0;
            buttonsVisible = false;
            hotlineCommand = null;
            contactViewModelFooter = null;
            contactViewModelDetails = null;
            strategyList = null;
        }

        // Read only when the contact form was found visible above; otherwise submitDisabled starts
        // as false.
        boolean submitDisabled;
        if ((dirtyFlags & 0x40000L) != 0L) {
            LiveData contactViewModelSubmitEnabled;
            if (contactViewModel != null) {
                contactViewModelSubmitEnabled = contactViewModel.getSubmitEnabled();
            } else {
                contactViewModelSubmitEnabled = null;
            }
            updateLiveDataRegistration(10, contactViewModelSubmitEnabled);

            submitDisabled = !ViewDataBinding.safeUnbox(contactViewModelSubmitEnabled != null ? (Boolean) contactViewModelSubmitEnabled.getValue() : null);
        } else {
            submitDisabled = false;
        }

        long contactFormFlags = dirtyFlags & 0x1c04L;
        int infoTextVisibility;
        if (contactFormFlags != 0L) {
            // Example: form visible and submit-enabled false gives submitDisabled true, so the
            // info text is VISIBLE; with the form hidden the value is false and the info text is
            // GONE.
            if (!contactFormVisible) {
                submitDisabled = false;
            }
            if (contactFormFlags != 0L) {
                dirtyFlags |= submitDisabled ? 0x100000L : 0x80000L;
            }
            infoTextVisibility = submitDisabled ? View.VISIBLE : View.GONE;
        } else {
            infoTextVisibility = 0;
        }


        if ((dirtyFlags & 0x1880L) != 0L) {
            // Both extLayout and headerLayout follow the same info-visible value.
            extLayout.setVisibility(infoVisibility);
            headerLayout.setVisibility(infoVisibility);
        }


        if ((dirtyFlags & 0x1800L) != 0L) {
            // The header child gets the whole view model; the footnote gets a null item and the
            // footnote text as subtitle.
            this.includedHeader.setViewModel(contactViewModel);
            this.footnoteSection.setItem(null);
            this.footnoteSection.setSubtitle(contactViewModelFooter);
            CommandBinder.bindLinkCommand(this.actionButton, hotlineCommand, null, null, null);
        }


        if ((dirtyFlags & 0x1000L) != 0L) {
            // These static LiveData values are read only on full invalidation (0x1000) and are not
            // registered, so later changes to them are not picked up by this binding.
            this.headerLayout.setText((CharSequence) ContactOptionsViewModel.formVisible.getValue());
            LiveData titleText = ContactOptionsViewModel.hotlineVisible;
            TextViewBindingAdapter.setText(this.titleView, (CharSequence) titleText.getValue());
            this.titleView.setText((CharSequence) titleText.getValue());
            TextViewBindingAdapter.setText(this.actionButton, (CharSequence) ContactOptionsViewModel.faqVisible.getValue());
        }

        if ((dirtyFlags & 0x1a00L) != 0L) {
            // Example: headerVisible true shows the info container and hides the content layout;
            // false does the reverse.
            contentLayout.setVisibility(contentVisibility);
            infoContainer.setVisibility(infoContainerVisibility);
        }


        if ((dirtyFlags & 0x1900L) != 0L) {
            // The footnote form's enabled state follows buttons-visible, which is false when the
            // view model or value is missing.
            this.footnoteSection.setEnabled(buttonsVisible);
        }

        long strategyListFlags = dirtyFlags & 0x1802L;
        if (strategyListFlags != 0L) {
            // Old list, layout and view model come from the fields (null and 0 on the first pass);
            // the new list and view model follow.
            ExtListContainer.bindItems(this.moduleContainer, this.moduleItems, this.moduleItemLayoutId, null, this.strategyViewModel2, false, strategyList, LayoutIds.o2theme_contact_strategy_module_holder, null, contactViewModel, false);
        }

        if ((dirtyFlags & 0x1820L) != 0L) {
            TextViewBindingAdapter.setText(this.infoTextView, contactViewModelDetails);
        }

        if ((dirtyFlags & 0x1c04L) != 0L) {
            this.infoTextView.setVisibility(infoTextVisibility);
        }

        // Stored only after binding, so the next pass compares against what the container
        // currently shows.
        if (strategyListFlags != 0L) {
            this.moduleItems = strategyList;
            this.moduleItemLayoutId = LayoutIds.o2theme_contact_strategy_module_holder;

            this.strategyViewModel2 = contactViewModel;

        }

        // Runs both children's pending bindings after their inputs were set above.
        executeBindingsOn(footnoteSection);
        executeBindingsOn(includedHeader);
    }

    public final boolean onChangeDetails(MutableLiveData localDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeInfoVisible(MutableLiveData localInfoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeInfoText(LiveData localInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(MutableLiveData localTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMessage(MutableLiveData localMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHeaderModel(FragmentStateBaseBinding localHeaderModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setStrategyViewModel(ContactOptionsViewModel localStrategyViewModel) {
        // Writes the inherited field that executeBindings reads, then marks bit 0x800 and
        // schedules a rebind.
        strategyViewModel = localStrategyViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
