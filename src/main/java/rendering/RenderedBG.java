package rendering;

/**
 * Form of the background that ShadowRenderer generates for a view instead of drawing a shadow
 * (attribute value = ordinal).
 */
public enum RenderedBG {
    NONE,
    RECTANGLE,
    ROUNDED_RECTANGLE,
    OVAL
}
