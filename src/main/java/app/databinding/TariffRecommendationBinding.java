package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

/**
 * Has no variables of its own; its state comes only from the two included layouts.
 */
@SuppressWarnings("unchecked,deprecation")
public class TariffRecommendationBinding extends ButtonTextBinding {

    public static final ViewDataBinding.i_2 includes = new ViewDataBinding.i_2(9);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 1 hosts the details include at index 4, and slot 2 the price include at index 3.
        includes.a(1, new String[] {"o2theme_tariff_recomm_details"}, new int[] {4},
                new int[] {LayoutIds.o2theme_tariff_recomm_details});
        includes.a(2, new String[] {"o2theme_price_info_highlight"}, new int[] {3},
                new int[] {LayoutIds.o2theme_price_info_highlight});
        // Views with ids but no expressions sit at indices 5 to 8 and go straight to the super
        // constructor.
        viewsWithIds.put(ResourceIds.tariff_name, 5);
        viewsWithIds.put(ResourceIds.tariff_description_main, 6);
        viewsWithIds.put(ResourceIds.tariff_description_sub, 7);
        viewsWithIds.put(ResourceIds.tariff_button, 8);
    }

    public final LinearLayout rootLayout;
    public final ExtLinearLayout tariffLayout;
    public final LinearLayout tariffPriceLayout;

    // dirtyFlags
    public long dirtyFlags = -1;

    public TariffRecommendationBinding(androidx.databinding.f_2 component, View root) {
        // Nine slots: 0 to 2 are plain views, 3 and 4 the includes, and 5 to 8 the id-only views.
        this(component, root, T(component, root, 9, includes, viewsWithIds));
    }

    public TariffRecommendationBinding(androidx.databinding.f_2 component, View root, Object[] bindings) {
        // The 2 is the count of watched local fields, matching the two cases in U.
        super(component, root, 2, (ThreeTextBinding) bindings[3], (ExtButton) bindings[8],
                (TextView) bindings[6], (TextView) bindings[7], (MultiLayoutBaseBinding) bindings[4],
                (TextView) bindings[5]);
        int index = 0;

        this.rootLayout = ((LinearLayout) bindings[index++]);
        rootLayout.setTag(null);
        this.tariffLayout = ((ExtLinearLayout) bindings[index++]);
        tariffLayout.setTag(null);
        this.tariffPriceLayout = ((LinearLayout) bindings[index++]);
        tariffPriceLayout.setTag(null);
        b0(this.priceInfo);
        b0(this.recommendationDetails);
        d0(root);
        Q();
    }

    @Override
    public boolean O() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (priceInfo.O()) {
            return true;
        }
        if (recommendationDetails.O()) {
            return true;
        }
        return false;
    }

    @Override
    public void Q() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        this.priceInfo.Q();
        this.recommendationDetails.Q();
        Y();
    }

    @Override
    public boolean U(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the price include and 1 the recommendation include; any other id is
        // ignored.
        switch (localFieldId) {
        case 0:
            return onChangePriceInfo((ThreeTextBinding) object, fieldId);
        case 1:
            return onChangeRecommendation((MultiLayoutBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void c0(LifecycleOwner lifecycleOwner) {
        super.c0(lifecycleOwner);
        this.priceInfo.c0(lifecycleOwner);
        this.recommendationDetails.c0(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean e0(int variableId, Object variable) {
        return true;
    }

    public final boolean onChangePriceInfo(ThreeTextBinding priceInfo, int fieldId) {
        // Only field id 0 marks this binding dirty; other property changes return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        return true;
    }
    public final boolean onChangeRecommendation(MultiLayoutBaseBinding recommendation, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        return true;
    }

    @Override
    public void q() {
        // Nothing is evaluated here; the flags are cleared and both includes are handed to A.
        synchronized (this) {
            dirtyFlags = 0;
        }

        A(this.priceInfo);
        A(this.recommendationDetails);
    }
}
