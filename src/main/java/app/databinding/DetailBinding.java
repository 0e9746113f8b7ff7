/*
 * Abstract data-binding base with no view fields; it only carries a ProofUploadPresenter in detail
 * for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import decommissioning.proof.ProofUploadPresenter;

public abstract class DetailBinding extends ViewDataBinding {

    public ProofUploadPresenter detail;

    public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
