/*
 * Reads server data for a screen, parses the JSON into the configured Model class and keeps the
 * raw response in a ResponseCache under cacheId. The cache hooks that BaseAsyncRequest calls are
 * answered from that cache, using time-to-live and time-to-refresh values the cache already holds
 * for the id. onAsyncResult dispatches on the result code to onData, onFailure or onCancel. On
 * success it stores the versioned content, updates LiveDataCacheManager when the parsed model has
 * the expected type, and tells the activity's refresh controller. A single static Gson is shared
 * by all instances for parsing.
 */
package quadalia.myo2.app_requests._base;

import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import model.ListModel;
import model.Model;

import app.rating.RatingCounter;

import progress.ProgressHandler;

import android.content.Context;

import app.json.GsonFactory;

import app.prefs.ResponseCache;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.arch.api.util.CacheParams;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.Gson;

import velsalix.TemporaryTextView;

import analytics3.AppLogger;

import java.lang.reflect.Type;
import java.util.List;

import org.hitogo.core.HitogoContainer;

public abstract class Box7ReadRequest extends BaseAsyncRequest {

    /**
     * The context is expected to be a BaseNavDrawerActivity for refresh-date and refresh-success
     * handling; any other context still works, with those features turned off.
     */
    public Box7ReadRequest(Context context, String url, String cacheId, long ttl, long ttr, Class<? extends Model> dataclass, boolean customProgress) {
        super(context, url, null, context.getString(StringResourceIds.DataProvider_Progress_Text), customProgress);
        this.contentCache=ResponseCache.getInstance(context);
        this.cacheId=cacheId;
        // A positive value already stored for this cacheId wins over the argument. Example: the
        // cache reports 0 remaining and ttl is 3600, so timeToLive becomes 3600; if the cache
        // reports 1200, it becomes 1200. The next line does the same for time-to-refresh.
        this.timeToLive=contentCache.getRemainingAlive(cacheId) > 0 ? contentCache.getRemainingAlive(cacheId) : ttl;
        this.timeToRefresh=contentCache.getFreshDuration(cacheId) > 0 ? contentCache.getFreshDuration(cacheId) : ttr;
        this.dataModelClass=dataclass;
        // Created on the first construction and then reused by every instance through getParser,
        // because the field is static.
        if(gson==null){
            gson=GsonFactory.createGson();
        }

        // A failed cast or view lookup leaves refreshElementController null, and later
        // refresh-success calls are then skipped.
        try {
            BaseNavDrawerActivity baseNavDrawerActivity = (BaseNavDrawerActivity) (context);
            refreshElementController = baseNavDrawerActivity.getRefreshController();
            TemporaryTextView refreshDateView = null;
            if(baseNavDrawerActivity.getContentView()!=null){
                // The view stays null when the activity has no content view yet; the controller is
                // still given that null.
                refreshDateView = (TemporaryTextView) baseNavDrawerActivity.getContentView().findViewById(ResourceIds.refresh_date_container);
            }
            if(refreshElementController!=null){
                refreshElementController.setRefreshDateView(refreshDateView);
            }
        } catch (Exception e) {
            refreshElementController=null;
        }


    }

    private ResponseCache contentCache;
    private ProgressHandler refreshElementController;

    private String cacheId;
    private long timeToLive = 0;
    private long timeToRefresh = 0;

    private final Class<? extends Model> dataModelClass;

    private static Gson gson;

    public ResponseCache getContentCache() {
        return contentCache;
    }

    /**
     * Gates all cache writes in the success branch, so an empty or null id turns caching off.
     */
    public boolean hasCacheId() {
        return StringUtils.isNotEmpty(getCacheId());
    }

    @Override
    public String getCacheId() {
        return cacheId;
    }

    @Override
    public void cacheModel(Model storeModel) {
        contentCache.putObject(getCacheId(), storeModel);
    }

    @Override
    public Class<? extends Model> getModelClass() {
        return this.dataModelClass;
    }

    @Override
    public long getCachedDataTime() {
        return contentCache.getTimestamp(getCacheId());
    }

    @Override
    public long getCachedDataTimeToLive() {
        return timeToLive;
    }

    /**
     * Returns 0 whenever getCachedData yields nothing, even if an older version is still stored.
     */
    @Override
    public int getCachedDataVersion() {
        return hasCachedData() ? contentCache.getVersion(getCacheId()) : 0;
    }

    @Override
    public long getCachedDataTimeToRefresh() {
        return timeToRefresh;
    }

    /**
     * Read through getValidData with the effective timeToLive; hasCachedData and the -10 branch
     * both depend on this value.
     */
    @Override
    public String getCachedData() {
        return contentCache.getValidData(getCacheId(), timeToLive);
    }

    @Override
    public Model getCachedModel() {
        return this.contentCache.getObject(getCacheId(), this.getModelClass());
    }

