package quadalia.myo2.customer.coms.nativefrontend.data;

import quadalia.myo2.app_datamodels._base.BaseDataModel;

import java.util.List;

/**
 * Root of the consent settings model. getGroups() may return null because nothing here initializes
 * the list.
 */
public class ConsentSettings extends BaseDataModel {
    private List<ConsentGroup> groups;

    public List<ConsentGroup> getGroups() {
        return groups;
    }
}
