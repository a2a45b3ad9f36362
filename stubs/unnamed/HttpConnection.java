// Stand-in for the game's HttpConnection: only the members the sources use.
package unnamed;

import java.io.OutputStream;
import java.net.Proxy;
import java.net.Socket;

public class HttpConnection {
    public PendingRequest getNextResponse() throws InterruptedException {
        return null;
    }

    public OutputStream getOutputStream() {
        return null;
    }

    public void markActive(PendingRequest pendingRequest) {
    }

    public void failRequest(PendingRequest pendingRequest, Exception e) {
    }

    public String getHost() {
        return null;
    }

    public int getPort() {
        return 0;
    }

    public Proxy getProxy() {
        return null;
    }

    public void attachSocket(Socket socket) {
    }
}
