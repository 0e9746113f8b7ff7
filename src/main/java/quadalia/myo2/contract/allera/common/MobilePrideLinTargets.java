/*
 * Builds navigation targets for the number-porting flow, so callers never assemble pages,
 * back-stack flags or parameters themselves. Each method pairs a page or activity with a
 * back-stack flag and, where needed, a model stored under a string key, which the receiving screen
 * must read under that same key. The business and private forms share one helper that attaches the
 * porting object.
 */
package quadalia.myo2.contract.allera.common;

import quadalia.myo2.app_datamodels.contract.allera.PrideLinObject;
import quadalia.myo2.app_datamodels.contract.allera.ProviderModel;
import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationActivityTarget;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;
import quadalia.myo2.contract.allera.AlleRaPage;
import quadalia.myo2.contract.allera.activities.MobilePrideLinSelectProviderActivity;
import quadalia.myo2.contract.allera.data.PortOutModel;

public class MobilePrideLinTargets {

    /**
     * Private constructor, because the class only has static factory methods.
     */
    private MobilePrideLinTargets() {
    }

    /**
     * Only this target lets the caller choose whether the entry page goes on the back stack; every
     * other fragment target here fixes the flag.
     */
    public static NavigationFragmentTarget toPortInEntry(boolean addToBackStack) {
        return NavigationFragmentTarget.to(AlleRaPage.ENTRY,
                addToBackStack, new NavigationParameter[0]);
    }

    public static NavigationFragmentTarget toPortInOutSelection() {
        return NavigationFragmentTarget.to(AlleRaPage.IN_OUT_SELECTION, false, new NavigationParameter[0]);
    }

    public static NavigationFragmentTarget toPortInForm() {
        return NavigationFragmentTarget.to(AlleRaPage.FORM, true, new NavigationParameter[0]);
    }

    /**
     * Opens a separate activity rather than a fragment, and hands it the current provider under
     * "PICKED_PROVIDER".
     */
    public static NavigationActivityTarget toProviderList(ProviderModel providerModel) {
        return NavigationActivityTarget.to(MobilePrideLinSelectProviderActivity.class,
                NavigationParameterFactory.create(
                        "PICKED_PROVIDER",
                        providerModel
                )
        );
    }

    /**
     * Added to the back stack, so Back returns to the previous page; the port-out data and success
     * pages are not added.
     */
    public static NavigationFragmentTarget toPortOutEntry() {
        return NavigationFragmentTarget.to(AlleRaPage.OUT_ENTRY, true, new NavigationParameter[0]);
    }

    /**
     * Opens the same page as the overload below but without a "PORT_OUT_INFO_MODEL" parameter.
     */
    public static NavigationFragmentTarget toPortOutInfo() {
        return NavigationFragmentTarget.to(AlleRaPage.OUT_DATA, false, new NavigationParameter[0]);
    }

    public static NavigationFragmentTarget toPortOutInfo(PortOutModel portOutInfoModel) {
        return NavigationFragmentTarget.to(AlleRaPage.OUT_DATA,
                false,
                new NavigationParameter[]{NavigationParameterFactory.create(
                        "PORT_OUT_INFO_MODEL",
                        portOutInfoModel
                )}
        );
    }

    public static NavigationFragmentTarget toPortOutSuccess() {
        return NavigationFragmentTarget.to(AlleRaPage.OUT_SUCCESS, false, new NavigationParameter[0]);
    }

    /**
     * Goes through toForm, so the page is added to the back stack and receives the object under
     * "KEY_NUMBER_PORTING_OBJECT".
     */
    public static NavigationFragmentTarget toBusinessForm(PrideLinObject prideLinObject) {
        return toForm(AlleRaPage.BUSINESS_FORM.ordinal(), prideLinObject);
    }

    /**
     * Takes the page as an int ordinal, unlike the other targets, which pass the enum. Reordering
     * the AlleRaPage constants changes which page opens.
     */
    private static NavigationFragmentTarget toForm(int page, PrideLinObject prideLinObject) {
        return NavigationFragmentTarget.to(page,
                true,
                new NavigationParameter[]{NavigationParameterFactory.create(
                        "KEY_NUMBER_PORTING_OBJECT",
                        prideLinObject
                )}
        );
    }

    /**
     * Same path as toBusinessForm, differing only in the page ordinal passed.
     */
    public static NavigationFragmentTarget toPrivateForm(PrideLinObject prideLinObject) {
        return toForm(AlleRaPage.THIRD_FORM.ordinal(), prideLinObject);
    }

}
