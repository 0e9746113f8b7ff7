/*
 * Shows the Lisa message screen inside the back-navigation activity and keeps its scroll view
 * pinned to the newest content. provideActivityResource configures the layout, view model, bottom
 * sheet and tracking name. The ControllerLayer's onCreate captures the scroll view from the
 * binding. After that, list updates, keyboard changes and connection status changes all lead to
 * scrollDown, which depends on the scroll view captured in onCreate.
 */
package quadalia.myo2.lisa;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchBackActivity;
import quadalia.myo2.arch.view.controller.ActivityResource;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.ControllerLayer;
import quadalia.myo2.arch.view.list.NotifyAfterListUpdate;
import quadalia.myo2.databinding.O2themeLisaBinding;
import quadalia.myo2.lisa.abstraction.EndpointStatus;
import quadalia.myo2.lisa.vm.LisaViewModel;

import subclasses.ExtScrollView;

public class LisaActivity extends ArchBackActivity<LisaViewModel> implements NotifyAfterListUpdate {
    /**
     * Null until the ControllerLayer onCreate assigns it from the binding.
     */
    private ExtScrollView lisaScroll;

    @Override
    protected int getMenuForActivity() {
        return R.menu.o2theme_actionbar_close_button_only;
    }

    @Override
    protected boolean isLisaEnabled() {
        return false;
    }

    @Override
    public void onAfterListUpdate(ViewGroup listView) {
        // Runs after the message list changes, so the newest entry becomes visible.
        scrollDown();
    }

    @Override
    public void onKeyboardShown() {
        // The superclass handles the keyboard first, and only then is the scroll queued.
        super.onKeyboardShown();
        scrollDown();
    }

    @Override
    public void onKeyboardHidden() {
        super.onKeyboardHidden();
        scrollDown();
    }

    @Override
    @NonNull
    public ActivityResource<LisaViewModel> provideActivityResource(ControllerBuilder<LisaViewModel> builder) {
        // Refresh is disabled for this screen, and the intent extras are passed through unchanged
        // as the bundle.
        return builder.setLayoutId(R.layout.o2theme_lisa)
        .setRefreshType(RefreshType.REFRESH_DISABLED)
        .setViewModelClass(LisaViewModel.class, 10)
        .setBottomSheetLayoutId(R.layout.o2theme_lisa_bottom_sheet)
        .setTrackScreenName("lisa_messages")
        .setBundle(getIntent().getExtras())
        .buildForActivity(new ControllerLayer<LisaViewModel>()
        {
            @Override
            public void onCreate(@Nullable LisaViewModel viewModel, @NonNull ViewDataBinding binding,
                                 @Nullable Bundle savedInstanceState) {
                super.onCreate(viewModel, binding, savedInstanceState);
                setMainBackground(new ColorDrawable(getResources().getColor(R.color.color_white)));
                // The cast holds because the layout set above is o2theme_lisa, whose data binding
                // class is O2themeLisaBinding.
                LisaActivity.this.lisaScroll = ((O2themeLisaBinding) binding).lisaScroll;
                // Each connection status change schedules a scroll after 500 ms; scrollDown then
                // posts its own scroll step as well.
                viewModel.getConnectionStatus().observe(LisaActivity.this, (EndpointStatus status)->{
                   LisaActivity.this.lisaScroll.postDelayed(()->LisaActivity.this.scrollDown(), 500);
                });
                // Hides the navigation drawer button on this screen.
                findViewById(R.id.navigation_drawer_image_button).setVisibility(View.GONE);
            }
        });
    }

    protected void scrollDown(){
        // Posting queues the scroll behind work already waiting on the UI thread, so it runs after
        // pending view updates; the input field then receives focus.
        lisaScroll.post(()->{
            lisaScroll.fullScroll(ScrollView.FOCUS_DOWN);
            View view = findViewById(R.id.lisa_input_field);
            view.requestFocus();
        });
    }
}
