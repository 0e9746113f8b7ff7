/*
 * Prepares the view state of a multi-pack screen from a SubscriptionPack passed in the load
 * extras. It turns the pack's display groups into child PackDetailViewModels. It fills a title
 * with the formatted total volume and a subtitle with an option count, both taken from CMS texts.
 * The title, subtitle and list stay null until onLoad runs with an extra that holds a pack.
 */
package app.packs2;

import android.os.Bundle;

import app.packs.SubscriptionPack;
import app.usage3.DataUnit;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.mibevo.VolumeFormatter;

import java.util.List;

import java9.util.stream.StreamSupport;
import java9.util.stream.Collectors;

public class MultiPackViewModel extends ViewModelBase {

    public final CMSResourceHelper resourceHelper;
    public final PackDetailFactory packDetailFactory;

    public CharSequence title3;
    public CharSequence subtitle;

    public List<PackDetailViewModel> displayGroups;

    public MultiPackViewModel(PackDetailFactory packDetailFactory, CMSResourceHelper resourceHelper) {
        this.packDetailFactory = packDetailFactory;
        this.resourceHelper = resourceHelper;
    }


    @Override
    public void onLoad(final Bundle extras) {
        super.onLoad(extras);
        // A missing extra gives null, which leaves title3, subtitle and displayGroups null; the
        // cast throws if the extra holds a different serializable type.
        final SubscriptionPack pack = (SubscriptionPack) extras.getSerializable("EXTRA_PACK");
        if (pack != null) {
            // skip the data group and groups without any content
            displayGroups = StreamSupport.stream(pack.getMultiPackInfo().getDisplayGroups())
                    .filter(MultiPackViewModel::isNotDataPack)
                    .filter(MultiPackViewModel::hasSubItems)
                    .map(this::createPackDetail)
                    .collect(Collectors.toList());

            // The CMS text carries a <totalVolume> placeholder, which is replaced by the pack's
            // volume formatted as megabytes.
            title3 = resourceHelper.getText("multiPackDataTitle").replace("<totalVolume>", formatVolume(pack));
            // The count comes from countItems, which reads the first group of the unfiltered list,
            // so it can differ from the size of displayGroups.
            subtitle = resourceHelper.getText("multiPackDataSubtitle").replace("<optionsCount>", countItems(pack));
        }
    }

    public static boolean isNotDataPack(DisplayGroup group) {
        return !group.getType().equals(OfferType.DATA);
    }

    public static boolean hasSubItems(DisplayGroup group) {
        // A group has content when either its nested groups or its items list is non-null and
        // non-empty; for example, null groups with two items passes.
        return (group.getGroups() != null && !group.getGroups().isEmpty()) || (group.getItems() != null && !group.getItems().isEmpty());
    }

    public final String countItems(final SubscriptionPack pack) {
        // Returns "0" when there are no display groups or the first group's items list is null;
        // for example, three items in the first group give "3".
        if (!pack.getMultiPackInfo().getDisplayGroups().isEmpty()) {
            List<?> items = pack.getMultiPackInfo().getDisplayGroups().get(0).getItems();
            if (items != null) {
                return "" + items.size();
            }
        }
        return "0";
    }

    public final String formatVolume(final SubscriptionPack pack) {
        return new VolumeFormatter().formatValue(pack.getVolumeMB(), DataUnit.MB);
    }

    public CharSequence getTitle3() {
        return title3;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public List<PackDetailViewModel> getDisplayGroups2() {
        return displayGroups;
    }

    public final PackDetailViewModel createPackDetail(DisplayGroup pack) {
        return packDetailFactory.create(pack, "TODO");
    }
}
