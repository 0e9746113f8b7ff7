/*
 * Supplies the delivery documents screen with a header text, an observable list of documents taken
 * from the order in the init Bundle, and a command that opens a tapped document as a PDF.
 * processInit fills the header and the list. documentCommand tracks the click and passes the
 * document URL to a PDFLoader built on the current activity context.
 */
package quadalia.myo2.order.documents;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.activationorder.DeliveryDocumentModel;
import quadalia.myo2.app_datamodels.activationorder.OrderModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_requests.download.PDFLoader;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.logging.L;

import javax.inject.Inject;

public class OrderDocumentsViewModel extends ViewModelBase {

    private ObservableField<String> header = new ObservableField<>("");

    private ObservableArrayList<DeliveryDocumentModel> documents = new ObservableArrayList<>();
    @NonNull private GATracker tracker;
    @NonNull private TextAccessor textAccessor;
    @NonNull private ActivityContextProvider contextProvider;
    /**
     * canExecute rejects only null documents. Execution then tracks the click and opens the
     * document's URL.
     */
    private final Command<DeliveryDocumentModel> documentCommand = new Command<DeliveryDocumentModel>() {

        @Override
        public boolean canExecute(DeliveryDocumentModel deliveryDocumentModel) {
            return deliveryDocumentModel != null;
        }

        @Override
        public void execute(final DeliveryDocumentModel deliveryDocumentModel) {
            // The event name embeds the document name. For example, a document named Invoice gives
            // "delivery_document_clicked_Invoice".
            tracker.trackButtonClick(OrderDocumentsFragment.SCREEN_NAME, "delivery_document_clicked_" + deliveryDocumentModel.getName());

            // A new loader is built per tap, using the activity context current at that moment.
            // Unauthorized responses are only logged.
            PDFLoader loader = new PDFLoader(contextProvider.getContext()) {
                @Override
                public void onNotAuthorized() {
                    L.v("wtf?");
                }
            };
            loader.showPDFDoc(deliveryDocumentModel.getUrl(), null, "TODO");
        }
    };

    public Command<DeliveryDocumentModel> getDocumentCommand() {
        return documentCommand;
    }

    @Inject
     public OrderDocumentsViewModel(@NonNull GATracker tracker, @NonNull ActivityContextProvider contextProvider, @NonNull TextAccessor textAccessor) {
         this.contextProvider = contextProvider;
         this.tracker = tracker;
         this.textAccessor = textAccessor;
    }

    public ObservableArrayList<DeliveryDocumentModel> getDocuments() {
        return documents;
    }

    public ObservableField<String> getHeader() {
        return header;
    }

    @Override
    protected void processInit(@Nullable Bundle arguments) {
        super.processInit(arguments);

        if (arguments != null) {
            final OrderModel orderModel = (OrderModel) arguments.getSerializable("orderObjectKey");
            if (orderModel != null) {
                String headerText = textAccessor.getText(R.string.activation_order_delivery_documents_header);
                // The $ORDERID$ placeholder takes the plain order id, even for hardware orders.
                headerText = headerText.replace("$ORDERID$", orderModel.getOrderId());
                header.set(headerText);
                // The list is cleared first so a repeated init does not duplicate entries. An
                // order with no documents leaves it empty.
                documents.clear();
                if (!orderModel.getDeliveryDocuments().isEmpty()) {
                    documents.addAll(orderModel.getDeliveryDocuments());
                }
            }
        }

    }
}
