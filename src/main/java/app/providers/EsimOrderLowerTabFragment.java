/*
 * Shows the eSIM order lower-tab layout, bound to EsimReplacementViewModel. Only the view model
 * and the layout are set on the builder: no title, arguments, refresh mode or binding listener.
 */
package app.providers;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

public class EsimOrderLowerTabFragment extends ArchFragment<EsimReplacementViewModel>{
    /**
     * A public no-argument constructor, which the Android framework needs when it recreates a
     * fragment.
     */
    public EsimOrderLowerTabFragment(){}

    public static EsimOrderLowerTabFragment newInstance(){
        return new EsimOrderLowerTabFragment();
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.viewModel(EsimReplacementViewModel.class,
            42)
            .layout(LayoutIds.o2theme_esim_order_lower_tab)
            .build();
    }
}
