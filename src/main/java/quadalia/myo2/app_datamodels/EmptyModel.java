package quadalia.myo2.app_datamodels;

import quadalia.myo2.app_datamodels._base.BaseDataModel;

/**
 * The {@link EmptyModel} is a data model without any content.
 */
public class EmptyModel extends BaseDataModel {
}
