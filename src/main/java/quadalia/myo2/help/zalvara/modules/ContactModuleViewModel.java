/*
 * Contract shared by the contact channel view models that ContactModuleFactory creates. A caller
 * initialises one with a bundle, reads its channel and its LiveData for visibility, closed state
 * and disclaimer, and triggers refreshes.
 */
package quadalia.myo2.help.zalvara.modules;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.help.zalvara.api.ContactModule;

public interface ContactModuleViewModel
{
    void init(boolean initFromBundle, @Nullable Bundle bundle);

    @NonNull
    ContactModule getModule();

    @NonNull
    LiveData<String> getDisclaimer();

    @NonNull
    LiveData<Boolean> shouldBeShown();

    @NonNull
    LiveData<Boolean> isClosed();

    void refresh(boolean refreshOnResume);

    @NonNull
    LiveData<Boolean> shouldBeShownOnFaq();

    @NonNull
    MediatorLiveData getRefreshAction();
}
