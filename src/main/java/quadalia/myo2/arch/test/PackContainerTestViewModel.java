/*
 * Supplies fixed sample data for the pack container layout. Three observable lists start empty and
 * are filled in processInit, and the layout reads them through the getters, so bound views see the
 * entries once they are added.
 */
package quadalia.myo2.arch.test;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import quadalia.myo2.app_datamodels.subscription.PackStatus;
import quadalia.myo2.app_datamodels.subscription.PackStatusAndText;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

import velsalix.PresentationType;

import java.util.Arrays;

import javax.inject.Inject;

public class PackContainerTestViewModel extends ViewModelBase {

    /**
     * ObservableArrayList notifies registered listeners on each change, which lets a data-bound
     * layout refresh after processInit fills it.
     */
    private final ObservableList<PresentationType> presentationTypes = new ObservableArrayList<>();
    private final ObservableList<PackStatusAndText> statuses = new ObservableArrayList<>();
    private final ObservableList<String> conditions = new ObservableArrayList<>();

    @Inject
    public PackContainerTestViewModel() {
    }

    public ObservableList<String> getConditions() {
        return conditions;
    }

    public ObservableList<PresentationType> getPresentationTypes() {
        return presentationTypes;
    }

    public ObservableList<PackStatusAndText> getStatuses() {
        return statuses;
    }

    @Override
    protected void processInit(Bundle state) {
        super.processInit(state);
        // addAll appends without clearing. Each processInit call adds five presentation types,
        // three status texts and four conditions on top of any entries already present.
        presentationTypes.addAll(Arrays.asList(PresentationType.NONE, PresentationType.STANDARD, PresentationType.ALTERNATIVE, PresentationType.RECOMMENDATION, PresentationType.SHORT_TERM));
        statuses.addAll(Arrays.asList(new PackStatusAndText(PackStatus.ACTIVE, "1 Option aktiv"), new PackStatusAndText(PackStatus.ACTIVATION, "1 Option wird aktiviert"), new PackStatusAndText(PackStatus.DEACTIVATION, "1 Option wird deaktiviert")));
        conditions.addAll(Arrays.asList("Biologisch abbaubar", "Vegan", "Laktosefrei", "Mit Sahne von glücklichen Kühen"));
    }
}
