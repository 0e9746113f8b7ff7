/*
 * Hosts the SIM card label screen. createFragment builds the page fragment, and once its binding
 * exists the activity checks that an entry page was supplied and shows the label page in its
 * fragment container. Later page changes come back through the result listener. It routes a page
 * index, a back-stack flag and a parameter bundle to showPage, where each known index replaces the
 * container content with either the label fragment or the picker fragment.
 */
package quadalia.myo2.udp.labeling;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import app.simlabel.SimLabelFragment;
import app.simlabel.SimLabelType;
import app.simlabel.SimPickerFragment;

import app.viewmodel.AbstractViewModel;
import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import quadalia.myo2.udp.common.SimCardActivity;
import quadalia.myo2.udp.common.SimCardProvider;
import quadalia.myo2.udp.common.SimCardScreen;

public class SimCardLabelActivity extends SimCardActivity implements SimCardProvider {
    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder screenBuilder) {
        // Captured so the anonymous listener below can reach this activity, since inside it this
        // would mean the listener.
        SimCardLabelActivity listener = this;
        return screenBuilder
                .layout(LayoutIds.o2theme_udp_sim_label_page)
                .setResultListener((pageIndex, addToBackStack, params) -> listener.showPage(pageIndex, addToBackStack, params))
                .buildFragment(new ScreenListener() {
                    @Override
                    public void onBindingCreated(ViewModelBase viewModel, ViewDataBinding binding, Bundle savedInstanceState) {
                        bindPage((AbstractViewModel) viewModel, binding, savedInstanceState);
                    }

                    public void bindPage(AbstractViewModel viewModel, ViewDataBinding dataBinding, Bundle savedInstanceState) {
                        super.onBindingCreated(viewModel, dataBinding, savedInstanceState);

                        SimCardLabelActivity parent = listener;
                        SimCardScreen simCardStatic = SimCardLabelActivity.getParams(parent);
                        // Binding fails fast when no entry page is set, with the parameter name as
                        // the message.
                        if (simCardStatic == null) {
                            throw new IllegalArgumentException("PARAM_ENTRY_PAGE");
                        }

                        // The first page is always the label page, kept off the back stack, with
                        // the saved state bundle passed on as its parameters.
                        parent.showPage(SimLabelType.SIM_CARD_LABEL.ordinal(), false, savedInstanceState);
                    }
                });
    }

    private void showPage(int pageIndex, boolean addToBackStack, Bundle params) {
        SimLabelType page = SimLabelType.parse(pageIndex);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each known page replaces whatever the container holds; any other page type closes the
        // activity instead.
        switch (page) {
            case SIM_CARD_LABEL:
                transaction.replace(ResourceIds.fragment_container, SimLabelFragment.newInstance(params));
                break;
            case SIM_CARD_PICKER:
                transaction.replace(ResourceIds.fragment_container, SimPickerFragment.newInstance(params));
                break;
            default:
                finish();
                break;
        }
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Exposes the inherited entryPage field so the anonymous listener can read it through a static
     * call.
     */
    public static SimCardScreen getParams(SimCardLabelActivity simCardLabelActivity) {
        return simCardLabelActivity.entryPage;
    }
}
