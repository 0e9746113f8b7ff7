/*
 * Lists the features that can be switched on and off. Each constant can build a root FeatureSpec
 * through the FeatureSpec factories: for every brand and tariff type, for chosen brands only, or
 * for chosen tariff types only.
 */
package quadalia.myo2.app_globals.features;

public enum Feature {
    FEATURE_MANAGER_TEST, //for testing purposes
    IGNORE_FORBIDDEN_USE_CASES,
    EMAIL_VERIFICATION_PREPAID,
    EECC_PREPAID_SHOPPING_CARD,
    ADDITIONAL_SIMCARD_PRICES,
    EPIB_PREPAID,
    MA_2588_FMS_SHOW_HINT,
    MA_2589_EECC_DSL_TARIFF_DETAILS,
    MA_2361_REMOVE_TARIFF_HOTLINE_BUTTON,
    EECC_THIRD_PARTY,
    MARKETING_PUSH_POPUP;

    public FeatureSpec allBrandsAndTariffs() {
        return FeatureSpec.allBrandsAndTariffs(this);
    }

    public FeatureSpec forBrands(FeatureBrand... brands) {
        return FeatureSpec.forBrands(this, brands);
    }

    public FeatureSpec forTariffTypes(FeatureTariffType... tariffTypes) {
        return FeatureSpec.forTariffTypes(this, tariffTypes);
    }
}
