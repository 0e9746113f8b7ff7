/*
 * Backs the already-exists screen with two fixed lists of CMS-text confirmation items, one for an
 * activated SIM and one for a not-activated SIM, plus two actions. onLoad must run before the list
 * getters, because it reads the optional SIM card from the Bundle and builds both lists; before
 * that the getters return null. The QR scan action passes the stored SIM card to the navigator,
 * and the close action finishes the activity.
 */
package app.esim.secondfactor;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import action.model.ObservableTrigger;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.resources.DrawableIds;

import app.viewmodel.ViewModelBase;

import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.utils.order.ConfirmationItem;

import java.util.ArrayList;
import java.util.List;

public class AlreadyExistsViewModel extends ViewModelBase {

    public final NavigationHelper navigator;
    public final CMSResourceHelper cmsHelper;

    public final MutableLiveData notActivatedTitle = new MutableLiveData<>();
    public final MutableLiveData activatedTitle = new MutableLiveData<>();

    public List<ConfirmationItem> notActivatedItems;
    public List<ConfirmationItem> activatedItems;
    /**
     * Stays null when the Bundle lacks PARAM_SIM_CARD, and qrScanListener then passes null on.
     */
    public SimCard simCard;

    public final ObservableTrigger qrScanListener = new ObservableTrigger() {
        @Override
        public void execute(Object actionParameter) {
            navigator.open(IntentFactory.openSeparatedEZalviLia(simCard));
        }
    };
    public final ObservableTrigger closeListener = new ObservableTrigger() {
        @Override
        public void execute(Object actionParameter) {
            navigator.finishActivity();
        }
    };

    public AlreadyExistsViewModel(NavigationHelper navigator, CMSResourceHelper cmsHelper) {
        this.navigator = navigator;
        this.cmsHelper = cmsHelper;
    }

    @Override
    public void onLoad(Bundle params) {
        super.onLoad(params);
        // A null Bundle or a missing key keeps the previous simCard, but both lists are still
        // rebuilt below.
        if (params != null && params.containsKey("PARAM_SIM_CARD")) {

            simCard = (SimCard) params.get("PARAM_SIM_CARD");
        }

        activatedItems = buildItems(true);
        notActivatedItems = buildItems(false);
    }

    /**
     * Activated yields two items with numbered icons, the second with an empty text line; not
     * activated yields a single item with icon id 0. Each call builds a new list from fresh CMS
     * lookups.
     */
    public final List<ConfirmationItem> buildItems(boolean isActivated) {
        List<ConfirmationItem> items = new ArrayList<>();

        if (isActivated) {
            items.add(new ConfirmationItem(DrawableIds.o2theme_ic_list_blue_icon_01, cmsHelper.getString("sfaNotPossibleEsimPostalQrScanHeader"), cmsHelper.getString("sfaNotPossibleEsimPostalQrScanText")));
            items.add(new ConfirmationItem(DrawableIds.o2theme_ic_list_blue_icon_02, cmsHelper.getString("sfaNotPossibleEsimAppActivationHeader"), ""));
        } else {
            items.add(new ConfirmationItem(0, cmsHelper.getString("sfaNotPossibleEsimShopQrScanHeader"), cmsHelper.getString("sfaNotPossibleEsimShopQrScanText")));
        }
        return items;
    }

    /**
     * Each call sets the value again from CMS, so the title follows the current CMS string.
     */
    public MutableLiveData getActivatedTitle() {
        activatedTitle.setValue(cmsHelper.getString("sfaNotPossibleQRCodeAlreadyExistsActivatedEsimHeader"));
        return activatedTitle;
    }

    public MutableLiveData getNotActivatedTitle() {
        notActivatedTitle.setValue(cmsHelper.getString("sfaNotPossibleQRCodeAlreadyExistsNotActivatedEsimHeader"));
        return notActivatedTitle;
    }

    /**
     * False when no SIM card was passed in, without calling isActive.
     */
    public boolean isSimCardActive() {
        return simCard != null && simCard.isActive();
    }

    public List<ConfirmationItem> getActivatedItems() {
        return activatedItems;
    }

    public ObservableTrigger getCloseListener() {
        return closeListener;
    }

    public List<ConfirmationItem> getNotActivatedItems() {
        return notActivatedItems;
    }

    public ObservableTrigger getQrScanListener() {
        return qrScanListener;
    }
}
