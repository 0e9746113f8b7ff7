/*
 * Base for models fetched by requests, holding flags for how they are delivered and refreshed.
 * Every flag is annotated @SerializeExclude; withProgress and refreshable start true and the rest
 * start false. Setters return this so calls chain, as in setFailed(true).setRefreshable(false).
 * Subclasses link each model to its getter class and its parent model class.
 */
package model;

import app.json.SerializeExclude;

import quadalia.myo2.app_requests._base.BaseRDMGetter;

public abstract class RequestModel extends Model {

    @SerializeExclude private boolean predeliver;
    @SerializeExclude private boolean withProgress = true;
    @SerializeExclude private boolean refreshable = true;
    @SerializeExclude private boolean onlyManualRefreshable;
    @SerializeExclude private boolean failed;

    public boolean getPredeliver() {
        return predeliver;
    }

    public boolean getWithProgress() {
        return withProgress;
    }

    public boolean isFailed() {
        return failed;
    }

    public boolean isOnlyManualRefreshable() {
        return onlyManualRefreshable;
    }

    public boolean isRefreshable() {
        return refreshable;
    }

    /**
     * Returns the same object typed as RequestModel, so a chain can call only RequestModel
     * methods.
     */
    public RequestModel setFailed(boolean failed) {
        this.failed = failed;
        return this;
    }

    public RequestModel setOnlyManualRefreshable(boolean onlyManualRefreshable) {
        this.onlyManualRefreshable = onlyManualRefreshable;
        return this;
    }

    public RequestModel setPredeliver(boolean predeliver) {
        this.predeliver = predeliver;
        return this;
    }

    public RequestModel setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
        return this;
    }

    public RequestModel setWithProgress(boolean withProgress) {
        this.withProgress = withProgress;
        return this;
    }

    public abstract RequestModel getModel(Class<? extends RequestModel> cls);

    public abstract Class<? extends BaseRDMGetter> getModelGetterClass();

    public abstract Class<? extends RequestModel> getParentModelClass();
}
