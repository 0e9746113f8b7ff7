package di.factory;

import com.google.common.collect.Maps;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/** An abstract {@link Factory} implementation that returns a {@link Map}. */
public abstract class AbstractMapFactory implements Factory {

  /**
   * Wraps rather than copies: later puts into the contributing map still show through, but nothing
   * can be changed through this map.
   */
  public final Map map;

  public AbstractMapFactory(Map contributingMap) {
    this.map = Collections.unmodifiableMap(contributingMap);
  }

  /** Returns the {@link Map} for the contribution being made. */
  public final Map getMap() {
    return map;
  }

  /** Builder for {@link AbstractMapFactory}. */
  public abstract static class Builder {
    public final LinkedHashMap map;

    public Builder(int size) {
      this.map = Maps.newLinkedHashMapWithExpectedSize(size);
    }

    /**
     * Put the key-value pair into the {@link LinkedHashMap}.
     */
    public Builder put(Object key, Provider provider) {
      // A null key or provider is rejected. A repeated key replaces the provider but keeps its
      // first insertion position.
      this.map.put(Preconditions.checkNotNull(key, "key"), Preconditions.checkNotNull(provider, "provider"));
      return this;
    }
  }
}
