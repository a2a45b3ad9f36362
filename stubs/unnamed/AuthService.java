// Stand-in for the game's AuthService: only the members the sources use.
package unnamed;

public class AuthService {
    public boolean isOnline() {
        return false;
    }

    public ProfileRepository getProfileRepository() {
        return null;
    }

    public static AuthService getInstance() {
        return null;
    }

    public Cache getCache() {
        return null;
    }

    public boolean isOffline() {
        return false;
    }
}
