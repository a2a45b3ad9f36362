// Stand-in for the game's ProtocolConstants: only the members the sources use.
package unnamed;

public class ProtocolConstants {
    public static Object codecRegistry;
}
