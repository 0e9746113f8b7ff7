/*
 * Hosts the multi-pack details screen: createFragment gives the screen builder a
 * MultiPackViewModel, the multi-pack layout, a CMS title, disabled refresh and the launching
 * intent's extras, then builds the fragment with a listener that runs once the binding is created.
 */
package quadalia.myo2.product.multipack;

import app.packs2.MultiPackViewModel;

import app.base.nav.ArchActivity;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.cms.CMSResourceHelper;

public class MultiPackActivity extends ArchActivity {

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder b) {
        return b
            // 10 is the binding variable id of the view model
            .viewModel(MultiPackViewModel.class, 10)
            .layout(LayoutIds.o2theme_multi_pack)
            .setTitle(CMSResourceHelper.getInstance(this).getString("multiPackDataDetailsTitle"))
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .arguments(getIntent().getExtras())
            .buildFragment(new ScreenListener<MultiPackViewModel>() {
                @Override
                public void onBindingCreated(MultiPackViewModel vm, ViewDataBinding bnd, Bundle savedInstanceState) {
                    super.onBindingCreated(vm, bnd, savedInstanceState);
                    // Runs after the superclass callback and sets the activity's own title from
                    // the same CMS key that the builder received.
                    setTitle(CMSResourceHelper.getInstance(getActivityContext()).getString("multiPackDataDetailsTitle"));
                }
            })
        ;
    }

}
