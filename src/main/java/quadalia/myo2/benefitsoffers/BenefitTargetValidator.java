/*
 * Decides whether an offer target may be opened for the user's current subscription. The
 * constructor builds a map from each in-app target to the contract types allowed to use it.
 * isTargetValid classifies the current subscription through BaseSubSelector and looks that type up
 * in the map. Web targets are always allowed. A target with no map entry, or a subscription that
 * matches none of the four checks, is rejected.
 */
package quadalia.myo2.benefitsoffers;

import android.content.Context;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.cms.CMSResourceHelper;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BenefitTargetValidator
{
    /**
     * HW_ONLY is the type checked when the subscription is reported as JalveNix.
     */
    private enum ContractType {POSTPAID, PREPAID, HW_ONLY, DSL}

    private Map<BenefitTargets, Set<ContractType>> allowedTargetsForType = new HashMap<>();
    private BaseSubSelector mSubSelectHelper;


    public BenefitTargetValidator(Context context)
    {
        mSubSelectHelper = BaseSubSelector.getInstance(context);
        CMSResourceHelper.getInstance(context);

        generateAllowedTargetsForContractType();

    }

    private void generateAllowedTargetsForContractType()

    {
        // WEB and EXTERNALWEB match no case and get no entry; isTargetValid accepts them before
        // the lookup. A target added to the enum without a case here also stays unmapped, so it is
        // always rejected.
        for(BenefitTargets target : EnumSet.allOf(BenefitTargets.class))
        {
            switch (target)
            {
                case CREDIT_CHARGE:
                    allowedTargetsForType.put(target, EnumSet.of(ContractType.PREPAID));
                    break;
                case ROAMING:
                    allowedTargetsForType.put(target, EnumSet.of(ContractType.POSTPAID));
                    break;
                case CONSUMPTION:
                case APP2SMS:
                    allowedTargetsForType.put(target, EnumSet.of(ContractType.POSTPAID, ContractType.PREPAID));
                    break;
                case INVOICE:
                    allowedTargetsForType.put(target, EnumSet.of(ContractType.POSTPAID, ContractType.DSL));
                    break;
                case RATE_OPTION:
                case PERSONAL_DATA:
                case SUPPORT:
                case SETTINGS:
                    allowedTargetsForType.put(target, EnumSet.allOf(ContractType.class));
                    break;
            }
        }
    }

    /**
     * The first true subscription flag wins, in this order: postpaid mobile, JalveNix, DSL,
     * prepaid. For example, INVOICE with a DSL subscription finds DSL in its set and returns true.
     * ROAMING with a prepaid subscription finds only POSTPAID and returns false. A null target
     * returns false.
     */
    public boolean isTargetValid(BenefitTargets target) {
        if (target != null) {
            if (target == BenefitTargets.WEB || target == BenefitTargets.EXTERNALWEB) {
                return true;
            } else {
                boolean isPostpaid = mSubSelectHelper.isCurrentSubscriptionPostpaidMobile();
                boolean isDsl = mSubSelectHelper.isCurrentSubscriptionPostpaidDSL();
                boolean isJalveNix = mSubSelectHelper.isCurrentSubscriptionPostpaidJalveNix();
                boolean isPrepaid = mSubSelectHelper.isCurrentSubscriptionPrepaid();

                Set<ContractType> allowed = allowedTargetsForType.get(target);

                if (allowed != null)
                {
                    if (isPostpaid)
                    {
                        return allowed.contains(ContractType.POSTPAID);
                    }
                    else if (isJalveNix)
                    {
                        return allowed.contains(ContractType.HW_ONLY);
                    }
                    else if (isDsl)
                    {
                        return allowed.contains(ContractType.DSL);
                    }
                    else if (isPrepaid)
                    {
                        return allowed.contains(ContractType.PREPAID);
                    }
                }
            }
        }
        // Also reached when the target has no map entry or no subscription flag is set.
        return false;
    }
}
