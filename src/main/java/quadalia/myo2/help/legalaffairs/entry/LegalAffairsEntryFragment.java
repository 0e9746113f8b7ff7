/*
 * Shows the legal affairs entry screen. provideFragmentResource tells the controller builder which
 * layout to inflate, which view model class to create and which arguments bundle to hand on, then
 * builds the resource for a fragment.
 */
package quadalia.myo2.help.legalaffairs.entry;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class LegalAffairsEntryFragment extends ArchFragment<LegalAffairsEntryViewModel> {

  @Override
  @NonNull
  public FragmentResource<LegalAffairsEntryViewModel> provideFragmentResource(
      @NonNull ControllerBuilder<LegalAffairsEntryViewModel> controllerBuilder) {
    return controllerBuilder
        .setLayoutId(R.layout.o2theme_legalaffairs_entry)
        .setViewModelClass(LegalAffairsEntryViewModel.class, 10)
        .setBundle(getArguments())
        .buildForFragment();
  }
}
