/*
 * Abstract binding with no view fields, only an IdentityEvidenceViewModel variable for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.brivedex.IdentityEvidenceViewModel;

public abstract class SingleModelBinding extends ViewDataBinding {
    public IdentityEvidenceViewModel viewModel;

    public SingleModelBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
