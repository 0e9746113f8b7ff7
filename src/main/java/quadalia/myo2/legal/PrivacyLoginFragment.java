/*
 * Shows the privacy details screen after login and, when the view model asks for it, the
 * Usercentrics consent banner. The binding ties the fragment to PrivacyViewModel with refresh
 * disabled. onViewCreated observes the view model's progress indicator, and each true value opens
 * a new banner on its first layer. The banner's user response goes to applyConsents, which
 * forwards the consent list to the view model's consent manager.
 */
package quadalia.myo2.legal;

import app.base.nav.ArchFragment;
import app.privacy.PrivacyViewModel;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import kotlin.Unit;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import quadalia.myo2.app_navigation.RefreshMode;

import com.usercentrics.sdk.UsercentricsBanner;
import com.usercentrics.sdk.UsercentricsConsentUserResponse;
import com.usercentrics.sdk.BannerSettings;

import java.util.List;

public class PrivacyLoginFragment extends ArchFragment<PrivacyViewModel> {

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        return screenBuilder
                .viewModel(PrivacyViewModel.class, 42)
                .layout(LayoutIds.o2theme_login_privacy_details)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .build();
    }

    /**
     * Always returns Unit.INSTANCE so it can be passed as the callback; a null result or a null
     * getConsents() list skips the update.
     */
    public final Unit applyConsents(UsercentricsConsentUserResponse result) {
        if (result != null && result.getConsents() != null) {
            List consents = result.getConsents();
            getViewModel().getConsentManager().applyConsents(consents);
        }
        return Unit.INSTANCE;
    }

    /**
     * Observer for the progress indicator. Null and false are ignored; true builds a banner with
     * default BannerSettings on the current context.
     */
    public final void showConsentDialog(Boolean showDialog) {
        if (showDialog != null && showDialog) {
            ViewGroup rootView = requireActivity().findViewById(android.R.id.content);
            BannerSettings configuration = new BannerSettings();
            UsercentricsBanner dialog = new UsercentricsBanner(requireContext(), configuration);
            dialog.showFirstLayer((UsercentricsConsentUserResponse consents) -> applyConsents(consents));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is bound to the view lifecycle, so it is removed when the view is destroyed
        // and added again on the next onViewCreated.
        getViewModel().getProgressIndicator().observe(getViewLifecycleOwner(), this::showConsentDialog);
    }

}
