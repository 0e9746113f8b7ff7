/*
 * Binds a NetspeedUploadViewModel's legal note header and body to two text views. The layout's
 * result views, speedometer, location text, completion message, start and cancel buttons and
 * results link are located by id and handed to NetspeedLayoutBinding. Nothing is observed, so a
 * pass runs only after setViewModel (bit 0x1) or invalidateAll (bit 0x2). Both bits fall inside
 * mask 0x3, so either one rewrites both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.netspeed.NetspeedResultView;
import quadalia.myo2.netspeed.SpeedometerCounterView;
import app.netspeed.NetspeedUploadViewModel;

import velsalix.ExtTextLink;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtTextView;

public class NetspeedResultBinding extends NetspeedLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(quadalia.myo2.R.id.result_download, 4);
        sViewsWithIds.put(quadalia.myo2.R.id.result_upload, 5);
        sViewsWithIds.put(quadalia.myo2.R.id.result_ping, 6);
        sViewsWithIds.put(quadalia.myo2.R.id.start_layout, 7);
        sViewsWithIds.put(quadalia.myo2.R.id.speedometer_view, 8);
        sViewsWithIds.put(quadalia.myo2.R.id.tv_current_location, 9);
        sViewsWithIds.put(quadalia.myo2.R.id.completed_layout, 10);
        sViewsWithIds.put(quadalia.myo2.R.id.completed_message_tv, 11);
        sViewsWithIds.put(quadalia.myo2.R.id.btn_speedcheck_start, 12);
        sViewsWithIds.put(quadalia.myo2.R.id.btn_speedcheck_cancel, 13);
        sViewsWithIds.put(quadalia.myo2.R.id.netspeed_results_link, 14);
    }
    @NonNull
    public final ScrollView rootScroll;
    @NonNull
    public final ExtLinearLayout startLayout;
    @NonNull
    public final TextView downloadLabel;
    @NonNull
    public final TextView uploadLabel;
    public long mDirtyFlags = -1L;

    public NetspeedResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots in total: the 4 tagged views plus the 11 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public NetspeedResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. The id-mapped views are passed in the superclass constructor's
        // order, not slot order: slot 13 (the cancel-button id) comes first, then slot 12 (the
        // start-button id).
        super(bindingComponent, root, 0,
            (ExtButton) bindings[13],
            (ExtButton) bindings[12],
            (ExtLinearLayout) bindings[10],
            (TextView) bindings[11],
            (ExtTextLink) bindings[14],
            (NetspeedResultView) bindings[4],
            (NetspeedResultView) bindings[5],
            (NetspeedResultView) bindings[6],
            (SpeedometerCounterView) bindings[8],
            (ExtLinearLayout) bindings[7],
            (ExtTextView) bindings[9]
        );
        this.rootScroll = (ScrollView) bindings[0];
        // Only the four tagged views are cleared here. The id-mapped views are passed to the
        // superclass as they are.
        this.rootScroll.setTag(null);
        this.startLayout = (ExtLinearLayout) bindings[1];
        this.startLayout.setTag(null);
        this.downloadLabel = (TextView) bindings[2];
        this.downloadLabel.setTag(null);
        this.uploadLabel = (TextView) bindings[3];
        this.uploadLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Sets only bit 0x2, which mask 0x3 matches, so the first pass fills both texts.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 42 is the only variable id accepted. Any other id returns false and leaves the view
            // model unchanged.
            case 42 :
                setViewModel((NetspeedUploadViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NetspeedUploadViewModel viewModel) {
        // mViewModel is a superclass field and is read by executeBindings.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelLegalNoteHeader = null;
        NetspeedUploadViewModel viewModel = mViewModel;
        String viewModelLegalNoteBody = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model both strings stay null, and both text views are set to null.
            if (viewModel != null) {
                // read viewModel.legalNoteHeader
                viewModelLegalNoteHeader = viewModel.getLegalNoteHeader();
                // read viewModel.legalNoteBody
                viewModelLegalNoteBody = viewModel.getLegalNoteBody();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // downloadLabel receives the legal note header and uploadLabel the legal note body.
            TextViewBindingAdapter.setText(this.downloadLabel, viewModelLegalNoteHeader);
            TextViewBindingAdapter.setText(this.uploadLabel, viewModelLegalNoteBody);
        }
    }
}
