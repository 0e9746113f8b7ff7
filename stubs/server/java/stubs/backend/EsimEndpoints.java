/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the SIM cards of a
 * subscription with their PIN, PUK and eSIM activation code, as the eSIM PIN/PUK screen reads them.
 *
 *   GET /services/brands/<brand>/subscriptions/<id>/extended_simcards  (session, authorized subscription)
 *        -> [quadalia.myo2.app_datamodels.contract.syleRoView.SimCardModel]: each SIM card of the
 *           subscription with its pin1, puk1 and (eSIM only) activationCode
 *   GET /services/brands/<brand>/subscriptions/<id>/customer_pkk         (session, authorized subscription)
 *   GET /services/brands/<brand>/subscriptions/<id>/customer_mobile_pkk  (the same, asked after the second factor)
 *        -> app.pkk.PkkCodeResponse {"customerPKKCode"}: the customer's PKK; 404 when the customer has none
 *   POST /services/brands/<brand>/subscriptions/<id>/esim_letters/<iccid>  (session, authorized subscription)
 *        the eSIM's activation code by postal letter (the second factor's letter request,
 *        app.esim.secondfactor.EsimCodeRequestFragment): 201 {"iccid"} and the letter noted
 *        (BackendStore.getEsimLetters); 404 SIMCARD_NOT_FOUND for a card that is not the
 *        subscription's, 400 NO_ESIM for a physical card (the app's functional error)
 *   GET /services/brands/<brand>/subscriptions/<id>/simcards/activation_codes/<iccid>  (session, authorized subscription)
 *        -> quadalia.myo2.contract.pin_puk_view.api.ActivationCodeData {"activationCode"} of the
 *           subscription's eSIM, as the eSIM activation (EZalviLiaActivity) reads it; 404
 *           SIMCARD_NOT_FOUND for a card that is not one of the subscription's eSIMs
 *   POST /services/brands/<brand>/subscriptions/<id>/qrcodes  (session, authorized subscription)
 *        body app.esim.EsimActivationRequest {"type", "activationCode"}, as the eSIM activation's QR page
 *        (ESimQRProfileViewModel) posts it -> image/png: the QR code of that activation code; 404
 *        SIMCARD_NOT_FOUND when no eSIM of the subscription has that code
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import javax.imageio.ImageIO;

final class EsimEndpoints {

    private EsimEndpoints() {
    }

    /** Answers subscriptions/<id>/extended_simcards, simcards/activation_codes/<iccid>, qrcodes, customer_pkk and customer_mobile_pkk; false when the path is another service's. */
    static boolean handle(HttpExchange exchange, List<String> rest, BackendStore store, BackendStore.Customer customer, BackendStore.Subscription subscription) throws IOException {
        if (subscription != null && rest.size() == 4 && "subscriptions".equals(rest.get(0)) && "esim_letters".equals(rest.get(2))) {
            esimLetter(exchange, store, subscription, rest.get(3));
            return true;
        }
        if (subscription != null && rest.size() == 5 && "subscriptions".equals(rest.get(0)) && "simcards".equals(rest.get(2))
                && "activation_codes".equals(rest.get(3)) && "GET".equals(exchange.getRequestMethod())) {
            BackendStore.SimCard sim;
            synchronized (store) {
                sim = SimCardEndpoints.find(subscription, rest.get(4));
            }
            if (sim == null || !"ESIM".equals(sim.simTechnology)) {
                BackendServer.sendError(exchange, 404, "SIMCARD_NOT_FOUND");
            } else {
                JsonObject code = new JsonObject();
                code.addProperty("activationCode", sim.activationCode);
                BackendServer.sendJson(exchange, 200, code);
            }
            return true;
        }
        if (subscription == null || rest.size() != 3 || !"subscriptions".equals(rest.get(0))) {
            return false;
        }
        if ("qrcodes".equals(rest.get(2))) {
            qrCode(exchange, store, subscription);
            return true;
        }
        if ("customer_pkk".equals(rest.get(2)) || "customer_mobile_pkk".equals(rest.get(2))) {
            if (!"GET".equals(exchange.getRequestMethod())) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            } else if (customer == null || customer.customerPkkCode == null) {
                BackendServer.sendError(exchange, 404, "PKK_NOT_FOUND");
            } else {
                JsonObject pkk = new JsonObject();
                pkk.addProperty("customerPKKCode", customer.customerPkkCode);
                BackendServer.sendJson(exchange, 200, pkk);
            }
            return true;
        }
        if (!"extended_simcards".equals(rest.get(2))) {
            return false;
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        JsonArray sims = new JsonArray();
        synchronized (store) {
            for (BackendStore.SimCard sim : subscription.simCards) {
                JsonObject json = Box7Endpoints.simCard(sim);
                json.addProperty("pin1", sim.pin1);
                json.addProperty("puk1", sim.puk1);
                if ("ESIM".equals(sim.simTechnology)) {
                    json.addProperty("activationCode", sim.activationCode);
                }
                sims.add(json);
            }
        }
        BackendServer.sendJson(exchange, 200, sims);
        return true;
    }

    private static void qrCode(HttpExchange exchange, BackendStore store, BackendStore.Subscription subscription) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return;
        }
        JsonObject body = BackendServer.jsonObjectBody(exchange, "INVALID_REQUEST");
        if (body == null) {
            return;
        }
        String code = body.has("activationCode") && !body.get("activationCode").isJsonNull() ? body.get("activationCode").getAsString() : null;
        BackendStore.SimCard card = null;
        synchronized (store) {
            for (BackendStore.SimCard sim : subscription.simCards) {
                if ("ESIM".equals(sim.simTechnology) && sim.activationCode != null && sim.activationCode.equals(code)) {
                    card = sim;
                }
            }
        }
        if (card == null) {
            BackendServer.sendError(exchange, 404, "SIMCARD_NOT_FOUND");
            return;
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(card.activationCode, BarcodeFormat.QR_CODE, 240, 240);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private static void esimLetter(HttpExchange exchange, BackendStore store, BackendStore.Subscription subscription, String iccid) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return;
        }
        BackendServer.readBody(exchange);
        BackendStore.SimCard card = null;
        synchronized (store) {
            for (BackendStore.SimCard sim : subscription.simCards) {
                if (sim.iccid != null && sim.iccid.equals(iccid)) {
                    card = sim;
                }
            }
        }
        if (card == null) {
            BackendServer.sendError(exchange, 404, "SIMCARD_NOT_FOUND");
            return;
        }
        if (!"ESIM".equals(card.simTechnology)) {
            BackendServer.sendError(exchange, 400, "NO_ESIM");
            return;
        }
        store.sendEsimLetter(card.iccid);
        JsonObject letter = new JsonObject();
        letter.addProperty("iccid", card.iccid);
        BackendServer.sendJson(exchange, 201, letter);
    }
}
