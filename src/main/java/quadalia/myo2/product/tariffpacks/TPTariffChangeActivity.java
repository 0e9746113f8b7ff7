/*
 * Lists the current prepaid tariff and its possible replacement tariffs, and starts a tariff
 * change for the one chosen. onCreate takes the tariff from the intent, or from saved state when
 * present. updateLayout fills the item list, and TariffAdapter displays it. A choice goes through
 * detailsMapper to loadServiceItems, which requests pre-contractual info for the tariff id.
 * onServiceItemsLoaded checks that every requested code came back, then opens BookingActivity. If
 * any step fails, a non-dismissible dialog appears whose OK button closes the screen.
 */
package quadalia.myo2.product.tariffpacks;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.packs.PreContractualInfoItemModel;
import app.packs.PreContractualInfoModel;

import app.tariff.TariffAdapter;
import app.tariff.TariffItem;
import app.tariff.TariffItemType;

import app.tariffs.TariffDto;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseReviser;
import quadalia.myo2.arch.repository.PrecontractualInfoRepository;
import quadalia.myo2.booking.BookingActivity;

import app.params.ParamKey;
import app.params.ParamSet;

import faq2.FaqCategory;

import dialogs.AlertLevel;
import dialogs.DialogService;

import kotlin.jvm.functions.Function1;

import velsalix.ExtTextLink;

import java.util.ArrayList;
import java.util.List;

import java9.util.stream.StreamSupport;

import org.hitogo.alert.core.Alert;
import org.hitogo.button.core.Button;

/**
 * Zeigt folgende informationen:
 * - aktueller tarif
 * - mögliche neue ("zu wählende") tarife.
 * <p>
 * Dient zur auswahl eines neuen tarifs
 */
public class TPTariffChangeActivity extends FragmentBackStackActivity {

    /**
     * Public and not assigned within this class. loadServiceItems needs repository set, and
     * showGenericError needs alertFactory set, before a tariff is chosen.
     */
    public PrecontractualInfoRepository repository;
    public DialogService alertFactory;


    /**
     * Current tariff including its possible tariffs. The saved-state copy overrides the intent
     * copy.
     */
    private TariffDto tariffDetails = null;
    private PreContractualInfoModel serviceItemsResponse = null;

    private View rootView;
    /**
     * The defaults are empty strings, but getString replaces them with null when the extras lack
     * the key.
     */
    private String customerEmail = "";
    private String customerId = "";
    private TariffAdapter adapter;
    private List<TariffItem> items;
    /**
     * Callback handed to TariffAdapter and invoked with the tariff the user picks.
     */
    private Function1<TariffDto, Unit> detailsMapper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("show_current_change_tariff_info");

