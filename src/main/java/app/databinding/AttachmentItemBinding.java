/*
 * Abstract data-binding base that holds the delete icon, file icon, root layout and name text of
 * an attachment row, plus the ContactFormViewModel in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.help.contactform.ContactFormViewModel;

public abstract class AttachmentItemBinding extends ViewDataBinding {
    public final ImageView deleteIcon;
    public final ImageView fileIcon;
    public final RelativeLayout rootLayout;
    public final TextView imageNameText;
    public ContactFormViewModel mViewModel;

    /**
     * The views are handed in by the subclass constructor from its mapBindings array, and since
     * the fields are final they stay fixed for the life of the binding.
     */
    public AttachmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deleteIcon, ImageView fileIcon, RelativeLayout rootLayout, TextView imageNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcon = deleteIcon;
        this.fileIcon = fileIcon;
        this.rootLayout = rootLayout;
        this.imageNameText = imageNameText;
    }

}
