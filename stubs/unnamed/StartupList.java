// Stand-in for the game's StartupList: only the members the sources use.
package unnamed;

public class StartupList {
    public StartupList(Object p0) {
    }
}
