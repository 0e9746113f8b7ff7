/*
 * Abstract binding base with a public EsimCodeRequestFragment field; its constructor only forwards
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.esim.secondfactor.EsimCodeRequestFragment;

public abstract class ProfileBinding extends ViewDataBinding {

    public EsimCodeRequestFragment fragment;

    public ProfileBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
