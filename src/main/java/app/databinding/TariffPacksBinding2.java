/*
 * Abstract data-binding base for a tariff packs screen. It holds the root layout, pack list
 * container, icon, action button, title, scroll view and footer text as final fields, plus a
 * public PrepaidPostboxViewModel field that this class never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.product.tariffpacks.PrepaidPostboxViewModel;

import subclasses.ExtButton;
import subclasses.ExtScrollView;

public abstract class TariffPacksBinding2 extends ViewDataBinding
{

	public PrepaidPostboxViewModel tariffPacks;
	public final RelativeLayout rootLayout;
	public final ExtListContainer packList;
	public final ImageView iconImage;
	public final ExtButton actionButton;
	public final TextView titleText;
	public final ExtScrollView scrollView;
	public final TextView footerText;

	/**
	 * The first three arguments go to ViewDataBinding, and the rest are copied into the matching
	 * final fields in the same order.
	 */
	public TariffPacksBinding2(Object component, View root, int localFieldCount, RelativeLayout rootLayout, ExtListContainer packList, ImageView iconImage, ExtButton actionButton, TextView titleText, ExtScrollView scrollView, TextView footerText)
	{
		super(component, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.packList = packList;
		this.iconImage = iconImage;
		this.actionButton = actionButton;
		this.titleText = titleText;
		this.scrollView = scrollView;
		this.footerText = footerText;
	}
}
