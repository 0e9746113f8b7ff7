/*
 * Item view model for a single DisplayGroup in the mobile contract group selection. It keeps the
 * group and its owning ContractMobileViewModel for its lifetime. Its two commands report a click
 * back to the parent by setting the parent's multi-card or data-card selection flag to true.
 */
package quadalia.myo2.contract;

import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

public class ContractMobileDisplayGroupSelectionViewModel extends ViewModelBase {

    private final DisplayGroup displayGroup;
    private final ContractMobileViewModel parent;
    /**
     * Only sets the flag to true and never clears it; any deselection of the other group has to
     * happen in the parent.
     */
    private final Command<Object> selectMultiCardCommand = new Command<Object>() {
        @Override
        public void execute(Object o) {
            // If this item is clicked, we know it should become the selected DisplayGroup
            parent.getMultiCardsSelected().set(true);
        }
    };
    private final Command<Object> selectDataCardCommand = new Command<Object>() {
        @Override
        public void execute(Object o) {
            // If this item is clicked, we know it should become the selected DisplayGroup
            parent.getDataCardsSelected().set(true);
        }
    };

    /**
     * The parent is dereferenced only when a command executes, so a null parent fails at click
     * time, not at construction.
     */
    public ContractMobileDisplayGroupSelectionViewModel(ContractMobileViewModel parent, DisplayGroup displayGroup) {
        this.parent = parent;
        this.displayGroup = displayGroup;
    }

    public DisplayGroup getDisplayGroup() {
        return displayGroup;
    }

    public Command<Object> getSelectDataCardCommand() {
        return selectDataCardCommand;
    }

    public Command<Object> getSelectMultiCardCommand() {
        return selectMultiCardCommand;
    }
}
