/*
 * Keeps a consent item's grant flag in step with its options: on a change with the watched
 * property id, the item becomes granted only if all its options are, and the view model then
 * recomputes the group's master value.
 */
package consent.settings;

import androidx.databinding.Observable;

import app.consent4.ConsentItem;
import app.consent4.ConsentOption;

import streams.CollectionStreams;

public class ChildGrantCallback extends Observable.OnPropertyChangedCallback
{
    private final ConsentItem item;
    private final ConsentSettingsViewModel viewModel;
    
    @SuppressWarnings("checkstyle:require_this")
    public ChildGrantCallback(final ConsentSettingsViewModel viewModel, final ConsentItem parent)
    {
        this.viewModel = viewModel;
        this.item = parent;
    }
    
    @Override
    public void onPropertyChanged(final Observable o, final int i)
    {
        // data-binding property id
        if (i == 16)
        {
            item.setGrantedSkippingChildUpdates(allChildrenGranted());
            viewModel.updateGroupState(viewModel.groupLiveData.getValue());
        }
    }
    
    public final boolean allChildrenGranted()
    {
        // allMatch over an empty stream is true, so an item with no channel, data type, product
        // type or purpose options ends up granted.
        return CollectionStreams.concatCollections(
                item.getChannels(),
                item.getDataTypes(),
                item.getProductTypes(),
                item.getPurposeTypes()
        ).allMatch(ConsentOption::isGranted);
    }
}
