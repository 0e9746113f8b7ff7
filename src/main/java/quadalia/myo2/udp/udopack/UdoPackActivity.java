package quadalia.myo2.udp.udopack;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base.nav.ArchActivity;
import app.databinding.LinearLayoutBinding2;
import app.packs.SubscriptionPack;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;
import app.support.LayoutHelper;
import app.talrovio.TalroVioViewModel;

/**
 * Shows UDO pack details using TalroVioViewModel and the add-device UDO pack layout.
 */
public class UdoPackActivity extends ArchActivity
{
  @Override
  public ViewModelFragmentBinding createFragment(ScreenBuilder screen)
  {
    // 42 is the binding variable id of the view model
    return screen.withExtras(getIntent().getExtras())
                 .viewModel(TalroVioViewModel.class, 42)
                 .layout(LayoutIds.o2theme_add_device_udo_pack)
                 .screenName("udo_details")
                 .buildFragment(new ScreenListener<TalroVioViewModel>()
                    {
                      @Override
                      public void onBindingCreated(TalroVioViewModel model, ViewDataBinding binding, Bundle state)
                      {
                        super.onBindingCreated(model, binding, state);

                        // state holds the screen's arguments (the intent's extras), whose
                        // "udoPackObjectKey" must hold a UdoPack. The binding must also be a
                        // LinearLayoutBinding2, or the cast fails.
                        if (state != null)
                        {
                          SubscriptionPack udoPack = (SubscriptionPack) state.getSerializable("udoPackObjectKey");

                          LayoutHelper.setGroupStyle(((LinearLayoutBinding2) binding).container, udoPack.getConditions(), 0, false);
                        }
                      }
                    });


  }
}
