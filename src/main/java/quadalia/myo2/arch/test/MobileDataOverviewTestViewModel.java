/*
 * Fills a demo screen with sample mobile data overviews made through
 * MobileDataOverviewViewModelBuilderFactory. processInit puts one overview into singleEntry and
 * twelve into the entries list. Each private create method starts a fresh builder chain, sets the
 * header, the usage rows and the optional status, center, detail and bottom sections, then picks a
 * button look or hides the button. The chain ends with get() to obtain the MobileDataOverview. All
 * figures are fixed strings, many carrying <b> markup; none are computed.
 */
package quadalia.myo2.arch.test;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.utils.HtmlUtils;

import velsalix.StatusColor;

import java.util.Arrays;

import javax.inject.Inject;

import button.model.ButtonAppearance;

@SuppressWarnings("WeakerAccess")
public class MobileDataOverviewTestViewModel extends ViewModelBase {

    /**
     * Holds one overview shown on its own; it has no value until processInit runs.
     */
    private final ObservableField<MobileDataOverview> singleEntry = new ObservableField<>();
    /**
     * ObservableArrayList notifies its list listeners of insertions, so the single addAll in
     * processInit arrives as one batch.
     */
    private final ObservableList<MobileDataOverview> entries = new ObservableArrayList<>();
    private final MobileDataOverviewViewModelBuilderFactory builderFactory;

    @Inject
    public MobileDataOverviewTestViewModel(MobileDataOverviewViewModelBuilderFactory builderFactory) {
        this.builderFactory = builderFactory;
    }

    public ObservableList<MobileDataOverview> getEntries() {
        return entries;
    }

    public ObservableField<MobileDataOverview> getSingleEntry() {
        return singleEntry;
    }

    @Override
    protected void processInit(@Nullable Bundle navigationData) {
        super.processInit(navigationData);

        // The same create method is called again for the list, so this configuration appears both
        // alone and in the list, made by two separate calls.
        singleEntry.set(createMonthlyWithFreeWithEuRegulation());

        // The order here is the display order. In this class entries is only appended to, so after
        // this call it holds these twelve items in sequence.
        entries.addAll(Arrays.asList(
                createMonthlyInternational(),
                createDailyWZ12(),
                createDailyWZ34(),
                createPayGoWZ2(),
                createPayGoWZ34(),
                createMonthlyWithFreeWithEuRegulation(),
                createMonthlyFreeWithoutEuRegulationWithDatacards(),
                createMonthlyWithoutFree80PercentUsed(),
                createMonthlyWithoutFree100PercentUsed(),

                createPayGoWithEuRegulation(),
                createPayGoWithoutEuRegulationWithDatacardsWithEuRegulation(),
                createPayGoWithoutEuRegulationNoDatacards()
        ));
    }

    /**
     * Daily case with two main rows (used against quota, and extra usage), a center line about
     * validity until midnight German time, a monthly total as the detail header and a days-left
     * bottom line. The button is hidden.
     */
    private MobileDataOverview createDailyWZ12() {
        return builderFactory.create()
                .setHeader("Heute in Weltzone X")
                .addMainEntry(new LabelValuePair("<b>X MB</b> / X MB", "verbraucht"))
                .addMainEntry(new LabelValuePair("X MB", "zusätzlich verbraucht"))
                .addCenterLine("<b>Bis 24 Uhr dt. Zeit gültig</b>")
                .setDetailHeader(new LabelValuePair("Insgesamt im Rechnungsmonat", "X MB"))
                .addBottomLine("<b>Noch X Tage im Rechnungsmonat</b>")
                .setButtonVisible(false)
                .get();
    }

    /**
     * Same layout as createDailyWZ12, but with one main row per zone (3 and 4) and a center line
     * stating validity for 24 hours from booking.
     */
    private MobileDataOverview createDailyWZ34() {
        return builderFactory.create()
                .setHeader("In der aktuellen Tages-Option")
                .addMainEntry(new LabelValuePair("<b>X MB</b>", "in <b>Weltzone 3</b> verbraucht"))
                .addMainEntry(new LabelValuePair("<b>X MB</b>", "in <b>Weltzone 4</b> verbraucht"))
                .addCenterLine("<b>24 Stunden ab Buchung gültig</b>")
                .setDetailHeader(new LabelValuePair("Insgesamt im Rechnungsmonat", "X MB"))
                .addBottomLine("<b>Noch X Tage im Rechnungsmonat</b>")
                .setButtonVisible(false)
                .get();
    }

