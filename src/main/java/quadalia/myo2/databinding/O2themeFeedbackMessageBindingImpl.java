/*
 * Concrete binding for the feedback message screen: it keeps ten views in step with a
 * FeedbackMessageViewModel and writes user input back into it. Changes are recorded as bits in
 * mDirtyFlags: setDataContext, invalidateAll and the three observed LiveData (message, email,
 * selectedFeedbackType) each set their own bit, then request a rebind. executeBindings takes and
 * clears those bits, reads only the model values whose mask is hit, and applies the results to the
 * views. Two inverse listeners, attached on a full rebind, send spinner selections and input text
 * back into the model's MutableLiveData.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.arch.view.list.SelectedItemAdapter;
import quadalia.myo2.help.feedback.FeedbackType;
import quadalia.myo2.help.feedback.message.FeedbackMessageViewModel;

import java.util.List;

import subclasses.ExtButton;
import subclasses.ExtScrollView;
import subclasses.ExtSpinner;

public class O2themeFeedbackMessageBindingImpl extends O2themeFeedbackMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings gets no extra lookup tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ExtScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final subclasses.ExtLinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final ExtSpinner mboundView6;
    @NonNull
    private final subclasses.FloatLabelInput mboundView7;
    @NonNull
    private final subclasses.FloatLabelInput mboundView8;
    @NonNull
    private final ExtButton mboundView9;
    // values
    private int mOldAndroidLayoutO2themeFeedbackMessageFeedbackType;
    /**
     * Together with the layout id, this is the list passed to ExtListContainer.bindItems as the
     * old value on the previous pass; both are refreshed only after that call.
     */
    private List<FeedbackType> mOldDataContextFeedbackTypes;
    // listeners
    private InverseBindingListener mboundView6selectedItemAttrChanged = new InverseBindingListener() {
        // Runs when the spinner reports a selection: it writes the selected item into
        // dataContext.selectedFeedbackType; when this binding observes that LiveData, the change
        // comes back through onFieldChange as local field 2.
        @Override
        public void onChange() {
            // Inverse of dataContext.selectedFeedbackType.value
            //         is dataContext.selectedFeedbackType.value = (quadalia.myo2.help.feedback.FeedbackType) callbackArg_0
            java.lang.Object callbackArg_0 = SelectedItemAdapter.getSelectedItem(mboundView6);
            // localize variables for thread safety
            // dataContext != null
            boolean dataContextJavaLangObjectNull = false;
            // dataContext
            quadalia.myo2.help.feedback.message.FeedbackMessageViewModel dataContext = mDataContext;
            // dataContext.selectedFeedbackType
            MutableLiveData<FeedbackType> dataContextSelectedFeedbackType = null;
            // dataContext.selectedFeedbackType != null
            boolean dataContextSelectedFeedbackTypeJavaLangObjectNull = false;



            // Each step has a null guard, so a selection made while no model or no LiveData is
            // present is dropped instead of throwing.
            dataContextJavaLangObjectNull = (dataContext) != (null);
            if (dataContextJavaLangObjectNull) {


                dataContextSelectedFeedbackType = dataContext.getSelectedFeedbackType();

                dataContextSelectedFeedbackTypeJavaLangObjectNull = (dataContextSelectedFeedbackType) != (null);
                if (dataContextSelectedFeedbackTypeJavaLangObjectNull) {




                    // The cast throws ClassCastException if the spinner's item is not a
                    // FeedbackType; its items come from feedbackTypes bound in executeBindings.
                    dataContextSelectedFeedbackType.setValue(((FeedbackType) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8textAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the spinner listener for the text input: each change copies the input's whole
        // text into dataContext.message, and nothing happens while the model or its LiveData is
        // null.
        @Override
        public void onChange() {
            // Inverse of dataContext.message.value
            //         is dataContext.message.value = mboundView8.getText()
            java.lang.String callbackArg_0 = mboundView8.getText();
            // localize variables for thread safety
            // dataContext != null
            boolean dataContextJavaLangObjectNull = false;
            // dataContext
            quadalia.myo2.help.feedback.message.FeedbackMessageViewModel dataContext = mDataContext;
            // dataContext.message
            androidx.lifecycle.MutableLiveData<java.lang.String> dataContextMessage = null;
            // dataContext.message != null
            boolean dataContextMessageJavaLangObjectNull = false;



            dataContextJavaLangObjectNull = (dataContext) != (null);
            if (dataContextJavaLangObjectNull) {


                dataContextMessage = dataContext.getMessage();

                dataContextMessageJavaLangObjectNull = (dataContextMessage) != (null);
                if (dataContextMessageJavaLangObjectNull) {




                    dataContextMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 message changed, 0x2 email changed, 0x4 selected type changed, 0x8 model replaced,
     * 0x10 full rebind. It starts as all ones, but the constructor's invalidateAll narrows it to
     * 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public O2themeFeedbackMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the layout's ten bound views; the private constructor casts them by index 0 to 9,
        // so the order of the array matters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private O2themeFeedbackMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching local field ids 0, 1 and 2 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (subclasses.ExtLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ExtSpinner) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (subclasses.FloatLabelInput) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (subclasses.FloatLabelInput) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ExtButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Must run after every view field is set, because it schedules the first executeBindings
        // that writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing: 0x10 alone is enough, because every mask
                // tested in executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c, 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value, until executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is handled, the same id setDataContext reports through
        // notifyPropertyChanged; any other id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.help.feedback.message.FeedbackMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.help.feedback.message.FeedbackMessageViewModel DataContext) {

        // Bit 0x8 makes the next pass re-read every property and re-register all three LiveData on
        // the new model; with null, every registration gets null and the earlier observers are
        // dropped.
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to the LiveData registered under them; each handler reacts only to
        // fieldId 0, and returning true lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataContextEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataContextSelectedFeedbackType((androidx.lifecycle.MutableLiveData<quadalia.myo2.help.feedback.FeedbackType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextMessage(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextEmail(androidx.lifecycle.LiveData<java.lang.String> DataContextEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextSelectedFeedbackType(androidx.lifecycle.MutableLiveData<quadalia.myo2.help.feedback.FeedbackType> DataContextSelectedFeedbackType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setDataContext runs in the meantime.
        FeedbackMessageViewModel dataContext = mDataContext;
        java.lang.String dataContextMessageValue = null;
        java.lang.String dataContextEmailValue = null;
        boolean dataContextLoggedIn = false;
        java.lang.String dataContextLoginName = null;
        java.util.List<quadalia.myo2.help.feedback.FeedbackType> dataContextFeedbackTypes = null;
        androidx.lifecycle.LiveData<java.lang.String> dataContextEmail = null;
        boolean stringUtilsDataContextEmailValueJavaLangStringBoolean = false;
        boolean stringUtilsDataContextEmailValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataContextMessage = null;
        androidx.lifecycle.MutableLiveData<quadalia.myo2.help.feedback.FeedbackType> dataContextSelectedFeedbackType = null;
        boolean dataContextSelectedFeedbackTypeValueRequireAdditionalDetails = false;
        java.lang.String nextOrSubmitButtonText = null;
        FeedbackType dataContextSelectedFeedbackTypeValue = null;
        int stringUtilsDataContextEmailValueJavaLangStringBooleanViewVISIBLEViewGONE = 0;
        int stringUtilsDataContextEmailValueViewVISIBLEViewGONE = 0;
        int dataContextLoggedInViewVISIBLEViewGONE = 0;
        int dataContextLoggedInViewGONEViewVISIBLE = 0;
        java.lang.String dataContextLoggedInDescriptionCmsKey = null;
        boolean messageInputEnabled = false;
        quadalia.myo2.arch.view.command.Command<java.lang.Object> dataContextEditEMail = null;
        quadalia.myo2.arch.view.command.Command<java.lang.Object> dataContextNextOrSubmit = null;

        // 0x1f means any of the five bits; any value not read below keeps its default of null,
        // false or 0.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is a full rebind, a new model or a message change.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (dataContext != null) {
                            // read dataContext.message
                            dataContextMessage = dataContext.getMessage();
                        }
                        // Registers even when the value is null, which drops the observer on a
                        // previous model's message.
                        updateLiveDataRegistration(0, dataContextMessage);


                        if (dataContextMessage != null) {
                            // read dataContext.message.value
                            dataContextMessageValue = dataContextMessage.getValue();
                        }
                }
                // 0x18 is a full rebind or a new model; these four values are read only in those
                // cases.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (dataContext != null) {
                            // read dataContext.editEMail
                            dataContextEditEMail = dataContext.getEditEMail();
                            // read dataContext.nextOrSubmit
                            dataContextNextOrSubmit = dataContext.getNextOrSubmit();
                            // read dataContext.loginName
                            dataContextLoginName = dataContext.getLoginName();
                            // read dataContext.feedbackTypes
                            dataContextFeedbackTypes = dataContext.getFeedbackTypes();
                        }
                }
                // 0x1a adds email changes; loggedIn is read here as well, so messageInputEnabled
                // can be worked out again when only the email changes.
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (dataContext != null) {
                            // read dataContext.email
                            dataContextEmail = dataContext.getEmail();
                            // read dataContext.loggedIn
                            dataContextLoggedIn = dataContext.isLoggedIn();
                        }
                        updateLiveDataRegistration(1, dataContextEmail);


                        // The higher bits set from here on (0x20 to 0x40000) record which branch
                        // of each condition was taken, and they stay in this local copy only.
                        if((dirtyFlags & 0x18L) != 0) {
                            if(dataContextLoggedIn) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(dataContextLoggedIn) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        if (dataContextEmail != null) {
                            // read dataContext.email.value
                            dataContextEmailValue = dataContextEmail.getValue();
                        }


                        // read quadalia.myo2.utils.StringUtils.isEmpty(dataContext.email.value)
                        stringUtilsDataContextEmailValue = quadalia.myo2.utils.StringUtils.isEmpty(dataContextEmailValue);
                        // When StringUtils.isEmpty returns true, mboundView4 gets VISIBLE and
                        // mboundView5 GONE; when it returns false the reverse happens, so exactly
                        // one of the two is shown.
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(stringUtilsDataContextEmailValue) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read quadalia.myo2.utils.StringUtils.isEmpty(dataContext.email.value) ? View.VISIBLE : View.GONE
                        stringUtilsDataContextEmailValueViewVISIBLEViewGONE = ((stringUtilsDataContextEmailValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read !quadalia.myo2.utils.StringUtils.isEmpty(dataContext.email.value)
                        stringUtilsDataContextEmailValueJavaLangStringBoolean = !stringUtilsDataContextEmailValue;
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(stringUtilsDataContextEmailValueJavaLangStringBoolean) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        // read !quadalia.myo2.utils.StringUtils.isEmpty(dataContext.email.value) ? View.VISIBLE : View.GONE
                        stringUtilsDataContextEmailValueJavaLangStringBooleanViewVISIBLEViewGONE = ((stringUtilsDataContextEmailValueJavaLangStringBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // Logged in: mboundView3 is VISIBLE, mboundView7 (login name) is GONE and
                        // the logged-in description key is used; logged out, both views and the
                        // key switch to the opposite.
                        if((dirtyFlags & 0x18L) != 0) {
                            // read dataContext.loggedIn ? View.GONE : View.VISIBLE
                            dataContextLoggedInViewGONEViewVISIBLE = ((dataContextLoggedIn) ? (View.GONE) : (View.VISIBLE));
                            // read dataContext.loggedIn ? View.VISIBLE : View.GONE
                            dataContextLoggedInViewVISIBLEViewGONE = ((dataContextLoggedIn) ? (View.VISIBLE) : (View.GONE));
                            // read dataContext.loggedIn ? cms key of the logged-in text : cms key of the problem text
                            dataContextLoggedInDescriptionCmsKey = ((dataContextLoggedIn) ? ("feedbackAppDescriptionDetailsText") : ("feedbackAppDescriptionDetailsProblemText"));
                        }
                }
                // 0x1c is a full rebind, a new model or a new selected type.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (dataContext != null) {
                            // read dataContext.selectedFeedbackType
                            dataContextSelectedFeedbackType = dataContext.getSelectedFeedbackType();
                        }
                        updateLiveDataRegistration(2, dataContextSelectedFeedbackType);


                        if (dataContextSelectedFeedbackType != null) {
                            // read dataContext.selectedFeedbackType.value
                            dataContextSelectedFeedbackTypeValue = dataContextSelectedFeedbackType.getValue();
                        }



                        // A null selection leaves requireAdditionalDetails false, so the button
                        // gets the submit text; a type that requires details gets the continue
                        // text.
                        if (dataContextSelectedFeedbackTypeValue != null) {
                            // read dataContext.selectedFeedbackType.value.requireAdditionalDetails
                            dataContextSelectedFeedbackTypeValueRequireAdditionalDetails = dataContextSelectedFeedbackTypeValue.isRequireAdditionalDetails();
                        }


                        if((dirtyFlags & 0x1cL) != 0) {
                            if(dataContextSelectedFeedbackTypeValueRequireAdditionalDetails) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                        // read dataContext.selectedFeedbackType.value.requireAdditionalDetails ? Generic_MsgButtonContinue : Generic_MsgButtonSubmit
                        nextOrSubmitButtonText = ((dataContextSelectedFeedbackTypeValueRequireAdditionalDetails) ? (mboundView9.getResources().getString(R.string.Generic_MsgButtonContinue)) : (mboundView9.getResources().getString(R.string.Generic_MsgButtonSubmit)));
                }
        }
        // the message input is disabled only while a logged-in user has no e-mail address
        messageInputEnabled = ((dirtyFlags & 0x1aL) != 0) ? ((dataContextLoggedIn) ? (stringUtilsDataContextEmailValueJavaLangStringBoolean) : (true)) : (false);
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // Values from plain model properties and from the loggedIn choices; both email views
            // get the same editEMail command.
            CommonAdapter.setCmsText(this.mboundView2, dataContextLoggedInDescriptionCmsKey);
            this.mboundView3.setVisibility(dataContextLoggedInViewVISIBLEViewGONE);
            ButtonAdapter.setCommand(this.mboundView4, dataContextEditEMail, null, null, null);
            ButtonAdapter.setCommand(this.mboundView5, dataContextEditEMail, null, null, null);
            // Passes the previous list and layout id beside the new ones; the mOld fields are
            // updated only at the end of this pass.
            ExtListContainer.bindItems(this.mboundView6, mOldDataContextFeedbackTypes, mOldAndroidLayoutO2themeFeedbackMessageFeedbackType, null, null, false, dataContextFeedbackTypes, R.layout.o2theme_feedback_message_feedback_type, null, null, false);
            this.mboundView7.setVisibility(dataContextLoggedInViewGONEViewVISIBLE);
            this.mboundView7.setText(dataContextLoginName);
            ButtonAdapter.setCommand(this.mboundView9, dataContextNextOrSubmit, null, null, null);
        }
        // messageInputEnabled is applied only here, where its 0x1a guard holds. Example: logged in
        // while isEmpty(email) is true gives false; logged out gives true, whatever the email.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView4.setVisibility(stringUtilsDataContextEmailValueViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView5, dataContextEmailValue);
            this.mboundView5.setVisibility(stringUtilsDataContextEmailValueJavaLangStringBooleanViewVISIBLEViewGONE);
            this.mboundView8.setEnabled(messageInputEnabled);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The selection is pushed before the 0x10 step below, so on a first bind it is set
            // before the spinner's change listener is installed.
            SelectedItemAdapter.setSelectedItem(this.mboundView6, dataContextSelectedFeedbackTypeValue);
            TextViewBindingAdapter.setText(this.mboundView9, nextOrSubmitButtonText);
        }
        // The inverse listeners are attached only on a full rebind. Replacing the model keeps
        // them, because they read mDataContext each time they run.
        if ((dirtyFlags & 0x10L) != 0) {
            SelectedItemAdapter.setOnSelectedItemChangedListener(this.mboundView6, null, mboundView6selectedItemAttrChanged);
            subclasses.FloatLabelInput.setTextWatcher(this.mboundView8, null, mboundView8textAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView8.setText(dataContextMessageValue);
        }
        // Stored after bindItems, so the next 0x18 pass hands this list over as the old one.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mOldDataContextFeedbackTypes = dataContextFeedbackTypes;
            this.mOldAndroidLayoutO2themeFeedbackMessageFeedbackType = R.layout.o2theme_feedback_message_feedback_type;
        }
    }
}
