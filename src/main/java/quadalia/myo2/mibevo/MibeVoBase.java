/*
 * Declares an empty abstract base type with no fields or methods.
 */
package quadalia.myo2.mibevo;

public abstract class MibeVoBase 
{
}
