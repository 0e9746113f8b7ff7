/*
 * Client proxy for the bitmap descriptor factory delegate, bound to its fixed descriptor string.
 */
package maps.bitmap;

import android.os.IBinder;

public final class BitmapDescriptorFactoryProxy extends BaseProxy implements IBitmapDescriptorFactoryDelegate {
    public BitmapDescriptorFactoryProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }
}
