/*
 * Static factories for navigation targets to the contact reason and contact option pages, each
 * packing its arguments as named navigation parameters.
 */
package quadalia.myo2.help.zalvara.navigation;

import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;
import quadalia.myo2.help.zalvara.api.ContactReasons;
import quadalia.myo2.help.zalvara.api.ContactReasonsEntry;
import quadalia.myo2.help.hotline.api.HotlineCallReason;

public class ZalvaRaTargets {

  private ZalvaRaTargets() {}

  public static NavigationFragmentTarget toContactOptions(
      ContactReasonsEntry entry, HotlineCallReason callReason) {
    // Passes true as the second argument, as toContactReason does; the chosen entry and hotline
    // call reason go in under frontend_categories_entry and hotline_call_reason.
    return NavigationFragmentTarget.to(
        ZalvaRaPage.CONTACT_OPTIONS,
        true,
        new NavigationParameter[] {
          NavigationParameterFactory.create("frontend_categories_entry", entry),
          NavigationParameterFactory.create("hotline_call_reason", callReason)
        });
  }

  public static NavigationFragmentTarget toContactReason(ContactReasons reasons, String id) {
    // The whole ContactReasons set and the subscription id go in under frontend_categories and
    // subscription_id.
    return NavigationFragmentTarget.to(
        ZalvaRaPage.CONTACT_REASON,
        true,
        new NavigationParameter[] {
          NavigationParameterFactory.create("frontend_categories", reasons),
          NavigationParameterFactory.create("subscription_id", id)
        });
  }
}
