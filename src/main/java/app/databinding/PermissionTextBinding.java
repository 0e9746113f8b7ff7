/*
 * Binds a consent option to a permission row. The option's text, passed through MarkupFormatter,
 * fills permissionText as HTML with links, and the container is shown only while the option is
 * granted. The option itself is registered as observable local field 0, so its own change
 * notifications come back through onFieldChange. A whole-object change refreshes text and
 * visibility, while property 16 refreshes only visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consent4.ConsentOption;

import app.consents.MarkupFormatter;

import app.ui.binding.ViewBindings;

public class PermissionTextBinding extends PaymentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes =null;
    public static final SparseIntArray sViewsWithIds =null;
    public final LinearLayout containerLayout;
    public final TextView permissionText;
    /**
     * 1 means a new option or a fieldId 0 change, 2 a property-16 change, and 4 a full
     * invalidation; the text uses mask 5 and visibility uses mask 7.
     */
    public long mDirtyFlags;

    public PermissionTextBinding(DataBindingComponent bindableComponent, View view) {
        this(bindableComponent, view, ViewDataBinding.mapBindings(bindableComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public PermissionTextBinding(DataBindingComponent bindableComponent, View view, Object[] objects ) {
        // 1 observed local field: the ConsentOption itself.
        super(bindableComponent, view, 1);
        this.mDirtyFlags=-1L;
        LinearLayout linearLayout = (LinearLayout) objects[0];
        this.containerLayout = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) objects[1];
        this.permissionText = textView;
        textView.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    private boolean onChangeGrantedState( ConsentOption consentOption, int fieldId) {
        // fieldId 0 sets bit 1, refreshing both text and visibility; 16 sets bit 2, refreshing
        // only visibility; any other id returns false without marking anything.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId != 16) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeGrantedState((ConsentOption) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is handled; the cast throws for a value that is not a ConsentOption.
        if (10 != variableId) {
            return false;
        }
        setPermissionState((ConsentOption) variable);
        return true;
    }

    public void setPermissionState( ConsentOption consentOption) {
        // Registers the option before storing it so its notifications reach onChangeGrantedState;
        // passing null drops the previous registration.
        updateRegistration(0, consentOption);
        this.viewModel = consentOption;
        synchronized (this) {
            // Bit 1 falls in both masks 5 and 7, so text and visibility are both refreshed.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ConsentOption consentOption = this.viewModel;
        // 7 covers all three input bits.
        long changedFlags = dirtyFlags & 7;
        String text = null;
        int visibility;
        if (changedFlags != 0) {
            if ((dirtyFlags & 5) != 0) {
                if (consentOption != null) {
                    text = consentOption.getText();
                }
                // Runs even when the option is null, in which case markup receives null.
                text = MarkupFormatter.markup(text);
            }
            boolean granted;
            if (consentOption != null) {
                // A null option counts as not granted, which hides the container.
                granted = consentOption.isGranted();
            } else {
                granted = false;
            }
            if (changedFlags != 0) {
                // Branch bits 8 and 16 only mark the local copy and are never stored back.
                dirtyFlags |= granted ? 16L : 8L;
            }
            // Example: granted true gives 0 (VISIBLE) and false gives 8 (GONE).
            visibility = granted ? 0 : 8;
        } else {
            visibility = 0;
        }
        if ((7 & dirtyFlags) != 0) {
            this.containerLayout.setVisibility(visibility);
        }
        if ((dirtyFlags & 5) != 0) {
            // Only on bits 1 or 4: a property-16 change (bit 2) leaves the text as it was.
            ViewBindings.setHtmlTextWithLinks(this.permissionText, text, false);
        }
    }

}
