// Stand-in for the game's NetHandlerPlayClient: only the members the sources use.
package unnamed;

public class NetHandlerPlayClient {
    public Connection networkManager;

    public java.util.Collection<PlayerInfo> getPlayerInfos() {
        return null;
    }
}
