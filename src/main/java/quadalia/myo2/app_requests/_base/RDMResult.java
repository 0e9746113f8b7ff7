/*
 * Pairs a requested model with the RequestResult that answers it, the typed data model taken from
 * that answer, and a done flag read by RDMProvider's batch logic. While no result is set, the
 * accessors fall back to null, 0, ErrorResponse.EMPTY, or failed.
 */
package quadalia.myo2.app_requests._base;

import analytics3.AppLogger;

import app.errors.ErrorResponse;

import model.Model;
import model.RequestModel;

public class RDMResult {
    /**
     * dataModel is the part of the response model matching the requested model's class, not the
     * response model itself.
     */
    private RequestModel requestedModel, dataModel;
    private boolean done;
    private RequestResult requestResult;

    public RDMResult(RequestModel requestedModel) {
        this.requestedModel = requestedModel;
    }

    public String getContent() {
        return requestResult != null ? requestResult.getContent() : null;
    }

    @SuppressWarnings("unchecked")
    public <T extends Model> T getDataModel() {
        return (T) dataModel;
    }

    public ErrorResponse getErrorModel() {
        return requestResult != null ? requestResult.getErrorModel() : ErrorResponse.EMPTY;
    }

    public boolean getPredeliver() {
        return requestedModel.getPredeliver();
    }

    public RequestResult getRequestResult() {
        return requestResult;
    }

    public RequestModel getRequestedModel() {
        return requestedModel;
    }

    public int getStatusCode() {
        return requestResult != null ? requestResult.getStatusCode() : 0;
    }

    public int getWhat() {
        return requestResult != null ? requestResult.getWhat() : 0;
    }

    public boolean getWithProgress() {
        return requestedModel.getWithProgress();
    }

    public boolean isAborted() {
        return requestResult != null && requestResult.isAborted();
    }

    public boolean isDone() {
        return done;
    }

    public boolean isFailed() {
        return requestResult == null || requestResult.isFailed();
    }

    /**
     * Requires an exact class match of the requested model, so a subclass does not count. Once a
     * data model exists, it must also be assignable to modelClass.
     */
    public boolean isFor(Class<? extends RequestModel> modelClass) {
        return requestedModel.getClass().equals(modelClass) &&
                (getDataModel() == null || modelClass.isAssignableFrom(getDataModel().getClass()));
    }

    public boolean isRefresh() {
        return requestResult != null && requestResult.isRefresh();
    }

    public void setDone() {
        done = true;
    }

    /**
     * The argument must be non-null because it is dereferenced at once. A lookup or cast failure
     * is only logged, and like a null response model it leaves any earlier dataModel in place.
     */
    public RDMResult setRequestResult(RequestResult requestResult) {
        this.requestResult = requestResult;

        if( this.requestResult.getDataModel() != null ) {
            try {
                dataModel = (((RequestModel) this.requestResult.getDataModel()).getModel(requestedModel.getClass()));

                if( dataModel != null ) {
                    dataModel.setFailed(this.requestResult.isFailed());
                }
            } catch( Exception e ) {
                AppLogger.logDebugError("Something went wrong!", e);
            }
        }

        return this;
    }

    /**
     * Has no effect until a result has been set.
     */
    public RDMResult setWhat(int what) {
        if( requestResult != null ) {
            requestResult.setWhat(what);
        }

        return this;
    }
}
