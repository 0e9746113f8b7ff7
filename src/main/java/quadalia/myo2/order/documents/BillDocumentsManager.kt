/*
 * Loads the invoice account of a subscription from the repository and reports or opens the bill
 * documents in it. Each public load method reads a LiveData from the repository and attaches a
 * forever-observer, which detaches itself once a non-pending response arrives. Both paths use
 * findDocumentsFor to pick the first invoice that holds a document of the wanted type.
 * loadAllDocuments then hands that invoice's documents to the caller's callbacks, one per matching
 * document, while loadDocumentsOfType opens each matching document as a PDF through the current
 * context.
 */
package quadalia.myo2.order.documents

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import billing.BillDocType
import billing.BillDocument
import quadalia.myo2.app_navigation.SubscriptionManager
import quadalia.myo2.app_requests.download.PDFLoader
import quadalia.myo2.arch.api.util.ApiResponse
import quadalia.myo2.arch.api.util.ApiResponseReviser
import quadalia.myo2.arch.repository.InvoicesRepository
import quadalia.myo2.arch.services.ActivityTracker
import app.invoice.Invoice
import app.invoice.InvoiceAccount
import java9.util.stream.StreamSupport
import app.params.ParamKey
import app.params.ParamSet

class BillDocumentsManager(
    val invoiceRepository: InvoicesRepository,
    val baseSubSelector: SubscriptionManager,
    val contextProvider: ActivityTracker
) {
    /**
     * Every call in this class passes success as true, and each callback receives one document at
     * a time.
     */
    interface BillDocumentCallbacks {
        fun onInvoiceResult(success: Boolean, result: BillDocument)
        fun onReturnInvoiceResult(success: Boolean, result: BillDocument)
    }

    /**
     * The empty override means a not-authorized result from the loader triggers nothing further
     * here.
     */
    internal class InvoicePdfLoader(context: Context?) : PDFLoader(context) {
        override fun onNotAuthorized() {
        }
    }

    fun loadAllDocuments(subscriptionID: String, myHandyInvoiceServiceCallbacks: BillDocumentCallbacks?) {
        val requestParams =
            ParamSet.builder().putString(ParamKey.SUBSCRIPTION_ID, subscriptionID)
        val data = invoiceRepository.readData(requestParams, true)

        // An object expression is used so that `this` is the observer itself and can be passed to
        // removeObserver.
        data.observeForever(object : Observer<ApiResponse<InvoiceAccount>?> {
            override fun onChanged(response: ApiResponse<InvoiceAccount>?) {
                if (response != null && !response.isPending) {
                    data.removeObserver(this)
                }
                if (response != null && ApiResponseReviser.isSuccessWithData(response)) {
                    // Each type is looked up on its own, so invoices and return invoices may come
                    // from different invoices in the account.
                    var docType = BillDocType.MYHANDY_INVOICE
                    dispatchCallbacksFor(findDocumentsFor(response.data, docType), docType, myHandyInvoiceServiceCallbacks)
                    docType = BillDocType.MYHANDY_RETOURE_INVOICE
                    dispatchCallbacksFor(findDocumentsFor(response.data, docType), docType, myHandyInvoiceServiceCallbacks)
                }
            }
        })
    }

    /**
     * Only documents whose type equals billDocType are reported. For example, documents
     * [MYHANDY_INVOICE, MYHANDY_RETOURE_INVOICE] with MYHANDY_INVOICE give one onInvoiceResult
     * call. Other types, a null list or null callbacks produce no calls.
     */
    private fun dispatchCallbacksFor(
        allDocuments: List<BillDocument>?,
        billDocType: BillDocType,
        callbacks: BillDocumentCallbacks?
    ) {
        if (allDocuments != null) {
            for (billDoc in allDocuments) {
                if (billDoc.billDocType == billDocType && billDoc.billDocType === BillDocType.MYHANDY_INVOICE) {
                    if (callbacks != null) {
                        callbacks.onInvoiceResult(true, billDoc)
                    }
                } else if (billDoc.billDocType == billDocType && billDoc.billDocType === BillDocType.MYHANDY_RETOURE_INVOICE) {
                    if (callbacks != null) {
                        callbacks.onReturnInvoiceResult(true, billDoc)
                    }
                }
            }
        }
    }

    /**
     * No callbacks are involved: every document of the type in the first matching invoice is
     * opened as a PDF.
     */
    fun loadDocumentsOfType(
        subscriptionID: String,
        billDocType: BillDocType
    ) {
        val requestParams =
            ParamSet.builder().putString(ParamKey.SUBSCRIPTION_ID, subscriptionID)
        val data = invoiceRepository.readData(requestParams, false)
        data.observeForever(BillDocumentObserver(data, this, billDocType))
    }

    /**
     * A named class holds the LiveData so that it can remove itself once the response is final.
     */
    internal class BillDocumentObserver(
        private val data: LiveData<ApiResponse<InvoiceAccount>>,
        private val manager: BillDocumentsManager,
        private val billDocType: BillDocType
    ) : Observer<ApiResponse<InvoiceAccount>?> {
        private fun handleResponse(response: ApiResponse<InvoiceAccount>?) {
            if (response != null && !response.isPending) {
                data.removeObserver(this)
                // With null data the observer is still removed, and nothing is opened.
                if (response.data != null) {
                    val allDocuments = manager.findDocumentsFor(response.data, billDocType)
                    if (allDocuments != null) {
                        for (billDoc in allDocuments) {
                            // findDocumentsFor returns all documents of the invoice, so this check
                            // drops those of other types.
                            if (billDocType == billDoc.billDocType) {
                                manager.openBillPdf(billDoc.billDocID, billDoc.billDocType)
                            }
                        }
                    }
                }
            }
        }

        override fun onChanged(t: ApiResponse<InvoiceAccount>?) {
            handleResponse(t)
        }
    }

    // documents of the first invoice that holds a document of the given type
    private fun findDocumentsFor(
        invoiceAccount: InvoiceAccount?,
        billDocType: BillDocType
    ): List<BillDocument>? {
        // The result is null when the account, its invoice list or a matching invoice is missing.
        // The list order decides which invoice is taken, despite the name lastInvoice.
        var result: List<BillDocument>? = null
        if (invoiceAccount != null) {
            val invoiceDataModels = invoiceAccount.invoiceDataModels
            val lastInvoice: Invoice? = if (invoiceDataModels != null) {
                // Invoices whose documents list is null are skipped by the filter.
                StreamSupport.stream(invoiceDataModels)
                    .filter { thisInvoice: Invoice ->
                        if (thisInvoice.documents != null)
                            containsBillDocType(thisInvoice.documents, billDocType)
                        else
                            false
                    }
                    .findFirst()
                    .orElse(null) as Invoice?
            } else null
            if (lastInvoice != null) {
                result = lastInvoice.documents
            }
        }
        return result
    }

    private fun containsBillDocType(documents: List<BillDocument>, billDocType: BillDocType): Boolean {
        for (doc in documents) {
            if (doc.billDocType === billDocType) {
                return true
            }
        }
        return false
    }

    /**
     * The context may be null and is passed on unchanged. The type travels as its enum name.
     */
    fun openBillPdf(docid: String, docType: BillDocType) {
        val ctx: Context? = contextProvider.getCurrentContext()
        InvoicePdfLoader(ctx).showBillPDFDoc(
            docid,
            docType.name,
            "invoices_show_pdf"
        )
    }
}