    /**
     * Monthly case at 1 GB of 1 GB with no EU rows: a detail header without detail entries, a
     * forecast bottom line passed already as Spanned, and the HIGHLIGHT button.
     */
    private MobileDataOverview createMonthlyFreeWithoutEuRegulationWithDatacards() {
        return builderFactory.create()
                .setHeader("Daten Inland*")
                .addMainEntry(new LabelValuePair("<b>1 GB</b> / 1 GB", "Highspeed-Volumen verbraucht"))
                .addMainEntry(new LabelValuePair("<b>0 MB</b>", "zusätzlich verbraucht"))
                .setDetailHeader(new LabelValuePair("<b>100 MB</b>", "<b>Gesamtverbrauch</b>"))
                .addBottomLine(HtmlUtils.toSpanned("Voraussichtlicher Verbrauch bis zur Rechnung: <b>800 MB</b>"))
                .setButtonAppearance(ButtonAppearance.HIGHLIGHT)
                .get();
    }

    /**
     * Monthly zone case with only two main rows and a bottom line; there is no detail section and
     * the button is hidden.
     */
    private MobileDataOverview createMonthlyInternational() {
        return builderFactory.create()
                .setHeader("In Weltzone 17")
                .addMainEntry(new LabelValuePair("<b>X GB</b> / X GB", "verbraucht"))
                .addMainEntry(new LabelValuePair("X MB", "zusätzlich verbraucht"))
                .addBottomLine("<b>Noch X Tage im Rechnungsmonat</b>")
                .setButtonVisible(false)
                .get();
    }

    /**
     * Monthly domestic and EU case at 100 MB of 1 GB. The 100 MB detail header splits into 100 MB
     * domestic and 0 MB EU. No status color is set, and the button uses HIGHLIGHT.
     */
    private MobileDataOverview createMonthlyWithFreeWithEuRegulation() {
        return builderFactory.create()
                .setHeader("Daten Inland & EU")
                .addMainEntry(new LabelValuePair("<b>100 MB</b> / 1 GB", "Highspeed-Volumen verbraucht"))
                .addMainEntry(new LabelValuePair("<b>0 MB</b>", "zusätzlich verbraucht"))
                .setDetailHeader(new LabelValuePair("<b>100 MB</b>", "<b>Gesamtverbrauch</b>"))
                .addDetailEntry(new LabelValuePair("davon im Inland", "100 MB"))
                .addDetailEntry(new LabelValuePair("davon innerhalb der EU", "0 MB"))
                .addBottomLine(HtmlUtils.toSpanned("Voraussichtlicher Verbrauch bis zur Rechnung: <b>800 MB</b>"))
                .setButtonAppearance(ButtonAppearance.HIGHLIGHT)
                .get();
    }

    /**
     * Fully used counterpart of the next case: RED status with the text "gedrosselt", 1 GB of 1
     * GB, a 2 GB forecast and the DANGER button.
     */
    private MobileDataOverview createMonthlyWithoutFree100PercentUsed() {
        return builderFactory.create()
                .setHeader("Daten Inland & EU")
                .setStatusColor(StatusColor.RED)
                .setStatusText("gedrosselt")
                .addMainEntry(new LabelValuePair("<b>1 GB</b> / 1 GB", "Highspeed-Volumen verbraucht"))
                .addMainEntry(new LabelValuePair("<b>0 MB</b>", "zusätzlich verbraucht"))
                .setDetailHeader(new LabelValuePair("<b>1 GB</b>", "<b>Gesamtverbrauch</b>"))
                .addDetailEntry(new LabelValuePair("davon im Inland", "1 GB"))
                .addDetailEntry(new LabelValuePair("davon innerhalb der EU", "100 MB"))
                .addBottomLine(HtmlUtils.toSpanned("Voraussichtlicher Verbrauch bis zur Rechnung: <b>2 GB</b>"))
                .setButtonAppearance(ButtonAppearance.DANGER)
                .get();
    }

