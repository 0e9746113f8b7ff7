/*
 * Two-way binds a TabButton: a text string and an ObservableBoolean are pushed into the button,
 * and the button's check state is written back into that ObservableBoolean. Setters and observable
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the parts they mark. Bit 1 stands for the
 * checked state, bit 2 for the text and bit 4 for a full rebind, which is also the only time the
 * check listener is attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import subclasses.TabButton;

public class CheckableTabBinding extends ObservableTextBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    // change listener modifies model
    public InverseBindingListener checkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = CheckableTabBinding.getCheckBox(CheckableTabBinding.this).isChecked();
            ObservableBoolean observableState = observableValue;
            if (observableState != null) {
                observableState.set(newValue);
            }
        }
    };
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;
    public final TabButton checkBox;

    public CheckableTabBinding(DataBindingComponent bindindComponent, View root) {
        this(bindindComponent, root, mapBindings(bindindComponent, root, 1, includes, viewsWithIds));
    }

    public CheckableTabBinding(DataBindingComponent bindindComponent, View root, Object[] bindings) {
        super(bindindComponent, root, 1);
        this.checkBox = (TabButton)bindings[0];
        this.checkBox.setTag((Object)null);
        setRootTag(root);
        this.invalidateAll();
    }

    public static TabButton getCheckBox(CheckableTabBinding binding)
    {
        return binding.checkBox;
    }

    private boolean onChangeChecked(ObservableBoolean arg0int, int arg1) {
        boolean bl = false;
        // Only field id 0 marks bit 1 and returns true, which tells the framework a rebind is due;
        // any other id returns false and leaves the flags unchanged.
        if(arg1 == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            bl = true;
        }

        return bl;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }


    @Override
    public boolean onFieldChange(int arg0, Object arg1, int arg2) {
        switch(arg0) {
            case 0:
                return this.onChangeChecked((ObservableBoolean)arg1, arg2);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int arg0, Object arg1) {
        boolean bl = true;
        // Ids 10 and 33 are the ids the setters announce through notifyPropertyChanged; any other
        // id is rejected with false.
        if(10 == arg0) {
            this.setText((String)arg1);
        }
        else if(33 == arg0) {
            this.setChecked((ObservableBoolean)arg1);
        }
        else {
            bl = false;
        }

        return bl;
    }

    public void setText(String text) {
        this.textValue = text;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setChecked(ObservableBoolean checked) {
        // Registers the new observable on slot 0, so its later changes reach onChangeChecked
        // through onFieldChange.
        this.updateRegistration(0, checked);
        this.observableValue = checked;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ObservableBoolean checkedMutable;
        boolean buttonCheck;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;

        }
        String buttonText = this.textValue;
        checkedMutable = this.observableValue;
        // Mask 5 covers the checked bit and a full rebind; a null observable binds the button as
        // unchecked.
        if((0x5L & dirtyFlags) != 0L) {
            buttonCheck = false;

            if(checkedMutable != null) {
                buttonCheck = checkedMutable.get();
            }
            CompoundButtonBindingAdapter.setChecked(this.checkBox, buttonCheck);
        }
        if((0x6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.checkBox, buttonText);
        }
        // Listeners are set only on a full rebind, so they are attached once per invalidateAll
        // rather than on every value change.
        if((dirtyFlags & 0x4L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener)null, this.checkListener);
        }
    }

}
