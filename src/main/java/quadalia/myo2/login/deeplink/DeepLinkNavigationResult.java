/*
 * Outcome of deep-link navigation, tagged with a DeepLinkNavigationResultType, where only the
 * SUCCESS kind carries an Intent. Each kind is built through its own static method.
 */
package quadalia.myo2.login.deeplink;

import android.content.Intent;

import app.deeplink.DeepLinkRouter;

public class DeepLinkNavigationResult
{
    private final DeepLinkNavigationResultType type;
    private final Intent intent;

    private DeepLinkNavigationResult(DeepLinkNavigationResultType type, Intent intent)
    {
        this.type = type;
        this.intent = intent;
    }

    public static DeepLinkNavigationResult externalStorage()
    {
        return new DeepLinkNavigationResult(DeepLinkNavigationResultType.EXTERNAL_STORAGE, null);
    }

    public static DeepLinkNavigationResult noData()
    {
        return new DeepLinkNavigationResult(DeepLinkNavigationResultType.NO_DATA, null);
    }

    public static DeepLinkNavigationResult success(Intent intent)
    {
        // Changes the caller's intent by adding the router's last link under EXTRA_APP_LINK_URL; a
        // null intent throws NullPointerException.
        intent.putExtra("EXTRA_APP_LINK_URL", DeepLinkRouter.getLastLink());
        return new DeepLinkNavigationResult(DeepLinkNavigationResultType.SUCCESS, intent);
    }

    public Intent getIntent()
    {
        // Callers must check getType first, because NO_DATA and EXTERNAL_STORAGE throw here
        // instead of returning null.
        if(type != DeepLinkNavigationResultType.SUCCESS)
        {
            throw new UnsupportedOperationException();
        }

        return intent;
    }

    public DeepLinkNavigationResultType getType()
    {
        return type;
    }
}
