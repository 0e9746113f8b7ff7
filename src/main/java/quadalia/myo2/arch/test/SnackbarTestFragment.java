/*
 * Shows a snackbar for each SnackbarMessage the view model emits. A ControllerLayer hooks into
 * onStart and subscribes bindSnackBarMessage to the view model's LiveData under the current
 * lifecycle owner. Each message builds a new O2Snackbar on the activity's content view. Tapping
 * its action forwards to the message's own listener.
 */
package quadalia.myo2.arch.test;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.ControllerLayer;
import quadalia.myo2.arch.view.controller.FragmentResource;
import quadalia.myo2.utils.O2Snackbar;

import kotlin.Unit;

public class SnackbarTestFragment extends ArchFragment<SnackbarTestViewModel> {
    private void bindSnackBarMessage(LifecycleOwner lifecycleOwner, SnackbarTestViewModel snackbarTestViewModel) {

        // LiveData delivers only while the owner is at least started and drops the observer when
        // the owner is destroyed. A newly added observer also receives the current value once it
        // is active, so the last message can appear again.
        snackbarTestViewModel.getSnackbarMessage().observe(lifecycleOwner, snackbarMessage -> {
            new O2Snackbar.Builder()
                    .forView(getActivityContext().findViewById(android.R.id.content))
                    .withMainMessage(snackbarMessage.getMessage())
                    .withActionMessage(snackbarMessage.getActionText())
                    .withTimeOut(snackbarMessage.getTimeoutMillis())
                    .withActionTextColor(R.color.color_white)
                    .onShow(() -> Unit.INSTANCE)
                    .onDismiss(integer -> Unit.INSTANCE)
                    .onAction(view -> {
                        // Forwards the tapped view to the message's listener. Returning
                        // Unit.INSTANCE satisfies the Kotlin function type, as the no-op show and
                        // dismiss hooks also do.
                        snackbarMessage.getActionCallback().onClick(view);
                        return Unit.INSTANCE;
                    })
                    .build()
                    .show();
        });
    }

    @NonNull
    @Override
    public FragmentResource<SnackbarTestViewModel> provideFragmentResource(ControllerBuilder<SnackbarTestViewModel> builder) {
        return builder
                .setViewModelClass(SnackbarTestViewModel.class, 10)
                .setLayoutId(R.layout.o2theme_snackbar_test)
                .buildForFragment(new ControllerLayer<SnackbarTestViewModel>() {
                    // Remembers the owner last subscribed, because onStart runs on every start of
                    // the screen.
                    private LifecycleOwner boundOwner;

                    @Override
                    public void onStart(@Nullable SnackbarTestViewModel vm, @NonNull ViewDataBinding binding, @Nullable ViewDataBinding sharedBinding, LifecycleOwner owner) {
                        super.onStart(vm, binding, sharedBinding, owner);
                        // Without this check, each restart with the same owner would add another
                        // observer, and each message would show once per observer. A different
                        // owner gets its own subscription.
                        if (owner != boundOwner) {
                            boundOwner = owner;
                            bindSnackBarMessage(owner, vm);
                        }
                    }
                });
    }
}
