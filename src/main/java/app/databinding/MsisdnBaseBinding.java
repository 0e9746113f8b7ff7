/*
 * Abstract binding base holding a PersonalSubscriptionPresenter in mMsisdnModel and forwarding its
 * constructor arguments to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.authentication.veldeRia.PersonalSubscriptionPresenter;

public abstract class MsisdnBaseBinding extends ViewDataBinding {
  public PersonalSubscriptionPresenter mMsisdnModel;

  public MsisdnBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
