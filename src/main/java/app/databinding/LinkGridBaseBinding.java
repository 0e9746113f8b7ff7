/*
 * Abstract binding base for a scrollable set of text links. It keeps six numbered links, each
 * paired with a divider view, plus two lettered links, a title, a subtitle and the scroll view as
 * final fields, and it declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import velsalix.ExtTextLink;

import subclasses.ExtScrollView;

public abstract class LinkGridBaseBinding extends ViewDataBinding {
	// views
	@NonNull
	public final ExtTextLink linkOne;
	@NonNull
	public final View dividerOne;
	@NonNull
	public final ExtTextLink linkTwo;
	@NonNull
	public final View dividerTwo;
	@NonNull
	public final ExtTextLink linkThree;
	@NonNull
	public final View dividerThree;
	@NonNull
	public final ExtTextLink linkFour;
	@NonNull
	public final View dividerFour;
	@NonNull
	public final ExtTextLink linkFive;
	@NonNull
	public final View dividerFive;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final ExtScrollView scrollView;
	@NonNull
	public final ExtTextLink linkSix;
	@NonNull
	public final View dividerSix;
	/**
	 * linkA and linkB have no divider partner, unlike the numbered links.
	 */
	@NonNull
	public final ExtTextLink linkA;
	@NonNull
	public final ExtTextLink linkB;

	/**
	 * Subclasses must pass the views in exactly this parameter order. Several arguments share a
	 * type (ExtTextLink, View, TextView), so a swapped pair still compiles but wires the wrong
	 * view to the field.
	 */
	public LinkGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ExtTextLink linkOne, View dividerOne, ExtTextLink linkTwo, View dividerTwo, ExtTextLink linkThree, View dividerThree, ExtTextLink linkFour, View dividerFour, ExtTextLink linkFive, View dividerFive, TextView titleText, TextView subtitleText, ExtScrollView scrollView, ExtTextLink linkSix, View dividerSix, ExtTextLink linkA, ExtTextLink linkB)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.linkOne = linkOne;
		this.dividerOne = dividerOne;
		this.linkTwo = linkTwo;
		this.dividerTwo = dividerTwo;
		this.linkThree = linkThree;
		this.dividerThree = dividerThree;
		this.linkFour = linkFour;
		this.dividerFour = dividerFour;
		this.linkFive = linkFive;
		this.dividerFive = dividerFive;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.scrollView = scrollView;
		this.linkSix = linkSix;
		this.dividerSix = dividerSix;
		this.linkA = linkA;
		this.linkB = linkB;
	}
}
