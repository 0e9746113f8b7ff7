package di.factory;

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
    // Yields the registered providers, not the values they produce, as the same unmodifiable map
    // on every call.
    return getMap();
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
