/*
 * Builds the header text and the list of group view models for a screen showing one multi-part
 * pack. processInit reads the pack from the extras bundle. It filters the pack's display groups
 * and maps them through the injected factory, then fills the title and subtitle from CMS
 * templates. The three getters return null until processInit has run with a pack present.
 * createDisplayGroupViewModel maps a single group the same way for callers outside the init path.
 */
package quadalia.myo2.product.multipack;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import app.usage3.DataUnit;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import app.packs.SubscriptionPack;
import quadalia.myo2.mibevo.DataVolumeFormatter;

import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

public class MultiPackViewModel extends ViewModelBase {

    /**
     * Turns each kept DisplayGroup into a DisplayGroupViewModel; both processInit and
     * createDisplayGroupViewModel go through it.
     */
    private final DisplayGroupViewModelFactory displayGroupViewModelFactory;
    /**
     * Source of the title and subtitle templates, looked up by key in processInit.
     */
    private final CMSResourceHelper cms;

    /**
     * These three fields are written only by processInit when the bundle holds a pack; otherwise
     * they stay null.
     */
    private CharSequence subTitle;
    private String title;
    private List<DisplayGroupViewModel> displayGroups;

    @Inject
    public MultiPackViewModel(DisplayGroupViewModelFactory displayGroupViewModelFactory,
                              CMSResourceHelper cms) {

        this.displayGroupViewModelFactory = displayGroupViewModelFactory;
        this.cms = cms;
    }

    /**
     * Counts the items of the first display group only and returns the count as text for
     * substitution. A first group with 3 items gives "3". No groups, or a first group whose items
     * are null, gives "0". Child groups are not counted.
     */
    @NonNull
    private String getPackCount(@NonNull SubscriptionPack pack) {

        final List<DisplayGroup> displayGroups = pack.getMultiPackInfo().getDisplayGroups();
        String optionCount = "0";
        if (!displayGroups.isEmpty()) {
            final List<?> items = displayGroups.get(0).getItems();
            if (items != null) {
                optionCount = items.size() + "";
            }
        }
        return optionCount;
    }

    /**
     * Formats the pack's volume, which is given in MB, into display text; a new formatter is built
     * on every call.
     */
    @NonNull
    private String getTotalVolume(@NonNull SubscriptionPack pack) {

        final DataVolumeFormatter formatter = new DataVolumeFormatter();
        return formatter.formatDataVolume(pack.getVolumeMB(), DataUnit.MB);
    }

    /**
     * Filter predicate that keeps every group whose type is anything other than OfferType.DATA; it
     * is static so the stream can use it as a method reference.
     */
    static boolean isNotDataGroup (DisplayGroup e) {

        return !e.getType().equals (OfferType.DATA);
    }

    /**
     * Keeps a group that has at least one child group or at least one item; null and empty lists
     * both count as no content, so groups null with items [x] passes.
     */
    static boolean hasGroupsOrItems (DisplayGroup e) {

        return ((e.getGroups() != null && !e.getGroups().isEmpty()) || (e.getItems() != null && !e.getItems().isEmpty()));
    }

    /**
     * Delegates to the injected factory with the same fixed second argument for every group.
     */
    private DisplayGroupViewModel buildDisplayGroupViewModel(DisplayGroup displayGroup) {

        return displayGroupViewModelFactory.create(displayGroup, "TODO");
    }

    public List<DisplayGroupViewModel> getDisplayGroups() {
        return displayGroups;
    }

    public CharSequence getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected void processInit(Bundle extras) {

        super.processInit(extras);

        // The pack is read as a Serializable under "EXTRA_PACK"; if it is absent, nothing below
        // runs and the fields keep their previous values.
        final SubscriptionPack pack = (SubscriptionPack) extras.getSerializable("EXTRA_PACK");
        // The filters run before map, so the factory is only called for groups that end up in the
        // list.
        if (pack != null) {

            // data groups are left out; only groups with content are shown
            displayGroups = StreamSupport.stream(pack.getMultiPackInfo().getDisplayGroups())
                    .filter(MultiPackViewModel::isNotDataGroup)
                    .filter(MultiPackViewModel::hasGroupsOrItems)
                    .map(this::buildDisplayGroupViewModel)
                    .collect(Collectors.toList());

            // The "<totalVolume>" placeholder in the CMS template is replaced with the formatted
            // pack volume.
            title = cms.getCMSResourceSafe("multiPackDataTitle")
                    .replace("<totalVolume>", getTotalVolume(pack));
            // The count comes from the first group of the unfiltered list, so it may describe a
            // group the filters above dropped.
            subTitle = cms.getCMSResourceSafe("multiPackDataSubtitle")
                    .replace("<optionsCount>", getPackCount(pack));

        }
    }

    /**
     * Maps one group exactly as the init pipeline does, but without either filter.
     */
    public DisplayGroupViewModel createDisplayGroupViewModel (DisplayGroup displayGroup) {

        return buildDisplayGroupViewModel(displayGroup);
    }
}
