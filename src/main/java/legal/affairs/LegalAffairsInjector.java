package legal.affairs;

import app.navigation.NavigationHelper;

import R9.a_2;

import quadalia.myo2.help.legalaffairs.LegalAffairsActivity;

public abstract class LegalAffairsInjector implements a_2
{
    /**
     * Overwrites whatever dependencies the activity already holds with the given helper.
     */
    public static void injectDependency(final LegalAffairsActivity instance, final NavigationHelper legalAffairsActivityDependencies)
    {
        instance.dependencies = legalAffairsActivityDependencies;
    }
}
