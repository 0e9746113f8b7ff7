/*
 * Builds navigation targets for moving between the SIM card label page and the SIM card picker
 * page. Each target carries the SIM card model and the entry page as named parameters. The label
 * target stores the model under the picker-to-label key, and the picker target stores it under the
 * label-to-picker key. The entry page always uses one shared key. The keys are package-private so
 * SimCardLabelFragment can read the same strings.
 */
package quadalia.myo2.udp.labeling;

import app.simlabel.SimLabelType;
import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;
import quadalia.myo2.udp.common.SimCardDetailsEntryPage;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

/**
 * Holds only static members, and the private constructor prevents instances.
 */
public class SimCardLabelTargets {
    static final String LABEL_TO_PICKER_MODEL_KEY = "labelToPickerModel";
    static final String PICKER_TO_LABEL_MODEL_KEY = "pickerToLabelModel";
    static final String SIM_LABEL_ENTRY_PAGE_KEY = "simLabelEntryPage";

    private SimCardLabelTargets() {
    }

    /**
     * The caller decides whether the label page is added to the back stack.
     */
    public static NavigationFragmentTarget toSimCardLabel(boolean addToBackstack,
                                                          UnifiedSimCardModel unifiedSimCardModel,
                                                          SimCardDetailsEntryPage entryPage) {
        // The page id is the enum ordinal, so reordering SimLabelType constants changes which
        // page each target opens. The model goes under PICKER_TO_LABEL_MODEL_KEY, the key the
        // label fragment checks first.
        return NavigationFragmentTarget.to(
                SimLabelType.SIM_CARD_LABEL.ordinal(),
                addToBackstack,
                new NavigationParameter[]{
                        NavigationParameterFactory.create(SimCardLabelTargets.PICKER_TO_LABEL_MODEL_KEY, unifiedSimCardModel),
                        NavigationParameterFactory.create(SimCardLabelTargets.SIM_LABEL_ENTRY_PAGE_KEY, entryPage)});
    }

    /**
     * Unlike toSimCardLabel, this target always passes true for the back stack, so going back from
     * the picker returns to the previous page.
     */
    public static NavigationFragmentTarget toSimCardPicker(UnifiedSimCardModel unifiedSimCardModel,
                                                           SimCardDetailsEntryPage entryPage) {
        return NavigationFragmentTarget.to(
                SimLabelType.SIM_CARD_PICKER.ordinal(),
                true,
                new NavigationParameter[]{
                        NavigationParameterFactory.create(SimCardLabelTargets.LABEL_TO_PICKER_MODEL_KEY, unifiedSimCardModel),
                        NavigationParameterFactory.create(SimCardLabelTargets.SIM_LABEL_ENTRY_PAGE_KEY, entryPage)});
    }
}
