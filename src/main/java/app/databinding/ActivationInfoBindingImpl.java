/*
 * Shows an optional title and subtitle from an ActivationInfo in a vertical layout, hiding each
 * text that is blank and hiding the whole layout when both are. setActivationInfo stores the
 * object and marks it dirty, and the framework later calls executeBindings. That pass snapshots
 * and clears the dirty bits, reads both strings and pushes visibility and HTML text to the three
 * views. Bit 0x1 means a new ActivationInfo and bit 0x2 a full invalidation, and either one leads
 * to the same complete rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivationInfoBindingImpl extends ActivationInfoBinding2 {

    /**
     * There are no included layouts and no views looked up by id, so all three views are found
     * through their binding tags; this is why 3 is passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout root;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;

    public ActivationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The indices follow the layout's binding tags: 0 is the root layout, 1 the title and 2 the
     * subtitle. The tags are cleared once the views are captured, setRootTag ties this binding to
     * the root, and invalidateAll at the end schedules the first bind.
     */
    public ActivationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[2];
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones initial value of mDirtyFlags is
                // replaced by the single full-rebind bit before the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setActivationInfo((quadalia.myo2.zalnorix.activation.utils.ActivationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is marked under the lock before the rebind is requested, so the pending pass sees
     * the new object; notifyPropertyChanged(10) tells listeners on this binding that the variable
     * changed.
     */
    public void setActivationInfo(quadalia.myo2.zalnorix.activation.utils.ActivationInfo activationInfo) {
        this.mActivationInfo = activationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setActivationInfo call that
        // arrives during this pass sets a fresh bit and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activationInfoTitle = null;
        quadalia.myo2.zalnorix.activation.utils.ActivationInfo activationInfo = mActivationInfo;
        java.lang.String activationInfoSubtitle = null;
        boolean activationInfoTitleUtilsIsBlankActivationInfoSubtitleUtils = false;
        boolean activationInfoTitleUtilsIsBlank = false;
        boolean activationInfoSubtitleUtilsIsBlank = false;
        int titleVISIBLEVISIBLEGONE = 0;
        int subtitleVISIBLEVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null ActivationInfo both strings stay null and are handed to isBlank as
                // they are.
                if (activationInfo != null) {
                    // read activationInfo.getTitle()
                    activationInfoTitle = activationInfo.getTitle();
                    // read activationInfo.getSubtitle()
                    activationInfoSubtitle = activationInfo.getSubtitle();
                }

                // read StringUtils.isBlank(activationInfo.getTitle())
                activationInfoTitleUtilsIsBlank = quadalia.myo2.utils.StringUtils.isBlank(activationInfoTitle);
                // read StringUtils.isBlank(activationInfo.getSubtitle())
                activationInfoSubtitleUtilsIsBlank = quadalia.myo2.utils.StringUtils.isBlank(activationInfoSubtitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(activationInfoTitleUtilsIsBlank) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(activationInfoSubtitleUtilsIsBlank) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read StringUtils.isBlank(activationInfo.getTitle()) ? View.GONE : View.VISIBLE
                titleVISIBLEVISIBLEGONE = ((activationInfoTitleUtilsIsBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read StringUtils.isBlank(activationInfo.getSubtitle()) ? View.GONE : View.VISIBLE
                subtitleVISIBLEVISIBLEGONE = ((activationInfoSubtitleUtilsIsBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        int rootVISIBLEVISIBLEGONE = 0;
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a title of "Welcome" with a blank subtitle gives title VISIBLE,
                // subtitle GONE and root VISIBLE; only when both texts are blank does the root
                // become GONE as well.
                activationInfoTitleUtilsIsBlankActivationInfoSubtitleUtils = activationInfoTitleUtilsIsBlank && activationInfoSubtitleUtilsIsBlank;
            if((dirtyFlags & 0x3L) != 0) {
                if(activationInfoTitleUtilsIsBlankActivationInfoSubtitleUtils) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the whole block is hidden only when both texts are blank
                rootVISIBLEVISIBLEGONE = ((activationInfoTitleUtilsIsBlankActivationInfoSubtitleUtils) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All five view updates share the 0x3 mask, so every rebind rewrites both texts and all
        // three visibilities even if only one value changed, and the text is set even on a view
        // that is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.root.setVisibility(rootVISIBLEVISIBLEGONE);
            this.title.setVisibility(titleVISIBLEVISIBLEGONE);
            app.ui.binding.ViewBindings.setHtmlTextWithLinks(this.title, activationInfoTitle, false);
            this.subtitle.setVisibility(subtitleVISIBLEVISIBLEGONE);
            app.ui.binding.ViewBindings.setHtmlTextWithLinks(this.subtitle, activationInfoSubtitle, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
