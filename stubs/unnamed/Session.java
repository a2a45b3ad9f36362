// Stand-in for the game's Session: only the members the sources use.
package unnamed;

public class Session {
    public Slots[] slots;

    public boolean isOnline() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public static Session getCurrent() {
        return null;
    }

    public boolean isActive() {
        return false;
    }

    public TextMatcher getMatcher() {
        return null;
    }

    public String getUsername() {
        return null;
    }

    public WorldMode getWorld() {
        return null;
    }

    public Player getPlayer() {
        return null;
    }

    public Access getAccess() {
        return null;
    }

    public void release(Session session) {
    }

    public Info getInfo() {
        return null;
    }

    public void logout() {
    }

    public String getProfile() {
        return null;
    }

    public Object getToken() {
        return null;
    }

    public Session open(String p0, Record record) {
        return null;
    }

    public boolean isValid() {
        return false;
    }

    public Object getOptions() {
        return null;
    }
}
