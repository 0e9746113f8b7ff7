/*
 * Static factories for the navigation targets of the number porting flow. The form steps come back
 * as an EnumOperation for a FormStep, some carrying a serialized argument. The provider picker
 * comes back as a ClassOperation that opens the selection activity with the chosen provider.
 */
package pridelin;

import app.operation.ClassOperation;
import app.operation.EnumOperation;
import app.state.args.ArgFactory;

import allera.FormStep;

import porting.model.PortingDetails;
import porting.model.Provider2;

import quadalia.myo2.contract.allera.activities.MobilePrideLinSelectProviderActivity;
import quadalia.myo2.contract.allera.data.PortOutInfo;

/**
 * Builds the navigation operations of the number porting flow
 */
public abstract class PrideLinIntents {

	/**
	 * Steps that carry porting details go through formWithStep, which names the step by its
	 * ordinal.
	 */
	public static EnumOperation businessForm(PortingDetails portingDetails) {
		return formWithStep(FormStep.BUSINESS_FORM.ordinal(), portingDetails);
	}

	/**
	 * currentStep is a FormStep ordinal, so reordering the FormStep constants would change which
	 * step these numbers select. The flag is fixed to true here, whereas outDataForm passes false
	 * and entryForm leaves it to the caller.
	 */
	public static EnumOperation formWithStep(int currentStep, PortingDetails portingDetails) {
		return EnumOperation.of(currentStep, true,
				ArgFactory.ofSerializable("KEY_NUMBER_PORTING_OBJECT", portingDetails));
	}

	public static EnumOperation entryForm(boolean clearData) {
		return EnumOperation.fromEnum(FormStep.ENTRY, clearData);
	}

	public static EnumOperation form() {
		return EnumOperation.fromEnum(FormStep.FORM, true);
	}

	public static EnumOperation outEntryForm() {
		return EnumOperation.fromEnum(FormStep.OUT_ENTRY, true);
	}

	public static EnumOperation outDataForm(PortOutInfo portingDetails) {
		// Port-out data is stored under its own key, apart from the key used for PortingDetails.
		return EnumOperation.fromEnum(FormStep.OUT_DATA, false,
				ArgFactory.ofSerializable("PORT_OUT_INFO_MODEL", portingDetails));
	}

	public static EnumOperation thirdForm(PortingDetails portingDetails) {
		return formWithStep(FormStep.THIRD_FORM.ordinal(), portingDetails);
	}

	/**
	 * The chosen provider is handed to the activity as a serializable argument under a fixed key.
	 */
	public static ClassOperation providerSelection(Provider2 selectedProvider) {
		return ClassOperation.of(MobilePrideLinSelectProviderActivity.class,
				ArgFactory.ofSerializable("PICKED_PROVIDER",
						selectedProvider));
	}

}
