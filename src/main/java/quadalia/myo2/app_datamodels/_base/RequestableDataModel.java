package quadalia.myo2.app_datamodels._base;

import model.Model;

import quadalia.myo2.app_requests._base.BaseRDMGetter;
import app.json.SerializeExclude;

/**
 * The {@link RequestableDataModel} class defines the basic elements all requestable datamodels have.
 */
public abstract class RequestableDataModel extends Model {

    @SerializeExclude
    private boolean failed;

    @SerializeExclude
    private boolean onlyManualRefreshable;

    @SerializeExclude
    private boolean predeliver;

    /**
     * Defaults to true, so progress is shown unless setWithProgress(false) is called.
     */
    @SerializeExclude
    private boolean withProgress = true;

    /**
     * Defaults to true, so the model may be reloaded unless setRefreshable(false) is called.
     */
    @SerializeExclude
    private boolean refreshable = true;



    /**
     * Checks, whether a model will be predelivered.
     * 
     * @return true, if the model will be predelivered, <br />
     *         false, if not
     * 
     */
    public boolean getPredeliver() {
        return predeliver;
    }

    /**
     * Delivers the value, if the visual processing shall be shown, while processing datamodel information
     * 
     * @return true, if visual processing shall be shown, while processing datamodel information, <br />
     *         false, if not
     * 
     */
    public boolean getWithProgress() {
        return withProgress;
    }

    /**
     * Checks, if the defined action for this datamodel has failed or not.
     * 
     * @return true, the defined action for this datamodel has failed, <br />
     *         false, if not
     */
    public boolean isFailed() {
        return failed;
    }

    /**
     * Checks, if a data model is only refreshed manually
     * 
     * @return true, if the model is only refreshed manually, <br />
     *         false, if it is also refreshed automatically
     * 
     */
    public boolean isOnlyManualRefreshable() {
        return onlyManualRefreshable;
    }

    /**
     * Checks, if the dataModel may be reloaded.
     * 
     * @return true if model may be reloaded
     */
    public boolean isRefreshable() {
        return refreshable;
    }

    /**
     * Sets the flag, if the failure on executing the defined action for this datamodel
     * 
     * @param failed
     *            flag to be set
     * @return the actual datamodel
     */
    public RequestableDataModel setFailed(final boolean failed) {
        // Setters return this so calls chain, e.g.
        // model.setPredeliver(true).setWithProgress(false); the chain is typed as
        // RequestableDataModel, not the subclass.
        this.failed = failed;
        return this;
    }

    /**
     * Sets the flag, if datamodel information shall be only refreshed manually or automatically
     * 
     * @param onlyManualRefreshable
     *            flag to be set
     * @return the actual datamodel
     */
    public RequestableDataModel setOnlyManualRefreshable(final boolean onlyManualRefreshable) {
        // Independent of refreshable: a model can be refreshable yet only refreshed manually.
        this.onlyManualRefreshable = onlyManualRefreshable;
        return this;
    }

    /**
     * Sets the flag, if the datamodel should be prefetched or not
     * 
     * @param predeliver
     *            flag to be set
     * @return the actual datamodel
     */
    public RequestableDataModel setPredeliver(final boolean predeliver) {
        this.predeliver = predeliver;
        return this;
    }

    /**
     * Sets the flag, if the datamodel may be reloaded or not
     * 
     * @param refreshable
     *            flag to be set
     * @return the actual datamodel
     */
    public RequestableDataModel setRefreshable(final boolean refreshable) {
        this.refreshable = refreshable;
        return this;
    }

    /**
     * Sets the flag, if visual processing shall be shown, while processing datamodel information
     * 
     * @param withProgress
     *            flag to be set
     * @return the actual datamodel
     */
    public RequestableDataModel setWithProgress(final boolean withProgress) {
        this.withProgress = withProgress;
        return this;
    }

    /**
     * Delivers the specified datamodel.
     * 
     * @param modelClass
     *            of the requestable model class
     * @return the specified datamodel
     */
    public abstract RequestableDataModel getModel(Class<? extends RequestableDataModel> modelClass);

    /**
     * Delivers the class which defines the Getter of this model.
     * 
     * @return the class of the getter of this datamodel.
     */
    public abstract Class<? extends BaseRDMGetter> getModelGetterClass();

    /**
     * Delivers the related parent model class of a {@link RequestableDataModel}
     * 
     * @return the class of the parent model of the original model
     */
    public abstract Class<? extends RequestableDataModel> getParentModelClass();

}
