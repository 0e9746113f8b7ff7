/*
 * Declares four alert levels, NONE through ERROR, whose ordinals follow this declaration order.
 */
package quadalia.myo2.order.esc;

public enum EscAlert
{
    NONE,

    HINT,

    WARNING,

    ERROR
}
