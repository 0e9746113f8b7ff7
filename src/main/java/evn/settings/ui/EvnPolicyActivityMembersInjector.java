package evn.settings.ui;

import R9.a_2;

import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.cms.CMSResourceHelper;

public abstract class EvnPolicyActivityMembersInjector implements a_2
{

	/**
	 * Writes the helper directly into the policy activity's cmsResourceHelper field.
	 */
	public static void injectHelper(EVNPolicyActivity instance, CMSResourceHelper helper)
	{
		instance.cmsResourceHelper = helper;
	}

}
