/*
 * Abstract binding base holding a title, a link container and three links as final fields, plus a
 * public ContractSimViewModel for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import velsalix.ExtTextLink;

import app.contract.di.ContractSimViewModel;

public abstract class LinkListBaseBinding extends ViewDataBinding {
	// views
	@NonNull
	public final TextView titleText;
	@NonNull
	public final ExtTextLink firstLink;
	@NonNull
	public final LinearLayout linkLayout;
	@NonNull
	public final ExtTextLink secondLink;
	@NonNull
	public final ExtTextLink thirdLink;
	// variables
	public ContractSimViewModel model;

	/**
	 * The three ExtTextLink arguments share a type, so callers must keep the first, second, third
	 * order or the fields swap silently.
	 */
	public LinkListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ExtTextLink firstLink, LinearLayout linkLayout, ExtTextLink secondLink, ExtTextLink thirdLink)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.firstLink = firstLink;
		this.linkLayout = linkLayout;
		this.secondLink = secondLink;
		this.thirdLink = thirdLink;
	}
}
