// Stand-in for the game's AuthStatus: only the members the sources use.
package unnamed;

public class AuthStatus {
    public static class AuthFailureReason {
        public static AuthStatus.AuthFailureReason FAILURE_AUTH_REJECTED;

        public static AuthStatus.AuthFailureReason FAILURE_CONNECTION_FAILED;
    }
}
