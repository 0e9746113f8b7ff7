/*
 * Abstract data-binding base exposing an ExtListContainer and a button, with a UdpViewModel in
 * viewModel that the constructor leaves null for later assignment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.list.ExtListContainer;

import subclasses.ExtButton;

import updatePromo.UdpViewModel;

public abstract class ListBinding4 extends ViewDataBinding {

    public final ExtListContainer list;
    public final ExtButton button;
    public UdpViewModel viewModel;

    public ListBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , ExtListContainer list
            , ExtButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.button = button;
    }

}
