// Stand-in for the game's AuthManager: only the members the sources use.
package unnamed;

public class AuthManager {
    public static Logger getLogger() {
        return null;
    }

    public static SessionStore getSessionStore(AuthManager owner) {
        return null;
    }

    public static ProfileStore getProfileStore(AuthManager owner) {
        return null;
    }

    public void clearSession() {
    }

    public static AuthManager LOG_MESSAGE;

    public static void setFailure(AuthManager owner, AuthStatus.AuthFailureReason p1) {
    }
}
