/*
 * Runs the add-device flow. It builds its own screen around a SimCardViewModel and puts one
 * fragment per flow step into either the main container or the lower tab container. Once the
 * screen binding exists, it navigates first to the lower tab, passing a SubscriptionPack from the
 * intent extras when one is present, and then to the device-type step. Navigation results come
 * back to it through showStep. Fragments and view models reach the activity through AddDeviceHost,
 * whose LiveData getters hand out the SimCardViewModel's LiveData. Step changes, refreshes, data
 * updates and back presses all first close the controller's open overlays.
 */
package quadalia.myo2.udp.adddevice;

import app.adddevice.AddDeviceScreens;
import app.adddevice.AddDeviceStep;

import app.base.nav.ArchActivity;

import app.navigation.NavigationHelper;

import app.packs.SubscriptionPack;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

/**
 * Entry point for Add Device Flow
 */

public class AddDeviceActivity extends ArchActivity implements
        AddDeviceHost,
        HasViewModel {

    /**
     * Assigned only when the LOWER_TAB step is shown. createViewModel scopes its ViewModelProvider
     * to this fragment, so it must not be called before that step has run.
     */
    public AddDeviceLowerTabFragment lowerTabFragment = null;

    @Override
    public ViewModelBase createViewModel() {
        // ViewModelProvider keys the AddDeviceViewModel2 to the lower tab fragment's store, so
        // repeated calls return the same instance while that fragment lives.
        // AddDeviceDetailsViewModel uses this to reach the progress state.
        return new ViewModelProvider(lowerTabFragment).get(AddDeviceViewModel2.class);
    }

    @Override
    public boolean isSimAvailable() {
        // False while no view model exists. AddDeviceBaseViewModel.getUdoFlow turns this result
        // into the UDO_FLOW tracking parameter.
        return getViewModel() != null && ((SimCardViewModel) getViewModel()).isUdoPackPresent();
    }

    @Override
    public MediatorLiveData getConfirmationLiveData() {
        // Each LiveData getter below returns a field of the SimCardViewModel. Without a view model
        // it returns a new MediatorLiveData that no one else holds, so values set on it reach no
        // other observer. AddDeviceDetailsViewModel keeps its isEsim flag in the LiveData returned
        // here.
        return getViewModel() != null ? ((SimCardViewModel) getViewModel()).getNoDataAndMultiCardData() :
                new MediatorLiveData();
    }

    @Override
    public MediatorLiveData getEsimAvailableLiveData() {
        return getViewModel() != null ? ((SimCardViewModel) getViewModel()).getMultiCardErrorData() :
                new MediatorLiveData();
    }
    @Override
    public MediatorLiveData getPlasticAvailableLiveData() {
        return getViewModel() != null ? ((SimCardViewModel) getViewModel()).getNoMultiCardData() :
                new MediatorLiveData();
    }
    @Override
    public MediatorLiveData getEsimSelectedLiveData() {
        // AddDeviceDetailsViewModel uses this LiveData as its isPhone choice, so both its writes
        // and its observer go through the SimCardViewModel.
        return getViewModel() != null ? ((SimCardViewModel) getViewModel()).getMultiCardChoice() :
                new MediatorLiveData();
    }
    @Override
    public MediatorLiveData getSimTypeLiveData() {
        // ConfirmationFragment writes its AddDeviceStep into this LiveData. The raw type accepts
        // any value.
        return getViewModel() != null ? ((SimCardViewModel) getViewModel()).getBookErrorData() :
                new MediatorLiveData();
    }
    @Override
    public MediatorLiveData getLoadingStateLiveData() {
        return getViewModel() != null ? ((SimCardViewModel) getViewModel()).getNoDataCardData() :
                new MediatorLiveData();
    }
    @Override
    public MediatorLiveData getLegalConsentLiveData() {
        return  getViewModel() != null ? ((SimCardViewModel) getViewModel()).getDataCardData() :
                new MediatorLiveData();
    }

    /**
     * Registered as the screen's result listener. index is the ordinal of an AddDeviceStep, and an
     * index outside the enum's range throws ArrayIndexOutOfBoundsException.
     */
    private void showStep(int index, boolean addToBackStack, Bundle intentExtras) {
        getController().closeAll();
        AddDeviceStep step = AddDeviceStep.values()[index];
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Any step without a case here commits an empty transaction, except for the back stack
        // entry if one is requested.
        switch (step) {
            case DEVICE_TYPE:
                ft.replace(ResourceIds.fragment_container, AddDeviceTypeFragment.newInstance(), AddDeviceTypeFragment.TAG);
                break;
            case SIM_CARD:
                ft.replace(ResourceIds.fragment_container, SimCardFragment.newInstance(intentExtras), SimCardFragment.CLASS_NAME);
                break;
            case SIM_TECHNOLOGY:
                ft.replace(ResourceIds.fragment_container, SimTypeFragment.newInstance(intentExtras), SimTypeFragment.TAG);
                break;
            case SHOPPING_CART:
                ft.replace(ResourceIds.fragment_container, ShoppingCartFragment.newInstance(intentExtras), ShoppingCartFragment.CLASS_NAME);
                break;
            case MY_DATA:
                ft.replace(ResourceIds.fragment_container, MyDataFragment.newInstance(intentExtras), MyDataFragment.TAG);
                break;
            case CONFIRMATION:
                // These two calls run before the confirmation fragment replaces the current one.
                clearFragmentBackStack();
                signalAppPackConfigurationChanged();
                ft.replace(ResourceIds.fragment_container, ConfirmationFragment.newInstance(intentExtras), ConfirmationFragment.CLASS_NAME);
                break;
            // Only this step targets the separate lower tab container. It also keeps the fragment
            // instance that createViewModel depends on.
            case LOWER_TAB:
                lowerTabFragment = AddDeviceLowerTabFragment.newInstance(intentExtras);
                ft.replace(ResourceIds.lower_tab_container, lowerTabFragment, AddDeviceLowerTabFragment.TAG);
                break;
            case LEGAL_TEXT:
                ft.replace(ResourceIds.fragment_container, LegalTextFragment.newInstance(intentExtras), LegalTextFragment.TAG);
                break;
        }
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        ft.commit();
        // Runs the commit at once, so the new fragment is attached by the time showStep returns. A
        // later step or createViewModel can then rely on it.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
        // The screen uses the activity's own intent extras as arguments, and showStep receives
        // each navigation result.
        return builder
                .viewModel(SimCardViewModel.class, 10)
                .layout(LayoutIds.o2theme_add_device)
                .arguments(getIntent().getExtras())
                .setResultListener(this::showStep)
                .buildFragment(new ScreenListener<SimCardViewModel>() {
                    @Override
                    public void onBindingCreated(SimCardViewModel viewModel, ViewDataBinding binding, Bundle intentExtras) {
                        super.onBindingCreated(viewModel, binding, intentExtras);
                        // The instanceof test also rejects a missing key or a null value. In those
                        // cases the lower tab is opened with a null pack.
                        if ((intentExtras != null) && (intentExtras.getSerializable("udoPackObjectKey") instanceof SubscriptionPack))
                            AddDeviceActivity.getUdoNavigationService(AddDeviceActivity.this).navigate(AddDeviceScreens.lowerTab((SubscriptionPack)intentExtras.getSerializable("udoPackObjectKey")));
                        else
                        AddDeviceActivity.getNoUdoNavigationService(AddDeviceActivity.this).navigate(AddDeviceScreens.lowerTab(null));
                        // Runs after the lower tab navigation, so the lower tab is requested
                        // before the first step in the main container.
                        AddDeviceActivity.getDefaultNavigationService(AddDeviceActivity.this).navigate(AddDeviceScreens.deviceType());
                    }
                });
    }

    @Override
    public void refreshData() {
        // Only closes overlays. showError calls it before opening its dialog.
        getController().closeAll();
    }

    /**
     * Unlike the LiveData getters, this casts getViewModel() without a null check, so a view model
     * must already exist.
     */
    @Override
    public void showError(AddDeviceError errorType) {
        refreshData();
        switch(errorType){
            // BOOK_ERROR and PENDING_BOOK_ERROR share one dialog and differ only in its flag.
            // Every other value, including the ORDER_INFO_ERROR sent by
            // AddDeviceBaseViewModel.handleApiError, falls through to showOrderCallError.
            case NO_PRICES_ERROR:
                ((SimCardViewModel) getViewModel()).showPriceInfoError();
                break;
            case HOTLINE:
                ((SimCardViewModel) getViewModel()).showHotlineDialog();
                break;
            case BOOK_ERROR:
                ((SimCardViewModel) getViewModel()).showBookErrorDialog(true);
                break;
            case PENDING_BOOK_ERROR:
                ((SimCardViewModel) getViewModel()).showBookErrorDialog(false);
                break;
            case DATA_ERROR:
                ((SimCardViewModel) getViewModel()).showNoDataCardError();
                break;
            case MULTI_ERROR:
                ((SimCardViewModel) getViewModel()).showNoMultiCardError();
                break;
            case MULTI_DATA_ERROR:
                ((SimCardViewModel) getViewModel()).showNoDataAndMultiCardError();
                break;
            default:
                ((SimCardViewModel) getViewModel()).showOrderCallError();
                break;
        }
    }

    @Override
    public void onUpdateData(boolean isAppActive) {
        super.onUpdateData(isAppActive);
        getController().closeAll();
    }

    @Override
    public void onBackPressed() {
        getController().closeAll();
        // With exactly one back stack entry the activity finishes instead of popping it. Zero or
        // several entries use the default back handling.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
            return;
        }
        super.onBackPressed();
    }

    /**
     * All three static getters return the same navigationService field of the given activity.
     */
    public static  NavigationHelper getUdoNavigationService(AddDeviceActivity activity){
        return activity.navigationService;}

    public static  NavigationHelper getNoUdoNavigationService(AddDeviceActivity activity){
        return activity.navigationService;}

    public static  NavigationHelper getDefaultNavigationService(AddDeviceActivity activity){
        return activity.navigationService;}
}
