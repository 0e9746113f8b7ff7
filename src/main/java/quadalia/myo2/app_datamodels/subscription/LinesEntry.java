package quadalia.myo2.app_datamodels.subscription;

import model.Model;

/**
 * One entry of a sub type's "lines" list. Gson creates it; none of its values is read.
 */
public class LinesEntry extends Model {
}
