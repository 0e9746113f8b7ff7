package quadalia.myo2.app_datamodels;

import model.Model;

/**
 * The {@link EmptyModel} is a data model without any content.
 */
public class EmptyModel extends Model {
}
