/*
 * Empty abstract type with no members of its own.
 */
package quadalia.myo2.customer.coms.nativefrontend.cms;

public abstract class ConsentGroupConfig {}
