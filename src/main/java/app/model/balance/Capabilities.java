/*
 * Two flags an implementing type reports: unlimited and stackable.
 */
package app.model.balance;

public interface Capabilities {

    boolean isUnlimited();

    boolean isStackable();
}