    @Override
    public boolean useModelCaching() {
        return true;
    }

    @Override
    public boolean hasCachedData() {
        return StringUtils.isNotEmpty(getCachedData());
    }

    @Override
    public boolean isCachedDataFresh() {
        return contentCache.isFresh(this.getCacheId(), timeToRefresh);
    }


    /**
     * Default no-op; subclasses override it to react to code -105.
     */
    public void onCancel(RequestResult result) {


    }

    public abstract void onData(RequestResult result);

    /**
     * Dispatches on result.getWhat(). Several branches rewrite the code before handing the result
     * on, so handlers see the rewritten value.
     */
    @Override
    public void onAsyncResult(RequestResult result) {
        switch (result.getWhat()) {
            case -105:
                this.onCancel(result);
                break;
            case -40:
                onFailure(result.setAsFailed());
                break;
            // Attaches the cached JSON, its timestamp and the TTL/TTR to the result. If that makes
            // the result report valid cached data, the code becomes 3 before setAsFailed is
            // applied.
            case -10:
                result.setJson(getCachedData()).setCachedTime(getCachedDataTime()).setCacheTimes(getCachedDataTimeToLive(),getCachedDataTimeToRefresh());
                if(result.hasValidCachedData()){
                    result.setWhat(3);
                }
                onFailure(result.setAsFailed());
                break;
            // The launch count is updated with the HTTP status. When the result already carries
            // valid cached data, status 510 sets code 4 and any other status sets 3.
            case -1:
                RatingCounter.getInstance(getContext()).updateLaunchCount(result.getStatusCode());
                if(result.hasValidCachedData()){
                    if(result.getStatusCode()==510){
                        result.setWhat(4);
                    }
                    else {
                        result.setWhat(3);
                    }
                }
                onFailure(result.setAsFailed());
                break;
            // Outside a BaseNavDrawerActivity the result is passed on as code -10 without
            // setAsFailed. The -101 branch below follows the same rule.
            case -100:
                if(getContext() instanceof BaseNavDrawerActivity){
                    BaseNavDrawerActivity context=(BaseNavDrawerActivity)getContext();
                    context.signalAppLogout();
                }
                else {
                    onFailure(result.setWhat(-10));
                }
                break;
            case -101:
                if(getContext() instanceof BaseNavDrawerActivity){
                    BaseNavDrawerActivity context=(BaseNavDrawerActivity)getContext();
                    context.signalAppStoredCredentialsWrong();
                }
                else {
                    onFailure(result.setWhat(-10));
                }
                break;
            // Closes any Hitogo view tagged with this URL first. Status 204 becomes code 5 and
            // skips all caching, but onData is still called.
            case 1:
                if(getContext() instanceof HitogoContainer){
                    HitogoContainer activity = (HitogoContainer) getContext();
                    activity.getController().closeByTag(result.getUrl());
                }
                RatingCounter.getInstance(getContext()).updateLaunchCount(result.getStatusCode());
                if(result.getStatusCode()==204){
                    result.setWhat(5);
                }
                else {
                    // A negative TTL or TTR from the response falls back to this request's value.
                    // Example: result TTL -1 and timeToLive 3600 give 3600.
                    if(result.getTimeToLive()<0){
                        result.setTimeToLive(this.timeToLive);
                        AppLogger.logInfo("No TTL set, falling back to Legacy TTL.");
                    }
                    if(result.getTimeToRefresh()<0){
                        result.setTimeToRefresh(this.timeToRefresh);
                        AppLogger.logInfo("No TTR set, falling back to Legacy TTR.");
                    }
                    // A null data model still lets the raw content be stored, but only a non-null
                    // model of the expected type updates LiveDataCacheManager. Content is written
                    // only when the TTL is above 0, so a TTL of 0 skips the store.
                    if(hasCacheId() && shouldCache(result.getContent())){
                        if(result.getDataModel() != null && modelMatches(result.getDataModel()) == false){
                            AppLogger.logError("Won't cache data with type " + getSafeResultDataModelClassName(result.getDataModel()) + ", as " + getSafeDataModelClassName() + " was expected.");
                        }else{
                            if(result.getTimeToLive()>0) {
                                contentCache.putDataVersioned(getCacheId(), result.getContent(), result.getTimeToRefresh(), result.getTimeToLive(), result.getContentVersion());
                            }
                        }
                        if(result.getDataModel() != null && modelMatches(result.getDataModel()) == true) {
                            LiveDataCacheManager cacheManager = LiveDataCacheManager.getInstance();
                            if (cacheManager != null) {
                                cacheManager.setSuccess(getCacheId(), result.getDataModel(), result.getUrl(), getType());
                            }
                        }else{
                            AppLogger.logError("Won't update liveData cache data with type " + getSafeResultDataModelClassName(result.getDataModel()) + ", as " + getSafeDataModelClassName());
                        }
                    }
                }
                // Refresh success is reported only for a manual refresh, and only when the
                // constructor found a controller.
                if(getContext() instanceof BaseNavDrawerActivity) {
                    if (((BaseNavDrawerActivity) getContext()).isManualRefresh()) {
                        if(refreshElementController!=null) {
                            refreshElementController.onRefreshSuccess();
                        }
                    }
                }
                onData(result);
                break;
            // Both -110 and -111 report the failure first, then post a failure for this cacheId to
            // LiveDataCacheManager with CacheParams built from this request's TTL and TTR.
            case -110:
                onFailure(result.setAsFailed());
                LiveDataCacheManager cacheManager = LiveDataCacheManager.getInstance();
                if (cacheManager != null) {
                    cacheManager.postFailed(getCacheId(), new CacheParams(getCacheId(), timeToLive, timeToRefresh), getUrl());
                }
                break;
            case -111:
                onFailure(result.setAsFailed());
                LiveDataCacheManager cacheManagerOC = LiveDataCacheManager.getInstance();
                if (cacheManagerOC != null) {
                    cacheManagerOC.postFailed(getCacheId(), new CacheParams(getCacheId(), timeToLive, timeToRefresh), getUrl());
                }
                break;
            case -109:
                onFailure(result.setAsFailed());
                break;
            // Codes 2, 7 and 8 go to onData unchanged, with no caching.
            case 2:
            case 7:
            case 8:
                onData(result);
                break;
            // Unknown codes reach onFailure without setAsFailed.
            default:
                onFailure(result);
                break;
        }
        // Checks the code as it stands after the switch. A success rewritten to 5 by a 204
        // response therefore also resets the refresh limitation.
        if (result.getWhat() != 1 && getContext() instanceof BaseNavDrawerActivity) {
            ((BaseNavDrawerActivity) getContext()).resetRefreshLimitation();
        }
    }

