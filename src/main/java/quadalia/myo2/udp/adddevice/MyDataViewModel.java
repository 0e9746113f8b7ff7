/*
 * View model for the add-device personal data step. processInit runs with the screen's Bundle: it
 * creates the address section and legal cloud sub view models, binds the two checkbox states to
 * the communicator, and fills the schufaText, payment and withdrawal texts and their visibility
 * from CMS entries parsed as HTML. The remaining members expose these observables to the view,
 * plus two commands. legalClick opens a URL with Intent.ACTION_VIEW, and schufaTextClick navigates
 * to the legal text fragment. The sub view model getters return null until processInit has run.
 */
package quadalia.myo2.udp.adddevice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.FunctionUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.cms.CMSLegalUrls;
import quadalia.myo2.udp.adddevice.navigation.AddDeviceNavigationTargets;
import quadalia.myo2.utils.sectionviewmodels.AddressSectionViewModel;
import quadalia.myo2.utils.sectionviewmodels.AddressViewModelProvider;
import quadalia.myo2.utils.sectionviewmodels.LegalCloudViewModel;
import quadalia.myo2.utils.sectionviewmodels.LegalCloudViewModelProvider;

import javax.inject.Inject;

public class MyDataViewModel extends AddDeviceViewModelBase {

    private final ObservableField<CMSLegalUrls> legalUrls = new ObservableField<>();

    private final ObservableField<Spanned> schufaText = new ObservableField<>();

    /**
     * This is LiveData rather than an ObservableField, and the view reads it through
     * getValueAddedTax.
     */
    private final MutableLiveData<Spanned> cmsPaymentText = new MutableLiveData<>();

    private final ObservableBoolean schufaTextVisibility = new ObservableBoolean();

    private final ObservableBoolean schufaCheckboxClicked = new ObservableBoolean();

    private final ObservableField<Spanned> withdrawalText = new ObservableField<>();

    private final ObservableBoolean withdrawalTextVisible = new ObservableBoolean();

    private final ObservableBoolean withdrawalCheckboxClicked = new ObservableBoolean();

    private final NavigationService navigationService;

    private final TextAccessor textAccessor;

    private AddressSectionViewModel addressSectionViewModel;

    private LegalCloudViewModel legalCloudViewModel;

    private MutableLiveData<Boolean> contactNotAddressVisible = new MutableLiveData<>();

    private final AddressViewModelProvider addressViewModelProvider;

    private final LegalCloudViewModelProvider legalCloudViewModelProvider;

    @Inject
    public MyDataViewModel(BaseSubSelector baseSubSelector,
                           CMSResourceHelper cmsResourceHelper,
                           NavigationService navigationService,
                           ActivityContextProvider contextProvider,
                           TextAccessor textAccessor,
                           AddressViewModelProvider addressViewModelProvider,
                           LegalCloudViewModelProvider legalCloudViewModelProvider)
    {
        // The base class receives the selector and CMS helper, which is where the
        // cmsResourceHelper read in processInit comes from.
        super(contextProvider, baseSubSelector, cmsResourceHelper);

        this.navigationService = navigationService;
        this.textAccessor = textAccessor;
        this.addressViewModelProvider = addressViewModelProvider;
        this.legalCloudViewModelProvider = legalCloudViewModelProvider;
    }