    /**
     * Near-limit case: ORANGE status and WARNING button at 890 MB of 1 GB. Here 790 MB domestic
     * plus 100 MB EU make up the 890 MB detail header.
     */
    private MobileDataOverview createMonthlyWithoutFree80PercentUsed() {
        return builderFactory.create()
                .setHeader("Daten Inland & EU")
                .setStatusColor(StatusColor.ORANGE)
                .setStatusText("bald gedrosselt")
                .addMainEntry(new LabelValuePair("<b>890 MB</b> / 1 GB", "Highspeed-Volumen verbraucht"))
                .addMainEntry(new LabelValuePair("<b>0 MB</b>", "zusätzlich verbraucht"))
                .setDetailHeader(new LabelValuePair("<b>890 MB</b>", "<b>Gesamtverbrauch</b>"))
                .addDetailEntry(new LabelValuePair("davon im Inland", "790 MB"))
                .addDetailEntry(new LabelValuePair("davon innerhalb der EU", "100 MB"))
                .addBottomLine(HtmlUtils.toSpanned("Voraussichtlicher Verbrauch bis zur Rechnung: <b>1,2 GB</b>"))
                .setButtonAppearance(ButtonAppearance.WARNING)
                .get();
    }

    /**
     * Pay-as-you-go case for zone 2 with one main row and a bottom line given as Spanned; the
     * button is hidden.
     */
    private MobileDataOverview createPayGoWZ2() {
        return builderFactory.create()
                .setHeader("In Weltzone 2")
                .addMainEntry(new LabelValuePair("<b>X MB</b>", "verbraucht"))
                .addBottomLine(HtmlUtils.toSpanned("<b>Noch 1.000.000 Tage im Rechnungsmonat</b>"))
                .setButtonVisible(false)
                .get();
    }

    /**
     * Pay-as-you-go case for zones 3 and 4 with three main rows. The third row carries the monthly
     * total, which the daily cases put in the detail header instead. The button is hidden.
     */
    private MobileDataOverview createPayGoWZ34() {
        return builderFactory.create()
                .setHeader("In Weltzone 3-4")
                .addMainEntry(new LabelValuePair("<b>X MB</b>", "in <b>Weltzone 3</b> verbraucht"))
                .addMainEntry(new LabelValuePair("<b>X MB</b>", "in <b>Weltzone 4</b> verbraucht"))
                .addMainEntry(new LabelValuePair("Insgesamt im Rechnungsmonat", "X MB"))
                .addBottomLine(HtmlUtils.toSpanned("<b>Noch 1.000.000 Tage im Rechnungsmonat</b>"))
                .setButtonVisible(false)
                .get();
    }

    /**
     * The only sample without main entries. Usage appears as a 20 MB detail header split into 19
     * MB domestic and 1 MB EU, with a 21 MB forecast and the HIGHLIGHT button.
     */
    private MobileDataOverview createPayGoWithEuRegulation() {
        return builderFactory.create()
                .setHeader("Daten Inland & EU")
                .setDetailHeader(new LabelValuePair("<b>20 MB</b>", "<b>verbraucht</b>"))
                .addDetailEntry(new LabelValuePair("davon im Inland", "19 MB"))
                .addDetailEntry(new LabelValuePair("davon innerhalb der EU", "1 MB"))
                .addBottomLine("Voraussichtlicher Verbrauch bis zur Rechnung: <b>21 MB</b>")
                .setButtonAppearance(ButtonAppearance.HIGHLIGHT)
                .get();
    }

    /**
     * Domestic-only pay-as-you-go case: a single 19 MB main row and the 21 MB forecast, with no
     * detail section.
     */
    private MobileDataOverview createPayGoWithoutEuRegulationNoDatacards() {
        return builderFactory.create()
                .setHeader("Daten Inland")
                .addMainEntry(new LabelValuePair("<b>19 MB</b>", "verbraucht"))
                .addBottomLine("Voraussichtlicher Verbrauch bis zur Rechnung: <b>21 MB</b>")
                .setButtonAppearance(ButtonAppearance.HIGHLIGHT)
                .get();
    }

    /**
     * Same rows and button as createPayGoWithoutEuRegulationNoDatacards; only the header differs,
     * gaining an asterisk.
     */
    private MobileDataOverview createPayGoWithoutEuRegulationWithDatacardsWithEuRegulation() {
        return builderFactory.create()
                .setHeader("Daten Inland*")
                .addMainEntry(new LabelValuePair("<b>19 MB</b>", "verbraucht"))
                .addBottomLine("Voraussichtlicher Verbrauch bis zur Rechnung: <b>21 MB</b>")
                .setButtonAppearance(ButtonAppearance.HIGHLIGHT)
                .get();
    }
}
