/*
 * Fragment hosting RequestLetterViewModel on its layout, with a CMS title, the fragment arguments
 * and a tracking screen name. Unlike OrderQRCodeFragment, it sets ReAuthLevel.NEVER and offers
 * only a factory that takes a bundle.
 */
package quadalia.myo2.esim.secondFactor;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;
import quadalia.myo2.login.ReAuthLevel;

public class RequestLetterFragment extends ArchFragment<RequestLetterViewModel> {

    public static final String TAG = RequestLetterFragment.class.getName();

    /**
     * The bundle becomes the fragment arguments that setBundle passes on below. A null bundle
     * leaves the arguments null.
     */
    public static RequestLetterFragment newInstance(Bundle bundle) {
        RequestLetterFragment fragment = new RequestLetterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<RequestLetterViewModel> provideFragmentResource(@NonNull ControllerBuilder<RequestLetterViewModel> delegate) {
        return delegate.setViewModelClass(RequestLetterViewModel.class, 42)
                .setLayoutId(R.layout.o2theme_request_letter_fragment)
                .setReAuthLevel(ReAuthLevel.NEVER)
                .setBundle(getArguments())
                .setTitle(getCmsString("sfaNotPossibleRequestQRCodeByMailTitle"))
                .setTrackScreenName("request_esim_code_via_postal_mail_page")
                .buildForFragment();
    }
}
