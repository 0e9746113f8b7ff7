package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.booking.UdpBookingFragment;

/**
 * Binding for booking module.
 */
public abstract class BookingBinding extends ViewDataBinding
{
    /**
     * Fragment set through setFragment.
     */
    public UdpBookingFragment fragment;


    /**
     * Constructor.
     */
    public BookingBinding(Object bindingComponent, View view, int localFieldCount)
    {
        // localFieldCount sizes the observable registrations a subclass may use.
        super(bindingComponent, view, localFieldCount);
    }

    /**
     * Set fragment.
     *
     * @param fragment The booking fragment
     */
    public abstract void setFragment(UdpBookingFragment fragment);
}
