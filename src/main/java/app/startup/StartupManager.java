package app.startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tracing.Trace;

/**
 * Discovers and initializes the components listed in the
 * InitializationProvider metadata of the manifest.
 */
public final class StartupManager {

  /**
   * One monitor guards both singleton creation in getInstance and component lookup or creation in
   * getOrCreate.
   */
  public static final Object lock = new Object();

  /**
   * Volatile so that a thread passing the unlocked null check sees a fully constructed manager.
   */
  public static volatile StartupManager instance;

  public final Context appContext;

  public final Set discoveredClasses;

  public final Map instances;

  /**
   * Obtain global instance
   *
   * @param context  context for instance creation. Only used for first invocation,
   *                 so subsequent calls can pass null
   * @return  start up manager global instance
   */
  public static StartupManager getInstance(Context context) {
    // The outer check skips locking once the instance exists. The inner check stops two racing
    // threads from both constructing one. A null context on the very first call fails in the
    // constructor.
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new StartupManager(context);
        }
      }
    }
    return instance;
  }

  /**
   * Discover and initialize all component instances listed in the
   * discoverable initializer list in the manifest, in order of
   * dependency priority (least dependent first).
   */
  public void initializeFromManifest() {
    try {
      Trace.beginSection("Startup");

      // Without GET_META_DATA the returned ProviderInfo has no metaData bundle.
      ComponentName provider = new ComponentName(appContext.getPackageName(),
          InitializationProvider.class.getName());
      ProviderInfo providerInfo = appContext.getPackageManager().getProviderInfo(
          provider, PackageManager.GET_META_DATA);
      Bundle metadata = providerInfo.metaData;
      // A provider with no meta-data yields null here, and discovery then does nothing.
      discoverComponents(metadata);

    } catch (PackageManager.NameNotFoundException e) {
      throw new StartupException(e);
    } finally {
      Trace.endSection();
    }
  }

  /**
   * Discover and initialize all component instances listed in the
   * <meta> element in provider metadata.
   *
   * @param metadata  content provider metadata
   */
  public void discoverComponents(Bundle metadata) {
    // An entry is an initializer when its key is a class name and its value equals this string.
    String startupKey = appContext.getString(StartupResources.androidx_startup);
    if (metadata != null) {
      try {
        Set<Class<?>> initializing = new HashSet<>();
        Set<String> keys = metadata.keySet();
        for (String key : keys) {
          String value = metadata.getString(key, null);
          if (startupKey.equals(value)) {
            // An unknown class name aborts the whole discovery with a StartupException. Classes
            // that don't implement Initializer are skipped silently.
            Class<?> clazz = Class.forName(key);
            // Only discover and initialize child dependencies if the
            // top-level initializer class is valid
            if (Initializer.class.isAssignableFrom(clazz)) {
              discoveredClasses.add(clazz);
            }
          }
        }
        // HashSet order, so any ordering between components comes only from dependencies(). The
        // shared set is empty between top-level calls because each success removes its class.
        for (Class clazz : (Set<Class>)discoveredClasses) {
          initialize(clazz, initializing);
        }
      } catch (ClassNotFoundException e) {
        throw new StartupException(e);
      }
    }
  }

  /**
   * Retrieve or create a component instance
   *
   * @return  component instance
   */
  public Object getComponent(Class clazz) {
    return getOrCreate(clazz);
  }

  public boolean isDiscovered(Class clazz) {
    return discoveredClasses.contains(clazz);
  }

  public StartupManager(Context context) {
    this.appContext = context.getApplicationContext();
    this.discoveredClasses = new HashSet<>();
    this.instances = new HashMap<>();
  }

  /**
   * Lookup and creation happen under the lock so two threads cannot create the same component
   * twice.
   */
  public Object getOrCreate(Class clazz) {
    Object o;
    synchronized (lock) {
      o = instances.get(clazz);
      if (o == null) {
        o = initialize(clazz, new HashSet<>());
      }
    }
    return o;
  }

  /**
   * initializing holds the classes on the current dependency path. Meeting one again means a
   * cycle, e.g. A depends on B and B depends on A.
   */
  public final Object initialize(Class clazz, Set initializing) {
    boolean traceEnabled = Trace.isEnabled();
    try {
      if (traceEnabled) {
        Trace.beginSection(clazz.getSimpleName());
      }
      // This check comes before the cache check, so a cycle is reported even while the class is
      // only partly initialized.
      if (initializing.contains(clazz)) {
        String formatted = String.format("Cannot initialize %s. Cycle detected.", clazz.getName());
        throw new IllegalStateException(formatted);
      }
      Object result;
      if (!instances.containsKey(clazz)) {
        initializing.add(clazz);
        try {
          // Needs a no-argument constructor. Any failure here, in dependencies() or in create() is
          // wrapped in StartupException, including a nested cycle error.
          Initializer initializer = (Initializer) clazz.getDeclaredConstructor().newInstance();
          List dependencies = initializer.dependencies();

          if (!dependencies.isEmpty()) {
            for (Class dependency : (List<Class>) dependencies) {
              // Dependencies are created first so create() can fetch them already built.
              if (!instances.containsKey(dependency)) {
                initialize(dependency, initializing);
              }
            }
          }
          result = initializer.create(appContext);
          initializing.remove(clazz);
          // A null result is still stored. containsKey then treats the class as initialized, so
          // create() is not called again.
          instances.put(clazz, result);

        } catch (Throwable th) {
          throw new StartupException(th);
        }
      } else {
        result = instances.get(clazz);
      }
      return result;
    } finally {
      Trace.endSection();
    }
  }
}
