/*
 * Abstract data-binding base that declares a public ContactInfoViewModel variable and passes its
 * constructor arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.elvovik.ContactInfoViewModel;

public abstract class ContactInfoBinding extends ViewDataBinding {

	// variables
	public ContactInfoViewModel mContactInfo;

	public ContactInfoBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
