/*
 * Consent-settings editor screen: it builds a fragment from the editor layout with the launching
 * intent's extras as arguments, binds ConsentSettingsEditorViewModel and turns refresh off. A
 * screen listener starts view-state monitoring only once the view model and the bindings are
 * bound.
 */
package quadalia.myo2.customer.coms.nativefrontend.edit;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.base.nav.ArchActivity;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import quadalia.myo2.app_navigation.RefreshMode;

import quadalia.myo2.customer.coms.nativefrontend.edit.ConsentSettingsEditorViewModel;

public class ConsentSettingsEditorActivity extends ArchActivity {

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
        return builder.layout(LayoutIds.o2theme_consent_settings_editor)
                .arguments(getIntent().getExtras())
                .viewModel(ConsentSettingsEditorViewModel.class, 10)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .buildFragment(new ScreenListener<ConsentSettingsEditorViewModel>() {
                    @Override
                    public void onBindingsBound(ConsentSettingsEditorViewModel vm, ViewDataBinding tb, ViewDataBinding hb, LifecycleOwner life) {
                        // The base handling runs first, so monitoring starts only after the
                        // default binding work is done.
                        super.onBindingsBound(vm, tb, hb, life);

                        // Calls the enclosing activity's method; it is placed here because the
                        // view model and bindings exist only from this point on.
                        startViewStateMonitoring();
                    }
                });
    }
}
