package quadalia.myo2.udp.base;

import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.mibevo.DeviceViewModelBase;

/**
 * A page that lists devices: the command that a device row runs when the user selects it.
 */
public interface DeviceList {

    Command<DeviceViewModelBase> getSelectCommand();
}
