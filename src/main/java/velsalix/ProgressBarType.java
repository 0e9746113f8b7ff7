package velsalix;

/**
 * Kinds of usage bars. The progressBarType attribute is an index into this order, 0 being MAIN.
 */
public enum ProgressBarType {
    MAIN,
    ADDITIONAL,
    UNLIMITED,
    GRAYED
}
