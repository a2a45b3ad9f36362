// Stand-in for the game's NetworkState: only the members the sources use.
package unnamed;

public class NetworkState {
    public static NetworkState LOGIN;
}
