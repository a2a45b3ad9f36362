/*
 * Resolves a player name to a UUID string through an AuthService. getUuidByName first checks the
 * service's profile cache. If the service is offline, it derives an offline id instead. Otherwise
 * it calls lookupProfiles with a callback that caches each profile found and collects it into a
 * list. lookupProfiles drops empty names, then either queries the online profile repository or
 * answers each name itself with an offline id. Class loading sets up a logger and four directory
 * File objects built from decoded strings.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.mojang.authlib.Agent;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.ProfileLookupCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UuidResolver {
    private static final Logger LOGGER;
    public static final File GAME_DIR;
    public static final File DATA_DIR;
    public static final File CONFIG_DIR;
    public static final File CACHE_DIR;
    
    public UuidResolver() throws Throwable {
        // Refuses to run after the built-in expiry date
        final Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable(PathResolver.decodeString(""));
        }
    }
    
    private static void lookupProfiles(final AuthService authService, final Collection profileNames, final ProfileLookupCallback callback) {
        try {
            // Empty names are filtered out before any lookup, and the remaining ones are copied
            // into a String array for the repository call.
            final String[] validNames = (String[]) Iterators.toArray(Iterators.filter(profileNames.iterator(), new Predicate() {
                {
                    // Refuses to run after the built-in expiry date
                    final Date date = new Date(1527541200372L);
                    if (new Date().after(date)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }
                
                public boolean isValidName(final String s) {
                    return !TextTimeUtil.isEmptyText(s);
                }
                
                @Override
                public boolean apply(final Object t) {
                    return this.isValidName((String)t);
                }
            }), String.class);
            // Online, results come back through the callback from the repository. Offline, every
            // name is reported as a success with its offline id, so onProfileLookupFailed is never
            // called on that branch.
            if (authService.isOnline()) {
                authService.getProfileRepository().findProfilesByNames(validNames, Agent.MINECRAFT, callback);
            }
            else {
                for (final String name : validNames) {
                    // A profile without an id is only the input to offlineId; a second profile
                    // carries the computed id.
                    final GameProfile gameProfile = new GameProfile((UUID)null, name);
                    final UUID id = UuidUtil.offlineId(gameProfile);
                    callback.onProfileLookupSucceeded(new GameProfile(id, name));
                }
            }
        }
        catch (final Throwable exception) {
            throw rethrow(exception);
        }
    }
    
    public static String getUuidByName(final String s) {
        try {
            // Empty text and names longer than 16 characters are returned unchanged, not turned
            // into a UUID.
            if (TextTimeUtil.isEmptyText(s) || s.length() > 16) {
                return s;
            }
            final AuthService authService = AuthService.getInstance();
            final GameProfile gameProfile = authService.getCache().findByName(s);
            // A cache hit returns at once; a cached profile with a null id falls through to the
            // later steps.
            if (gameProfile != null && gameProfile.getId() != null) {
                return gameProfile.getId().toString();
            }
            // Either isOffline or a false isOnline leads to the offline id, so no repository
            // lookup happens.
            if (authService.isOffline() || !authService.isOnline()) {
                final GameProfile gameProfile2 = new GameProfile((UUID)null, s);
                final UUID id = UuidUtil.offlineId(gameProfile2);
                return id.toString();
            }
            final ArrayList arrayList = Lists.newArrayList();
            lookupProfiles(authService, Lists.newArrayList(new String[] { s }), new ProfileLookupCallback() {
                {
                    // Refuses to run after the built-in expiry date
                    final Date date = new Date(1527541200372L);
                    if (new Date().after(date)) {
                        throw new Throwable(CallbackStrings.decodeString(""));
                    }
                }
                
                @Override
                public void onProfileLookupSucceeded(final GameProfile gameProfile) {
                    // Each profile found is stored in the cache, so a later call for the same name
                    // returns at the cache step.
                    authService.getCache().store(gameProfile);
                    arrayList.add(gameProfile);
                }
                
                @Override
                public void onProfileLookupFailed(final GameProfile gameProfile, final Exception ex) {
                    // A failure is only logged together with the name; nothing is added to the
                    // list.
                    UuidResolver.getLogger().warn(LogStrings.decodeString("") + gameProfile.getName(), ex);
                }
            });
            // Only the first collected profile is read, since a single name was looked up. With no
            // result or a null id, the empty string is returned.
            if (arrayList.size() > 0 && ((GameProfile)arrayList.get(0)).getId() != null) {
                return ((GameProfile)arrayList.get(0)).getId().toString();
            }
            return "";
        }
        catch (final Throwable exception) {
            throw rethrow(exception);
        }
    }
    
    public static Logger getLogger() {
        return UuidResolver.LOGGER;
    }
    
    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        LOGGER = LogManager.getLogger();
        GAME_DIR = new File(PathResolver.decodeString(""));
        DATA_DIR = new File(Notification.decodeString(""));
        CONFIG_DIR = new File(Notification.decodeString(""));
        CACHE_DIR = new File(PathResolver.decodeString(""));
    }
}
