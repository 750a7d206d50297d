// Stand-in for the orders service that OrdersRestServiceImpl calls, on a free loopback port: it answers the JSON
// put for the path, else the request's own JSON body when that holds any property, else 404.
package orders_service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import play.libs.Json;

public class OrdersServiceStandIn {

	private final Map<String, String> replies = new ConcurrentHashMap<>();

	private final HttpServer server;

	public OrdersServiceStandIn() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::answer);
		server.start();
	}

	public void put(String path, Object reply) {
		replies.put(path, Json.stringify(Json.toJson(reply)));
	}

	public String url() {
		return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
	}

	private void answer(HttpExchange exchange) throws IOException {
		final String path = exchange.getRequestURI().getPath();
		final String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		final String reply = replies.getOrDefault(path, Json.parse(body).isEmpty() ? null : body);
		final byte[] bytes = (reply != null ? reply : Json.stringify(Json.newObject().put("message", "nothing at " + path)))
				.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(reply != null ? 200 : 404, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	public void close() {
		server.stop(0);
	}
}
