/*
 * Abstract data-binding base with no view references; it only exposes a public view model field of
 * the nested SimNumberConfig type, unassigned here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.help.contactform.ContactFormViewModel;

public abstract class ContactFormBinding2 extends ViewDataBinding
{

	public ContactFormViewModel.SimNumberConfig viewModel;

	public ContactFormBinding2(Object component, View root, int localFieldCount)
	{
		super(component, root, localFieldCount);
	}
}
