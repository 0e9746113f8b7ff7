/*
 * Declares an empty abstract base type that has no members.
 */
package quadalia.myo2.product.pack.topup;

public abstract class TopUpPackBase {
}
