// Stand-in for the game's Access: only the members the sources use.
package unnamed;

public class Access {
    public boolean isAllowed() {
        return false;
    }

    public void setMode(String p0) {
    }

    public String[] getNames() {
        return null;
    }
}
