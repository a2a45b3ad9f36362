package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.properties.Property;

import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;

import tv.twitch.AuthToken;

public class AuthThread extends Thread {

    public final AuthManager owner;
    public final Property property;
    private static final String ALT_PREFIX = "";

    public AuthThread(final AuthManager owner, final String name, final Property property) {
        super(name);
        this.owner = owner;
        this.property = property;
        try {
            // Refuses to work after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(AuthStrings.decode(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the property's value to a remote endpoint and, if the reply accepts it, stores the session for the returned name.
     */
    @Override
    public void run() {
        try {
            final URL url = new URL(AuthMessages.decode("") + URLEncoder.encode(this.property.getValue(), AuthStrings.decode("")));
            final String s = HttpUtil.httpGet(url);
            final JsonObject jsonobject = JsonHelper.getJsonObject(JsonHelper.asJsonObject(new JsonParser().parse(s), AuthMessages.decode("")), AuthStrings.decode(""));
            if (JsonHelper.getBoolean(jsonobject, AuthMessages.decode(""))) {
                final String s2 = JsonHelper.getString(jsonobject, AuthStrings.decode(""));
                AuthManager.getLogger().debug(AuthManager.LOG_MESSAGE, AuthMessages.decode(""), new Object[]{s2});
                final AuthToken token = new AuthToken();
                token.data = this.property.getValue();
                AuthManager.getSessionStore(this.owner).saveSession(s2, token);
                AuthManager.getProfileStore(this.owner).addProfile(s2);
                AuthManager.getProfileStore(this.owner).saveToken(token);
                Runtime.getRuntime().addShutdownHook(new ShutdownHook(this, AuthStrings.decode("")));
                AuthManager.getSessionStore(this.owner).startSession();
                AuthManager.getProfileStore(this.owner).finishSetup();
            } else {
                AuthManager.setFailure(this.owner, AuthStatus.AuthFailureReason.FAILURE_AUTH_REJECTED);
                AuthManager.getLogger().error(AuthManager.LOG_MESSAGE, AuthMessages.decode(""));
            }
        } catch (IOException ioexception) {
            AuthManager.setFailure(this.owner, AuthStatus.AuthFailureReason.FAILURE_CONNECTION_FAILED);
            AuthManager.getLogger().error(AuthManager.LOG_MESSAGE, AuthStrings.decode(""), ioexception);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
