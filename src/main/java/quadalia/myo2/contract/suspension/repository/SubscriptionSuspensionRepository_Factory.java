/*
 * Implements Dagger's Factory so the dependency graph can build a SubscriptionSuspensionRepository
 * from two providers. get calls provideInstance, which pulls a MultipartNetworkLayer and a
 * DateSerializer from their providers at that moment and passes them to the constructor, so each
 * get call constructs a new repository.
 */
package quadalia.myo2.contract.suspension.repository;

import quadalia.myo2.arch.repository.core.multipart.MultipartNetworkLayer;
import quadalia.myo2.common.DateSerializer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SubscriptionSuspensionRepository_Factory implements Factory<SubscriptionSuspensionRepository> {
  private final Provider<MultipartNetworkLayer> networkLayerProvider;

  private final Provider<DateSerializer> dateSerializerProvider;

  public SubscriptionSuspensionRepository_Factory(
      Provider<MultipartNetworkLayer> networkLayerProvider,
      Provider<DateSerializer> dateSerializerProvider) {
    this.networkLayerProvider = networkLayerProvider;
    this.dateSerializerProvider = dateSerializerProvider;
  }

  @Override
  public SubscriptionSuspensionRepository get() {
    return provideInstance(networkLayerProvider, dateSerializerProvider);
  }

  /**
   * Static entry point that stores the two providers without resolving them; nothing is fetched
   * until get.
   */
  public static SubscriptionSuspensionRepository_Factory create(
      Provider<MultipartNetworkLayer> networkLayerProvider,
      Provider<DateSerializer> dateSerializerProvider) {
    return new SubscriptionSuspensionRepository_Factory(networkLayerProvider, dateSerializerProvider);
  }

  /**
   * Builds a repository directly from dependencies the caller already holds, without going through
   * the providers.
   */
  public static SubscriptionSuspensionRepository newSubscriptionSuspensionRepository(
      MultipartNetworkLayer networkLayer, DateSerializer dateSerializer) {
    return new SubscriptionSuspensionRepository(networkLayer, dateSerializer);
  }

  /**
   * Resolves the network layer first and the date serializer second, in constructor order.
   */
  public static SubscriptionSuspensionRepository provideInstance(
      Provider<MultipartNetworkLayer> networkLayerProvider,
      Provider<DateSerializer> dateSerializerProvider) {
    return new SubscriptionSuspensionRepository(networkLayerProvider.get(), dateSerializerProvider.get());
  }
}
