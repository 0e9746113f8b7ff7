/*
 * Contract for a view model that feeds a bottom-sheet basket. It supplies LiveData for the sheet's
 * visibility, the button's text, visibility and enabled state, and the one-time and periodic cost
 * texts with a flag for showing each. The defaults make the sheet and button visible and enabled
 * and give no cycle info.
 */
package quadalia.myo2.arch.view.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.arch.view.command.Command;

public interface HasBottomSheetBasket {
    @NonNull
    default LiveData<Boolean> isVisible() {
        return LiveDataUtil.liveDataOf(true);
    }

    Command<Object> getNext();

    @NonNull
    default LiveData<Boolean> isButtonVisible() {
        return LiveDataUtil.liveDataOf(true);
    }

    @NonNull
    LiveData<String> getButtonText();

    @Nullable
    default LiveData<String> getCycleInfo() {
        // The default returns null rather than an empty LiveData, so callers must check for null.
        return null;
    }

    @NonNull
    default LiveData<Boolean> buttonIsEnabled() {
        return LiveDataUtil.liveDataOf(true);
    }

    @NonNull
    LiveData<Boolean> hasOneTimeCost();

    @NonNull
    LiveData<String> getOneTimeCost();

    @NonNull
    LiveData<Boolean> hasPeriodicCost();

    @NonNull
    LiveData<String> getPeriodicCost();
}
