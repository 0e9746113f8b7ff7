/*
 * Fetches a set of request models for a screen or widget service and reports each result, then the
 * whole batch, through overridable hooks. Every request call wraps the models in fresh RDMResult
 * objects and calls onPrepare. For each model it then resolves the root model class through the
 * parent chain and instantiates it to find the getter class. The getter is constructed
 * reflectively with a context and the requested model. Its callback stores the result and marks it
 * done unless it was predelivered cached data. Only while the requestor is still active does the
 * callback call onData, and onCompleted once all results are done.
 */
package quadalia.myo2.app_requests._base;

import model.RequestModel;

import android.content.Context;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.mibevo.widget.WidgetUpdateService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

abstract public class RDMProvider {
    /**
     * Serves both as the getters' Context source and as the object checked before any hook runs.
     */
    private Object requestor;
    /**
     * Keeps insertion order; registerModels skips a model already contained according to equals.
     */
    private Vector<RequestModel> models = new Vector<>();

    /**
     * Any other requestor type throws at construction, before any request is made.
     */
    public RDMProvider(Object parent) {
        if (
                parent instanceof BaseNavDrawerActivity ||
                        parent instanceof BaseNavFragment ||
                        parent instanceof WidgetUpdateService
        ) {
            requestor = parent;
        } else {
            throw new RuntimeException("Requestor must be inheritated from BaseNavDrawerActivity, BaseNavFragment or WidgetUpdateService!");
        }
    }

    public RDMProvider(Object parent, RequestModel... models) {
        this(parent);
        this.registerModels(models);
    }

    public RDMProvider(Object parent, List<RequestModel> models) {
        this(parent);
        this.registerModels(models);
    }

    public RDMProvider registerModels(RequestModel... models) {
        this.registerModels(new ArrayList<>(Arrays.asList(models)));
        return this;
    }

    public RDMProvider registerModels(List<RequestModel> models) {
        for( RequestModel model : models ) {
            if( !this.models.contains(model) ) {
                this.models.add(model);
            }
        }

        return this;
    }

    /**
     * Neither shows a dialog nor forces a hard refresh.
     */
    public RDMProvider requestModels() {
        return this.requestModels(false, false);
    }

    public RDMProvider requestModels(boolean withDialog, boolean hardRefresh) {
        Vector<RDMResult> results = new Vector<>();

        for( RequestModel model : models ) {
            results.add(new RDMResult(model));
        }

        return this.requestModels(results, withDialog, hardRefresh);
    }

    /**
     * The model need not be registered, and the same flag is passed as both withDialog and
     * hardRefresh.
     */
    public RDMProvider requestModel(RequestModel model, boolean withDialog) {
        Vector<RDMResult> results = new Vector<>();
        results.add(new RDMResult(model));

        return this.requestModels(results, withDialog, withDialog);
    }

    /**
     * If a result's root model cannot be instantiated or has no getter class, it never becomes
     * done, so areJobsDone stays false and onCompleted is not called for that batch.
     */
    private RDMProvider requestModels(Vector<RDMResult> results, boolean withDialog, boolean hardRefresh) {
        onPrepareInternal(results);

        for (RDMResult result : results) {
            RequestModel model = createModelInstance(getRootModelClass(result.getRequestedModel()));

            if (model != null) {
                Class<? extends BaseRDMGetter> getterClass = model.getModelGetterClass();

                if (getterClass != null) {
                    createGetterInstance(getterClass, result.getRequestedModel())
                            .get(requestResult -> {
                                result.setRequestResult(requestResult);

                                // A predelivered result still reaches onData below, but
                                // onCompleted waits until a non-predelivered result arrives for
                                // this entry.
                                if (!requestResult.isPredelivered()) {
                                    result.setDone();
                                }

                                // For an inactive fragment or activity, the result is still stored
                                // and marked done but no hook runs; any other requestor always
                                // passes.
                                if (canUpdateRequestor()) {
                                    onData(result);

                                    if (areJobsDone(results)) {
                                        onCompleted(results);
                                    }
                                }
                            }, withDialog, hardRefresh);
                }
            }
        }

        return this;
    }

    private boolean areJobsDone(Vector<RDMResult> results) {
        for(RDMResult result : results) {
            if(!result.isDone()) {
                return false;
            }
        }

        return true;
    }

    private boolean canUpdateRequestor() {
        if( requestor instanceof BaseNavFragment) {
            return (((BaseNavFragment) requestor).isResumedAndAttached());
        } else if( requestor instanceof BaseNavDrawerActivity ) {
            return (((BaseNavDrawerActivity) requestor).isRunning());
        }

        return true;
    }

    private BaseRDMGetter createGetterInstance(Class<? extends  BaseRDMGetter> getterClass, RequestModel model) {
        try {
            // Needs a public constructor taking exactly (Context, RequestModel). Any reflective
            // failure, including an exception inside that constructor, becomes the
            // RuntimeException below.
            return (BaseRDMGetter) (getterClass.getConstructor(Context.class, RequestModel.class).newInstance(getContext(), model));
        } catch (Exception e) {
            throw new RuntimeException("Getter must have Constructor (@NonNull Context context, @NonNull RequestModel requestableDataModel)!");
        }
    }

    private RequestModel createModelInstance(Class<? extends RequestModel> modelClass) {
        if( modelClass != null ) {
            try {
                // Needs an accessible no-argument constructor; any failure yields null, which
                // callers treat as skip.
                return modelClass.newInstance();
            } catch (Exception ignored) {}
        }

        return null;
    }

    private Context getContext() {
        // A fragment supplies its host activity; an activity or the widget service is cast to
        // Context directly.
        return requestor instanceof BaseNavFragment ? ((BaseNavFragment) requestor).getHostActivity() : (Context) requestor;
    }

    /**
     * Instantiates each parent to read its own parent in turn. For example, C with parent B, whose
     * parent A has none, yields A. A parent that cannot be instantiated makes the whole lookup
     * null.
     */
    private Class<? extends RequestModel> getRootModelClass(RequestModel model) {
        if( model.getParentModelClass() == null ) {
            return model.getClass();
        }

        RequestModel parentModel = createModelInstance(model.getParentModelClass());

        return parentModel != null ? getRootModelClass(parentModel) : null;
    }

    private void onPrepareInternal(Vector<RDMResult> results) {
        Vector<RequestModel> requestedModels = new Vector<>();

        for(RDMResult result : results) {
            requestedModels.add(result.getRequestedModel());
        }

        onPrepare(requestedModels);
    }

    /**
     * Hooks with empty defaults, overridden by subclasses as needed.
     */
    protected void onPrepare(Vector<RequestModel> models) {}
    protected void onData(RDMResult result) {}
    public void onCompleted(List<RDMResult> results) {}
}
