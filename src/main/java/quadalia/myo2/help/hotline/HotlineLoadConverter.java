/*
 * Adapts hotline time slots to the graph adapter's DataConverter, giving each slot an
 * hours-and-minutes label taken from its start time and a y-value taken from its occupancy.
 */
package quadalia.myo2.help.hotline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels.help.ServiceHotlineTimeSlotModel;
import quadalia.myo2.arch.view.adapter.graph.DataConverter;
import quadalia.myo2.utils.date.DateFormatter;

public class HotlineLoadConverter implements DataConverter<ServiceHotlineTimeSlotModel> {

    /**
     * Builds a new converter on each call; the converter holds no state, so any two instances
     * behave the same.
     */
    @NonNull
    public static DataConverter<ServiceHotlineTimeSlotModel> getInstance() {
        return new HotlineLoadConverter();
    }

    @Override
    @NonNull
    public String getLabel(@Nullable ServiceHotlineTimeSlotModel serviceHotlineTimeSlotModel) {
        // A null slot gives an empty label here and a y-value of 0 in getYValue.
        return serviceHotlineTimeSlotModel != null ?
                DateFormatter.formatToHoursMinutes(serviceHotlineTimeSlotModel.getStartedAt()) :
                "";
    }

    @Override
    public float getYValue(@Nullable ServiceHotlineTimeSlotModel serviceHotlineTimeSlotModel) {
        return serviceHotlineTimeSlotModel != null ? serviceHotlineTimeSlotModel.getOccupancy() : 0F;
    }

}
