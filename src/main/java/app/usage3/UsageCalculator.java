package app.usage3;

import android.content.Context;
import android.content.res.Resources;

import app.support.AppInfo;

import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.Preconditions;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Calculates the sms and voice usages for different carriers
 * 
 */
public class UsageCalculator {

	public enum Channel {
		VOICE, SMS;
	}

	public final Context context;

	public final UsageSubscription mibeVo;

	/**
	 * Both arguments are required and are rejected before any field is set.
	 */
	public UsageCalculator(Context context, UsageSubscription mibeVo) {
		Preconditions.notNullWithMessage(context, "Context must not be null");
		Preconditions.notNullWithMessage(mibeVo, "MibeVo must not be null");

		this.context = context;
		this.mibeVo = mibeVo;
	}

	public List<UsageEntry> getSmsUsages() {
		return getUsages(Channel.SMS);
	}

	public List<UsageEntry> getVoiceUsages() {
		return getUsages(Channel.VOICE);
	}

	/**
	 * Only carriers with a positive count produce an entry, in UsageCategory declaration order. A
	 * new list is built on every call.
	 */
	public final List<UsageEntry> getUsages(Channel channel) {

		List<UsageEntry> result = new ArrayList<UsageEntry>();

		for (UsageCategory carrier : getCarriers(channel)) {
			int used = getUsed(channel, carrier);
			if (used > 0) {

				String description = "";

				int resId = AppInfo.getStringResourceId(context, carrier.getLanguageKey());
				// A missing string resource leaves the label empty instead of failing the whole
				// list.
				try {
					description = context.getResources().getString(resId);
				} catch (Resources.NotFoundException e) {
				}

				result.add(new UsageEntry(description, used));
			}
		}

		return result;
	}

	public final int getUsed(Channel channel, UsageCategory carrier) {
		// Any channel other than VOICE, null included, is counted as SMS.
		if (channel == Channel.VOICE) {
			return getVoiceUsed(carrier);
		} else {
			return getSmsUsed(carrier);
		}
	}

	/** Provides the number of minutes for a voice carrier */
	public final int getVoiceUsed(UsageCategory carrier) {

		// A null carrier throws NullPointerException here; carriers without a case count as 0.
		switch (carrier) {
		case O2_MOBILE:
			return mibeVo.getVoiceMinutesO2Used();
		case E_PLUS_MOBILE:
			return mibeVo.getVoiceMinutesEPlusUsed();
		case FIXED_NETWORK:
			return mibeVo.getVoiceMinutesFixedNetworkUsed();
		case FOREIGN_COUNTRIES:
			return mibeVo.getVoiceMinutesForeignCountriesUsed();
		case OTHER:
			// Premium minutes are reported under OTHER, added to the other minutes.
			return mibeVo.getVoiceMinutesOtherUsed()
					+ mibeVo.getVoiceMinutesPremiumUsed();
		case TELEKOM_MOBILE:
			return mibeVo.getVoiceMinutesTelekomUsed();
		case VODAFONE_MOBILE:
			return mibeVo.getVoiceMinutesVodafoneUsed();
		default:
			return 0;
		}
	}

	/** Provides the number of SMSs for a carrier */
	public final int getSmsUsed(UsageCategory carrier) {

		// FIXED_NETWORK has no case and counts as 0, matching its removal from the SMS carriers.
		switch (carrier) {
		case E_PLUS_MOBILE:
			return mibeVo.getSMSEPlusUsed();
		case OTHER:
			return mibeVo.getSMSOtherUsed() + mibeVo.getSMSPremiumUsed();
		case FOREIGN_COUNTRIES:
			return mibeVo.getSMSForeignCountriesUsed();
		case O2_MOBILE:
			return mibeVo.getSMSO2Used();
		case TELEKOM_MOBILE:
			return mibeVo.getSMSTelekomUsed();
		case VODAFONE_MOBILE:
			return mibeVo.getSMSVodafoneUsed();
		default:
			return 0;
		}
	}

	/**
	 * Returns the carriers, which are used to calculate the usages for this channel
	 * 
	 * @param channel
	 *            {@link Channel}
	 * @return Set of the carriers to use for calculation
	 */
	public EnumSet<UsageCategory> getCarriers(Channel channel) {

		// A fresh set is built on every call, so callers may modify the result.
		EnumSet<UsageCategory> result = EnumSet.allOf(UsageCategory.class);

		// For SMS, the category fixed network is unsupported
		if (channel == Channel.SMS) {
			result.remove(UsageCategory.FIXED_NETWORK);
		}

		// Exclude E+ from the usage categories
		if (!isEPlusEnabled()) {
			result.remove(UsageCategory.E_PLUS_MOBILE);
		}

		return result;
	}

	/**
	 * Returns the E+ product activation status by using the cms setting. In case this information
	 * is unavailable, the function resolves as disabled.
	 * 
	 * @return True, if E+ is enabled
	 */
	public final boolean isEPlusEnabled() {
		return CMSResourceHelper.getInstance(context).getBool("MibevoEPlusEnabled", false);
	}

}
