// Stand-in for tv.twitch.broadcast.IngestServer (library not available): only the members the sources use.
package tv.twitch.broadcast;

public class IngestServer {
    public String serverUrl;

    public float bitrateKbps;

    public boolean defaultServer;

    public String serverName;
}
