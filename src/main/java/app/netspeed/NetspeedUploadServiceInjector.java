/*
 * Assigns the given SpeedtestStore to a NetspeedUploadViewModel's service field, after
 * construction.
 */
package app.netspeed;

import dagger.MembersInjector;

public abstract class NetspeedUploadServiceInjector implements MembersInjector<NetspeedUploadViewModel> {

    public static void injectService(NetspeedUploadViewModel object, SpeedtestStore value) {
        object.service = value;
    }
}
