/*
 * Turns the per-network voice-minute and SMS counters of a MibeVo into display rows. Each build
 * starts from every UsageTarget. It drops E_PLUS_MOBILE when the CMS flag is set, and drops
 * FIXED_NETWORK for SMS. It then reads the matching counter for each remaining target and keeps
 * only positive values. Names come from Android string resources found by each target's language
 * key. Each call rebuilds the list and reads the CMS flag again.
 */
package quadalia.myo2.app_datamodels.mibevo;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import quadalia.myo2.app_utils.SysUtils;
import quadalia.myo2.cms.CMSResourceHelper;
import org.apache.commons.lang3.Validate;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Factory to create a list of MobileUsageDto from an MibeVo-DataModel.
 */
public class MobileUsageDtoFactory {
    /**
     * Picks the counter family that build reads: minutes for VOICE, SMS counts for SMS.
     */
    protected enum Type {VOICE, SMS}
    private final Context context;
    private final MibeVo mibeVo;
    /**
     * Both arguments are required; a null one fails right away in Validate.notNull instead of
     * later inside build.
     */
    public MobileUsageDtoFactory(final Context context, final MibeVo mibeVo) {
        Validate.notNull(context, "Context must not be null");
        Validate.notNull(mibeVo, "MibeVo must not be null");
        this.context = context;
        this.mibeVo = mibeVo;
    }

    @NonNull
    public List<MobileUsageDto> buildSMSUsage() {
        return build(Type.SMS);
    }

    @NonNull
    public List<MobileUsageDto> buildVoiceUsage() {
        return build(Type.VOICE);
    }

    @NonNull
    private List<MobileUsageDto> build(Type type) {
        final List<MobileUsageDto> usages = new ArrayList<>();
        for (final UsageTarget usageTarget : getUsageTargets(type)) {
            final int value = getValueForType(type, usageTarget);
            // Zero and negative counters are skipped, so a target with no usage yields no row; for
            // example, 0 SMS to Vodafone adds nothing.
            if (value > 0) {
                final int stringId = SysUtils.getStringResourceId(this.context, usageTarget.getLanguageKey());
                String displayName = "";
                // If the id cannot be resolved to a string, NotFoundException leaves the name
                // empty, but the row is still added.
                try {
                    displayName = this.context.getResources().getString(stringId);
                } catch (Resources.NotFoundException noki) {
                    // keep the empty display name
                }
                usages.add(new MobileUsageDto(displayName, value));
            }
        }
        return usages;
    }

    private int getValueForType(Type type, UsageTarget usageTarget) {
        // Any type other than VOICE reads the SMS counters.
        return type == Type.VOICE ? getMinutes(usageTarget) : getSMS(usageTarget);
    }

    private int getSMS(UsageTarget usageTarget) {
        int sms;
        switch (usageTarget) {
            case O2_MOBILE:
                sms = this.mibeVo.getSMSO2Used();
                break;
            case TELEKOM_MOBILE:
                sms = this.mibeVo.getSMSTelekomUsed();
                break;
            case VODAFONE_MOBILE:
                sms = this.mibeVo.getSMSVodafoneUsed();
                break;
            case E_PLUS_MOBILE:
                sms = this.mibeVo.getSMSEPlusUsed();
                break;
            case FOREIGN_COUNTRIES:
                sms = this.mibeVo.getSMSForeignCountriesUsed();
                break;
            case OTHER:
                // OTHER adds other and premium SMS together; for example, 3 plus 2 gives a single
                // row of 5.
                sms = this.mibeVo.getSMSOtherUsed() + this.mibeVo.getSMSPremiumUsed();
                break;
            default:
                // no SMS counter for the remaining targets
                sms = 0;
        }
        return sms;
    }

    private int getMinutes(UsageTarget usageTarget) {
        int minutes;
        switch (usageTarget) {
            case O2_MOBILE:
                minutes = this.mibeVo.getVoiceMinutesO2Used();
                break;
            case TELEKOM_MOBILE:
                minutes = this.mibeVo.getVoiceMinutesTelekomUsed();
                break;
            case VODAFONE_MOBILE:
                minutes = this.mibeVo.getVoiceMinutesVodafoneUsed();
                break;
            case E_PLUS_MOBILE:
                minutes = this.mibeVo.getVoiceMinutesEPlusUsed();
                break;
            case FOREIGN_COUNTRIES:
                minutes = this.mibeVo.getVoiceMinutesForeignCountriesUsed();
                break;
            case OTHER:
                // OTHER adds other and premium minutes together; for example, 10 plus 4 gives one
                // row of 14.
                minutes = this.mibeVo.getVoiceMinutesOtherUsed() + this.mibeVo.getVoiceMinutesPremiumUsed();
                break;
            // Only voice has a fixed-network counter; for SMS, getUsageTargets removes this target
            // before it is read.
            case FIXED_NETWORK:
                minutes = this.mibeVo.getVoiceMinutesFixedNetworkUsed();
                break;
            default: // should never be reached, but for compile-safety
                minutes = 0;
        }
        return minutes;
    }

    @NonNull
    protected EnumSet<UsageTarget> getUsageTargets(final Type type) {
        // A fresh set on each call, so removals do not carry over. EnumSet iterates in UsageTarget
        // declaration order, and that order becomes the row order.
        final EnumSet<UsageTarget> usageTargets = EnumSet.allOf(UsageTarget.class);
        // When the flag is true, the E-Plus target is removed for both voice and SMS.
        if (isEPlusEnabled()) {
            usageTargets.remove(UsageTarget.E_PLUS_MOBILE);
        }
        if (type == Type.SMS) {
            usageTargets.remove(UsageTarget.FIXED_NETWORK);
        }
        return usageTargets;
    }

    private boolean isEPlusEnabled() {
        // Read from the CMS resources under the key MibevoEPlusEnabled, with false passed as the
        // default.
        return CMSResourceHelper.getInstance(this.context).getCMSResourceFlag("MibevoEPlusEnabled", false);

    }

}
