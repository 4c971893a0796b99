/*
 * Stand-in for the shop server that the app's gateway (a_2.a) talks to. The real server is not
 * available; this one only serves files. A request for /dianzhang/login gets
 * <dataDir>/dianzhang/login.json if it exists, else <dataDir>/dianzhang/login, else 404. It holds
 * no data of its own and computes nothing: parameters are only printed.
 *
 * Run: java stubs/server/ShopServer.java <port> <dataDir>   (port 0 = any free port)
 * Tests: ShopServer s = ShopServer.start(0, dir); ... s.port() ... s.requests ... s.stop();
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ShopServer implements HttpHandler {
	private final HttpServer server;
	private final File dataDir;
	/** Each request as printed, for the tests to read. */
	public final List<String> requests = new CopyOnWriteArrayList<String>();

	private ShopServer(HttpServer server, File dataDir) {
		this.server = server;
		this.dataDir = dataDir;
	}

	public static ShopServer start(int port, File dataDir) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		ShopServer shopServer = new ShopServer(server, dataDir);
		server.createContext("/", shopServer);
		server.start();
		return shopServer;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getRawQuery();
		String body = new String(readAll(exchange.getRequestBody()), "UTF-8");
		String request = exchange.getRequestMethod() + " " + path
				+ (query == null ? "" : " query: " + URLDecoder.decode(query, "UTF-8"))
				+ (body.length() == 0 ? "" : " body: " + URLDecoder.decode(body, "UTF-8"));
		System.out.println(request);
		requests.add(request);
		File file = new File(dataDir, path + ".json");
		String type = "application/json; charset=UTF-8";
		if (!file.isFile()) {
			file = new File(dataDir, path);
			type = "application/octet-stream";
		}
		if (!file.isFile()) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] bytes = Files.readAllBytes(file.toPath());
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int count;
		while ((count = in.read(buffer)) != -1) {
			bytes.write(buffer, 0, count);
		}
		return bytes.toByteArray();
	}

	public static void main(String[] args) throws IOException {
		ShopServer shopServer = start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("ShopServer on 127.0.0.1:" + shopServer.port() + ", data " + args[1]);
	}
}
