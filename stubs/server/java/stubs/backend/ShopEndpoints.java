/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the shop finder.
 *
 *   GET /services/brands/<brand>/shop-finder?latitude=<lat>&longitude=<lon> (public) -> Shops
 *        (app_datamodels.shopFinder.Shops): the seed's shops, nearest first, each with its
 *        distance from the given point (location.distance in km, distanceDisplayName "1,2 km").
 *        Without both coordinates the answer is 400.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ShopEndpoints {

    private static final double EARTH_RADIUS_KM = 6371.0d;

    private ShopEndpoints() {
    }

    /** Answers the shop finder; false when the path is another service's. */
    static boolean handle(HttpExchange exchange, List<String> rest, BackendStore store) throws IOException {
        if (rest.size() != 1 || !"shop-finder".equals(rest.get(0))) {
            return false;
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        Map<String, String> query = Box7Endpoints.query(exchange.getRequestURI().getRawQuery());
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(query.get("latitude"));
            longitude = Double.parseDouble(query.get("longitude"));
        } catch (NullPointerException | NumberFormatException e) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;latitude and longitude required");
            return true;
        }
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement element : store.getShops()) {
            JsonObject shop = element.getAsJsonObject();
            JsonObject location = shop.getAsJsonObject("location");
            double km = distanceKm(latitude, longitude, location.get("latitude").getAsDouble(), location.get("longitude").getAsDouble());
            location.addProperty("distance", km);
            location.addProperty("distanceDisplayName", String.format(Locale.GERMANY, "%.1f km", km));
            shops.add(shop);
        }
        shops.sort(Comparator.comparingDouble(shop -> shop.getAsJsonObject("location").get("distance").getAsDouble()));
        JsonArray sorted = new JsonArray();
        shops.forEach(sorted::add);
        JsonObject answer = new JsonObject();
        answer.add("shops", sorted);
        BackendServer.sendJson(exchange, 200, answer);
        return true;
    }

    /** Great-circle distance (haversine) between two points in degrees. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return EARTH_RADIUS_KM * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
