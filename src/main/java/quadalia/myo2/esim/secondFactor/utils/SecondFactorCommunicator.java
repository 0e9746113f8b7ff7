/*
 * Adds access to an SMSBroadcastReceiver on top of the fragment flow contract it extends.
 */
package quadalia.myo2.esim.secondFactor.utils;

import quadalia.myo2.SMSBroadcastReceiver;
import quadalia.myo2.arch.view.controller.HasFragmentFlow;

public interface SecondFactorCommunicator extends HasFragmentFlow {

	SMSBroadcastReceiver getSMSBroadcastReceiver();
}
