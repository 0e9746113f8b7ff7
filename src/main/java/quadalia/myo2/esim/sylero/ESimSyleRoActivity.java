/*
 * Shows an eSIM detail screen backed by SyleRoViewModel at reauth level ALWAYS. isReAuthRequired
 * is checked once while the screen is built, to set the reload flag, and again on each resume,
 * where a pending reauth skips all view work. Otherwise the view model reloads from the state data
 * and its SIM card image is bound to the binding's image view.
 */
package quadalia.myo2.esim.sylero;

import app.base.nav.ArchActivity;

import app.esim.SyleRoViewModel;

import app.databinding.ImageItemBinding;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.services.ReauthChecker;
import quadalia.myo2.login.ReAuthLevel;

import javax.inject.Inject;

public class ESimSyleRoActivity extends ArchActivity {

    @Inject
    public ReauthChecker reAuthService;

    private boolean isReAuthRequired() {
        return reAuthService.isReauthRequired(ReAuthLevel.ALWAYS);
    }

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder screenBuilder) {
        return screenBuilder.layout(LayoutIds.o2theme_esim_pin_puk)
                .viewModel(SyleRoViewModel.class, 10)
                .withExtras(getIntent().getExtras())
                .setReAuthLevel(ReAuthLevel.ALWAYS)
                .setReload(isReAuthRequired())
                .screenName("esim_detail")
                .buildFragment(new ScreenListener<SyleRoViewModel>() {
                    @Override
                    public void onBindingResumed(
                            @Nullable SyleRoViewModel viewModel,
                            @Nullable ViewDataBinding binding,
                            @Nullable Bundle stateData
                    ) {
                        super.onBindingResumed(viewModel, binding, stateData);

                        if (isReAuthRequired()) {
                            return;
                        }

                        if (viewModel != null) {
                            viewModel.reloadWith(stateData);

                            // Removing observers first stops repeated resumes from stacking
                            // observers on the same image source, so each image update is applied
                            // once.
                            viewModel.getSimCardImage().removeObservers(ESimSyleRoActivity.this);
                            viewModel.getSimCardImage().observe(
                                    ESimSyleRoActivity.this,
                                    ((ImageItemBinding) binding).imageView::setImageDrawable
                            );
                        }
                    }
                });
    }
}
