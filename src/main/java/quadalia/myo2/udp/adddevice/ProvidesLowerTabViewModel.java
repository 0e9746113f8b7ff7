/*
 * Lets a component expose its lower tab view model as ViewModelBase.
 */
package quadalia.myo2.udp.adddevice;

import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

public interface ProvidesLowerTabViewModel {

    ViewModelBase getLowerTabViewModel();

}
