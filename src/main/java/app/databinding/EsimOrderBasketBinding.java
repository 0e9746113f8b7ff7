/*
 * Binds an eSIM order basket screen to an EsimOrderBasketViewModel: a list of replacement items, a
 * text view filled from the model's hint text, and an included legal layout driven through the
 * child binding legalBlock. Dirty bits record what changed. executeBindings refreshes only the
 * affected views, hands the legal item and the model to legalBlock, and then runs the child's
 * bindings in the same pass. Invalidation, the pending-work check and the lifecycle owner are all
 * forwarded to legalBlock, so the parent and the child stay in step.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import legal.LegalCallback;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.adapters.TextViewBindingAdapter;
import java.util.Objects;
import app.providers.EsimOrderBasketViewModel;
import app.resources.LayoutIds;
import quadalia.myo2.arch.view.list.ExtListContainer;

import java.util.List;

import subclasses.ExtScrollView;

public class EsimOrderBasketBinding extends StateModelBindingBase {
    // views
    public final ExtScrollView scrollView;
    public final LinearLayout content;
    public final AbstractEventBinding legalBlock;
    public final ExtListContainer list;
    public final TextView legalText;
    
    // values the list was last bound with
    public List listItems;
    public int layoutId;
    public EsimOrderBasketViewModel basketViewModel;

    /**
     * Bits: 0x1 hint text changed, 0x2 legal field changed, 0x4 view model replaced, 0x8 full
     * rebind. The initial -1 is narrowed to 0x8 by the constructor.
     */
    public long mDirtyFlags = -1L; 

    // include logic
    public static final IncludedLayouts includes = new IncludedLayouts(5);
    public static final SparseIntArray viewsWithIds;
    
    static
    {
    	// Registers one included layout inside the view at index 1 (content). Its binding lands at
    	// index 4 and is cast to AbstractEventBinding as legalBlock, which is why mapBindings
    	// expects five entries.
    	includes.setIncludes(1, new String[] {"o2theme_esim_legal_cloud"}, new int[] {4}, new int[] {LayoutIds.o2theme_esim_legal_cloud});
        viewsWithIds = null;
    }    

    public EsimOrderBasketBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (Object[])mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public EsimOrderBasketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        
        // view declarations
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.content = (LinearLayout) bindings[1];
        this.content.setTag(null);
        this.legalBlock = (AbstractEventBinding) bindings[4];
        setContainedBinding(this.legalBlock);
        this.list = (ExtListContainer) bindings[2];
        this.list.setTag(null);
        this.legalText = (TextView) bindings[3];
        this.legalText.setTag(null);
        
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
        // The parent also counts as pending when only the included legal block still has work.
        if (legalBlock.hasPendingBindings()) {
            return true;
        }
        
		return false;
	}

    @Override
	public void invalidateAll() {		
		synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        
        // The child is invalidated too, so a full rebind also redraws the included legal layout.
        legalBlock.invalidateAll();
        
		requestRebind();
	}
    
    @Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    	switch (localFieldId) 
        {
            case 0:
            	return onChangeTitleData((MutableLiveData<Spanned>) object, fieldId);
            case 1:
            	// Slot 1 is an ObservableField rather than a LiveData, so executeBindings
            	// registers it with updateRegistration.
            	return onChangeLegalData((ObservableField) object, fieldId);
        }
    	
		return false;
	}

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same owner as this one.
        legalBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
	public boolean setVariable(int variableId, Object variable) {
    	boolean variableSet = true;       
        
    	if (42 == variableId) {
            setViewModel((EsimOrderBasketViewModel) variable);
        }
        else {
            variableSet = false;
        };
        
        return variableSet;
	}
    
    private boolean onChangeTitleData(MutableLiveData<Spanned> field, int fieldId) 
    {
        boolean rebind = false;
        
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

    public final boolean onChangeLegalData(ObservableField field, int fieldId) 
    {
        boolean rebind = false;
        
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
    
    public void setViewModel(EsimOrderBasketViewModel stateModel) {
    	this.stateModel = stateModel;
    	
        synchronized(this) {
            // Bit 0x4 passes masks 0xd, 0xe and 0xc, so the hint text, legal item, list and
            // legalBlock's model are all refreshed.
            mDirtyFlags |= 0x4L;
        }
        
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    
    public void executeBindings() {
        // model fields
        long dirtyFlagsLocal = 0;
        synchronized(this) {
        	dirtyFlagsLocal = mDirtyFlags;
        	mDirtyFlags = 0;
        }
            
        // field variables
        EsimOrderBasketViewModel stateModel = this.stateModel;
        
        // observable field variables
        Spanned titleDataGet = null;
        List replacementItems = null;
        ObservableField legalDataGet = null;
        LegalCallback legalItem = null;
        
        if ((dirtyFlagsLocal & 0xfL) != 0) {
        	if ((dirtyFlagsLocal & 0xdL) != 0) {
        		LiveData<Spanned> titleData = null;
        		if (stateModel != null) {
        			titleData = stateModel.getHintText();
        		}
        		updateLiveDataRegistration(0, titleData);
        		if (titleData != null) {
        			titleDataGet = titleData.getValue();
        		}
        	}
        	if ((dirtyFlagsLocal & 0xeL) != 0) {
        		if (stateModel != null) {
        			// legalDataGet holds the ObservableField itself, not its value. Slot 1
        			// observes that field, and its get() supplies the legal item.
        			legalDataGet = stateModel.getObservableFields();
        		}
        		updateRegistration(1, legalDataGet);
        		if((legalDataGet) != null)
    			{
    				// The legal data may be null when the CMS holds no legal documents.
    				legalItem = (LegalCallback) legalDataGet.get();
    			}
        	}
        	if ((dirtyFlagsLocal & 0xcL) != 0) {
        		if (stateModel != null) {
        			replacementItems = stateModel.getReplacementItems();
        		}
        	}
        }
        
        // binding calls       
        if ((dirtyFlagsLocal & 0xeL) != 0) {
            // Set whenever mask 0xe matches (legal field changed, model replaced or full rebind),
            // before the child's bindings run at the end of this method.
            legalBlock.setItem(legalItem);
        }
        // (1) collections
        if ((dirtyFlagsLocal & 0xcL) != 0) {
            legalBlock.setModel(stateModel);
            // Example: after setViewModel(m), this call receives the previously bound items,
            // layout and model as the old values, and m's replacement items, the basket section
            // layout and m as the new ones.
            ExtListContainer.bindItems(this.list, this.listItems, this.layoutId, null, this.basketViewModel, false, replacementItems, LayoutIds.o2theme_esim_order_basket_section, null, stateModel, false);
        }
        // (2) observables
        if ((dirtyFlagsLocal & 0xdL) != 0) {
            // Runs on mask 0xd; with a null model or LiveData, null is passed as the text.
            TextViewBindingAdapter.setTextIfChanged(this.legalText, titleDataGet);
        }
        
		 // remember the values the list was bound with
        if ((dirtyFlagsLocal & 0xcL) != 0) {
 			this.listItems = replacementItems;
			this.layoutId = LayoutIds.o2theme_esim_order_basket_section;
			this.basketViewModel = stateModel;
        }
        // Runs last, after setItem and setModel above, so the included legal layout shows this
        // pass's values.
        executeBindingsOn(legalBlock);
    }
}
