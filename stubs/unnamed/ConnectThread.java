// Stand-in for the game's ConnectThread: only the members the sources use.
package unnamed;

public class ConnectThread {
    public ConnectThread(String s3, String s4) {
    }

    public void start() {
    }

    public String getStatus() {
        return null;
    }
}
