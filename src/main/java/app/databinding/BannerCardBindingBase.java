/*
 * Abstract data-binding base for a card layout. The constructor takes seven views that have
 * already been found (three relative layouts, an icon, a list layout and two texts) and keeps them
 * as final fields. Two nullable variables are left for concrete subclasses to store and bind
 * through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import subclasses.ExtImageView;

import app.banner.BannerItem;
import app.banner.SmartBannerViewModel;

public abstract class BannerCardBindingBase extends ViewDataBinding {
	// views
	@NonNull
	public final RelativeLayout firstLayout;
	@NonNull
	public final RelativeLayout secondLayout;
	@NonNull
	public final RelativeLayout thirdLayout;
	@NonNull
	public final ExtImageView iconView;
	@NonNull
	public final LinearLayout listLayout;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView headerText;
	// variables
	public SmartBannerViewModel choiceItem;
	public BannerItem choiceModel;

	public BannerCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout, ExtImageView iconView, LinearLayout listLayout, TextView titleText, TextView headerText)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.thirdLayout = thirdLayout;
		this.iconView = iconView;
		this.listLayout = listLayout;
		this.titleText = titleText;
		this.headerText = headerText;
	}

	/**
	 * Accepts null; the concrete subclass decides how the value is stored and which views are
	 * rebound.
	 */
	public abstract void setChoiceItem(@Nullable SmartBannerViewModel choiceItem);

	/**
	 * Same contract as setChoiceItem, applied to the BannerItem variable.
	 */
	public abstract void setChoiceModel(@Nullable BannerItem choiceModel);
}
