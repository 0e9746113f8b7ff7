/*
 * Binds the feedback message layout to `FeedbackMessageViewModel` and hands the fragment's
 * arguments on to it. Once the binding exists, it reports the view model as visible so that its
 * logged-in customer refresh starts.
 */
package quadalia.myo2.help.feedback.message;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public class FeedbackMessageFragment extends ArchFragment<FeedbackMessageViewModel> {

	@Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
		// 10 is the data binding variable of the view model
		return builder.layout(LayoutIds.o2theme_feedback_message)
		  .viewModel(FeedbackMessageViewModel.class, 10)
		  .arguments(getArguments())
		  .screenName("feedback_message")
		  .build(new ScreenListener<FeedbackMessageViewModel>()  {
		    @Override
		    public void onBindingCreated(FeedbackMessageViewModel vm, ViewDataBinding b, Bundle state) {
		      super.onBindingCreated(vm, b, state);
		      if(vm != null) {
		        // The null check skips the visibility call when no view model was supplied; for
		        // logged-in users this call triggers `customerRepository.refresh`.
		        vm.onVisibilityChanged(true);
		      }
		    }
		  });
    }

}
