package account2;

import messages.ListContractFragment;

/**
 * The {@link BaseRequest} class represents a base request object.
 */
abstract public class BaseRequest extends ListContractFragment {
}
