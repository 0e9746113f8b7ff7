/*
 * Reacts to the watched property change on a consent item. It clears suppressMasterToggle first,
 * so onRevokeChanged stops before pushing the recomputed master value back onto the items.
 */
package consent.settings;

import androidx.databinding.Observable;

public class RevokedGroupCallback extends Observable.OnPropertyChangedCallback
{
    private final ConsentSettingsViewModel viewModel;
    
    @SuppressWarnings("checkstyle:require_this")
    public RevokedGroupCallback(final ConsentSettingsViewModel viewModel)
    {
        this.viewModel = viewModel;
    }
    
    @Override
    public void onPropertyChanged(final Observable sender, final int propertyId)
    {
        // data-binding property id
        if (propertyId == 16)
        {
            viewModel.suppressMasterToggle = false;
            viewModel.updateGroupState(viewModel.groupLiveData.getValue());
        }
    }
}
