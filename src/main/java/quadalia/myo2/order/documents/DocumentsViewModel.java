/*
 * Holds the delivery documents screen state as observable values for data binding. onLoad reads an
 * Order from the arguments under "orderObjectKey". It fills header with a string containing the
 * order id and refills documents with that order's delivery documents. documentClickHandler is
 * enabled only for non-null documents. On click it records an analytics event and opens the
 * document URL through a PDFLoader built on the current context.
 */
package quadalia.myo2.order.documents;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import analytics3.AppLogger;

import app.orders.model.Order;
import quadalia.myo2.app_datamodels.activationorder.DeliveryDocumentModel;

import app.resources.StringResourceIds;

import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_requests.download.PDFLoader;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;

public class DocumentsViewModel extends ViewModelBase {

  public AnalyticsTracker tracker;
  public ActivityTracker activityTracker;
  public StringResourceFormatter resourceProvider;

  public ObservableField header;
  public ObservableArrayList<DeliveryDocumentModel> documents;
  
  // region creation
  public DocumentsViewModel(AnalyticsTracker tracker, ActivityTracker activityTracker,
      StringResourceFormatter resourceProvider) {
    this.header = new ObservableField("");
    this.documents = new ObservableArrayList<>();
    this.activityTracker = activityTracker;
    this.tracker = tracker;
    this.resourceProvider = resourceProvider;
  }
  // endregion

  @Override
  public void onLoad(Bundle args) {
    super.onLoad(args);
    if (args != null) {
      // With null args or no order under the key, header keeps its initial empty string and
      // documents stays as it was.
      Order order = (Order) args.getSerializable("orderObjectKey");
      if (order != null) {
        String header = resourceProvider.getString(StringResourceIds.activation_order_delivery_documents_header);
        // String.replace swaps every "$ORDERID$" occurrence; for example, "Documents for
        // $ORDERID$" with order id 123 becomes "Documents for 123".
        header = header.replace("$ORDERID$", order.getOrderId());
        this.header.set(header);
        // Clearing first keeps a repeated onLoad from appending the same documents twice.
        this.documents.clear();
        // getDeliveryDocuments must return a list; a null result would throw here.
        if (!order.getDeliveryDocuments().isEmpty()) {
          this.documents.addAll(order.getDeliveryDocuments());
        }
      }
    }
  }

  public final ObservableTrigger documentClickHandler = new ObservableTrigger<DeliveryDocumentModel>() {
    @Override
    public boolean isEnabled(DeliveryDocumentModel document) {
      return isEnabledFor(document);
    }

    @Override
    public void execute(DeliveryDocumentModel value) {
      handleDocumentClick(value);
    }

    public boolean isEnabledFor(DeliveryDocumentModel document) {
      // handleDocumentClick dereferences the document for its name and URL, so it depends on this
      // null check being honoured before execute runs.
      return document != null;
    }

    public void handleDocumentClick(final DeliveryDocumentModel document) {
      // The event name is built from the document name; a document named "Invoice" is tracked as
      // "delivery_document_clicked_Invoice".
      tracker.trackStandardClick("delivery_documents",
              "delivery_document_clicked_" +
                      document.getName());
      // The loader is bound to whatever context the activity tracker reports at click time. When
      // authorization fails, the only effect is a logged warning.
      PDFLoader loader = new PDFLoader(activityTracker.getCurrentContext()) {
        @Override
        public void onNotAuthorized() {
          AppLogger.logWarning("wtf?");
        }
      };
      loader.showPDFDoc(document.getUrl(), null, "TODO");

    }
  };


  public ObservableArrayList<DeliveryDocumentModel> getDocuments() {
    return documents;
  }

  public ObservableTrigger getDocumentClickHandler() {
    return documentClickHandler;
  }

  public ObservableField getHeader() {
    return header;
  }
}
