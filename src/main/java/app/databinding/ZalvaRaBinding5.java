/*
 * Abstract binding base with no view fields; it only carries a public ZalvaRaReasonViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonViewModel;

public abstract class ZalvaRaBinding5 extends ViewDataBinding {

	public ZalvaRaReasonViewModel strategy;

	public ZalvaRaBinding5(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
