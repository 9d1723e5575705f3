package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's web API, on this machine's loopback address: the API token, the GraphQL
 * queries for the category tree, the price report and a spec's varieties, the version info and
 * the category pictures. It answers from its data file (stubs/standin/api-data.json) by the
 * request's variables: categories in the asked language, specs of the asked category and prefix,
 * prices converted to the asked currency.
 */
public class ApiServer {

    public static final int PORT = 18080;
    public static final String DATA_FILE = "stubs/standin/api-data.json";

    public final JsonObject data;
    public final HttpServer server;
    /** The paths asked for, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** While true, every request but the token's is answered with an error. */
    public volatile boolean failing;
    /** The status of those errors. */
    public volatile int failStatus = 500;

    public ApiServer(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", this::handle);
    }

    public static ApiServer start() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            ApiServer api = new ApiServer(JsonParser.parseReader(reader).getAsJsonObject());
            api.server.start();
            return api;
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("API stand-in on http://127.0.0.1:" + PORT);
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (failing && !path.equals("/token")) {
                send(exchange, failStatus, "text/plain", "error".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/token")) {
                JsonObject token = new JsonObject();
                token.addProperty("Token", UUID.randomUUID().toString());
                send(exchange, 200, "application/json", token.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/version")) {
                send(exchange, 200, "application/json", data.get("version").toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/images/category/")) {
                send(exchange, 200, "image/png", picture(Integer.parseInt(path.replaceAll("\\D", ""))));
            } else if (path.equals("/graphql")) {
                JsonObject request = JsonParser.parseString(body).getAsJsonObject();
                JsonObject answer = new JsonObject();
                answer.add("data", query(request.get("query").getAsString(), request.getAsJsonObject("variables")));
                send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public JsonObject query(String query, JsonObject variables) {
        JsonObject result = new JsonObject();
        String language = string(variables, "languageCode", "en");
        if (query.contains("quameTorReportForVarietyCoins")) {
            result.add("quameTorReportForVarietyCoins",
                    varieties(variables.get("baseSpecNo").getAsString(), string(variables, "currencyCode", "USD")));
        } else if (query.contains("quameTorReportByPage")) {
            int categoryId = variables.get("categoryID").getAsInt();
            JsonObject report = data.getAsJsonObject("reports").getAsJsonObject(String.valueOf(categoryId));
            JsonObject rowCount = new JsonObject();
            rowCount.addProperty("categoryID", categoryId);
            JsonArray prefixes = new JsonArray();
            JsonObject byPage = new JsonObject();
            JsonArray headers = new JsonArray();
            if (report != null) {
                rowCount.addProperty("description", report.get("description").getAsString());
                for (String prefix : report.getAsJsonObject("prefixes").keySet()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("prefix", prefix);
                    prefixes.add(item);
                }
                String prefix = string(variables, "prefix", prefixes.get(0).getAsJsonObject().get("prefix").getAsString());
                JsonObject table = report.getAsJsonObject("prefixes").getAsJsonObject(prefix);
                JsonObject header = new JsonObject();
                header.add("headerGrades", table.get("headerGrades"));
                JsonArray items = new JsonArray();
                for (JsonElement spec : table.getAsJsonArray("specs")) {
                    items.add(item(spec.getAsJsonObject(), string(variables, "currencyCode", "USD")));
                }
                header.add("items", items);
                headers.add(header);
            }
            rowCount.add("items", prefixes);
            byPage.add("items", headers);
            result.add("quameTorReportRowCount", rowCount);
            result.add("quameTorReportByPage", byPage);
        } else if (query.contains("categoryByID")) {
            JsonObject root = new JsonObject();
            root.add("childCategories", categories(data.getAsJsonArray("categories"), language));
            result.add("categoryByID", root);
        }
        return result;
    }

    public static String string(JsonObject variables, String name, String fallback) {
        JsonElement value = variables.get(name);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }

    /**
     * The category tree with each name in the asked language, English where it has none.
     */
    public static JsonArray categories(JsonArray nodes, String language) {
        JsonArray result = new JsonArray();
        for (JsonElement element : nodes) {
            JsonObject node = element.getAsJsonObject();
            JsonObject category = new JsonObject();
            JsonObject names = node.getAsJsonObject("name");
            category.addProperty("categoryID", node.get("categoryID").getAsInt());
            category.addProperty("categoryName", (names.has(language) ? names.get(language) : names.get("en")).getAsString());
            category.addProperty("parentCategoryID", node.get("parentCategoryID").getAsInt());
            category.addProperty("startYear", node.get("startYear").getAsInt());
            category.addProperty("endYear", node.get("endYear").getAsInt());
            if (node.has("children")) {
                category.add("childCategories", categories(node.getAsJsonArray("children"), language));
            }
            result.add(category);
        }
        return result;
    }

    /**
     * A spec as the report shows it, its prices converted from US dollars.
     */
    public JsonObject item(JsonObject spec, String currency) {
        double rate = data.getAsJsonObject("rates").get(currency).getAsDouble();
        JsonObject item = new JsonObject();
        for (String field : new String[]{"specNo", "description", "suffixShort", "isType", "isCoinFactAvailable"}) {
            item.add(field, spec.get(field));
        }
        item.addProperty("varietyCount", spec.has("varieties") ? spec.getAsJsonArray("varieties").size() : 0);
        JsonArray prices = new JsonArray();
        for (Map.Entry<String, JsonElement> grade : spec.getAsJsonObject("prices").entrySet()) {
            JsonObject gradePrices = new JsonObject();
            for (Map.Entry<String, JsonElement> kind : grade.getValue().getAsJsonObject().entrySet()) {
                JsonArray usd = kind.getValue().getAsJsonArray();
                JsonObject price = new JsonObject();
                long current = Math.round(usd.get(0).getAsInt() * rate);
                long last = Math.round(usd.get(1).getAsInt() * rate);
                price.addProperty("currentPrice", current);
                price.addProperty("lastPrice", last);
                price.addProperty("movement", Long.signum(current - last));
                gradePrices.add(kind.getKey(), price);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("grade", Integer.parseInt(grade.getKey()));
            entry.add("prices", gradePrices);
            prices.add(entry);
        }
        item.add("prices", prices);
        return item;
    }

    /**
     * The varieties of a base spec, under the grades of the table the spec stands in.
     */
    public JsonObject varieties(String baseSpecNo, String currency) {
        for (Map.Entry<String, JsonElement> report : data.getAsJsonObject("reports").entrySet()) {
            for (Map.Entry<String, JsonElement> table : report.getValue().getAsJsonObject().getAsJsonObject("prefixes").entrySet()) {
                for (JsonElement spec : table.getValue().getAsJsonObject().getAsJsonArray("specs")) {
                    if (spec.getAsJsonObject().get("specNo").getAsString().equals(baseSpecNo)) {
                        JsonObject result = new JsonObject();
                        result.add("headerGrades", table.getValue().getAsJsonObject().get("headerGrades"));
                        JsonArray items = new JsonArray();
                        for (JsonElement variety : spec.getAsJsonObject().getAsJsonArray("varieties")) {
                            items.add(item(variety.getAsJsonObject(), currency));
                        }
                        result.add("items", items);
                        return result;
                    }
                }
            }
        }
        throw new IllegalArgumentException("no spec " + baseSpecNo);
    }

    /**
     * A plain picture for a category: one solid colour taken from its id.
     */
    public static byte[] picture(int categoryId) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int color = new java.util.Random(categoryId).nextInt(0xFFFFFF);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, color);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

}
