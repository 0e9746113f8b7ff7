package quadalia.myo2.arch.view.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.view.command.Command;

/**
 * Bottom sheet basket state as LiveData. Only the cycle info may be null; getNext carries no
 * nullness annotation.
 */
public interface HasBottomSheetBasket {
    @NonNull
    LiveData<Boolean> isVisible();

    Command<Object> getNext();

    @NonNull
    LiveData<Boolean> isButtonVisible();

    @NonNull
    LiveData<String> getButtonText();

    @Nullable
    LiveData<String> getCycleInfo();

    @NonNull
    LiveData<Boolean> buttonIsEnabled();

    @NonNull
    LiveData<Boolean> hasOneTimeCost();

    @NonNull
    LiveData<String> getOneTimeCost();

    @NonNull
    LiveData<Boolean> hasPeriodicCost();

    @NonNull
    LiveData<String> getPeriodicCost();
}
