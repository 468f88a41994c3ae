/*
 * Stand-in for the social networks' servers (Google, Facebook, Instagram), which can't be reached
 * here: an HTTPS server on 127.0.0.1:443 answering only the calls the app makes. The hosts file
 * beside this folder points the networks' names at it and its keystore is the JVM's trust store.
 * Users and Instagram media come from media.tsv (system property standin.media sets another file).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class SocialNetworksStandIn {

	/** A photo uploaded to Facebook. */
	public static final class Photo {
		public final String user;
		public final String message;
		public final byte[] picture;

		Photo(String user, String message, byte[] picture) {
			this.user = user;
			this.message = message;
			this.picture = picture;
		}
	}

	private static SocialNetworksStandIn sRunning;

	/* token -> "network user-id", and Instagram code -> user id, as issued by the sign-in pages */
	private final Map<String, String> mTokens = new ConcurrentHashMap<>();
	private final Map<String, String> mCodes = new ConcurrentHashMap<>();
	public final List<Photo> photos = new ArrayList<>();

	/** Starts the stand-in once for this JVM and returns it. */
	public static synchronized SocialNetworksStandIn start() throws Exception {
		if (sRunning == null) {
			KeyStore keyStore = KeyStore.getInstance("PKCS12");
			try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
				keyStore.load(in, "standin".toCharArray());
			}
			KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			keys.init(keyStore, "standin".toCharArray());
			SSLContext ssl = SSLContext.getInstance("TLS");
			ssl.init(keys.getKeyManagers(), null, null);

			HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
			server.setHttpsConfigurator(new HttpsConfigurator(ssl));
			SocialNetworksStandIn standIn = new SocialNetworksStandIn();
			server.createContext("/", standIn::handle);
			server.start();
			sRunning = standIn;
		}
		return sRunning;
	}

	/** The data file's rows: user id, user name, caption ("-" for none), picture name. */
	private static List<String[]> rows() throws IOException {
		List<String[]> rows = new ArrayList<>();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("standin.media", "stubs/media.tsv")))) {
			if (!line.startsWith("#") && !line.isBlank())
				rows.add(line.split("\t"));
		}
		return rows;
	}

	private void handle(HttpExchange exchange) throws IOException {
		String host = exchange.getRequestHeaders().getFirst("Host").split(":")[0];
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		int status;
		try {
			status = answer(exchange, host, path, query);
		} catch (JSONException | RuntimeException e) {
			status = send(exchange, 500, e.toString());
		}
		System.out.println("stand-in: " + exchange.getRequestMethod() + " " + host + path + " -> " + status);
		exchange.close();
	}

	private int answer(HttpExchange exchange, String host, String path, Map<String, String> query)
			throws IOException, JSONException {
		if (path.startsWith("/pictures/"))
			return sendPicture(exchange, path);
		// Every sign-in here is for the first data row's user, whoever asks, unlike the real
		// networks, which sign in whoever logs in.
		String[] user = rows().get(0);

		// Google's real page shows a sign-in and consent screen before redirecting. Here the
		// answer is an immediate redirect with a new token, with no form and no client check, and
		// the Facebook dialog and Instagram authorize below do the same.
		if (host.equals("accounts.google.com") && path.equals("/o/oauth2/auth"))
			return redirect(exchange, query.get("redirect_uri") + "#access_token=" + issue("google", user[0])
					+ "&token_type=Bearer&expires_in=3600");
		if (host.equals("www.facebook.com") && path.equals("/dialog/oauth"))
			return redirect(exchange, query.get("redirect_uri") + "#access_token=" + issue("facebook", user[0])
					+ "&expires_in=5183999");
		if (host.equals("api.instagram.com") && path.equals("/oauth/authorize/")) {
			String code = UUID.randomUUID().toString();
			mCodes.put(code, user[0]);
			return redirect(exchange, query.get("redirect_uri") + "?code=" + code);
		}
		// Instagram's real exchange is a POST carrying client id, secret, grant type, redirect uri
		// and code in its body. Here any method is accepted and only the code in the query is
		// read.
		if (host.equals("api.instagram.com") && path.equals("/oauth/access_token")) {
			String id = query.get("code") == null ? null : mCodes.remove(query.get("code"));
			if (id == null)
				return error(exchange, "No matching code found.");
			String[] owner = user(id);
			return send(exchange, 200, new JSONObject().put("access_token", issue("instagram", id))
					.put("user", new JSONObject().put("id", id).put("username", owner[1])
							.put("profile_picture", pictureUrl(host, owner[1]))).toString());
		}

		// The token comes in the url, or as an "Authorization: Bearer" header.
		String authorization = exchange.getRequestHeaders().getFirst("Authorization");
		String id = userOf(query.getOrDefault("access_token",
				authorization == null ? null : authorization.replaceFirst("^Bearer ", "")), host);
		if (id == null)
			return error(exchange, "Invalid OAuth access token.");
		String name = user(id)[1];
		if (host.equals("www.googleapis.com") && path.equals("/plus/v1/people/me"))
			return send(exchange, 200, new JSONObject().put("id", id).put("displayName", name)
					.put("image", new JSONObject().put("url", pictureUrl(host, name))).toString());
		if (host.equals("graph.facebook.com") && path.endsWith("/me"))
			return send(exchange, 200, new JSONObject().put("id", id).put("picture", new JSONObject()
					.put("data", new JSONObject().put("url", pictureUrl(host, name)))).toString());
		if (host.equals("graph.facebook.com") && path.endsWith("/me/photos")
				&& exchange.getRequestMethod().equals("POST"))
			return storePhoto(exchange, id);
		if (host.equals("api.instagram.com") && path.equals("/v1/users/" + id + "/media/recent/"))
			return sendMedia(exchange, id);
		return send(exchange, 404, "{\"error\":\"not found\"}");
	}

	/** A new token of the network for the user. */
	private String issue(String network, String id) {
		String token = UUID.randomUUID().toString();
		// Real tokens lapse after the time given in expires_in. A token issued here stays valid
		// until the JVM ends, whatever expires_in said.
		mTokens.put(token, network + " " + id);
		return token;
	}

	/** The user a token belongs to, when the host is its network's. */
	private String userOf(String token, String host) {
		String owner = token == null ? null : mTokens.get(token);
		if (owner == null)
			return null;
		String[] parts = owner.split(" ");
		return host.contains(parts[0].equals("google") ? "googleapis" : parts[0]) ? parts[1] : null;
	}

	private static String[] user(String id) throws IOException {
		for (String[] row : rows()) {
			if (row[0].equals(id))
				return row;
		}
		throw new IOException("no user " + id);
	}

	private static String pictureUrl(String host, String name) {
		return "https://" + host + "/pictures/" + name + ".png";
	}

	private int sendMedia(HttpExchange exchange, String id) throws IOException, JSONException {
		JSONArray data = new JSONArray();
		for (String[] row : rows()) {
			if (!row[0].equals(id))
				continue;
			String host = "api.instagram.com";
			data.put(new JSONObject().put("id", id + "_" + data.length()).put("type", "image")
					.put("user", new JSONObject().put("id", id).put("username", row[1])
							.put("profile_picture", pictureUrl(host, row[1])))
					.put("caption", row[2].equals("-") ? JSONObject.NULL : new JSONObject().put("text", row[2]))
					.put("images", new JSONObject().put("standard_resolution",
							new JSONObject().put("url", pictureUrl(host, row[3])))));
		}
		return send(exchange, 200, new JSONObject().put("data", data).toString());
	}

	/** Reads the multipart upload's "message" and "source" parts and keeps them as the user's photo. */
	private int storePhoto(HttpExchange exchange, String id) throws IOException, JSONException {
		String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
		String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
		Map<String, byte[]> parts = new HashMap<>();
		for (String part : body.split(Pattern.quote(boundary))) {
			int headersEnd = part.indexOf("\r\n\r\n");
			int nameStart = part.indexOf("name=\"");
			if (headersEnd < 0 || nameStart < 0)
				continue;
			String name = part.substring(nameStart + 6, part.indexOf('"', nameStart + 6));
			parts.put(name, part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
		}
		if (parts.get("source") == null || parts.get("source").length == 0)
			return error(exchange, "Requires upload file");
		Photo photo = new Photo(id, parts.containsKey("message")
				? new String(parts.get("message"), StandardCharsets.UTF_8) : null, parts.get("source"));
		String photoId;
		synchronized (photos) {
			photos.add(photo);
			photoId = id + "_" + photos.size();
		}
		System.out.println("stand-in: stored photo " + photoId + " for user " + id + ": message \""
				+ photo.message + "\", picture " + photo.picture.length + " bytes");
		return send(exchange, 200, new JSONObject().put("id", photoId).toString());
	}

	/** A small PNG whose colour comes from its name. */
	private static int sendPicture(HttpExchange exchange, String path) throws IOException {
		BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
		// Any name gives a flat 16x16 square, its hue taken from the path's hash, not a real
		// profile or media picture.
		int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
		for (int x = 0; x < 16; x++)
			for (int y = 0; y < 16; y++)
				image.setRGB(x, y, rgb);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		exchange.getResponseHeaders().set("Content-Type", "image/png");
		return send(exchange, 200, png.toByteArray());
	}

	private static int redirect(HttpExchange exchange, String location) throws IOException {
		exchange.getResponseHeaders().set("Location", location);
		return send(exchange, 302, new byte[0]);
	}

	private static int error(HttpExchange exchange, String message) throws IOException {
		return send(exchange, 400, "{\"error\":{\"message\":\"" + message + "\",\"type\":\"OAuthException\"}}");
	}

	private static int send(HttpExchange exchange, int status, String json) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		return send(exchange, status, json.getBytes(StandardCharsets.UTF_8));
	}

	private static int send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
		return status;
	}

	private static Map<String, String> query(String rawQuery) {
		Map<String, String> query = new HashMap<>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				String[] keyValue = pair.split("=", 2);
				query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
			}
		}
		return query;
	}
}
