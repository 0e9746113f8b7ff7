package route;

/**
 * The route of one foreign-language hotline inside the CMS entry "callHotlineDetailPage".
 */
public class HotlineRouteResult {
}
