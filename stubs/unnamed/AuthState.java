// Stand-in for the game's AuthState: only the members the sources use.
package unnamed;

public class AuthState {
    public static boolean isLoggedOut() {
        return false;
    }

    public static boolean isSessionExpired() {
        return false;
    }

    public static boolean isRetry() {
        return false;
    }

    public static boolean isTimeout() {
        return false;
    }

    public static String getReason() {
        return null;
    }

    public static void setReason(String p0, String p1) {
    }
}
