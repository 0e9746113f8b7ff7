/*
 * Abstract data-binding base that holds a MessageViewState in mProfile and leaves it to subclasses
 * to define how setProfile applies it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import overview.model.MessageViewState;

public abstract class BaseProfileBinding extends ViewDataBinding {
  public MessageViewState mProfile;

  public BaseProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProfile(MessageViewState profile);
}
