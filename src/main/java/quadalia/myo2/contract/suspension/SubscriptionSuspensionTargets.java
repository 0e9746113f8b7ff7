/*
 * Static factories for the navigation targets of the subscription suspension flow. Each fragment
 * target pairs a SuspensionPage with an array of parameters under string keys, and the screen that
 * opens must read the same keys: "DATE_FROM", "DATE_TO", "PROOF_TYPE", "PROOF_FILE",
 * "PROOF_SOURCE" and "EMAIL". Later steps repeat the earlier values: reason selection gets the
 * dates, proof preview adds type, file and source, check e-mail keeps all but the source, and
 * confirmation adds the e-mail. forProofFileSource instead builds a dialog with its own layout and
 * ProofViewModel.
 */
package quadalia.myo2.contract.suspension;

import quadalia.myo2.R;
import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationDialogTarget;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;
import quadalia.myo2.contract.suspension.proof.ProofViewModel;
import quadalia.myo2.contract.suspension.reasons.Reason;
import suspensionflow.SuspensionPage;

import java.io.File;
import java.util.Date;

public class SubscriptionSuspensionTargets {

    /**
     * The private constructor allows no instances, so only the static methods are used.
     */
    private SubscriptionSuspensionTargets() {
        // no instances
    }

    /**
     * The date entry page takes no parameters, so an empty array is passed.
     */
    public static NavigationFragmentTarget toDateInput(boolean addToBackStack) {
        return NavigationFragmentTarget.to(
                SuspensionPage.DATES_ENTRY,
                addToBackStack,
                new NavigationParameter[0]);
    }

    /**
     * The dates chosen on the entry page travel on under "DATE_FROM" and "DATE_TO".
     */
    public static NavigationFragmentTarget toReasonSelection(Date dateFrom, Date dateTo, boolean addToBackStack) {
        return NavigationFragmentTarget.to(
                SuspensionPage.REASON_SELECTION,
                addToBackStack,
                new NavigationParameter[]{
                        NavigationParameterFactory.create("DATE_FROM", dateFrom),
                        NavigationParameterFactory.create("DATE_TO", dateTo)
                }
        );
    }

    /**
     * The only target that carries "PROOF_SOURCE", so only the preview page gets to know where the
     * file came from.
     */
    public static NavigationFragmentTarget toProofPreview(Date dateFrom, Date dateTo, Reason proofType,
                                                        File selectedFile, ProofSource proofSource, boolean addToBackStack) {
        return NavigationFragmentTarget.to(
                SuspensionPage.PROOF_PREVIEW,
                addToBackStack,
                new NavigationParameter[]{
                        NavigationParameterFactory.create("DATE_FROM", dateFrom),
                        NavigationParameterFactory.create("DATE_TO", dateTo),
                        NavigationParameterFactory.create("PROOF_TYPE", proofType),
                        NavigationParameterFactory.create("PROOF_FILE", selectedFile),
                        NavigationParameterFactory.create("PROOF_SOURCE", proofSource)
                }
        );
    }

    /**
     * The only target that carries "EMAIL", plus the dates, proof type and file from the earlier
     * steps.
     */
    public static NavigationFragmentTarget toConfirmation(Date dateFrom, Date dateTo, String eMail,
                                                          Reason proofType, File selectedFile, boolean addToBackStack) {
        return NavigationFragmentTarget.to(
                SuspensionPage.CONFIRMATION,
                addToBackStack,
                new NavigationParameter[]{
                        NavigationParameterFactory.create("DATE_FROM", dateFrom),
                        NavigationParameterFactory.create("DATE_TO", dateTo),
                        NavigationParameterFactory.create("PROOF_TYPE", proofType),
                        NavigationParameterFactory.create("PROOF_FILE", selectedFile),
                        NavigationParameterFactory.create("EMAIL", eMail)
                }
        );
    }

    /**
     * Carries everything the confirmation needs except the e-mail, which is entered on this page.
     */
    public static NavigationFragmentTarget toCheckEMail(Date dateFrom, Date dateTo, Reason proofType,
                                                        File selectedFile, boolean addToBackStack) {
        return NavigationFragmentTarget.to(
                SuspensionPage.CHECK_E_MAIL,
                addToBackStack,
                new NavigationParameter[]{
                        NavigationParameterFactory.create("DATE_FROM", dateFrom),
                        NavigationParameterFactory.create("DATE_TO", dateTo),
                        NavigationParameterFactory.create("PROOF_TYPE", proofType),
                        NavigationParameterFactory.create("PROOF_FILE", selectedFile)
                }
        );
    }

    /**
     * Opens a dialog rather than a fragment, with the parameters passed one by one instead of as
     * an array, and with no file yet, since the dialog is where its source is chosen.
     */
    public static NavigationDialogTarget forProofFileSource(Date dateFrom, Date dateTo, Reason proofType) {
        return NavigationDialogTarget.dialogWith(
                R.layout.o2theme_subscription_suspension_proof_file_source,
                ProofViewModel.class,
                NavigationParameterFactory.create("DATE_FROM", dateFrom),
                NavigationParameterFactory.create("DATE_TO", dateTo),
                NavigationParameterFactory.create("PROOF_TYPE", proofType)
        );
    }
}
