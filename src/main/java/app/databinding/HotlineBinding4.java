/*
 * Abstract binding base with no view fields, only three public variables: an ObservableBoolean, a
 * HotlineViewModel and a HotlineDate.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import email.HotlineDate;
import quadalia.myo2.help.hotline.HotlineViewModel;
import androidx.databinding.ObservableBoolean;

public abstract class HotlineBinding4 extends ViewDataBinding {

	public ObservableBoolean hotlineData;

	public HotlineViewModel hotlinePresenter;

	public HotlineDate hotlineFormatter;

	public HotlineBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
