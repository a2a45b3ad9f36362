// Stand-in for the game's Title: only the members the sources use.
package unnamed;

public class Title {
    public void put(String key, StartupHandler p1) {
    }

    public String getText() {
        return null;
    }

    public Object load(Class<StartupHandler> p0, String key) {
        return null;
    }
}
