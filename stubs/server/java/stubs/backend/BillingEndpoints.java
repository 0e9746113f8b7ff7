/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the bill documents.
 *
 *   GET /services/brands/<brand>/subscriptions/<id>/billings/<docId>/BILL_PDF
 *        (session, authorized subscription) -> application/pdf: the bill of the subscription's
 *        account whose invoice number is docId, as a one-page PDF that states the invoice number,
 *        the bill cycle and the total; 404 for an invoice of another account.
 *
 * Each invoice of the store lists one BILL_PDF document (billDocID = invoice number) in the
 * invoice account (Box7Endpoints), so the bill list offers its PDF.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class BillingEndpoints {

    static final String BILL_PDF = "BILL_PDF";

    private BillingEndpoints() {
    }

    /** The documents of an invoice as billing.BillDocument JSON: its bill PDF. */
    static JsonArray documents(BackendStore.Invoice invoice) {
        JsonArray documents = new JsonArray();
        JsonObject bill = new JsonObject();
        bill.addProperty("billDocID", invoice.invoiceNumber);
        bill.addProperty("billDocType", BILL_PDF);
        documents.add(bill);
        return documents;
    }

    /** Answers subscriptions/<id>/billings/<docId>/<docType>; false when the path is another service's. */
    static boolean handle(HttpExchange exchange, List<String> rest, BackendStore store, BackendStore.Customer customer,
                          BackendStore.Subscription subscription) throws IOException {
        if (rest.size() != 5 || !"subscriptions".equals(rest.get(0)) || !"billings".equals(rest.get(2)) || subscription == null) {
            return false;
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        BackendStore.Account account = store.findAccountOf(customer, subscription.id);
        BackendStore.Invoice invoice = null;
        for (BackendStore.Invoice candidate : account == null ? new ArrayList<BackendStore.Invoice>() : account.invoices) {
            if (candidate.invoiceNumber.equals(rest.get(3))) {
                invoice = candidate;
            }
        }
        if (invoice == null || !BILL_PDF.equals(rest.get(4))) {
            BackendServer.sendError(exchange, 404, "DOCUMENT_NOT_FOUND;" + rest.get(3) + "/" + rest.get(4));
            return true;
        }
        byte[] pdf = pdf("Rechnung " + invoice.invoiceNumber,
                "Zeitraum " + invoice.billCycleFromDate + " - " + invoice.billCycleEndDate,
                String.format(Locale.ROOT, "Summe %.2f EUR", invoice.total));
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + invoice.invoiceNumber + ".pdf\"");
        exchange.sendResponseHeaders(200, pdf.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(pdf);
        }
        return true;
    }

    /** A one-page PDF 1.4 with the given lines in Helvetica, with a correct cross-reference table. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 72 760 Td 18 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        write(out, table + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
