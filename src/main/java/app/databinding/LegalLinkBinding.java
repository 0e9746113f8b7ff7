/*
 * Abstract binding base holding two TextViews and a LegalLinkTextView, plus public
 * LegalDocumentsViewModel and ProductInfoViewModel fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.order.cart.ProductInfoViewModel;
import customer.LegalDocumentsViewModel;
import velsalix.legallinktextview.LegalLinkTextView;

public abstract class LegalLinkBinding extends ViewDataBinding {

	public LegalDocumentsViewModel viewModel;

	public ProductInfoViewModel validator;

	public final TextView titleText;

	public final LegalLinkTextView legalLinkText;

	public final TextView bodyText;

	/**
	 * The three views are fixed at construction.
	 */
	public LegalLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LegalLinkTextView legalLinkText, TextView bodyText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.legalLinkText = legalLinkText;
		this.bodyText = bodyText;
	}
}
