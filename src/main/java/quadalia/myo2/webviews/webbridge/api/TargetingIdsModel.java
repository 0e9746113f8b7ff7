package quadalia.myo2.webviews.webbridge.api;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels._base.BaseDataModel;
import quadalia.myo2.utils.StringUtils;

public class TargetingIdsModel extends BaseDataModel {
    String userId;

    @NonNull
    public String getUserId() {
        return StringUtils.safeString(userId);
    }
}
