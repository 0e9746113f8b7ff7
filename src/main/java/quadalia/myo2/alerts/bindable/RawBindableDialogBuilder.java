package quadalia.myo2.alerts.bindable;

import quadalia.myo2.alerts.bindable.bottomsheet.BottomSheetDialogBuilder;

import org.hitogo.alert.dialog.DialogAlertBuilder;

/**
 * A data-bound dialog content whose presentation is still to be chosen: a bottom sheet or a
 * dialog alert.
 */
public interface RawBindableDialogBuilder {
    BottomSheetDialogBuilder asBottomSheetDialog();

    DialogAlertBuilder asDialogAlert();
}
