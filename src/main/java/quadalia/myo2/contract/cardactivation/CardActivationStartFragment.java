/*
 * A fragment shown during card activation that passes its launch arguments to
 * CardActivationStartViewModel. The ArchFragment base obtains its layout, view model class, bundle
 * and title from provideFragmentResource.
 */
package quadalia.myo2.contract.cardactivation;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class CardActivationStartFragment extends ArchFragment<CardActivationStartViewModel> {

    public final static String TAG = CardActivationStartFragment.class.getSimpleName();

    /**
     * Use this factory rather than setting arguments afterwards, because provideFragmentResource
     * reads getArguments() to build the view model's bundle.
     */
    public static CardActivationStartFragment newInstance(Bundle extras) {
        CardActivationStartFragment fragment = new CardActivationStartFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Reads the arguments and the string resource when it is called, so it needs the fragment to
     * have a context by then. The bundle passed on is whatever newInstance stored, and may be null
     * if the fragment was created without it.
     */
    @Override
    @NonNull
    public FragmentResource<CardActivationStartViewModel> provideFragmentResource(ControllerBuilder<CardActivationStartViewModel> builder) {
        return builder
                .setLayoutId(R.layout.o2theme_card_activation_activating)
                .setViewModelClass(CardActivationStartViewModel.class, 10)
                .setBundle(getArguments())
                .setTitle(getString(R.string.Cont_SIM_Card_Activation))
                .buildForFragment();
    }
}
