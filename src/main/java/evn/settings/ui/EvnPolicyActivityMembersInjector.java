/*
 * Assigns the CMS helper to an EVNPolicyActivity's cmsResourceHelper field through the single
 * static method of an abstract class.
 */
package evn.settings.ui;

import dagger.MembersInjector;

import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.cms.CMSResourceHelper;

public abstract class EvnPolicyActivityMembersInjector implements MembersInjector
{

	public static void injectHelper(EVNPolicyActivity instance, CMSResourceHelper helper)
	{
		instance.cmsResourceHelper = helper;
	}

}
