package billing;

/**
 * The type of a bill document.
 *
 * @see BillDocument
 */
public enum BillDocType {
    /**
     * UNKNOWN is what BillDocument returns when no type is set.
     */
    UNKNOWN, BILL_PDF, EVN_PDF, MYHANDY_INVOICE, MYHANDY_RETOURE_INVOICE
}
