/*
 * Shows the SIM card activation success screen. It builds its controller from a fixed title
 * string, the CardActivationSuccessViewModel class and a layout, and forwards the fragment's
 * argument bundle to the view model.
 */
package quadalia.myo2.contract.cardactivation;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class CardActivationSuccessFragment extends ArchFragment<CardActivationSuccessViewModel> {
    public static final String TAG = CardActivationSuccessFragment.class.getSimpleName();


    /**
     * The args bundle becomes the fragment arguments. provideFragmentResource later passes it to
     * the view model, whose processInit reads SCREEN_NAME_KEY and PARAM_SIM_CARD from it.
     */
    public static CardActivationSuccessFragment newInstance(Bundle args) {
        CardActivationSuccessFragment fragment = new CardActivationSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @NonNull
    @Override
    public FragmentResource<CardActivationSuccessViewModel> provideFragmentResource(ControllerBuilder<CardActivationSuccessViewModel> builder) {
        return builder
                .setTitle(getString(R.string.Cont_SIM_Card_Activation_Success_Title))
                .setViewModelClass(CardActivationSuccessViewModel.class, 10)
                .setLayoutId(R.layout.o2theme_card_activation_success)
                .setBundle(getArguments())
                .buildForFragment();
    }

}
