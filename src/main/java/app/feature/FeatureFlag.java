/*
 * Lists every toggleable feature. Each constant can be wrapped in a FeatureConfig that covers all
 * brands and tariffs, only the given brands (with all tariffs), or only the given tariff types
 * (with all brands).
 */
package app.feature;

public enum FeatureFlag {
    FEATURE_MANAGER_TEST,
    MA_CONTRACT_TERMINATION_SR,
    IGNORE_FORBIDDEN_USE_CASES,
    DIFFERENT_BOBA_BEHAVIOUR,
    OCF_RESERVE_CANCELLATION_FLOW,
    MA_2910_FUP_TIME_BASED_PACKS,
    MA_3294_FMS_HOMESPOT,
    MA_3659_NEWS_BANNER_IMPLEMENTATION,
    MAD4G_2197_NEW_VVL_ENTRY_WITH_CALENDAR_EXPORT,
    MA_3774_DIRECT_CONSENT,
    MAD4G_2146_RETAIL_CONTRACT_CARD_IMPLEMENTATION,
    MAD4G_2807_FUP_ADJUSTMENTS,
    SR_214345_5G_UPGRADE,
    SR_420737_FLEX_TOPUP;

    public FeatureConfig allBrandsAndTariffs() {
        return FeatureConfig.ofFlag(this);
    }

    /**
     * With no arguments, the brand list is empty. hasAllBrands is then false and no brand can
     * match.
     */
    public FeatureConfig forBrands(Brand... brands) {
        return FeatureConfig.ofBrands(this, brands);
    }

    public FeatureConfig forTariffTypes(TariffType... tariffTypes) {
        return FeatureConfig.ofTariffTypes(this, tariffTypes);
    }
}
