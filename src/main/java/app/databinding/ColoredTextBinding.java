/*
 * Binds a LinearLayout with a title and a subtitle text view to a PortOutInfoItem. setColorModel
 * stores the item in an inherited field and sets bit 1. executeBindings then reads and clears the
 * bits, resolves the item's color resource once, and applies that color and the two strings to
 * both text views. invalidateAll sets bit 4, which the same 0x5 mask picks up, so a full refresh
 * and a new item take one path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.portout.PortOutInfoItem;
import app.portout.PortOutInfoViewModel;

public class ColoredTextBinding extends OptionStatusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mRoot;

    /**
     * All bits set at the start keep hasPendingBindings true until the first bind.
     */
    public long mDirtyFlags = -1L;

    public ColoredTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ColoredTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0 
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        if (10 == variableId) {
            setColorModel((PortOutInfoItem) variable);
        } else if (29 == variableId) {
            setStringModel((PortOutInfoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setColorModel(PortOutInfoItem colorModel) {
        this.optionModel = colorModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind.
     */
    public void setStringModel(PortOutInfoViewModel stringModel) {
        this.optionListModel = stringModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PortOutInfoItem colorModel = this.optionModel;
        int portOutInfoItemTextColor = 0;
        java.lang.String portOutInfoItemInfoTitle = null;
        java.lang.String portOutInfoItemInfoValue = null;
        if ((dirtyFlags & 0x5L) != 0) {



            // With a null item the color stays 0 and both strings stay null, so the views get
            // color 0 (fully transparent) and null text.
            if (colorModel != null) {
                portOutInfoItemTextColor = colorModel.getTextColor();
                portOutInfoItemInfoTitle = colorModel.getInfoTitle();
                portOutInfoItemInfoValue = colorModel.getInfoValue();
            }


            // resolve the color resource id to a color value
            if (colorModel != null) {
                // getTextColor yields a resource id, converted here to an ARGB value;
                // Resources.getColor throws Resources.NotFoundException if that id does not exist.
                portOutInfoItemTextColor = getRoot().getContext().getResources().getColor(portOutInfoItemTextColor);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The one resolved color is applied to both the title and the subtitle.
            this.titleView.setTextColor(portOutInfoItemTextColor);
            this.titleView.setText(portOutInfoItemInfoTitle);
            this.subtitleView.setTextColor(portOutInfoItemTextColor);
            this.subtitleView.setText(portOutInfoItemInfoValue);
        }
    }

}
