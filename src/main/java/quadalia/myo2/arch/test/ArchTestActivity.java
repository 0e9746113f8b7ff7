/*
 * Test screen whose two buttons open SecondFactorActivity: one with no extras, the other with
 * hasFactor set to false and the usage monitor entry page. The layout is named in
 * provideActivityResource, and onCreate attaches the click listeners once the superclass has
 * created the activity.
 */
package quadalia.myo2.arch.test;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchNavActivity;
import quadalia.myo2.arch.view.controller.ActivityResource;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.viewmodel.HasNoViewModel;
import quadalia.myo2.esim.secondFactor.SecondFactorActivity;
import quadalia.myo2.udp.common.SimCardDetailsEntryPage;

public class ArchTestActivity extends ArchNavActivity<HasNoViewModel> {

	public void initLayout() {
		findViewById(R.id.second_factor_test_buton)
				.setOnClickListener(v -> startActivity(new Intent(this, SecondFactorActivity.class)));

		findViewById(R.id.second_factor_no_factor_button)
				.setOnClickListener(v -> {
					Intent i = new Intent(this, SecondFactorActivity.class);
					i.putExtra("hasFactor", false);
					// Unlike the first button, this one passes an entry page and turns the factor
					// flag off.
					i.putExtra("PARAM_ENTRY_PAGE", SimCardDetailsEntryPage.USAGE_MONITOR);
					startActivity(i);
				});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Listeners are attached only after super.onCreate has run.
		initLayout();
	}

	@NonNull
	@Override
	public ActivityResource<HasNoViewModel> provideActivityResource(final ControllerBuilder<HasNoViewModel> controllerBuilder) {
		// The activity's intent extras are passed on as the controller's bundle.
		return controllerBuilder
				.setLayoutId(R.layout.o2theme_arch_test_activity)
				.setBundle(getIntent().getExtras())
				.buildForActivity();
	}
}
