package evn.settings.ui;

import R9.a_2;

import quadalia.myo2.cms.CMSResourceHelper;

public abstract class EvnSettingsFragmentMembersInjector implements a_2
{

	/**
	 * Sets cmsHelper, which initViews reads, so this must run before onCreateView.
	 */
	public static void injectHelper(EvnSettingsFragment instance, CMSResourceHelper helper)
	{
		instance.cmsHelper = helper;
	}

}
