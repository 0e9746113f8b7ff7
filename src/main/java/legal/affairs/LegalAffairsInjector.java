/*
 * A static member-injection helper that assigns the given NavigationHelper directly to a
 * LegalAffairsActivity's navigationHelper field.
 */
package legal.affairs;

import app.navigation.NavigationHelper;

import dagger.MembersInjector;

import quadalia.myo2.help.legalaffairs.LegalAffairsActivity;

public abstract class LegalAffairsInjector implements MembersInjector
{
    public static void injectDependency(final LegalAffairsActivity instance, final NavigationHelper navigationHelper)
    {
        instance.navigationHelper = navigationHelper;
    }
}
