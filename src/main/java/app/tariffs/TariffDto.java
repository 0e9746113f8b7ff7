/*
 * Turns a subscription's current tariff, or each tariff it may switch to, into display-ready
 * tariff data. TariffBuilder copies identity fields from a Subscription or PossibleTariff, looks
 * up the CMS details in PrepaidTariffCache by tariff id, and lets build() derive the displayed
 * price. TariffDto then exposes null-free values through most of its getters. setPossibleTariffs
 * attaches the switch options to the current tariff's object.
 */
package app.tariffs;

import static quadalia.myo2.utils.StringUtils.isNotEmpty;

import app.model.tariff.TariffDetails;
import app.resources.StringResourceIds;
import app.subscription.model.Condition;
import app.subscription.model.DataVolume;
import app.subscription.model.PeriodicPrice;
import app.subscription.model.PriceDetails;
import app.support.LayoutHelper;

import android.content.Context;

import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.tariffs.PossibleTariff;
import quadalia.myo2.cms.PrepaidTariffCache;
import quadalia.myo2.utils.Preconditions;

import comparison.EqualityUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TariffDto implements PriceDetails, Serializable {

	/**
	 * Service item code or tariff variation code; used to look up the CMS tariff details.
	 */
	private final String tariffId;
	/**
	 * Id of the current tariff.
	 */
	private final String currentTariffId;
	/**
	 * Name of the tariff; replaced by the CMS marketing name when one is set.
	 */
	private final String tariffName;
	/**
	 * Null when no CMS tariff details were found; getVolumes then returns an empty list.
	 */
	private List<DataVolume> volumes;
	private final Condition conditions;
	private String price;
	private String pricePeriod;
	private String priceInfo;
	private String additionalInfo;
	private String priceText;
	private final String msisdn;
	/**
	 * Set only for a non-zero valid amount, and it stays true even when priceText later replaces
	 * the displayed price. isFreePrice is set only for a zero amount, which leaves pricePeriod
	 * empty.
	 */
	private boolean isNumericPrice;
	private boolean isFreePrice;
	/**
	 * Not filled by the constructor; only setPossibleTariffs adds to it, so nested possible
	 * tariffs have none.
	 */
	private List<TariffDto> possibleTariffDtos = new ArrayList<>();

	private TariffDto(TariffBuilder tariffBuilder) {
		this.currentTariffId = tariffBuilder.currentTariffId;
		this.tariffId = tariffBuilder.tariffId;
		this.tariffName = tariffBuilder.tariffName;
		this.msisdn = tariffBuilder.msisdn;
		this.volumes = tariffBuilder.volumes;
		this.additionalInfo = tariffBuilder.additionalInfo;
		this.conditions = tariffBuilder.conditions;
		this.price = tariffBuilder.price;
		this.pricePeriod = tariffBuilder.pricePeriod;
		this.priceInfo = tariffBuilder.priceInfo;
		this.priceText = tariffBuilder.priceText;
		this.isNumericPrice = tariffBuilder.numericPrice;
		this.isFreePrice = tariffBuilder.freePrice;
	}

	/**
	 * These getters map null fields to empty values (empty string, Condition.EMPTY, empty list),
	 * so most has* methods below test content through them rather than the raw fields.
	 */
	public String getAdditionalInfo() {
		return (additionalInfo != null) ? additionalInfo : "";
	}

	public Condition getConditions() {
		return (conditions != null) ? conditions : Condition.EMPTY;
	}

	public String getCurrentTariffId() {
		return currentTariffId;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public List<TariffDto> getPossibleTariffs() {
		return possibleTariffDtos;
	}

	@Override
	public String getPrice() {
		return isNotEmpty(price) ? price : "";
	}

	@Override
	public String getPriceInfo() {
		return isNotEmpty(priceInfo) ? priceInfo : "";
	}

	@Override
	public String getPricePeriod() {
		return isNotEmpty(pricePeriod) ? pricePeriod : "";
	}

	public String getPriceText() {
		return priceText;
	}

	public String getTariffId() {
		return tariffId;
	}

	public String getTariffName() {
		return tariffName;
	}

	public List<DataVolume> getVolumes() {
		return volumes != null ? volumes : Collections.emptyList();
	}

	public boolean hasAdditionalInfo() {
		return isNotEmpty(getAdditionalInfo());
	}

	public boolean hasConditions() {
		return !getConditions().isEmpty();
	}

	public boolean hasPossibleTariffs() {
		return (possibleTariffDtos != null) && !possibleTariffDtos.isEmpty();
	}

	@Override
	public boolean hasPrice() {
		return isNotEmpty(getPrice());
	}

	@Override
	public boolean hasPriceInfo() {
		return isNotEmpty(getPriceInfo());
	}

	@Override
	public boolean hasPricePeriod() {
		return isNotEmpty(getPricePeriod());
	}

	public boolean hasPriceText() {
		return isNotEmpty(priceText);
	}

	public boolean isFreePrice() {
		return isFreePrice;
	}

	public boolean isNumericPrice() {
		return isNumericPrice;
	}

	/**
	 * Replaces any earlier list. A fresh builder per entry keeps one entry's derived price and
	 * flags from leaking into the next. Each entry carries this tariff's currentTariffId rather
	 * than its own id.
	 */
	public void setPossibleTariffs(Context context, List<PossibleTariff> pets) {
		possibleTariffDtos.clear();
		for (PossibleTariff pet : pets) {
			TariffDto possibleTariff = new TariffBuilder(context).fromPossibleTariff(currentTariffId, pet);
			possibleTariffDtos.add(possibleTariff);
		}
	}

	/**
	 * Builds a {@link TariffDto} from a {@link Subscription} or a {@link PossibleTariff}, completed with the CMS tariff details.
	 */
	public static class TariffBuilder {
		public final Context context;
		public boolean freePrice;
		public boolean numericPrice;
		// Data volumes from the CMS tariff details
		public List<DataVolume> volumes;
		public PeriodicPrice priceDetails;
		/**
		 * Price strings start empty, so without CMS details or a valid amount they stay empty
		 * rather than null.
		 */
		public String priceInfo = "";
		public String price = "";
		public String pricePeriod = "";
		public String priceText = "";
		public Map translations;
		public TariffDetails priceSource;
		public String tariffName;
		public String msisdn;
		public Condition conditions;
		public String additionalInfo;
		public String tariffId;
		public String currentTariffId;

		public TariffBuilder(Context context) {
			this.translations = LayoutHelper.getLocaleMap(context);
			this.context = context;
		}

		/**
		 * Overlays the CMS details on the identity fields, then derives the price. A valid zero
		 * amount shows the localized zero-currency text. Any other valid amount shows its display
		 * price and its period, formatted with the locale map. Example: amount 0 and no priceText
		 * gives the zero text, freePrice true and an empty period.
		 */
		public final TariffDto build() {
			if (priceSource != null) {
				// An empty CMS marketing name keeps the name taken from the subscription or
				// possible tariff.
				if (!priceSource.getMarketingName().isEmpty()) {
					tariffName = priceSource.getMarketingName();
				}
				// Set only here, so without CMS details volumes and additionalInfo stay null.
				priceInfo = priceSource.getPriceInfo();
				priceText = priceSource.getPriceText();
				priceDetails = priceSource.getPriceWithUnit();
				volumes = priceSource.getVolumes();
				additionalInfo = priceSource.getAdditionalInfo();
			}
			if (priceDetails != null && priceDetails.hasValidPrice()) {
				if (EqualityUtils.isZero(priceDetails.getAmount())) {
					price = context.getString(StringResourceIds.Generic_Currency_ZeroText);
					freePrice = true;
				} else {
					price = priceDetails.getPriceForDisplay();
					pricePeriod = priceDetails.getPricePeriodForDisplay(translations);
					numericPrice = true;
				}
			}
			// Runs after the amount branch, so a non-empty CMS price text overrides the computed
			// price while the flags keep their values.
			if (isNotEmpty(priceText)) {
				price = priceText;
			}
			return new TariffDto(this);
		}

		/**
		 * Both arguments go through Preconditions before any builder state is set. The service
		 * item code becomes this tariff's id and its cache key; msisdn is left unset.
		 */
		public TariffDto fromPossibleTariff(String currentTariffId, PossibleTariff pet) {
			Preconditions.notNullWithMessage(currentTariffId, "Must have currentTariffId!");
			Preconditions.notNullWithMessage(pet, "Must have possibleTariffsEntry!");
			this.currentTariffId = currentTariffId;
			this.tariffId = pet.getServiceItemCode();
			this.tariffName = pet.getFrontendName();
			this.conditions = pet.getConditions();
			this.priceSource = PrepaidTariffCache.getInstance(context).getTariff(tariffId);
			return build();
		}

		/**
		 * The tariff variation code serves as both tariffId and currentTariffId, since the
		 * subscription's own tariff is the current one, and it is the key for the CMS lookup.
		 */
		public TariffDto fromSubscription(Subscription subscription) {
			Preconditions.notNullWithMessage(subscription, "Must have Subscription!");
			this.tariffId = subscription.getTariffInfo().getTariffIdentifier().getTariffVariationCode();
			this.currentTariffId = tariffId;
			this.tariffName = subscription.getTariffFrontendName();
			this.conditions = subscription.getTariffConditions();
			this.msisdn = subscription.getDomesticMsisdn();
			this.priceSource = PrepaidTariffCache.getInstance(context).getTariff(tariffId);
			return build();
		}

	}
}
