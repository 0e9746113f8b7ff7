/*
 * Stand-in for the operator's backend (login service, Box7 REST services, CMS), which can't be had.
 * The CMS content under /mobile_apps/<brand path>/<document>, which the app reads at start
 * (resources) and after a login (roaming, prepaid_tariffs). Documents: resources, roaming,
 * prepaid_tariffs, packs, prepaid_packs, roaming_packs, usage_faq, each also with the "_beta" suffix, the
 * other FAQ categories' documents (faqDocuments, which their faq-… resources name), and
 * adoffers (the offer teasers of the ad server, whose URL the resource "adserver-promo-xl" gives).
 * In the resources, "{cms}" stands for this server's CMS base URL.
 *
 * Like the real CMS, a document URL answers 302 to its versioned location
 * /mobile_apps/<brand path>/v=<version>/<document>, which serves the content; the app compares that
 * version with its cached one (BaseRequestProvider.performRequestWithManualRedirection).
 * "{backend}" in the content stands for this server's base URL (the pages of WebEndpoints).
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

final class CmsEndpoints implements HttpHandler {

    private final BackendStore store;
    private final String cmsBaseUrl;

    CmsEndpoints(BackendStore store, String cmsBaseUrl) {
        this.store = store;
        this.cmsBaseUrl = cmsBaseUrl;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return;
        }
        String path = exchange.getRequestURI().getPath().substring(BackendServer.CMS_PATH.length());
        int lastSlash = path.lastIndexOf('/');
        String document = path.substring(lastSlash + 1);
        String folder = path.substring(0, lastSlash);
        JsonElement content = content(document);
        if (content == null || folder.isEmpty()) {
            BackendServer.sendError(exchange, 404, "NOT_FOUND");
            return;
        }

        int version = store.getCms().version;
        int versionMark = folder.lastIndexOf("/v=");
        if (versionMark < 0) {
            exchange.getResponseHeaders().set("Location", cmsBaseUrl + folder + "/v=" + version + "/" + document);
            BackendServer.sendEmpty(exchange, 302);
            return;
        }
        String requested = folder.substring(versionMark + 3);
        if (!requested.equals(String.valueOf(version))) {
            // only the current version of the content is kept
            BackendServer.sendError(exchange, 404, "NOT_FOUND;version " + requested + " is gone");
            return;
        }
        // "{backend}" in the content names this server (the web pages that the app's web views open)
        String backendUrl = cmsBaseUrl.substring(0, cmsBaseUrl.length() - BackendServer.CMS_PATH.length());
        BackendServer.sendJson(exchange, 200, JsonParser.parseString(content.toString().replace("{backend}", backendUrl)));
    }

    private JsonElement content(String document) {
        BackendStore.Cms cms = store.getCms();
        switch (document.endsWith("_beta") ? document.substring(0, document.length() - 5) : document) {
            case "resources":
                // a value may name a document of this CMS: "{cms}" stands for its base URL
                return BackendServer.GSON.fromJson(BackendServer.GSON.toJson(cms.resources).replace("{cms}", cmsBaseUrl), JsonElement.class);
            case "usage_faq":
                return BackendStore.copy(cms.usageFaq);
            case "adoffers":
                return BackendStore.copy(cms.adOffers);
            case "roaming":
                return BackendStore.copy(cms.roaming);
            case "prepaid_tariffs":
                return BackendStore.copy(cms.prepaidTariffs);
            case "packs":
                return BackendStore.copy(cms.packs);
            case "prepaid_packs":
                return BackendStore.copy(cms.prepaidPacks);
            case "roaming_packs":
                return BackendStore.copy(cms.roamingPacks);
            default:
                return cms.faqDocuments.has(document) ? BackendStore.copy(cms.faqDocuments.get(document)) : null;
        }
    }
}
