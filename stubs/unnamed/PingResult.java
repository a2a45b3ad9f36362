// Stand-in for the game's PingResult: only the members the sources use.
package unnamed;

public class PingResult {
    public String host;

    public String description;

    public long ping;

    public String players;

    public String protocolVersion;

    public int protocolNumber;

    public String playerCount;

    public void setMotd(String p0) {
    }
}
