/*
 * Bundles static HTTP helpers: finding a free local port, form-encoding a map, sending a form POST
 * through the shared proxy setting, a plain GET, and background file downloads. downloadFile
 * queues a task on DOWNLOAD_EXECUTOR and returns its future at once. The task sets request headers
 * and keeps an existing file if its length matches. It enforces an optional size limit and streams
 * the body to disk, reporting progress to a listener. POST and GET return the body with each line
 * ended by a carriage return; POST turns failures into an empty result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.main.Main;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HttpUtil
{
    private static final Logger    logger  = LogManager.getLogger();
    /**
     * Idle threads are reused and new ones made only when none is free. They are daemons, so
     * pending downloads do not keep the JVM running, and the Guava decorator makes submit return a
     * ListenableFuture.
     */
    public static final ListeningExecutorService DOWNLOAD_EXECUTOR = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool(new ThreadFactoryBuilder().setDaemon(true).setNameFormat(HttpStrings.decode("")).build()));
    private static final String EMPTY = "";
    private static final AtomicInteger threadCount = new AtomicInteger(0);

    public static int getFreePort() throws IOException
    {
        ServerSocket serverSocket = null;

        try
        {
            // Port 0 lets the operating system pick a free ephemeral port, which is read back
            // before the finally block closes the socket.
            serverSocket = new ServerSocket(0);
            return serverSocket.getLocalPort();
        }
        finally
        {
            try
            {
                if (serverSocket != null)
                {
                    serverSocket.close();
                }
            }
            catch (IOException ignored)
            {
                ;
            }
        }
    }

    /**
     * Only the expiry check runs here; the static helpers never create an instance, so they never
     * reach it.
     */
    public HttpUtil()
    {
        try
        {
            // Refuses to work after the built-in expiry date.
            Date expiry = new Date(1527541200372L);

            if (new Date().after(expiry))
            {
                throw new Throwable(Main.JE(""));
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Entries follow the map's iteration order and are joined with '&'; a key that is not a String
     * throws ClassCastException. For a map of a to 1 and b to null the result is a=1&b, since a
     * null value writes only the key.
     */
    public static String buildQueryString(Map params)
    {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = params.entrySet().iterator();

        while (iterator.hasNext())
        {
            Entry entry = (Entry)iterator.next();

            if (builder.length() > 0)
            {
                builder.append('&');
            }

            try
            {
                builder.append(URLEncoder.encode((String)entry.getKey(), Main.JE("")));
            }
            catch (UnsupportedEncodingException e)
            {
                // A rejected encoding is printed and that key is left out, though its '&' is
                // already written.
                e.printStackTrace();
            }

            if (entry.getValue() != null)
            {
                builder.append('=');

                try
                {
                    builder.append(URLEncoder.encode(entry.getValue().toString(), HttpStrings.decode("")));
                }
                catch (UnsupportedEncodingException e)
                {
                    e.printStackTrace();
                }
            }
        }

        return builder.toString();
    }

    private static String sendPost(URL url, String content, boolean skipLogging)
    {
        try
        {
            // The configured proxy from the shared holder is used when present; otherwise the
            // connection goes direct.
            Proxy proxy = ProxyHolder.getInstance() == null ? null : ProxyHolder.getInstance().getProxy();

            if (proxy == null)
            {
                proxy = Proxy.NO_PROXY;
            }

            HttpURLConnection connection = (HttpURLConnection)url.openConnection(proxy);
            connection.setRequestMethod("");
            connection.setRequestProperty(Main.JE(""), HttpStrings.decode(""));
            connection.setRequestProperty("", new StringBuilder().insert(0, "").append(content.getBytes().length).toString());
            connection.setRequestProperty(Main.JE(""), HttpStrings.decode(""));
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            // The body is written and the stream closed before getInputStream, which sends the
            // request and waits for the reply.
            DataOutputStream output = new DataOutputStream(connection.getOutputStream());
            output.writeBytes(content);
            output.flush();
            output.close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuffer buffer = new StringBuffer();
            String line;

            // readLine drops line terminators, so each line is re-ended with a carriage return: a
            // reply of ok and done becomes ok\rdone\r.
            while ((line = reader.readLine()) != null)
            {
                buffer.append(line);
                buffer.append('\r');
            }

            reader.close();
            return buffer.toString();
        }
        catch (Exception e)
        {
            // Any failure, including an HTTP error status raised by getInputStream, is logged with
            // the URL unless skipLogging is set. An empty string is then returned instead of an
            // exception.
            if (!skipLogging)
            {
                logger.error(new StringBuilder().insert(0, Main.JE("")).append(url).toString(), e);
            }

            return "";
        }
    }

    public static ListenableFuture downloadFile(final File saveLocation, final String downloadLink, final Map headers, final int maxFileSize, final ProgressListener listener, final Proxy proxy)
    {
        try
        {
            // The method returns once the task is queued; a Throwable from the task body fails the
            // returned future rather than reaching the caller.
            return DOWNLOAD_EXECUTOR.submit(new Runnable()
            {

                private static final String ALT_SUFFIX = "";

                {
                    // Refuses to work after the built-in expiry date.
                    Date expiry = new Date(1527541200372L);

                    // This check runs when the task object is built on the calling thread. After
                    // expiry the outer catch rethrows it to the caller and nothing is submitted.
                    if (new Date().after(expiry))
                    {
                        throw new Throwable(WarnMessageStrings.decode(""));
                    }
                }

                @Override
                public void run()
                {

                    InputStream input = null;
                    DataOutputStream output = null;

                    if (listener != null)
                    {
                        listener.setTitle(ProgressStrings.decode(""));
                        listener.setSubtitle(WarnMessageStrings.decode(""));
                    }

                    try
                    {
                        byte[] buffer = new byte[4096];
                        URL url = new URL(downloadLink);
                        // The proxy comes from the argument, not the shared holder; a null proxy
                        // makes openConnection throw IllegalArgumentException.
                        URLConnection connection = url.openConnection(proxy);
                        float progress = 0.0F;
                        float headerCount = headers.entrySet().size();
                        Iterator iterator = headers.entrySet().iterator();

                        while (iterator.hasNext())
                        {
                            Entry header = (Entry)iterator.next();
                            connection.setRequestProperty((String)header.getKey(), (String)header.getValue());

                            if (listener != null)
                            {
                                // Before any bytes arrive, progress reflects headers set: with 4
                                // headers it reports 25, 50, 75 and 100.
                                listener.setProgress((int)((progress += 1.0F) / headerCount * 100.0F));
                            }
                        }

                        input = connection.getInputStream();
                        float totalSize = (float)connection.getContentLength();
                        int contentLength = connection.getContentLength();

                        if (listener != null)
                        {
                            // Size shown in decimal megabytes: 2,500,000 bytes gives 2.5.
                            listener.setSubtitle(String.format(ProgressStrings.decode(""), new Object[] {Float.valueOf(totalSize / 1000.0F / 1000.0F)}));
                        }

                        if (saveLocation.exists())
                        {
                            long existingLength = saveLocation.length();

                            // A file already matching the reported length counts as complete, and
                            // no body is read. Any other length is logged and the file deleted so
                            // the download starts fresh.
                            if (existingLength == contentLength)
                            {
                                if (listener != null)
                                {
                                    listener.finish();
                                }

                                return;
                            }

                            HttpUtil.getLogger().warn(new StringBuilder().insert(0, WarnMessageStrings.decode("")).append(saveLocation).append(ProgressStrings.decode("")).append(contentLength).append(WarnMessageStrings.decode("")).append(existingLength).append(ProgressStrings.decode("")).toString());
                            FileUtils.deleteQuietly(saveLocation);
                        }
                        else if (saveLocation.getParentFile() != null)
                        {
                            saveLocation.getParentFile().mkdirs();
                        }

                        output = new DataOutputStream(new FileOutputStream(saveLocation));

                        // A maxFileSize of zero or less disables the limit. A reported length
                        // above it stops the download before the body is read, and finish is
                        // called first so the listener is closed.
                        if (maxFileSize > 0 && totalSize > maxFileSize)
                        {
                            if (listener != null)
                            {
                                listener.finish();
                            }

                            throw new IOException(new StringBuilder().insert(0, WarnMessageStrings.decode("")).append(progress).append(ProgressStrings.decode("")).append(maxFileSize).append(WarnMessageStrings.decode("")).toString());
                        }

                        int read;

                        // Reads 4096-byte chunks until end of stream. The running total is checked
                        // against the limit before each chunk is written, which also covers a
                        // reported length that is missing or too small.
                        while ((read = input.read(buffer)) >= 0)
                        {
                            progress += (float)read;

                            if (listener != null)
                            {
                                listener.setProgress((int)(progress / totalSize * 100.0F));
                            }

                            if (maxFileSize > 0 && progress > maxFileSize)
                            {
                                if (listener != null)
                                {
                                    listener.finish();
                                }

                                throw new IOException(new StringBuilder().insert(0, ProgressStrings.decode("")).append(progress).append(WarnMessageStrings.decode("")).append(maxFileSize).append(ProgressStrings.decode("")).toString());
                            }

                            output.write(buffer, 0, read);
                        }

                        if (listener != null)
                        {
                            listener.finish();
                        }
                    }
                    catch (Throwable e)
                    {
                        // The error is printed and rethrown unchanged, so the future fails with
                        // it. The finally block still closes both streams, and closeQuietly
                        // accepts the nulls left when the early return skipped opening them.
                        e.printStackTrace();
                        throw rethrow(e);
                    }
                    finally
                    {
                        IOUtils.closeQuietly(input);
                        IOUtils.closeQuietly(output);
                    }
                }
            });
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public static Logger getLogger()
    {
        return logger;
    }

    /**
     * Same empty-string result on failure as sendPost.
     */
    public static String post(URL url, Map params, boolean skipLogging)
    {
        return sendPost(url, buildQueryString(params), skipLogging);
    }

    public static String httpGet(URL url) throws IOException
    {
        // Unlike the POST helper, this uses the default proxy selection and lets IOException reach
        // the caller.
        HttpURLConnection urlCon = (HttpURLConnection) url.openConnection();
        urlCon.setRequestMethod("GET");
        BufferedReader in = new BufferedReader(new InputStreamReader(urlCon.getInputStream()));
        StringBuilder sb = new StringBuilder();
        String line;

        while ((line = in.readLine()) != null)
        {
            sb.append(line);
            sb.append('\r');
        }

        in.close();
        return sb.toString();
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