    public abstract void onFailure(RequestResult result);

    /**
     * killCache is passed straight through to startAsyncTask.
     */
    public void applyRequest(boolean killCache) {
        internalApplyRequest(killCache);
    }

    private void internalApplyRequest(boolean killCache) {
        startAsyncTask(killCache);
    }

    public void applyRequest(boolean killCache, String... params) {
        internalApplyRequest(killCache, params);
    }

    private void internalApplyRequest(boolean killCache, String... params) {
        startAsyncTask(killCache, params);
    }

    /**
     * Hook that lets subclasses veto caching of a successful response; returning false also skips
     * the LiveData update.
     */
    public boolean shouldCache(final String mainContent) {
        return true;
    }

    /**
     * With no model class the result passes through unparsed. Only classes whose direct superclass
     * is ListModel are built through a no-arg instance and its list type. A failure on that path
     * is logged and the result is returned without a model. Exceptions from the plain fromJson
     * call are not caught here.
     */
    @Override
    public RequestResult onParse(RequestResult result) {
        if (dataModelClass == null) {
            return result;
        }
        if(dataModelClass.getSuperclass().equals(ListModel.class)){
            try {
                ListModel collectionInstance = (ListModel) dataModelClass.newInstance();
                List list = getParser().fromJson(result.getJson(), collectionInstance.getListType());
                collectionInstance.setList(list);
                return result.setDataModel(collectionInstance);
            } catch (Exception e) {
                AppLogger.logDebugError(dataModelClass.getName() + ": Parse failed!", e);
            }
        }else {
            return result.setDataModel(getParser().fromJson(result.getJson(), dataModelClass));
        }
        return result;
    }

    public Gson getParser() {
        return gson;
    }


    /**
     * Supplies the type given to LiveDataCacheManager.setSuccess. Any ListModel subclass, direct
     * or indirect, yields its list type here, while onParse tests only the direct superclass. If
     * instantiation fails, the class itself is used.
     */
    private Type getType() {
        try {
            return ListModel.class.isAssignableFrom(dataModelClass)
                    ? ((ListModel) dataModelClass.newInstance()).getListType()
                    : dataModelClass;
        } catch (Exception e) {
            return dataModelClass;
        }
    }

    private String getSafeResultDataModelClassName(Model model) {
        return model != null ? model.getClass().getSimpleName() : "<unset ResultDataModel>";
    }

    private String getSafeDataModelClassName() {
        return dataModelClass != null ? dataModelClass.getSimpleName() : "<unspecified DataModelClass>";
    }

    /**
     * True when the model is an instance of dataModelClass or of one of its subclasses; false if
     * either side is null.
     */
    private boolean modelMatches(Model model) {
        if(dataModelClass == null || model == null){
            return false;
        }
        return dataModelClass.isAssignableFrom(model.getClass());
    }

}
