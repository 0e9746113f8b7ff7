/*
 * Declares an empty abstract class with no members.
 */
package quadalia.myo2.billing;

public abstract class BillingStub {
}
