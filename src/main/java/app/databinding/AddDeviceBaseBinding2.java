/*
 * Abstract data-binding base holding an AddDeviceMyDataViewModel variable; LegalInfoBinding
 * extends it and assigns viewModel in its setViewModel setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.adddevice.AddDeviceMyDataViewModel;

public abstract class AddDeviceBaseBinding2 extends ViewDataBinding
{
    public AddDeviceMyDataViewModel viewModel;
    
    public AddDeviceBaseBinding2(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
