/*
 * Binds a proof-upload screen to a DecommissioningUploadViewModel. It shows the proof file in an
 * image view, labels the primary button by proof source and attaches the cancel and next commands
 * to the two buttons. setModel, or a change in the observed proof-file LiveData, sets bits in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the lock
 * and refreshes only the views those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.File;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import app.ui.binding.ImageBinder;
import action.model.ObservableTrigger;
import app.contract.decommissioning.DecommissioningUploadViewModel;
import quadalia.myo2.contract.suspension.ProofSource;
import app.resources.StringResourceIds;
import subclasses.ExtButton;
import subclasses.ExtScrollView;

public class ProofUploadBinding extends ListItemBinding2 {
	@Nullable
	public static final IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	public final ExtScrollView scrollView;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final ExtButton primaryButton;
	@NonNull
	public final ExtButton secondaryButton;
	// end views

	// bit 0: proof file, bit 1: view model, bits 3 and 4: choice of button text
	public long dirtyFlags = -1L;

	public ProofUploadBinding(DataBindingComponent bindingComponent, @NonNull View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	public ProofUploadBinding(DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings)
	{
		// One local field slot, index 0, is reserved for the proof-file LiveData registered in
		// executeBindings.
		super(bindingComponent, root, 1);
		scrollView = (ExtScrollView)bindings[0];
		scrollView.setTag(null);
		imageView = (ImageView)bindings[1];
		imageView.setTag(null);
		primaryButton = (ExtButton)bindings[2];
		primaryButton.setTag(null);
		secondaryButton = (ExtButton)bindings[3];
		secondaryButton.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this) {
			dirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		boolean variableSet = true;
		// Id 10 is the only variable accepted; any other id is left unset and reported with false.
		if (10 == variableId) {
			setModel((DecommissioningUploadViewModel)variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		switch (localFieldId) {
		case 0:
			return onChangeData((MutableLiveData<File>) object, fieldId);
		default:
			return false;
		}
	}

	public final boolean onChangeData(MutableLiveData<File> ProofFile, int fieldId)
	{
		// Only fieldId 0 marks the image dirty; other ids are reported as unhandled.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	public void setModel(DecommissioningUploadViewModel model)
	{
		this.viewModel = model;
		synchronized (this) {
			// Bit 1 lies inside both the 0x7 and 0x6 masks, so the next pass refreshes the image
			// as well as the button text and commands.
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}

	@Override
	public void executeBindings()
	{
		long dirtyFlags = 0;
		// Copying and clearing under the lock means bits set during the pass are kept for the next
		// pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		DecommissioningUploadViewModel viewModel = this.viewModel;
		String primaryButtonText = null;

		LiveData<File> proofFile = null;
		File proofFileFile = null;
		ObservableTrigger proofCancel = null;
		ProofSource proofSource = null;
		ObservableTrigger proofNext = null;

		// Example: after only a LiveData change dirtyFlags is 1, so 1 & 0x7 is nonzero and the
		// file is re-read, but 1 & 0x6 is 0 and the button text and commands stay as they are.
		if ((dirtyFlags & 0x7L) != 0) {

			if ((dirtyFlags & 0x6L) != 0) {

					if (viewModel != null) {
						proofCancel = viewModel.getCancelCommand();
						proofNext = viewModel.getNext();
						proofSource = viewModel.getProofSource();
					}

					boolean proofSourceCAMERA = false;
					// A null source counts as not camera, so the rechoose text is shown.
					if (proofSource != null) {
							proofSourceCAMERA = proofSource == ProofSource.CAMERA;
					}
				if((dirtyFlags & 0x6L) != 0) {
					if(proofSourceCAMERA) {
							dirtyFlags |= 0x10L;
					}
					else {
							dirtyFlags |= 0x8L;
					}
				}
				// retry after a camera shot, otherwise choose the file again
				primaryButtonText = primaryButton.getResources().getString(proofSourceCAMERA ? StringResourceIds.Generic_MsgButtonRetry : StringResourceIds.Proof_Upload_Proof_Button_Rechoose);
			}

			if (viewModel != null) {
				proofFile = viewModel.getProofFile();
			}
			// Registering on each pass moves observation to the current model's LiveData, or drops
			// it when that is null.
			updateLiveDataRegistration(0, proofFile);


			if (proofFile != null) {
				proofFileFile = proofFile.getValue();
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {

			ImageBinder.setImageFile(this.imageView, proofFileFile);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			TextViewBindingAdapter.setText(this.primaryButton, primaryButtonText);
			// The primary button runs the cancel command and the secondary runs next; with a null
			// model both receive null.
			CommandBinder.bindLinkCommand(this.primaryButton, proofCancel, null, null, null);
			CommandBinder.bindLinkCommand(this.secondaryButton, proofNext, null, null, null);
		}
	}
}
