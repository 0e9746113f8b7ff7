package quadalia.myo2.alerts.bindable.bottomsheet;

/**
 * Builds and shows a data-bound bottom sheet.
 */
public interface BottomSheetDialogBuilder {
    BottomSheetDialogBuilder asDismissible(boolean dismissible);

    void show();
}
