// Stand-in for the game's PacketStrings: only the members the sources use.
package unnamed;

public class PacketStrings {
    public static String xorText(String emptyString) {
        return emptyString;
    }
}
