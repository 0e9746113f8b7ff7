/*
 * Builds the navigation operations for moving between eSIM screens. Each method wraps an
 * ESimScreen ordinal in an EnumOperation with the same true flag, so reordering ESimScreen changes
 * which screen each operation targets.
 */
package quadalia.myo2.esim.orderactivation;

import app.operation.EnumOperation;
import app.state.args.ArgFactory;

public abstract class ESimScreens {
    public static EnumOperation cameraScreen() {
        return EnumOperation.of(ESimScreen.CAMERA_FUNCTION.ordinal(), true);
    }

    public static EnumOperation companionAppScreen() {
        return EnumOperation.of(ESimScreen.COMPANION_APP.ordinal(), true);
    }

    public static EnumOperation confirmationScreen() {
        return EnumOperation.of(ESimScreen.CONFIRMATION.ordinal(), true);
    }

    public static EnumOperation finalActivationScreen() {
        return EnumOperation.of(ESimScreen.FINAL_ACTIVATION.ordinal(), true);
    }

    public static EnumOperation findAppScreen() {
        return EnumOperation.of(ESimScreen.FIND_APP.ordinal(), true);
    }

    public static EnumOperation forAppleScreen() {
        return EnumOperation.of(ESimScreen.FOR_APPLE.ordinal(), true);
    }

    /**
     * Only this and qrProfileScreen attach an argument: the entry page as a Serializable under
     * PARAM_ENTRY_PAGE. Both target view models read that key in onLoad.
     */
    public static EnumOperation profileInstallScreen(ESimEntryPage entryPage) {
        return EnumOperation.of(ESimScreen.PROFILE_INSTALL.ordinal(), true, ArgFactory.ofSerializable("PARAM_ENTRY_PAGE", entryPage));
    }

    public static EnumOperation qrProfileScreen(ESimEntryPage entryPage) {
        return EnumOperation.of(ESimScreen.QR_PROFILE.ordinal(), true, ArgFactory.ofSerializable("PARAM_ENTRY_PAGE", entryPage));
    }
}
