/*
 * Abstract data-binding base holding the QR image view and the ESimQRProfileViewModel in
 * mViewModel for its subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.esim.orderactivation.ESimQRProfileViewModel;

public abstract class EsimQrBinding extends ViewDataBinding {
    public final ImageView qrImage;
    public ESimQRProfileViewModel mViewModel;

    public EsimQrBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView qrImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrImage = qrImage;
    }

}