        items = new ArrayList<>();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            tariffDetails = (TariffDto) extras.getSerializable("tariffdetails");
            customerId = extras.getString("CUSTOMER_ID");
            customerEmail = extras.getString("EXTRAS_CUSTOMER_EMAIL");

        }
        // recover data from previous instance
        if (savedInstanceState != null) {
            // Only tariffDetails is kept in saved state. The customer id and email are read from
            // the intent again.
            tariffDetails = (TariffDto) savedInstanceState.getSerializable("tariffdetails");
        }

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(LayoutIds.o2theme_tariffpacks_change_tariff, null);

        // detailsMapper must exist before setupRecyclerView, because the adapter receives it at
        // construction. Both steps need rootView already inflated.
        setupDetailsMapper();
        setupRecyclerView();
        setContentView(rootView);

        updateLayout();

        // The item list is complete at this point, and the adapter is given it only once.
        adapter.setItems(items);
    }

    /**
     * With two possible tariffs this yields five items: a current header, the current tariff, a
     * new-tariffs header and two normal tariffs. When tariffDetails is null the list stays empty,
     * but the FAQ link is still configured.
     */
    private void updateLayout() {
        // add current tariff
        if (tariffDetails != null) {
            TariffItem.Header currentHeader = new TariffItem.Header(getString(StringResourceIds.TariffPacks_CurrentTariffTitle), true);

            items.add(currentHeader);

            TariffItem currentItem = createListItem(tariffDetails, TariffItemType.CURRENT_TARIFF);
            items.add(currentItem);

            TariffItem.Header newHeader = new TariffItem.Header(getString(StringResourceIds.TariffPacks_NewTariffsTitle), false);
            items.add(newHeader);

            List<TariffDto> possibleTariffs = tariffDetails.getPossibleTariffs();
            for (TariffDto tDto : possibleTariffs) {
                TariffItem item = createListItem(tDto, TariffItemType.RECOMM_TARIFF_NORMAL);
                items.add(item);
            }
        }
        configureFaqLink();
    }

    private void configureFaqLink() {
        ExtTextLink faqsLL = rootView.findViewById(ResourceIds.faqsLL);
        if (faqsLL != null) {
            configureFaq(faqsLL, StringResourceIds.TariffPacks_ChangeTariff_FAQ,
                    FaqCategory.TARIFF_CHANGE_PREPAID, "tariff_change_help_clicked", getTrackScreenname());
        }

    }

    /**
     * Only the two handled types produce an item. Any other type returns null.
     */
    private TariffItem createListItem(TariffDto tariff, TariffItemType type) {
        TariffItem itemDto = null;
        switch (type) {
            case CURRENT_TARIFF:
                itemDto = new TariffItem.CurrentTariff(tariff, type);
                break;
            case RECOMM_TARIFF_NORMAL:
                itemDto = new TariffItem.NormalTariff(tariff, type);
                break;
        }
        return itemDto;
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLogin();

        AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView(getTrackScreenname());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored under the key that onCreate reads back.
        outState.putSerializable("tariffdetails", tariffDetails);
        super.onSaveInstanceState(outState);
    }

    /**
     * Any successful response with a null model, no items or a missing requested code shows the
     * error and stops. Otherwise the server items and frontend order id are wrapped, together with
     * the customer email, and passed to BookingActivity with the new tariff and customer id.
     * Responses that are neither success nor failure are ignored.
     */
    private void onServiceItemsLoaded(ArrayList<String> requestedItemCodes, TariffDto newTariff, ApiResponse<PreContractualInfoModel> response) {
        if (ApiResponseReviser.isSuccessWithData(response)) {
            this.serviceItemsResponse = response.getData();
            if (serviceItemsResponse == null || serviceItemsResponse.getItems().isEmpty() ||
                    !allItemsAvailable(serviceItemsResponse.getItems(), requestedItemCodes)) {
                showGenericError();
                return;
            }
            List<PreContractualInfoItemModel> filteredServiceItems = serviceItemsResponse.getItems();
            PreContractualInfoModel preContractualInfoData = new PreContractualInfoModel(customerEmail,
                    serviceItemsResponse.getFrontendOrderId(), filteredServiceItems);
            Intent intent = new Intent(this, BookingActivity.class);
            intent.putExtra("tariffdetails", newTariff);
            intent.putExtra("EXTRAS_CUSTOMER_ID", customerId);
            intent.putExtra("PRE_CONTRACTUAL_INFO_MODEL", preContractualInfoData);
            startActivity(intent);

        } else if (ApiResponseReviser.isFailure(response)) {
            showGenericError();
        }
    }


    /**
     * The OK button's listener finishes the activity. Because the dialog is not dismissible,
     * pressing OK is the only way out, and it leaves this screen.
     */
    private void showGenericError() {
        Button button = alertFactory.create()
                .asTextButton()
                .setButtonListener(this::onOkClicked)
                .addText("Ok")
                .build();
        alertFactory.create()
                .asDialogAlert()
                .setState(AlertLevel.DANGER)
                .asDismissible(false)
                .setTitle(StringResourceIds.generic_error_title)
                .addText(StringResourceIds.Generic_error_text)
                .addButton(button)
                .show();
    }


    /**
     * Returns null typed as Unit to satisfy Function1<TariffDto, Unit>. Only the chosen tariff's
     * id is requested, as a single-element code list.
     */
    private Unit loadServiceItems(TariffDto tariff) {
        AnalyticsTracker.getInstance(this).trackStandardClick(getTrackScreenname(), "tariff_change");

        ArrayList<String> itemCodes = new ArrayList<>();
        itemCodes.add(tariff.getTariffId());

        ParamSet params =
                ParamSet.builder()
                        .putString(ParamKey.SERVICE_ITEM_CODES, joinCodes(itemCodes));
        LiveData<ApiResponse<PreContractualInfoModel>> serviceItemsResponse = repository.readData(params, true);

        // itemCodes is passed along so the response is checked against exactly the codes that were
        // requested.
        bindOnce(serviceItemsResponse, (ApiResponse<PreContractualInfoModel> response) -> {
            onServiceItemsLoaded(itemCodes, tariff, response);
        });
        return null;
    }


    /**
     * Joins the codes with commas: ["A", "B"] gives "A,B", one code gives that code alone, and an
     * empty list gives "".
     */
    private String joinCodes(ArrayList<String> items) {
        String paramValue = "";
        ArrayList<String> codes = items;
        boolean firstElement = true;
        for (String code : codes) {
            if (firstElement) {
                firstElement = false;
            } else {
                paramValue += ",";
            }
            paramValue += code;
        }
        return paramValue;
    }

    private void onOkClicked(Alert alert, Object parms) {

        navigationService.finishActivity();

    }

    /**
     * True when at least one server item carries the given service item code.
     */
    private Boolean containsServiceItem(List<PreContractualInfoItemModel> serverItems, String code) {
        return StreamSupport.stream(serverItems).anyMatch(item -> matchesServiceItemCode(code, item));
    }

    private static boolean matchesServiceItemCode(String code, PreContractualInfoItemModel item) {
        return item.getServiceItemCode().equals(code);
    }

    /**
     * A null server list fails. An empty code list passes. Otherwise every code must match some
     * item: requested [X] against server items [X, Y] passes, and [Z] against the same items
     * fails.
     */
    private boolean allItemsAvailable(List<PreContractualInfoItemModel> serverItems, ArrayList<String> itemCodes) {
        if (serverItems == null) return false;
        boolean complete = true;
        for (String code : itemCodes) {
            complete = complete && containsServiceItem(serverItems, code);
        }
        return complete;
    }


    private void setupRecyclerView() {
        adapter = new TariffAdapter(this, detailsMapper);
        RecyclerView recyclerView = rootView.findViewById(ResourceIds.tariff_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void setupDetailsMapper() {
        // Every tariff selected in the adapter leads to loadServiceItems.
        detailsMapper = dto -> loadServiceItems(dto);
    }

}
