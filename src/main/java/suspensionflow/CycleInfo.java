package suspensionflow;

import app.operation.EnumOperation;
import app.operation.IndexedOperation;
import app.resources.LayoutIds;
import app.state.args.ArgFactory;

import decommissioning.proof.ProofUploadPresenter;

import quadalia.myo2.contract.suspension.ProofSource;
import quadalia.myo2.contract.suspension.reasons.Reason;

import java.io.File;
import java.util.Date;

/**
 * The steps of the subscription suspension flow. From the reason selection on, every step carries
 * DATE_FROM and DATE_TO, so each later page still has the chosen period.
 */
public class CycleInfo {

    private CycleInfo() {
        // no instances
    }

    /**
     * The date entry page starts with no values.
     */
    public static EnumOperation entryStep(boolean addToBackStack) {
        return EnumOperation.fromEnum(SuspensionPage.DATES_ENTRY, addToBackStack);
    }

    public static EnumOperation create(Date dateFrom, Date dateTo, boolean addToBackStack) {
        return EnumOperation.fromEnum(SuspensionPage.REASON_SELECTION, addToBackStack,
                ArgFactory.ofSerializable("DATE_FROM", dateFrom),
                ArgFactory.ofSerializable("DATE_TO", dateTo));
    }

    /**
     * A dialog for choosing where the proof file comes from; no file is passed yet.
     */
    public static IndexedOperation reasonStep(Date dateFrom, Date dateTo, Reason proofType) {
        return IndexedOperation.of(LayoutIds.o2theme_subscription_suspension_proof_file_source,
                ProofUploadPresenter.class,
                ArgFactory.ofSerializable("DATE_FROM", dateFrom),
                ArgFactory.ofSerializable("DATE_TO", dateTo),
                ArgFactory.ofSerializable("PROOF_TYPE", proofType));
    }

    /**
     * The preview is the only step that gets PROOF_SOURCE next to the proof type and file.
     */
    public static EnumOperation create(Date dateFrom, Date dateTo, Reason proofType, File selectedFile,
                                       ProofSource proofSource, boolean addToBackStack) {
        return EnumOperation.fromEnum(SuspensionPage.PROOF_PREVIEW, addToBackStack,
                ArgFactory.ofSerializable("DATE_FROM", dateFrom),
                ArgFactory.ofSerializable("DATE_TO", dateTo),
                ArgFactory.ofSerializable("PROOF_TYPE", proofType),
                ArgFactory.ofSerializable("PROOF_FILE", selectedFile),
                ArgFactory.ofSerializable("PROOF_SOURCE", proofSource));
    }

    public static EnumOperation create(Date dateFrom, Date dateTo, Reason proofType, File selectedFile,
                                       boolean addToBackStack) {
        return EnumOperation.fromEnum(SuspensionPage.CHECK_E_MAIL, addToBackStack,
                ArgFactory.ofSerializable("DATE_FROM", dateFrom),
                ArgFactory.ofSerializable("DATE_TO", dateTo),
                ArgFactory.ofSerializable("PROOF_TYPE", proofType),
                ArgFactory.ofSerializable("PROOF_FILE", selectedFile));
    }

    /**
     * The confirmation gets the e-mail address as well, but no proof source.
     */
    public static EnumOperation summaryScreen(Date dateFrom, Date dateTo, String eMail, Reason proofType,
                                              File selectedFile, boolean addToBackStack) {
        return EnumOperation.fromEnum(SuspensionPage.CONFIRMATION, addToBackStack,
                ArgFactory.ofSerializable("DATE_FROM", dateFrom),
                ArgFactory.ofSerializable("DATE_TO", dateTo),
                ArgFactory.ofSerializable("PROOF_TYPE", proofType),
                ArgFactory.ofSerializable("PROOF_FILE", selectedFile),
                ArgFactory.ofString("EMAIL", eMail));
    }
}
