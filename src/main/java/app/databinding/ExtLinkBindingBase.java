/*
 * Abstract binding base that holds an ExtTextLink view supplied by the subclass, plus a SimCard
 * variable and a UdpViewModel variable. Subclasses implement bindUdpModel and bindViewModel to set
 * those two values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.common.SimCard;
import velsalix.ExtTextLink;
import udp.UdpViewModel;

public abstract class ExtLinkBindingBase extends ViewDataBinding
{

    public final ExtTextLink link;
    public SimCard udpModel;
    public UdpViewModel viewModel;

    public ExtLinkBindingBase(Object obj, View view, int i, ExtTextLink exttextlink)
    {
        super(obj, view, i);
        link = exttextlink;
    }

    public abstract void bindUdpModel(SimCard simcard);

    public abstract void bindViewModel(UdpViewModel udpviewmodel);
}
