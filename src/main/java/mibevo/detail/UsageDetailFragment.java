/*
 * Sets up the usage detail screen on top of UsageDetailViewModel. newInstance stores the given
 * arguments on the fragment, and createBinding configures the view model, disables refresh, and
 * sets the screen name, the layout and those arguments. Once the binding exists, the listener
 * stores the root view and the typed binding in this fragment. It then calls bindHelpLink, which
 * reads both stored fields, so that call has to stay after the two assignments.
 */
package mibevo.detail;

import app.base.nav.ArchFragment;
import app.databinding.HolderItemBinding;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;
import app.viewmodel.ViewModelBase;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_navigation.RefreshMode;

import velsalix.ExtStackableTextLink;

import faq2.FaqCategory;

public class UsageDetailFragment extends ArchFragment<UsageDetailViewModel> {
    public static final String TAG = "n5.b";

    /**
     * Root view of the bound layout, assigned in applyBinding; it is null until the binding has
     * been created.
     */
    public ViewGroup container;

    /**
     * Cast from the generic ViewDataBinding, so the configured layout has to produce a
     * HolderItemBinding or the cast in applyBinding throws.
     */
    public HolderItemBinding binding;

    public static UsageDetailFragment newInstance(Bundle arguments) {
        UsageDetailFragment fragment = new UsageDetailFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screen) {
        return screen.viewModel(UsageDetailViewModel.class, 10)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .screenName("data_roaming_details")
                .layout(LayoutIds.o2theme_mibevo_detail_international)
                .arguments(getArguments())
                .build(new ScreenListener() {

                    @Override
                    public void onBindingCreated(ViewModelBase viewModelBase, ViewDataBinding binding, Bundle savedInstanceState) {
                        this.applyBinding((UsageDetailViewModel) viewModelBase, binding, savedInstanceState);
                    }

                    public void applyBinding(UsageDetailViewModel model, ViewDataBinding binding, Bundle savedInstanceState) {
                        // This is ScreenListener's own onBindingCreated, not the override above, so it does
                        // not recurse back into applyBinding.
                        super.onBindingCreated(model, binding, savedInstanceState);

                        // Both fields must be assigned before bindHelpLink runs, because it
                        // dereferences container and binding without null checks.
                        UsageDetailFragment.this.container = (ViewGroup) binding.getRoot();
                        UsageDetailFragment.this.binding = (HolderItemBinding) binding;

                        UsageDetailFragment.this.bindHelpLink();
                    }
                });
    }

    private void bindHelpLink() {
        ExtStackableTextLink faqLink = container.findViewById(ResourceIds.faqLink);
        // The layout may not contain a faqLink view, so it is configured only when found; the
        // holder's link below is configured every time, with the same text, FAQ category and event
        // names.
        if (faqLink != null) {
            this.configureFaqView(faqLink, StringResourceIds.UM_MibevoButtonHelp, FaqCategory.USAGEMONITOR, "usagemonitor_help_clicked", "usagemonitor_help");
        }

        this.configureFaqView(binding.holder.link, StringResourceIds.UM_MibevoButtonHelp, FaqCategory.USAGEMONITOR, "usagemonitor_help_clicked", "usagemonitor_help");
    }
}
