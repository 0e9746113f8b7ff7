package account2;

import model.Model;

/**
 * The {@link BaseRequest} class represents a base request object.
 */
abstract public class BaseRequest extends Model {
}
