/*
 * Records heartbeats and hands them back as a compressed payload. registerHeartBeat stores the
 * current time with the user agent through the store supplier, and getHeartBeatsTask reads every
 * stored heartbeat, calls clearOld, and turns the entries into JSON that is gzipped and then
 * Base64 encoded. Both run on the injected executor and lock on the controller, so a store and a
 * read never interleave. On an unsupported platform both return an already completed task without
 * touching the store. getComponents declares the dependencies the container must supply and builds
 * the controller from them.
 */
package heartbeat;

import components.Component;
import components.ComponentContainer;
import components.Dependency;
import components.Qualified;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import compat.PlatformCheck;

import core.Options;
import annotations.BlockingQualifier;
import inject.DeferredAnalyticsConnector;
import agent.UserAgentProvider;

import android.content.Context;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeartBeatController implements HeartBeatInfo, ActivityMap {

  public final DeferredAnalyticsConnector heartBeatStore;
  public final Set userAgents;
  public final Executor executor;
  public final DeferredAnalyticsConnector heartBeatInfoProvider;
  public final Context context;

  public HeartBeatController(Context context, String appId, Set userAgents, DeferredAnalyticsConnector heartBeatInfoProvider, Executor executor) {
    // The store is not built here; createStore runs only when heartBeatStore is asked for it.
    this(
            () -> createStore(context, appId),
            userAgents, executor,
            heartBeatInfoProvider, context);
  }

  public HeartBeatController(
      DeferredAnalyticsConnector heartBeatStore,
      Set userAgents,
      Executor executor,
      DeferredAnalyticsConnector heartBeatInfoProvider, Context context) {
    this.heartBeatStore = heartBeatStore;
    this.userAgents = userAgents;
    this.executor = executor;
    this.heartBeatInfoProvider = heartBeatInfoProvider;
    this.context = context;
  }

  public static Component getComponents() {
    // The executor dependency is qualified, so the container must supply an Executor bound to
    // BlockingQualifier, not just any Executor.
    Qualified BLOCKING = Qualified.qualified(BlockingQualifier.class, Executor.class);
    return Component.builder(HeartBeatController.class, HeartBeatInfo.class, ActivityMap.class)
        .add(Dependency.required(Context.class))
        .add(Dependency.required(Options.class))
        .add(Dependency.setOf(ContractExtensionDetail.class))
        .add(Dependency.requiredProvider(UserAgentProvider.class))
        .add(Dependency.required(BLOCKING))
        .factory(c -> createController(BLOCKING, c))
        .build();
  }

  public static HeartBeatController createController(Qualified BLOCKING, ComponentContainer container) {
    // Options is used only for its application id, and the user agent arrives as a provider, so
    // storeHeartBeat reads it afresh on each call.
    return new HeartBeatController(
            (Context) container.get(Context.class),
            ((Options) container.get(Options.class)).getApplicationId(),
            container.setOf(ContractExtensionDetail.class),
            container.getProvider(UserAgentProvider.class),
            (Executor) container.get(BLOCKING));
  }

  public static CustomerDataModel createStore(Context context, String appId) {
    return new CustomerDataModel(context, appId);
  }

  @Override
  public Task getHeartBeatsTask() {
    if (!PlatformCheck.isSupported(context)) {
      // The store is neither read nor cleared on an unsupported platform.
      return Tasks.forResult("");
    }

    return Tasks.call(executor, () -> HeartBeatController.this.createPayload());
  }

  public final String createPayload() throws IOException, JSONException {
    // Reading and clearing hold the same lock as storeHeartBeat, so no heartbeat is added between
    // getHeartBeats and clearOld.
    synchronized (HeartBeatController.this) {
      CustomerDataModel store = (CustomerDataModel) heartBeatStore.get();
      List heartBeatResults = store.getHeartBeats();
      store.clearOld();

      JSONArray heartBeatArray = new JSONArray();
      // Each entry becomes an agent with its dates; for example, one agent with two dates yields
      // {"heartbeats":[{"agent":a,"dates":[d1,d2]}],"version":"2"}.
      for (int i = 0; i < heartBeatResults.size(); i++) {
        RequestDataSource currentRequest = (RequestDataSource) heartBeatResults.get(i);
        JSONObject singleHeartBeatObject = new JSONObject();
        singleHeartBeatObject.put("agent", currentRequest.getAgent());
        singleHeartBeatObject.put("dates", new JSONArray(currentRequest.getDates()));
        heartBeatArray.put(singleHeartBeatObject);
      }
      JSONObject root = new JSONObject();
      root.put("heartbeats", heartBeatArray);
      root.put("version", "2");

      ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
      // URL-safe Base64 without padding or line wrapping, over gzip
      try (OutputStream base64Output = new Base64OutputStream(byteStream, 11);
          OutputStream gzipOutput = new GZIPOutputStream(base64Output)) {
        gzipOutput.write(root.toString().getBytes("UTF-8"));
      }
      return byteStream.toString("UTF-8");
    }
  }

  /**
   * Returns Void so it can serve as the Callable for Tasks.call; the timestamp is taken inside the
   * lock on the executor thread, not at the moment registerHeartBeat was called.
   */
  public final Void storeHeartBeat() {
    synchronized (HeartBeatController.this) {
      ((CustomerDataModel) heartBeatStore.get())
          .addHeartBeat(
              System.currentTimeMillis(), ((UserAgentProvider) heartBeatInfoProvider.get()).getUserAgent());
      return null;
    }
  }

  public Task registerHeartBeat() {
    // An empty agent set skips storing entirely; otherwise the set's contents are not read here.
    if (userAgents.size() <= 0) {
      return Tasks.forResult(null);
    }

    if (!PlatformCheck.isSupported(context)) {
      return Tasks.forResult(null);
    }

    return Tasks.call(executor, this::storeHeartBeat);
  }
}
