/*
 * Base activity that builds its screen fragment from a layout supplied by the subclass and calls
 * the onContentViewReady hook once the binding exists. It also owns a rating presenter, passes
 * popup ids from app-link intents to the popup controller, and lets the injected pageHelper handle
 * the intent on each resume.
 */
package app.home;

import app.verification2.VerificationRouter;

import app.base.nav.ArchActivity2;

import app.rating.RatingPresenter;

import app.viewmodel.AbstractViewModel;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_navigation.RefreshMode;

public abstract class AbstractNavActivity extends ArchActivity2 {

    public RatingPresenter ratingPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratingPresenter = new RatingPresenter(this, navigationService);

        Bundle params = getIntent().getExtras();
        // A popup id is read only from app-link intents; unless EXTRA_IS_APP_LINK is true,
        // EXTRA_SHOW_POPUP is ignored.
        if (params != null && params.getBoolean("EXTRA_IS_APP_LINK", false)) {
            String popupID = params.getString("EXTRA_SHOW_POPUP");
            if (popupID != null) {
                getPopupController().setDeeplinkId(popupID);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Launch counters advance only for a logged-in user while no rating choice fragment is
        // shown, whereas handleIntent runs on every resume.
        if (checkLogin() && !ratingPresenter.hasChoiceFragment(this)) {
            ratingPresenter.updateLaunchCounters();
        }
        pageHelper.handleIntent();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public abstract int getLayoutResId();

    /**
     * A no-op hook for subclasses; it receives the binding's root view and the saved state.
     */
    public void onContentViewReady(View contentView, Bundle savedInstanceState) {
    }

    /**
     * Set through AbstractNavActivityInjector.setPageHelper; onResume dereferences it, so it must
     * be set before the first resume.
     */
    public VerificationRouter pageHelper;

    @Override
    public ViewModelFragmentBinding createFragment(final ScreenBuilder builder) {
        return builder
            .layout(getLayoutResId())
            .screenName("start_page")
            .refreshMode(RefreshMode.REFRESH_BY_TRESHOLD, RefreshMode.REFRESH_MANUAL_ALLOWED)
            .buildFragment(new ScreenListener<AbstractViewModel>() {
                @Override
                public void onBindingCreated(AbstractViewModel vm, ViewDataBinding binding, Bundle b0) {
                    super.onBindingCreated(vm, binding, b0);
                    AbstractNavActivity.this.onContentViewReady(binding.getRoot(), b0);
                }
            });

    }
}
