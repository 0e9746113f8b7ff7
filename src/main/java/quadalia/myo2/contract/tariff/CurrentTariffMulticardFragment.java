/*
 * Renders a list of SIM cards into a container, one inflated detail row per card with its label,
 * price and display ICCID. Callers hand over a list through updateSimCards, which defers the
 * rendering through runWhenReady. Price formatting depends on the firstCardPending field, which
 * each render resets. Because of it, only cards after the first get an asterisk suffix, and only
 * when the host is not a ContractActivity.
 */
package quadalia.myo2.contract.tariff;

import app.resources.StringResourceIds;

import app.subscription.model.Price;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import quadalia.myo2.app_datamodels.tariffs.SimCard;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.contract.ContractActivity;

import java.util.List;

public class CurrentTariffMulticardFragment extends BaseNavFragment {

	public View rootView;
	public LayoutInflater layoutInflater;
	public ViewGroup container;
	public StringResourceFormatter stringProvider;
	/**
	 * Set true at the start of each render and cleared by the first formatCardPrice call. Because
	 * of this, formatCardPrice gives correct suffixes only when called in card order within one
	 * render.
	 */
	public boolean firstCardPending;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		layoutInflater = inflater;
		this.container = container;
		rootView = inflater.inflate( LayoutIds.o2theme_tariff_multicard, container, false);
		stringProvider = new StringResourceFormatter(getContext());

		return rootView;
	}

	private void renderSimCards(List<SimCard> simCards) {
		LinearLayout multicardContainer = rootView.findViewById(ResourceIds.contactMultiCardContainer);
		// Existing rows are removed so that a repeated update replaces the cards instead of
		// appending to them.
		multicardContainer.removeAllViews();

		firstCardPending = true;
		for (SimCard card : simCards){
			View multiCardView = layoutInflater.inflate(LayoutIds.o2theme_tariff_multicard_detail, container, false);
			TextView simCardNameTextView = multiCardView.findViewById(ResourceIds.contactTariffMulticardNameTV);
			TextView simCardPriceTextView = multiCardView.findViewById(ResourceIds.contactTariffMulticardPriceTV);
			TextView simCardIcciTextView = multiCardView.findViewById(ResourceIds.contactTariffMulticardICCIDTV);

			simCardNameTextView.setText(card.getLabel());
			simCardPriceTextView.setText(formatCardPrice(card));
			simCardIcciTextView.setText(card.getIccidForDisplay());

			multicardContainer.addView(multiCardView);
		}
	}

	@NonNull
	public final String formatCardPrice(SimCard card) {
		Price price = card.getPriceWithUnit();
		String value;
		if (price != null) {
			String priceWithHint = price.getPriceForDisplay(getString(StringResourceIds.Cont_Order_SIM_Bill_Item_Price_Free));
			value = stringProvider.formatString(StringResourceIds.TariffDetails_MC_Price_Hint, priceWithHint);
		}
		else {
			value = stringProvider.formatString(StringResourceIds.Generic_Currency_ZeroText);
		}
		if (firstCardPending) {
			firstCardPending = false;
		}
		else {
			if (!(getHostActivity() instanceof ContractActivity)) {
				value += "*";
			}
		}
		return value;
	}

	/**
	 * The list is not drawn right away; it is handed to runWhenReady, which calls
	 * renderSimCardsOnMain.
	 */
	public void updateSimCards(List<SimCard> simCards) {
		runWhenReady(() -> renderSimCardsOnMain(simCards));
	}

	public final void renderSimCardsOnMain(List<SimCard> simCards) {
		renderSimCards(simCards);
	}


}
