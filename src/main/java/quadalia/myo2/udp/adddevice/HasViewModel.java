/*
 * Contract for any type that can produce a ViewModelBase when asked.
 */
package quadalia.myo2.udp.adddevice;

import app.viewmodel.ViewModelBase;

public interface HasViewModel {
  ViewModelBase createViewModel();
}
