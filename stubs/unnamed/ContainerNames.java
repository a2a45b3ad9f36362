// Stand-in for the game's ContainerNames: only the members the sources use.
package unnamed;

public class ContainerNames {
    public static String decode(String p0) {
        return p0;
    }
}
