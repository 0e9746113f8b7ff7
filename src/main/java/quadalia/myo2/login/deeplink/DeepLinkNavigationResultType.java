/*
 * Deep-link outcome kinds; only SUCCESS results carry an Intent.
 */
package quadalia.myo2.login.deeplink;

public enum DeepLinkNavigationResultType
{
    SUCCESS,
    NO_DATA,
    EXTERNAL_STORAGE
}
