/*
 * Backs the my-data add-device step. onLoad reads the launch bundle and CMS resources to fill the
 * schufa consent, payment info and consumer-rights fields. It also creates the contact-address and
 * legal-documents action view models and binds the loading and legal-consent state to the host's
 * shared LiveData. Two triggers handle clicks: one opens a URL through the router with an
 * ACTION_VIEW intent, the other navigates to the legal text screen. The getters expose the fields,
 * and the two action fields are null until onLoad has run.
 */
package quadalia.myo2.udp.adddevice;

import app.adddevice.AddDeviceScreens;
import app.base.nav.LiveDataMediators;
import app.navigation.NavigationHelper;

import action.model.ObservableTrigger;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import customer.CustomerAddressViewModel;
import customer.CustomerAddressViewModelFactory;
import customer.LegalDocumentsViewModel;
import customer.LegalDocumentsViewModelFactory;

public class AddDeviceMyDataViewModel extends AddDeviceBaseViewModel {

    public final ObservableField schufaLegalTitle = new ObservableField();
    public final ObservableField schufaLegalText = new ObservableField();
    public final MutableLiveData<Spanned> paymentInfoText = new MutableLiveData<>();
    public final ObservableBoolean schufaCheckboxVisible = new ObservableBoolean();
    public final ObservableBoolean loadingVisible = new ObservableBoolean();
    public final ObservableField consumerRightsText = new ObservableField();
    public final ObservableBoolean consumerRightsChecked = new ObservableBoolean();
    public final ObservableBoolean consumerRightsVisible = new ObservableBoolean();

    public final CustomerAddressViewModelFactory customerAddressViewModelFactory;
    public final LegalDocumentsViewModelFactory legalDocumentsViewModelFactory;

    public final NavigationHelper router;
    public final StringResourceFormatter textHelper;

    /**
     * Assigned in onLoad from the injected factories with this screen's name and a fixed click
     * label; null before then.
     */
    public CustomerAddressViewModel contactAddressAction;
    public LegalDocumentsViewModel additionalContactAction;
    /**
     * Set once in onLoad: true only when the bundle is non-null and holds isESIm as true.
     */
    public final MutableLiveData<Boolean> esimSelected = new MutableLiveData<>();

    /**
     * execute casts its argument to String, so any other type throws ClassCastException; the
     * string is parsed with Uri.parse and launched as ACTION_VIEW.
     */
    public final ObservableTrigger urlClickListener = new ObservableTrigger() {
        @Override
        public void execute(Object uri) {
            openUrl((String) uri);
        }

        public void openUrl(String uri) {
            AddDeviceMyDataViewModel.this.router.launchUri(Intent.ACTION_VIEW, Uri.parse(uri));
        }
    };
    /**
     * Ignores its argument and always navigates to AddDeviceScreens.legalText().
     */
    public final ObservableTrigger navigateListener = new ObservableTrigger() {
        @Override
        public void execute(Object dummyData) {
            AddDeviceMyDataViewModel.this.router.navigate(AddDeviceScreens.legalText());
        }
    };

    public AddDeviceMyDataViewModel(SubscriptionManager subscriptionManager, CMSResourceHelper resourceHelper,
                             NavigationHelper router, ActivityTracker tracker, StringResourceFormatter textHelper,
                             CustomerAddressViewModelFactory customerAddressViewModelFactory,
                             LegalDocumentsViewModelFactory legalDocumentsViewModelFactory) {
        super(tracker, subscriptionManager, resourceHelper);
        this.router = router;
        this.textHelper = textHelper;
        this.customerAddressViewModelFactory = customerAddressViewModelFactory;
        this.legalDocumentsViewModelFactory = legalDocumentsViewModelFactory;
    }

    @Override
    public void onLoad(Bundle data) {
        // Runs the base load before this method calls getCommunicator() and getScreenName().
        super.onLoad(data);
        esimSelected.setValue(data != null && data.getBoolean("isESIm"));
        this.contactAddressAction = customerAddressViewModelFactory.newInstance(getScreenName(), "edit_contact_address_clicked");
        this.initAdditionalTracking();
        // loadingVisible is tied to the host's loading LiveData twice, once with the LiveData as
        // first argument and once with the field first, both with the identity mapping.
        bindBooleanMapped(getCommunicator().getLoadingStateLiveData(), loadingVisible, LiveDataMediators.getIdentity());
        bindBooleanField(loadingVisible, getCommunicator().getLoadingStateLiveData(), LiveDataMediators.getIdentity());
        // consumerRightsVisible is bound to the host's legal-consent LiveData through the identity
        // mapping.
        bindBooleanMapped(getCommunicator().getLegalConsentLiveData(), consumerRightsVisible, LiveDataMediators.getIdentity());

        // A null bundle gives false here, which hides the schufa checkbox. A bundle without
        // isPhone gives true, because getBoolean defaults to false. The checkbox shows only when
        // this value and the CMS flag addDeviceSchufaLegalCheckbox (default false) are both true.
        boolean isNotPhone = data != null && !data.getBoolean("isPhone");
        boolean isSchufaEnabled = resourceHelper.getBool("addDeviceSchufaLegalCheckbox",
                false);
        //consent for schufa
        schufaCheckboxVisible.set(isNotPhone && isSchufaEnabled);
        String schufaLegalText = resourceHelper.getString("addDeviceSchufaLegalMain");
        this.schufaLegalText.set(textHelper.toSpanned(schufaLegalText));

        //paymentInfo text
        paymentInfoText.setValue(textHelper.toSpanned(resourceHelper.getString("add_device_my_data_payment_info_text")));

        //consent for consumerRights
        boolean isconsumerRightsChecked = resourceHelper.getBool("checkbox_consumerrights",
                false);
        // The checkbox's initial checked state comes from the CMS flag checkbox_consumerrights,
        // with false as the default.
        consumerRightsChecked.set(isconsumerRightsChecked);
        String consumerRightsInfo = resourceHelper.getString("checkboxinfo_consumerrights");
        consumerRightsText.set(textHelper.toSpanned(consumerRightsInfo));
    }

    /**
     * Stores the LegalDocumentsViewModel from the factory's create in additionalContactAction,
     * using this screen's name.
     */
    private void initAdditionalTracking() {
        this.additionalContactAction = legalDocumentsViewModelFactory.create(getScreenName(), "additional_sim_order_edit_contact_address_clicked");
    }

    /**
     * Returns null when called before onLoad.
     */
    public CustomerAddressViewModel getContactAddressAction() {
        return contactAddressAction;
    }

    public MutableLiveData<Boolean> getEsimSelected() {
        return esimSelected;
    }

    public ObservableTrigger getUrlClickListener() {
        return urlClickListener;
    }

    /**
     * Null until onLoad has run initAdditionalTracking.
     */
    public LegalDocumentsViewModel getAdditionalContactAction() {
        return additionalContactAction;
    }

    public ObservableBoolean getLoadingVisible() {
        return loadingVisible;
    }

    public ObservableField getSchufaLegalText() {
        return schufaLegalText;
    }

    public ObservableTrigger getNavigateListener() {
        return navigateListener;
    }

    public ObservableBoolean getSchufaCheckboxVisible() {
        return schufaCheckboxVisible;
    }

    public MutableLiveData<Spanned> getPaymentInfoText() {
        return paymentInfoText;
    }

    public ObservableBoolean getConsumerRightsVisible() {
        return consumerRightsVisible;
    }

    public ObservableField getConsumerRightsText() {
        return consumerRightsText;
    }

    public ObservableBoolean getConsumerRightsChecked() {
        return consumerRightsChecked;
    }
}
