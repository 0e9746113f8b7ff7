/*
 * Registers and unregisters broadcast receivers on the application context, wrapping a simple
 * callback interface in an Android BroadcastReceiver. register returns a RegisteredReceiver handle
 * that hides the wrapped receiver. unregister uses that handle to remove exactly the receiver that
 * was registered, so callers must keep the handle in order to unregister.
 */
package quadalia.myo2.arch.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import javax.inject.Inject;

public class BroadcastService {
    @NonNull
    private final Context context;

    @Inject
    public BroadcastService(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public RegisteredReceiver register(@NonNull String action, @NonNull Receiver receiver) {
        return register(new IntentFilter(action), receiver);
    }

    @NonNull
    public RegisteredReceiver register(@NonNull IntentFilter filter, @NonNull Receiver receiver) {
        // Proxy Receiver
        final BroadcastReceiver innerReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                receiver.apply(context, intent);
            }
        };

        // Register
        this.context.getApplicationContext().registerReceiver(innerReceiver, filter);

        // Receiver Abstraction
        return new RegisteredReceiver() {
            @Override
            BroadcastReceiver getReceiver() {
                return innerReceiver;
            }
        };
    }

    public void unregister(@NonNull RegisteredReceiver receiver) {
        this.context.getApplicationContext().unregisterReceiver(receiver.getReceiver());
    }

    @java9.lang.FunctionalInterface
    public interface Receiver {
        void apply(@NonNull Context context, @NonNull Intent intent);
    }

    /**
     * Its only member is package-private and abstract, so code outside this package cannot reach
     * the wrapped receiver or usefully subclass the handle.
     */
    public abstract class RegisteredReceiver {
        abstract BroadcastReceiver getReceiver();
    }
}
