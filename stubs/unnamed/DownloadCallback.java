// Stand-in for the game's DownloadCallback: only the members the sources use.
package unnamed;

public class DownloadCallback {
    public void reportFailure(String url, byte[] data, Exception e) {
    }
}
