/*
 * Orders ServiceItem entries ascending by their getCount values. onOrderInfosLoaded uses it to
 * sort the device categories.
 */
package quadalia.myo2.udp.adddevice;

import app.service.ServiceItem;

import java.util.Comparator;

public class DeviceCategoryComparator implements Comparator{

    public int compareByName(ServiceItem o1, ServiceItem o2) {
        return o1.getCount().compareTo(o2.getCount());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareByName((ServiceItem) o1, (ServiceItem) o2);
    }
}
