package di.factory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation that returns a {@link Map}. During construction a
 * {@link Provider} is provided for each of the keys in the map.
 */
public final class MapFactory extends AbstractMapFactory {


  public MapFactory(Map contributingMap) {
    super(contributingMap);
  }

  /**
   * Returns a new {@link MapFactory} builder, that creates a {@link MapFactory} that
   * returns a {@link Map} with the specified number of entries.
   */
  public static Builder builder(int size) {
    return new Builder(size);
  }

  @Override
  public Map get() {
    // Yields a new unmodifiable map of the values produced by the registered providers on every
    // call.
    Map providers = getMap();
    Map result = new LinkedHashMap(providers.size());
    for (Object o : providers.entrySet()) {
      Map.Entry entry = (Map.Entry) o;
      result.put(entry.getKey(), ((Provider) entry.getValue()).get());
    }
    return Collections.unmodifiableMap(result);
  }

  public static final class Builder extends AbstractMapFactory.Builder {
    public Builder(int size) {
      super(size);
    }

    public MapFactory build() {
      return new MapFactory(map);
    }

    /**
     * Same as put, but returns this builder type so build() stays reachable in a chain.
     */
    public Builder putEntry(Object key, Provider providerOfValue) {
      super.put(key, providerOfValue);
      return this;
    }
  }
}
