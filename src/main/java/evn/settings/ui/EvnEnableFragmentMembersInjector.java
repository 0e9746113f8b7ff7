/*
 * Sets the CMS helper on an EvnEnableFragment; this must happen before that fragment builds its
 * views.
 */
package evn.settings.ui;

import dagger.MembersInjector;

import quadalia.myo2.cms.CMSResourceHelper;

public abstract class EvnEnableFragmentMembersInjector implements MembersInjector
{

	public static void injectHelper(EvnEnableFragment instance, CMSResourceHelper helper)
	{
		instance.cmsHelper = helper;
	}

}
