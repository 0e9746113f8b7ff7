// Stand-in for the unserved androidx data-binding runtime (androidx.databinding:databinding-runtime).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Inflates binding layouts and finds the binding of a view, through the app's mappers. */
public class DataBindingUtil {
    /**
     * Mapper classes tried in order: the one a data-binding build would generate for the app, then
     * the app module's own generated mapper (this tree has only the latter). Their dependencies
     * (collectDependencies) join too.
     */
    private static final String[] APP_MAPPERS = {
        "androidx.databinding.DataBinderMapperImpl",
        "quadalia.myo2.DataBinderMapperImpl",
    };

    private static final MergedMapper MAPPER = new MergedMapper();
    private static DataBindingComponent defaultComponent;

    private DataBindingUtil() {
    }

    public static void setDefaultComponent(DataBindingComponent component) {
        defaultComponent = component;
    }

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        boolean attach = parent != null && attachToParent;
        int before = attach ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attach);
        if (attach) {
            return bindToAddedViews(component, parent, before, layoutId);
        }
        return bind(component, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, defaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
            DataBindingComponent component) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(component, content, 0, layoutId);
    }

    /** The binding of a layout root: the one already made for it, or a new one from its root tag. */
    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, defaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent component) {
        T existing = getBinding(root);
        if (existing != null) {
            return existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = MAPPER.getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) MAPPER.getDataBinder(component, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        return (T) MAPPER.getDataBinder(component, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View[] roots, int layoutId) {
        return (T) MAPPER.getDataBinder(component, roots, layoutId);
    }

    /** The binding whose root is this view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int start, int layoutId) {
        int added = parent.getChildCount() - start;
        if (added == 1) {
            return bind(component, parent.getChildAt(start), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(start + i);
        }
        return bind(component, roots, layoutId);
    }

    /** Asks each known mapper in turn; the first answer wins. */
    private static final class MergedMapper extends DataBinderMapper {
        private final List<DataBinderMapper> mappers = new ArrayList<>();
        private final Set<Class<?>> seen = new HashSet<>();

        MergedMapper() {
            for (String name : APP_MAPPERS) {
                try {
                    // Unlike the library, whose DataBindingUtil always binds through one generated
                    // DataBinderMapperImpl, this stub looks up each name in APP_MAPPERS by
                    // reflection and skips any class that is not on the classpath. If neither
                    // class is found, the mapper list stays empty, so bind(View) throws for every
                    // tag and inflate or setContentView return null. Any other reflection failure
                    // surfaces from the static MAPPER initializer when DataBindingUtil is first
                    // used.
                    Class<?> type = Class.forName(name);
                    if (DataBinderMapper.class.isAssignableFrom(type)) {
                        add((DataBinderMapper) type.getDeclaredConstructor().newInstance());
                    }
                } catch (ClassNotFoundException absent) {
                    // that mapper is not part of this build
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create data binder mapper " + name, e);
                }
            }
        }

        private void add(DataBinderMapper mapper) {
            if (!seen.add(mapper.getClass())) {
                return;
            }
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                add(dependency);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            for (DataBinderMapper mapper : mappers) {
                ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            // When no mapper answers, the library's merged mapper first loads the dynamic-feature
            // mappers it was given and asks again. This stub keeps no such list and returns null
            // at once.
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            for (DataBinderMapper mapper : mappers) {
                ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            for (DataBinderMapper mapper : mappers) {
                int layoutId = mapper.getLayoutId(tag);
                if (layoutId != 0) {
                    return layoutId;
                }
            }
            // As with getDataBinder, there is no retry through feature-module mappers before
            // giving 0.
            return 0;
        }
    }
}
