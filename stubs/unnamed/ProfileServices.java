// Stand-in for the game's ProfileServices: only the members the sources use.
package unnamed;

public class ProfileServices {
    public ProfileRepository getProfileRepository() {
        return null;
    }

    public boolean isOnlineMode() {
        return false;
    }
}
