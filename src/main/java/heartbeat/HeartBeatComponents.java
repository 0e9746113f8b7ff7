/*
 * Creates a component pairing an anonymous ContractExtensionDetail instance, which adds no
 * members, with that class.
 */
package heartbeat;

import components.Component;

public abstract class HeartBeatComponents {

  public static Component createComponent() {
    Component component =
        Component.of(
            new ContractExtensionDetail() {},
            ContractExtensionDetail.class);
    return component;
  }
}
