/*
 * Exposes one ObservableTrigger through events() for callers to observe or fire.
 */
package contract.navigation;

import action.model.ObservableTrigger;

public interface ContractEventSource {

    ObservableTrigger events();
}
