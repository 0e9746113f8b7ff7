/*
 * Holds the state for submitting a PKK the user enters for a selected subscription. The
 * constructor requires the CMS entry pkkNumberInfo to parse. onLoad copies the subscription,
 * token, login name and opened-by-login flag from the bundle, and SubmitAction reads all of them
 * through the package-private accessors. The typed PKK lives in pkkLiveData, which drives both the
 * submit button's enabled state and the request body.
 */
package quadalia.myo2.authentication.veldeRia;

import action.model.ObservableTrigger;

import app.navigation.NavigationHelper;
import app.swap.network.SubscriptionRequests;
import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;

import dialogs.DialogService;

import java.util.Objects;

import messages.InfoMessage;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.authentication.veldeRia.api.PersonalSubscription;
import quadalia.myo2.cms.CMSResourceHelper;

public class SetDSLSubscriptionViewModel extends ViewModelBase {

    public final CMSResourceHelper cmsResourceHelper;
    public final JsonParser jsonParser;
    public final SubscriptionRequests dataStore;
    public final ResponseService responseService;
    public final DialogService dialogBuilder;
    public final NavigationHelper navigator;

    /**
     * Both PKK strings are final and never assigned again, so their getters always return the
     * initial value.
     */
    public final String pkkNumber = "";
    public final String pkkToken = "";
    /**
     * Holds the typed PKK; SubmitAction reads it in isEnabled and in buildRequest.
     */
    public final MutableLiveData<String> pkkLiveData = new MutableLiveData<>();
    /**
     * Field initialisers run in order, so pkkLiveData already exists when SubmitAction binds to it
     * here.
     */
    public final ObservableTrigger submitAction = new SubmitAction(this).bindLiveData(pkkLiveData);

    /**
     * These four fields stay null or false until onLoad receives a non-null bundle.
     */
    public PersonalSubscription subscription;
    public String token;
    public String loginName;
    public boolean openedByLogin;

    public SetDSLSubscriptionViewModel(CMSResourceHelper cmsResourceHelper, JsonParser jsonParser,
                                       SubscriptionRequests dataStore, ResponseService responseService,
                                       DialogService dialogBuilder, NavigationHelper navigator) {
        super();
        this.cmsResourceHelper = cmsResourceHelper;
        this.jsonParser = jsonParser;
        this.dataStore = dataStore;
        this.responseService = responseService;
        this.dialogBuilder = dialogBuilder;
        this.navigator = navigator;
        // The parsed CMS entry is only checked, not stored.
        InfoMessage pkkInfoData = jsonParser.fromJsonClassOrNull(cmsResourceHelper.getString("pkkNumberInfo"), InfoMessage.class);
        // Throws NullPointerException when parsing yields null, so the view model cannot be
        // constructed without a usable pkkNumberInfo entry.
        Objects.requireNonNull(pkkInfoData);
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // With a null bundle the earlier values are kept, which on a first load means the
        // subscription and token stay null.
        if (savedInstanceState != null) {
            subscription = (PersonalSubscription) savedInstanceState.getSerializable("SELECTED_PERSONAL_SUBSCRIPTION");
            token = savedInstanceState.getString("PERSONAL_SUBSCRIPTION_TOKEN_1");
            loginName = savedInstanceState.getString("EXTRA_LOGIN_NAME");
            openedByLogin = savedInstanceState.getBoolean("EXTRA_OPENED_BY_LOGIN");
        }
    }

    public String getPkkNumber() {
        return pkkNumber;
    }

    public String getPkkToken() {
        return pkkToken;
    }

    public MutableLiveData<String> getPkkLiveData() {
        return pkkLiveData;
    }

    public ObservableTrigger getSubmitAction() {
        return submitAction;
    }

    /**
     * Package-private accessors used by SubmitAction.
     */
    CMSResourceHelper getCmsResourceHelper() {
        return cmsResourceHelper;
    }

    JsonParser getJsonParser() {
        return jsonParser;
    }

    SubscriptionRequests getDataStore() {
        return dataStore;
    }

    ResponseService getResponseService() {
        return responseService;
    }

    DialogService getDialogBuilder() {
        return dialogBuilder;
    }

    NavigationHelper getNavigator() {
        return navigator;
    }

    PersonalSubscription getSubscription() {
        return subscription;
    }

    String getToken() {
        return token;
    }

    String getLoginName() {
        return loginName;
    }

    boolean isOpenedByLogin() {
        return openedByLogin;
    }

    /**
     * Exposes the base class's observeOnce to SubmitAction.
     */
    void observeResponse(LiveData data, ResponseCallback callback) {
        observeOnce(data, callback);
    }
}
