package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

@SuppressWarnings("unchecked,deprecation")
public class FragmentContainerBinding7 extends ContentFrameBinding {

    public static final ViewDataBinding.i_2 includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The fragment container is bound by id only; it sits at index 2.
        viewsWithIds.put(ResourceIds.fragment_container, 2);
    }

    public final NestedScrollView scrollView;
    public final LinearLayout containerLayout;

    // dirtyFlags
    public long dirtyFlags = -1;

    public FragmentContainerBinding7(androidx.databinding.f_2 component, View root) {
        this(component, root, T(component, root, 3, includes, viewsWithIds));
    }

    public FragmentContainerBinding7(androidx.databinding.f_2 component, View root, Object[] bindings) {
        // Three slots: 0 is the scroll view, 1 the linear layout, and 2 the fragment container,
        // passed to the super constructor as a FrameLayout.
        super(component, root, 0, (FrameLayout) bindings[2]);
        int index = 0;

        this.scrollView = ((NestedScrollView) bindings[index++]);
        scrollView.setTag(null);
        this.containerLayout = ((LinearLayout) bindings[index++]);
        containerLayout.setTag(null);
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
        return false;
    }

    @Override
    public void Q() {
        synchronized (this) {
            // Nothing is bound from expressions, so the only bit is this refresh marker, and q
            // just clears it.
            dirtyFlags = 0x1;
        }
        Y();
    }

    @Override
    public boolean U(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean e0(int variableId, Object variable) {
        // There are no variables; every id is reported as set and the value is dropped.
        return true;
    }

    @Override
    public void q() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