    @Override
    protected void processInit(@Nullable Bundle args) {

        super.processInit(args);
        // Bundle.getBoolean returns false for a missing key, so a null Bundle and an absent isESIm
        // key both give false.
        contactNotAddressVisible.setValue(args != null && args.getBoolean("isESIm"));
        // Before this line runs, getAddressSectionViewModel returns null.
        addressSectionViewModel = addressViewModelProvider.provideAddressSectionViewModel(getTrackScreenName(), "edit_contact_address_clicked");
        buildLegalCloud();

        // This binds the local checkbox flag to the communicator's value with an identity mapping,
        // so the boolean is carried over unchanged.
        bind(schufaCheckboxClicked, getCommunicator().isSchufaCheckboxClicked(), FunctionUtil.identity());

        bind(withdrawalCheckboxClicked, getCommunicator().isWithdrawalCheckboxClicked(), FunctionUtil.identity());

        // For example, a Bundle with isPhone=true gives false, a Bundle without isPhone gives true
        // because getBoolean defaults to false, and null args give false.
        boolean isSimOnly = args != null && !(args.getBoolean("isPhone"));

        // The schufaText block is shown only when isSimOnly and this CMS flag are both true. A
        // missing flag falls back to false, which hides it.
        boolean isTextVisible = cmsResourceHelper.getCMSResourceFlag("addDeviceSchufaLegalCheckbox", false);
        schufaTextVisibility.set(isSimOnly && isTextVisible);

        // The text is parsed whatever the visibility, so schufaText is filled even when hidden.
        String addDeviceSchufaLegalText = cmsResourceHelper.getCMSResource("addDeviceSchufaLegalMain");
        schufaText.set(textAccessor.parseHtml(addDeviceSchufaLegalText));

        cmsPaymentText.setValue(textAccessor.parseHtml(cmsResourceHelper.getCMSResource("add_device_my_data_payment_info_text")));

        // Unlike schufaText, withdrawal visibility depends only on this CMS flag and not on
        // isPhone.
        boolean isWithdrawalTextVisible = cmsResourceHelper.getCMSResourceFlag("checkbox_consumerrights", false);
        withdrawalTextVisible.set(isWithdrawalTextVisible);

        String withdrawalText = cmsResourceHelper.getCMSResource("checkboxinfo_consumerrights");
        this.withdrawalText.set(textAccessor.parseHtml(withdrawalText));
    }

    public ObservableField<CMSLegalUrls> getLegalUrls() {

        return this.legalUrls;
    }

    private final Command<String> legalClick = new Command<String>() {
        @Override
        public void execute(String url) {

            // The String argument is parsed as a URI and passed to NavigationService with the
            // standard view action.
            navigationService.navigate(Intent.ACTION_VIEW, Uri.parse(url));
        }
    };

    public Command<String> getLegalClick() {

        return this.legalClick;
    }

    public ObservableField<Spanned> getSchufaText() {
        return schufaText;
    }

    public MutableLiveData<Spanned> getValueAddedTax() {

        return cmsPaymentText;
    }

    public ObservableBoolean getSchufaTextVisibility() {

        return this.schufaTextVisibility;
    }

    public ObservableBoolean getSchufaCheckboxClicked() {

        return this.schufaCheckboxClicked;
    }

    public ObservableField<Spanned> getWithdrawalText() {
        return withdrawalText;
    }

    public ObservableBoolean getWithdrawalTextVisible() {

        return withdrawalTextVisible;
    }

    public ObservableBoolean getWithdrawalCheckboxClicked() {

        return withdrawalCheckboxClicked;
    }

    private final Command<Object> schufaTextClick = new Command<Object>() {
        @Override
        public void execute(Object data) {

            // This ignores its argument and always opens the legal text fragment.
            navigationService.navigate(AddDeviceNavigationTargets.toLegalTextFragment());
        }
    };

    public Command<Object> getSchufaTextClick() {
        return this.schufaTextClick;
    }

    public AddressSectionViewModel getAddressSectionViewModel() {
        return addressSectionViewModel;
    }

    public LegalCloudViewModel getLegalCloudViewModel() {

        return this.legalCloudViewModel;
    }

    private void buildLegalCloud() {

        // This passes the same screen name as the address section but a different second string.
        this.legalCloudViewModel = legalCloudViewModelProvider.provideLegalCloudViewModel(getTrackScreenName(), "additional_sim_order_edit_contact_address_clicked");
    }

    public MutableLiveData<Boolean> getContactNotAddressVisible() {

        return this.contactNotAddressVisible;
    }
}
