/*
 * Binds an email entry screen to a RegisterEmailSetupViewModel: a list of register conditions, an
 * email input with a validator, and two buttons bound to the continue and skip commands.
 * setViewModel, invalidateAll and the two LiveData callbacks record changes as bits in
 * mDirtyFlags. executeBindings then reads and clears those bits and updates only the views whose
 * inputs changed. Text typed into the input flows back into the email LiveData through
 * textListener, and the email-required LiveData switches the secondary button between visible and
 * gone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import quadalia.myo2.arch.view.list.ExtListContainer;
import registration.RegisterEmailSetupViewModel;
import app.resources.LayoutIds;

import java.util.List;

import subclasses.ExtButton;
import subclasses.FloatLabelInput;
import subclasses.HeaderLayout;

public class DeviceInputBinding extends DataModelBindingBase {    
    // views
    public final HeaderLayout header;
    public final ExtListContainer list;
    public final FloatLabelInput input;
    public final ExtButton primaryButton;
    public final ExtButton secondaryButton;
    
    // values the list was last bound with
    public List listItems;
    public int layoutId;

    // writes the text typed into the input back to the view model
    public InverseBindingListener textListener = new InverseBindingListener() {
    	@Override
    	public void onChange() {
    	// Inverse of: input.setText(...);
    		String textValue = input.getText();
    		RegisterEmailSetupViewModel dataModelVar = DeviceInputBinding.this.dataModel;
    		if (dataModelVar != null) {
    			MutableLiveData<String> dataModelEmailLiveData = dataModelVar.getEmailLiveData();
    			if (dataModelEmailLiveData != null) {
    				dataModelEmailLiveData.setValue(textValue);
    			}
    		}
    	}
    };

    /**
     * Pending work as bits: 0x1 email text changed, 0x2 email-required flag changed, 0x4 view
     * model replaced, 0x8 full rebind. It starts at -1 (every bit set), and the constructor
     * narrows it to 0x8 through invalidateAll.
     */
    public long mDirtyFlags = -1L; 

    // include logic
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    public DeviceInputBinding(DataBindingComponent bindingComponent, View root) {
        // Five tagged views are expected, read back as bindings[0] to bindings[4]; no includes or
        // extra view ids are registered.
        this(bindingComponent, root, (Object[])mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public DeviceInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 lines up with the two observed slots used below: 0 for the email text and 1
        // for the email-required flag.
        super(bindingComponent, root, 2);
        
        // view declarations
        this.header = (HeaderLayout) bindings[0];
        this.header.setTag(null);
        this.list = (ExtListContainer) bindings[1];
        this.list.setTag(null);
        this.input = (FloatLabelInput) bindings[2];
        this.input.setTag(null);
        this.primaryButton = (ExtButton) bindings[3];
        this.primaryButton.setTag(null);
        this.secondaryButton = (ExtButton) bindings[4];
        this.secondaryButton.setTag(null);
        
        // root registration
        setRootTag(root);
        
        // root binding
        invalidateAll();
    }

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
		
		return false;
	}

    @Override
	public void invalidateAll() {		
		synchronized (this) {
            // Assigning instead of OR-ing drops any pending bits, but 0x8 alone passes every mask
            // checked in executeBindings (0xf, 0xd, 0xc, 0xe, 0x8), so nothing is skipped.
            mDirtyFlags = 0x8L;
        }
        
		requestRebind();
	}

    @Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    	// An unknown slot returns false, so no rebind is requested for it.
    	switch (localFieldId) 
        {
            case 0:
            	return onChangeTextData((MutableLiveData<String>) object, fieldId);
            case 1:
            	return onChangeErrorData((MutableLiveData<Boolean>) object, fieldId);
        }
        
		return false;
	}

    @Override
	public boolean setVariable(int variableId, Object variable) {
    	boolean variableSet = true;
    	
        // 42 is the only accepted id; a value that is not a RegisterEmailSetupViewModel fails the
        // cast with ClassCastException, and any other id returns false.
        if (42 == variableId) {
            setViewModel((RegisterEmailSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
                
        return variableSet;
	}
    
    public final boolean onChangeTextData(MutableLiveData<String> MutableLiveData, int fieldId) 
    {
        boolean rebind = false;
        
        // Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags untouched.
        switch (fieldId) 
        {
	        case 0:
	            synchronized(this) 
	            {
	                mDirtyFlags |= 0x1L;
	            }
	            
	            rebind = true;
	        break;
	    }
        
        return rebind;
    }
    
    public final boolean onChangeErrorData(MutableLiveData<Boolean> MutableLiveData, int fieldId) 
    {
        boolean rebind = false;
        
        // Bit 0x2 only feeds mask 0xe, so the next pass re-reads the flag and resets the button
        // visibility without touching the text or the list.
        switch (fieldId) 
        {
	        case 0:
	            synchronized(this) 
	            {
	                mDirtyFlags |= 0x2L;
	            }
	            
	            rebind = true;
	        break;
        }
            
        return rebind;
    }
    
    public void setViewModel(RegisterEmailSetupViewModel dataModel) {
    	this.dataModel = dataModel;
    	
        synchronized(this) {
            // Bit 0x4 passes masks 0xd, 0xc and 0xe, so the text, list, validator, commands and
            // visibility are all rebound. The text watcher is not reattached, because that needs
            // 0x8.
            mDirtyFlags |= 0x4L;
        }
        
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        // model fields        
        long dirtyFlagsLocal = 0;
        // Snapshot and clear under the lock, so that changes arriving while views are being
        // updated set fresh bits for a following pass.
        synchronized(this) {
        	dirtyFlagsLocal = mDirtyFlags;
        	mDirtyFlags = 0;
        }
        
        // field variables
        RegisterEmailSetupViewModel dataModel = this.dataModel;
        
        // observable field variables
        String textDataGet = null; // dataModel.getEmailLiveData().getValue()
        FloatLabelInput.ExternalValidator emailValidator = null; // dataModel.getEmailValidator()
        ObservableTrigger continueCommand = null; // dataModel.getContinueCommand()
        int errorDataIVisibility = android.view.View.VISIBLE;
        ObservableTrigger skipCommand = null; // dataModel.getSkipCommand()
        List registerConditions = null; // dataModel.getRegisterConditions()
        
        if ((dirtyFlagsLocal & 0xfL) != 0) {
            // Mask 0xd (bits 0x1, 0x4, 0x8): the text is re-read when the LiveData fired, the
            // model changed or a full rebind runs. Slot 0 is updated even with null, so it follows
            // the current model.
            if ((dirtyFlagsLocal & 0xdL) != 0) {
                LiveData<String> textData = null;
                if (dataModel != null) {
                	textData = dataModel.getEmailLiveData();
                }
                updateLiveDataRegistration(0, textData);
                if (textData != null) {
                	textDataGet = textData.getValue();
                }
            }
            
        	// With a null model the validator, both commands and the list stay null, and the views
        	// below are bound with those nulls.
        	if ((dirtyFlagsLocal & 0xcL) != 0 && dataModel != null) {
    			emailValidator = dataModel.getEmailValidator();
    			continueCommand = dataModel.getContinueCommand();
    			skipCommand = dataModel.getSkipCommand();
    			registerConditions = dataModel.getRegisterConditions();
    		}
            
        	if ((dirtyFlagsLocal & 0xeL) != 0) {
        		LiveData<Boolean> errorData = null;
    			if (dataModel != null) {
                	errorData = dataModel.getEmailRequiredLiveData();
                }
                updateLiveDataRegistration(1, errorData);
                
                boolean errorDataGet = ViewBindings.unboxBoolean(errorData != null ? errorData.getValue() : null);
                if ((dirtyFlagsLocal & 0xeL) != 0) {
                	dirtyFlagsLocal |= errorDataGet ? 0x20L : 0x10L;
                }
                
                // Example: a stored value of true hides the secondary button (GONE); false shows
                // it.
                errorDataIVisibility = errorDataGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        
        // binding calls        
        // (1) collections
        if ((dirtyFlagsLocal & 0xcL) != 0) {
            ExtListContainer.bindItems(this.list, this.listItems, this.layoutId, null, null, false, registerConditions, LayoutIds.o2theme_bindable_bulletpoints_checked, null, null, false);
            this.input.setValidator(emailValidator);
            CommandBinder.bindLinkCommand(this.primaryButton, continueCommand, null, null, null);
            CommandBinder.bindLinkCommand(this.secondaryButton, skipCommand, null, null, null);
        }
        // (2) observables
        if ((dirtyFlagsLocal & 0xdL) != 0) {
            this.input.setText(textDataGet);
        }
        // Attached only on a full rebind, such as the constructor's invalidateAll, not on every
        // model change.
        if ((dirtyFlagsLocal & 0x8L) != 0) {
            FloatLabelInput.setTextWatcher(this.input, null, textListener);
        }
        if ((dirtyFlagsLocal & 0xeL) != 0) {
            this.secondaryButton.setVisibility(errorDataIVisibility);
        }
        
		 // remember the values the list was bound with
        if ((dirtyFlagsLocal & 0xcL) != 0) {
 			// Stored last, so that the next bindItems call receives this pass's list and layout as
 			// its previous values.
 			this.listItems = registerConditions;
 			this.layoutId = LayoutIds.o2theme_bindable_bulletpoints_checked;
        }
    }
}
