/*
 * Sends HTTP GET requests over pooled connections, one per host, port and proxy. createRequest
 * builds the Request, and execute hands a RequestTask to the pooled connection, replacing any
 * connection that refuses it. Callers get the Response either through a Callback or, in
 * fetchResponse and fetchBytes, by blocking until the callback fires. The static connectionPool is
 * shared by all callers, and its get, put and remove go through synchronized methods.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Proxy;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpFetcher
{
	public static final String HEADER_CONNECTION = "Connection";
	public static final String KEEP_ALIVE = "Keep-Alive";
	public static final String HEADER_HOST = "Host";
	public static final String KEEP_ALIVE_LOWERCASE = "keep-alive";
	public static final String HEADER_TRANSFER_ENCODING = "Transfer-Encoding";
	public static final String CHUNKED = "chunked";
	public static final String HEADER_USER_AGENT = "User-Agent";
	public static final String HEADER_LOCATION = "Location";
	public static final String HEADER_ACCEPT = "Accept";
	/**
	 * Maps buildPoolKey strings to PooledConnection objects. The map uses raw types, so entries
	 * are cast when read.
	 */
	private static Map connectionPool = new HashMap();

	public HttpFetcher()
	{
		Date date = new Date(1527541200372L);
		if (new Date().after(date))
		{
			throw sneakyThrow(new Throwable(HttpText.decrypt("")));
		}
	}

	public static Request createRequest(String url, Proxy proxy) throws IOException
	{
		URL parsedUrl;
		// Only the one protocol named by the decoded string is accepted. Any other URL fails with
		// IOException before a connection is touched.
		if (!(parsedUrl = new URL(url)).getProtocol().equals(Messages.decodeString("")))
		{
			throw new IOException(HttpText.decrypt("") + parsedUrl);
		}
		else
		{
			String file = parsedUrl.getFile();
			String host = parsedUrl.getHost();
			int port;
			// URL.getPort returns -1 when the URL gives no explicit port, and port 80 is used in
			// that case.
			if ((port = parsedUrl.getPort()) <= 0)
			{
				port = 80;
			}

			String method = "GET";
			String version = "HTTP/1.1";
			LinkedHashMap headers;
			(headers = new LinkedHashMap()).put("User-Agent", Messages.decodeString("") + System.getProperty(HttpText.decrypt("")));
			headers.put("Host", host);
			headers.put("Accept", Messages.decodeString(""));
			headers.put("Connection", "keep-alive");
			// The body is empty because every request built here is a GET.
			byte[] body = new byte[0];
			return new Request(host, port, proxy, method, file, version, headers, body);
		}
	}

	private static synchronized void removeFromPool(String host, int port, Proxy proxy, PooledConnection connection)
	{
		String key = buildPoolKey(host, port, proxy);
		// This is an identity check: if another thread already put a new connection under this
		// key, that connection stays in the pool.
		if ((PooledConnection) connectionPool.get(key) == connection)
		{
			connectionPool.remove(key);
		}
	}

	public static boolean allPooledIdle()
	{
		Iterator iterator = connectionPool.values().iterator();

		do
		{
			// Returns true as soon as one pooled connection has pending requests. An empty pool,
			// or one where no connection has pending requests, gives false.
			if (!iterator.hasNext())
			{
				return false;
			}
		}
		while (!((PooledConnection) iterator.next()).hasPendingRequests());

		return true;
	}

	public static void execute(RequestTask requestTask)
	{
		Request request;
		PooledConnection connection = getOrCreateConnection((request = requestTask.getFirst()).getHost(), request.getPort(), request.getProxy());
		PooledConnection current = connection;

		// Retries with no limit. Each refusal drops the refused connection from the pool and takes
		// a fresh or already replaced connection for the same key.
		while (!connection.send(requestTask))
		{
			removeFromPool(request.getHost(), request.getPort(), request.getProxy(), current);
			connection = getOrCreateConnection(request.getHost(), request.getPort(), request.getProxy());
			current = connection;
		}
	}

	public static void submitRequest(String url, Callback callback, Proxy proxy) throws IOException
	{
		Request request = createRequest(url, proxy);
		execute(new RequestTask(request, callback));
	}

	private static synchronized PooledConnection getOrCreateConnection(String host, int port, Proxy proxy)
	{
		String key = buildPoolKey(host, port, proxy);
		PooledConnection connection;
		if ((connection = (PooledConnection) connectionPool.get(key)) == null)
		{
			connection = new PooledConnection(host, port, proxy);
			connectionPool.put(key, connection);
		}

		return connection;
	}

	public static byte[] fetchBytes(String url, Proxy proxy) throws IOException
	{
		Response response;
		// getVersion is compared by its hundreds digit, so 200 or 204 pass while 301 or 404 throw.
		if ((response = fetchResponse(createRequest(url, proxy))).getVersion() / 100 != 2)
		{
			throw new IOException(HttpText.decrypt("") + response.getVersion());
		}
		else
		{
			return response.getData();
		}
	}

	public static void submitRequestSimple(String url, Callback callback) throws IOException
	{
		submitRequest(url, callback, Proxy.NO_PROXY);
	}

	public static Response fetchResponse(Request request) throws IOException
	{
		// Shared between the waiting caller and the callback, and also used as the monitor for
		// wait and notifyAll.
		final HashMap results = new HashMap();
		Messages.decodeString("");
		HttpText.decrypt("");
		Callback callback = new Callback()
		{
			{
				// The anonymous callback repeats the fixed-instant check, so fetchResponse fails
				// before sending once that instant has passed.
				Date date = new Date(1527541200372L);
				if (new Date().after(date))
				{
					throw sneakyThrow(new Throwable(CallbackText.decodeString("")));
				}
			}

			@Override
			public void onSuccess(Request sentRequest, Response response)
			{
				synchronized (results)
				{
					results.put(ResultKeys.decodeString(""), response);
					results.notifyAll();
				}
			}

			@Override
			public void onFailure(Request sentRequest, Exception error)
			{
				synchronized (results)
				{
					results.put(ResultKeys.decodeString(""), error);
					results.notifyAll();
				}
			}
		};
		// execute runs while the lock is held, so a callback on another thread cannot notify
		// before wait releases the lock, and the wake-up is not lost.
		synchronized (results)
		{
			execute(new RequestTask(request, callback));

			try
			{
				results.wait();
			}
			catch (InterruptedException e)
			{
				throw new InterruptedIOException(Messages.decodeString(""));
			}
			// An error stored by onFailure takes priority over a response. IOException and
			// RuntimeException are rethrown as they are, and any other exception is wrapped in a
			// RuntimeException.
			Exception error = (Exception) results.get(HttpText.decrypt(""));
			if (error != null)
			{
				if (error instanceof IOException)
				{
					throw (IOException) error;
				}

				if (error instanceof RuntimeException)
				{
					throw (RuntimeException) error;
				}

				throw new RuntimeException(error.getMessage(), error);
			}
			Response response;
			// If no response is stored after waking, the method throws IOException instead of
			// returning null.
			if ((response = (Response) results.get(Messages.decodeString(""))) == null)
			{
				throw new IOException(HttpText.decrypt(""));
			}
			else
			{
				return response;
			}
		}
	}

	public static byte[] fetchBytesDirect(String url) throws IOException
	{
		return fetchBytes(url, Proxy.NO_PROXY);
	}

	private static String buildPoolKey(String host, int port, Proxy proxy)
	{
		// The key joins the host, the port and the proxy's toString with decoded separators, so
		// the same host on another port or proxy gets its own connection.
		return host + Messages.decodeString("") + port + HttpText.decrypt("") + proxy;
	}

	// Throws any Throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
