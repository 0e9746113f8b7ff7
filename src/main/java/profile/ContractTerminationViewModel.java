/*
 * Holds the termination screen's CMS content and the click events that the fragment observes. The
 * constructor parses the "contractTermination" CMS JSON once into terminationCms. The getters then
 * pick prepaid or po texts by subscription and convert line breaks before rendering HTML. The show
 * methods and setPhoneNumber set the event values, which the fragment's observers turn into
 * navigation.
 */
package profile;

import app.base.nav.LiveDataUtils;
import app.json.GsonFactory;
import app.viewmodel.ViewModelBase;

import android.text.Spanned;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.ContractTerminationCms;
import quadalia.myo2.utils.HtmlUtils;

import com.google.gson.Gson;

public class ContractTerminationViewModel extends ViewModelBase {

    public final Gson gson;
    public final ContractTerminationCms terminationCms;
    public final CMSResourceHelper cms;
    public final SubscriptionManager subscriptionManager;
    /**
     * Every event starts at false or "", so the value delivered when an observer attaches is
     * ignored by the fragment. setValue must be called on the main thread.
     */
    public final MutableLiveData<Boolean> formEvent = LiveDataUtils.createMutableLiveData(false);
    public final MutableLiveData<Boolean> onlineEvent = LiveDataUtils.createMutableLiveData(false);
    /**
     * The fragment sets this from the CMS connections toggle. It is exposed as mutable through
     * getConnectionsToggle, unlike the events.
     */
    public final MutableLiveData<Boolean> connectionsToggle = LiveDataUtils.createMutableLiveData(false);
    public final MutableLiveData<Boolean> mailSectionEvent = LiveDataUtils.createMutableLiveData(false);
    public final MutableLiveData<Boolean> reserveEvent = LiveDataUtils.createMutableLiveData(false);
    public final MutableLiveData<String> phoneEvent = LiveDataUtils.createMutableLiveData("");
    public final MutableLiveData<Boolean> fixnetEvent = LiveDataUtils.createMutableLiveData(false);
    public final MutableLiveData<Boolean> packsEvent = LiveDataUtils.createMutableLiveData(false);

    /**
     * cms must be assigned before loadTerminationCms runs, because that method reads it.
     * subscriptionManager is assigned afterwards, so the loading step must not use it.
     */
    public ContractTerminationViewModel(CMSResourceHelper cms,
                                        SubscriptionManager subscriptionManager) {
        this.cms = cms;
        gson = GsonFactory.createGson();
        terminationCms = loadTerminationCms();
        this.subscriptionManager = subscriptionManager;
    }

    public final ContractTerminationCms loadTerminationCms() {
        String json = cms.getText("contractTermination");
        // Gson returns null for null or empty JSON, in which case terminationCms is null and any
        // getter that dereferences it throws.
        return gson.fromJson(json, ContractTerminationCms.class);
    }

    public LiveData<Boolean> getOnlineEvent() {
        return this.onlineEvent;
    }

    public ContractTerminationCms getTerminationCms() {
        return this.terminationCms;
    }

    public LiveData<Boolean> getFormEvent() {
        return this.formEvent;
    }

    public LiveData<Boolean> getReserveEvent() {
        return this.reserveEvent;
    }

    public LiveData<String> getPhoneEvent() {
        return this.phoneEvent;
    }

    public LiveData<Boolean> getFixnetEvent() {
        return this.fixnetEvent;
    }

    public LiveData<Boolean> getMailSectionEvent() {
        return this.mailSectionEvent;
    }

    public LiveData<Boolean> getPacksEvent() {
        return this.packsEvent;
    }

    public MutableLiveData<Boolean> getConnectionsToggle() {
        return this.connectionsToggle;
    }

    public Spanned toHtml(String text) {

        return HtmlUtils.toSpanned(text);
    }

    public Spanned getMailText() {

        // Boolean.TRUE.equals makes a null prepaid flag fall back to the po texts.
        if (Boolean.TRUE.equals(isPpMode())) {
            // Plain newlines become <br /> so they survive HTML rendering; for example, "A\nB" is
            // shown on two lines.
            return toHtml(getTerminationCms().getCancelContractPpMailText().replace("\n","<br />"));
        }
        return toHtml(getTerminationCms().getCancelContractPoMailText().replace("\n","<br />"));
    }

    public String getMailButtonText() {

        if (Boolean.TRUE.equals(isPpMode())) {
            return getTerminationCms().getCancel_contract_pp_mail_button();
        }
        return getTerminationCms().getCancel_contract_po_mail_button();
    }

    public Spanned getFaxText() {

        if (Boolean.TRUE.equals(isPpMode()))
            return toHtml(getTerminationCms().getCancelContractPpFaxText().replace("\n","<br />"));
        return toHtml(getTerminationCms().getCancelContractPoFaxText().replace("\n","<br />"));
    }

    public Boolean isPpMode() {

        return subscriptionManager.isPrepaid();
    }

    public Boolean isMailSectionSwitchOn() {

        return getTerminationCms().isCancelContractMailSectionSwitch();
    }

    public Spanned getRetentionOpeningHours() {

        // These fields use "</br>", which is rewritten to "<br />" before rendering.
        return toHtml(getTerminationCms().getCancel_contract_po_retention_openinghours().replace("</br>","<br />"));
    }

    public Spanned getPhoneOpeningHours() {

        return toHtml(getTerminationCms().getCancel_contract_po_phone_openinghours().replace("</br>","<br />"));
    }

    public void showForm() {
        formEvent.setValue(true);
    }

    public void showMailSection() {
        mailSectionEvent.setValue(true);
    }

    public void showReserve() {
        reserveEvent.setValue(true);
    }

    /**
     * The fragment ignores an empty string, so "" does nothing, and any other number triggers a
     * dial.
     */
    public void setPhoneNumber(String phoneNumber) {
        phoneEvent.setValue(phoneNumber);
    }

    /**
     * Post-paid or business subscriptions raise the online event. Every other kind raises the
     * fixnet event, which the fragment handles by opening the prepaid link.
     */
    public void showOnlineOrFixnet() {
        if (subscriptionManager.isPostpaidOrBusiness()) {
            onlineEvent.setValue(true);
        } else {
            fixnetEvent.setValue(true);
        }
    }

    public void showPacks() {
        packsEvent.setValue(true);
    }

    public void setConnectionsToggle(Boolean toggle) {
        connectionsToggle.setValue(toggle);
    }
}
