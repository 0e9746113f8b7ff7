/*
 * Abstract base type with no members, so subclasses inherit no state or behaviour.
 */
package quadalia.myo2.arch.services;

public abstract class BaseService {
}
