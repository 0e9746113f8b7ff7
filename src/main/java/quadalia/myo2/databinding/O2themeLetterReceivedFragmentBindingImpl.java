/*
 * Implements the letter-received binding over seven views under a root LinearLayout. The first
 * group is a header bound to the not-activated text, a postal details list and a button; the
 * second is a header bound to the activated text, a shop details list and a second button. The
 * view model is a plain variable on dirty bit 4. Its two header texts are LiveData watched in
 * local field slots 0 and 1, on dirty bits 1 and 2, and bit 8 marks invalidate all.
 * executeBindings snapshots and clears the bits, reads only what those bits require and writes the
 * affected views. It then remembers the lists, layout and model it bound, so the next pass can
 * hand both old and new values to ExtListContainer.bindItems.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.esim.secondFactor.LetterReceivedViewModel;
import quadalia.myo2.utils.order.ConfirmationDetail;

import java.util.List;

import subclasses.HeaderLayout;

public class O2themeLetterReceivedFragmentBindingImpl extends O2themeLetterReceivedFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Layout id used on the previous bindItems call; 0 before the first pass.
     */
    private int mOldAndroidLayoutO2themeConfirmationDetailTemplateWithTitle;
    /**
     * These old values record what the lists were last bound with; they are updated only after the
     * views have been written.
     */
    private LetterReceivedViewModel mOldViewModel;
    private List<ConfirmationDetail> mOldViewModelPostalDetails;
    private List<ConfirmationDetail> mOldViewModelShopDetails;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final HeaderLayout mboundView1;
    @NonNull
    private final ExtListContainer mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final HeaderLayout mboundView4;
    @NonNull
    private final ExtListContainer mboundView5;
    @NonNull
    private final Button mboundView6;

    public O2themeLetterReceivedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private O2themeLetterReceivedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable field slots, matching the two LiveData registrations in
        // executeBindings.
        super(bindingComponent, root, 2);
        this.mOldViewModelPostalDetails = null;
        this.mOldViewModelShopDetails = null;
        this.mOldAndroidLayoutO2themeConfirmationDetailTemplateWithTitle = 0;
        this.mOldAndroidLayoutO2themeConfirmationDetailTemplateWithTitle = 0;
        this.mOldViewModel = null;
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (HeaderLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (ExtListContainer) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (HeaderLayout) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (ExtListContainer) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask used by executeBindings (15, 12, 13 and 14), so the next pass
            // rebinds everything.
            this.mDirtyFlags = 8;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so this layout accepts only the view model variable.
        if (42 != variableId) {
            return false;
        }
        setViewModel((LetterReceivedViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable LetterReceivedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in masks 12, 13 and 14, so a new model refreshes the lists, commands,
            // visibilities and both LiveData registrations.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the not-activated
        // text, 1 for the activated text.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNotActivatedTextBasedOnLetterRequest((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelActivatedTextBasedOnLetterRequest((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelNotActivatedTextBasedOnLetterRequest(MutableLiveData<String> ViewModelNotActivatedTextBasedOnLetterRequest, int fieldId) {
        // Only fieldId 0 counts as a change; other ids are ignored and report no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true after setting the bit lets the base class schedule a rebind that
            // rewrites only the first header's text (mask 13).
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelActivatedTextBasedOnLetterRequest(MutableLiveData<String> ViewModelActivatedTextBasedOnLetterRequest, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LetterReceivedViewModel viewModel = this.mViewModel;
        String viewModelNotActivatedTextBasedOnLetterRequest = null;
        String viewModelActivatedTextBasedOnLetterRequest = null;
        Command toZalviLiaCommand = null;
        Command readyBtnCommand = null;
        List<ConfirmationDetail> postalDetails = null;
        List<ConfirmationDetail> shopDetails = null;
        int notActivatedHeaderVisibility = 0;
        int activatedHeaderVisibility = 0;
        // Mask 15 covers every input; when no bit is set, nothing is read and no view is written.
        if ((15 & dirtyFlags) != 0) {
            // Example: flags 4 after setViewModel give 12 & 4 != 0, so the commands, both lists
            // and the activation state are read again. A null view model leaves all of them null
            // and activatedEsim false. The not-activated header then shows and the activated
            // header hides.
            if ((12 & dirtyFlags) != 0) {
                boolean activatedEsim = false;
                if (viewModel != null) {
                    toZalviLiaCommand = viewModel.getToZalviLia();
                    postalDetails = viewModel.getPostalDetails();
                    shopDetails = viewModel.getShopDetails();
                    activatedEsim = viewModel.isActivatedEsim();
                    readyBtnCommand = viewModel.getReadyBtnCommand();
                }
                if ((12 & dirtyFlags) != 0) {
                    dirtyFlags |= activatedEsim ? 32 : 16;
                }
                // one of the two headers is hidden depending on the eSIM activation state
                notActivatedHeaderVisibility = activatedEsim ? 8 : 0;
                // 8 is View.GONE and 0 is View.VISIBLE, so exactly one of the two headers is
                // visible.
                boolean notActivated = !activatedEsim;
                if ((12 & dirtyFlags) != 0) {
                    dirtyFlags |= notActivated ? 128 : 64;
                }
                activatedHeaderVisibility = notActivated ? 8 : 0;
            }
            if ((dirtyFlags & 13) != 0) {
                LiveData<String> notActivatedTextBasedOnLetterRequest = viewModel != null ? viewModel.getNotActivatedTextBasedOnLetterRequest() : null;
                // Re-registering slot 0 with the current LiveData, or null, moves the observer to
                // the new model's LiveData; a later change calls onFieldChange with slot 0.
                updateLiveDataRegistration(0, notActivatedTextBasedOnLetterRequest);
                if (notActivatedTextBasedOnLetterRequest != null) {
                    // getValue may be null before any value is set, and that null is passed on to
                    // the header.
                    viewModelNotActivatedTextBasedOnLetterRequest = (String) notActivatedTextBasedOnLetterRequest.getValue();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<String> liveData = viewModel != null ? viewModel.getActivatedTextBasedOnLetterRequest() : null;
                // Same registration in slot 1 for the activated text; a change sets bit 2, and
                // only the second header's text is rewritten (mask 14).
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    viewModelActivatedTextBasedOnLetterRequest = (String) liveData.getValue();
                }
            }
        }
        if ((13 & dirtyFlags) != 0) {
            this.mboundView1.setText(viewModelNotActivatedTextBasedOnLetterRequest);
        }
        if ((12 & dirtyFlags) != 0) {
            this.mboundView1.setVisibility(notActivatedHeaderVisibility);
            // The old list, layout and model are passed first and the new ones after, so bindItems
            // sees both. On the first pass the old values are null and the layout is 0.
            ExtListContainer.bindItems(this.mboundView2, this.mOldViewModelPostalDetails, this.mOldAndroidLayoutO2themeConfirmationDetailTemplateWithTitle, null, this.mOldViewModel, false, postalDetails, R.layout.o2theme_confirmation_detail_template_with_title, null, viewModel, false);
            // Both buttons receive only a command; the other three arguments stay null.
            ButtonAdapter.setCommand(this.mboundView3, toZalviLiaCommand, null, null, null);
            this.mboundView4.setVisibility(activatedHeaderVisibility);
            ExtListContainer.bindItems(this.mboundView5, this.mOldViewModelShopDetails, this.mOldAndroidLayoutO2themeConfirmationDetailTemplateWithTitle, null, this.mOldViewModel, false, shopDetails, R.layout.o2theme_confirmation_detail_template_with_title, null, viewModel, false);
            ButtonAdapter.setCommand(this.mboundView6, readyBtnCommand, null, null, null);
        }
        if ((14 & dirtyFlags) != 0) {
            this.mboundView4.setText(viewModelActivatedTextBasedOnLetterRequest);
        }
        if ((12 & dirtyFlags) != 0) {
            // Saved only after the views are written, so during this pass bindItems still received
            // the previous values.
            this.mOldViewModelPostalDetails = postalDetails;
        }
        if ((dirtyFlags & 12) != 0) {
            this.mOldAndroidLayoutO2themeConfirmationDetailTemplateWithTitle = R.layout.o2theme_confirmation_detail_template_with_title;
        }
        if ((12 & dirtyFlags) != 0) {
            this.mOldViewModel = viewModel;
        }
        if ((dirtyFlags & 12) != 0) {
            this.mOldViewModelShopDetails = shopDetails;
        }
        if ((dirtyFlags & 12) != 0) {
            this.mOldAndroidLayoutO2themeConfirmationDetailTemplateWithTitle = R.layout.o2theme_confirmation_detail_template_with_title;
        }
        if ((dirtyFlags & 12) != 0) {
            this.mOldViewModel = viewModel;
        }
    }
}
