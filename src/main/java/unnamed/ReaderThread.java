package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.Iterator;

import net.minecraft.NetworkStrings;

public class ReaderThread extends Thread {
    private static Charset charset = Charset.forName(NetworkStrings.decrypt(""));
    private HttpConnection owner = null;
    private static final String NEWLINE = "\r\n";

    private void writeString(OutputStream out, String string) throws IOException {
        out.write(string.getBytes(charset));
    }

    @Override
    public void run() {
        PendingRequest pendingRequest = null;

        try {
            this.connect();

            while (!Thread.interrupted()) {
                pendingRequest = owner.getNextResponse();
                HttpRequest request = pendingRequest.getFirst();
                this.writeRequest(request, owner.getOutputStream());
                owner.markActive(pendingRequest);
            }

        } catch (InterruptedException e) {
            // shut down
        } catch (Exception e) {
            owner.failRequest(pendingRequest, e);
        }

    }

    private void connect() throws IOException {
        String host = owner.getHost();
        int port = owner.getPort();
        Proxy proxy = owner.getProxy();
        Socket socket = new Socket(proxy);
        socket.connect(new InetSocketAddress(host, port), 5000);
        owner.attachSocket(socket);
    }

    public ReaderThread(HttpConnection connection) {
        super(HttpStrings.decrypt(""));
        try {
            owner = connection;
            // refuses to run after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(NetworkStrings.decrypt(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void writeRequest(HttpRequest request, OutputStream out) throws IOException {
        this.writeString(out, request.getDefault() + HttpStrings.decrypt("") + request.getAuthFailureReason() + NetworkStrings.decrypt("") + request.getSuffix() + NEWLINE);

        Iterator iterator = request.getHeaders().keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            String value = (String) request.getHeaders().get(key);
            this.writeString(out, key + HttpStrings.decrypt("") + value + NEWLINE);
        }

        this.writeString(out, NEWLINE);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
