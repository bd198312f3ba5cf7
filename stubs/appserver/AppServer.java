/*
 * Stand-in for the app's server, on this machine only. It answers team names from the id=name
 * lines of a file and records each push registration.
 * Run alone: java stubs/appserver/AppServer.java PORT NAMES_FILE
 */
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppServer
{
	/**
	 * Each registration's request values: my, pro, token, tournament and teams.
	 */
	public final List<Map<String, String>> registrations = new CopyOnWriteArrayList<Map<String, String>>();
	
	private final Map<String, String> _names = new HashMap<String, String>();
	private final HttpServer _server;
	
	public AppServer(int port, String namesFile) throws IOException
	{
		for (String line : Files.readAllLines(Paths.get(namesFile), StandardCharsets.UTF_8))
		{
			String[] idName = line.split("=", 2);
			if (idName.length == 2) _names.put(idName[0].trim(), idName[1].trim());
		}
		
		_server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		_server.createContext("/LaLigaHandler", this::handle);
		_server.start();
	}
	
	public void stop()
	{
		_server.stop(0);
	}
	
	private void handle(HttpExchange exchange) throws IOException
	{
		Map<String, String> values = new HashMap<String, String>();
		String query = exchange.getRequestURI().getRawQuery();
		
		for (String pair : query == null ? new String[0] : query.split("&"))
		{
			String[] nameValue = pair.split("=", 2);
			values.put(nameValue[0], nameValue.length == 2 ? URLDecoder.decode(nameValue[1], "UTF-8") : "");
		}
		
		String answer = null;
		if ("team".equals(values.get("action")))
		{
			answer = _names.get(values.get("id"));
		}
		else if ("register".equals(values.get("action")))
		{
			registrations.add(values);
			System.out.println("registered " + values);
			answer = "OK";
		}
		
		byte[] body = (answer == null ? "unknown" : answer).getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(body);
		}
	}
	
	public static void main(String[] args) throws IOException
	{
		new AppServer(Integer.parseInt(args[0]), args[1]);
		System.out.println("listening on localhost:" + args[0]);
	}
}
