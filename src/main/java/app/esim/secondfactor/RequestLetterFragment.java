/*
 * Hosts the request-letter screen. newInstance stores the Bundle as arguments, and createBinding
 * passes them to the screen builder with the layout, the EsimCodeRequestFragment view model class,
 * a CMS title and the screen name, setting re-authentication to NEVER for this screen.
 */
package app.esim.secondfactor;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;

import quadalia.myo2.login.ReAuthLevel;

public class RequestLetterFragment extends ArchFragment<EsimCodeRequestFragment> {

    public static final String TAG = "P3.r";

    /**
     * A null Bundle is stored as is, and createBinding then passes null on.
     */
    public static RequestLetterFragment newInstance(Bundle params) {

        RequestLetterFragment fragment = new RequestLetterFragment();

        fragment.setArguments(params);

        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {

        return screenBuilder
                .viewModel(EsimCodeRequestFragment.class, 42)
                .layout(LayoutIds.o2theme_request_letter_fragment)
                .setReAuthLevel(ReAuthLevel.NEVER)
                .arguments(getArguments())
                .setTitle(getCmsString("sfaNotPossibleRequestQRCodeByMailTitle"))
                .screenName("request_esim_code_via_postal_mail_page")
                .build();
    }
}
