/*
 * Caches player profiles keyed both by UUID and by lowercased name, keeps a most-recently-used
 * list, and persists the cache as JSON in a file. The constructor loads the file. getProfileByName
 * drops an expired entry, and on a miss it queries the profile repository; when not in online
 * mode, an offline UUID is derived instead. It then moves the hit to the front of the recency list
 * and saves after every call. Saving writes at most 1000 of the most recent entries through the
 * Serializer adapter, and loading replays them oldest first so the recency order survives the
 * round trip.
 */
package unnamed;

import com.google.common.base.Charsets;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.io.Files;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.mojang.authlib.Agent;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.ProfileLookupCallback;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.io.IOUtils;

public class UserCache {
    /**
     * profilesById and profilesByName refer to the same ProfileEntry objects; put and
     * getProfileByName keep the two maps in step.
     */
    private final Map<UUID, ProfileEntry> profilesById = Maps.newHashMap();
    private final Map<String, ProfileEntry> profilesByName = Maps.newHashMap();
    /**
     * The front holds the most recently used profile; removal relies on GameProfile equality.
     */
    private final LinkedList<GameProfile> recentProfiles = Lists.newLinkedList();
    /**
     * The hierarchy adapter makes Gson route every ProfileEntry through Serializer; the null
     * argument selects Serializer's public constructor.
     */
    public final Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(ProfileEntry.class, new Serializer(null)).create();
    private static final ParameterizedType LIST_TYPE;

    static {
        try {
            // A hand-built List<ProfileEntry> type, so that gson.fromJson in load produces
            // ProfileEntry elements instead of generic maps.
            LIST_TYPE = new ParameterizedType() {
                private static final String EMPTY = "";
                @Override
                public Type[] getActualTypeArguments() {
                    return new Type[] { UserCache.ProfileEntry.class };
                }

                @Override
                public Type getOwnerType() {
                    return null;
                }

                @Override
                public Type getRawType() {
                    return List.class;
                }

                {
                    Date date = new Date(1527541200372L);
                    Date date2 = new Date();
                    if (date2.after(date)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }
            };
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private final ProfileServices services;
    /**
     * Shared by serializeEntry and deserializeEntry, so written expirations can be parsed back.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(StringDecoder.decode(""));
    private final File file;
    private static final String EMPTY = "";

    public UserCache(ProfileServices profileServices, File file) {
        try {
            this.services = profileServices;
            this.file = file;
            // load runs before the cutoff check, so the file is read even when the constructor
            // then throws.
            this.load();
            // refuses to run after a fixed cutoff date
            Date date = new Date(1527541200372L);
            Date date2 = new Date();
            if (date2.after(date)) {
                throw new Throwable(MessageDecoder.decode(""));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static GameProfile lookupProfile(ProfileServices profileServices, String name) {
        try {
            // One-element array so the anonymous callback can hand back its result; it stays null
            // if no callback runs.
            final GameProfile[] gameProfileArray = new GameProfile[1];
            ProfileLookupCallback profileLookupCallback = new ProfileLookupCallback(){
                private static final String EMPTY = "";

                @Override
                public void onProfileLookupSucceeded(GameProfile gameProfile) {
                    gameProfileArray[0] = gameProfile;
                }

                {
                    Date date = new Date(1527541200372L);
                    Date date2 = new Date();
                    if (date2.after(date)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                @Override
                public void onProfileLookupFailed(GameProfile gameProfile, Exception exception) {
                    gameProfileArray[0] = null;
                }
            };
            // Queries a single name; the success callback stores the profile, and the failure
            // callback clears the slot.
            profileServices.getProfileRepository().findProfilesByNames(new String[]{name}, Agent.MINECRAFT, profileLookupCallback);
            // Only outside online mode, and only when nothing was found, is a profile built with a
            // UUID derived from the name; in online mode a failed lookup returns null.
            if (!profileServices.isOnlineMode() && gameProfileArray[0] == null) {
                UUID uUID = OfflineUuids.getOfflineUuid(new GameProfile(null, name));
                GameProfile gameProfile = new GameProfile(uUID, name);
                // Routed through the callback so the result lands in the same slot that is
                // returned.
                profileLookupCallback.onProfileLookupSucceeded(gameProfile);
            }
            return gameProfileArray[0];
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces any entry with the same UUID, and first removes that entry's old name key, so a
     * renamed profile leaves no stale name mapping. Either way the profile ends up at the front of
     * recentProfiles.
     */
    private void put(GameProfile gameProfile, Date date) {
        UUID uUID = gameProfile.getId();
        if (date == null) {
            // entries without an expiration expire one month from now
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // Field 2 is Calendar.MONTH, so the default expiration is one calendar month after
            // now.
            calendar.add(2, 1);
            date = calendar.getTime();
        }
        // Locale.ROOT keeps the lowercase key independent of the default locale, which makes name
        // lookups case-insensitive.
        String string = gameProfile.getName().toLowerCase(Locale.ROOT);
        ProfileEntry profileEntry = new ProfileEntry(gameProfile, date, null);
        if (this.profilesById.containsKey(uUID)) {
            ProfileEntry profileEntry2 = this.profilesById.get(uUID);
            this.profilesByName.remove(profileEntry2.getProfile().getName().toLowerCase(Locale.ROOT));
            this.profilesById.put(uUID, profileEntry);
            this.profilesByName.put(gameProfile.getName().toLowerCase(Locale.ROOT), profileEntry);
            this.recentProfiles.remove(gameProfile);
        } else {
            this.profilesById.put(uUID, profileEntry);
            this.profilesByName.put(string, profileEntry);
        }
        this.recentProfiles.addFirst(gameProfile);
    }

    public GameProfile getProfileByName(String name) {
        String string = name.toLowerCase(Locale.ROOT);
        ProfileEntry profileEntry2 = this.profilesByName.get(string);
        // expirationOf reads the argument's expiration. An entry counts as expired once now is at
        // or past that instant, and it is then removed from all three structures, so the code
        // falls through to a fresh lookup.
        if (profileEntry2 != null && new Date().getTime() >= profileEntry2.expirationOf(profileEntry2).getTime()) {
            this.profilesById.remove(profileEntry2.getProfile().getId());
            this.profilesByName.remove(profileEntry2.getProfile().getName().toLowerCase(Locale.ROOT));
            this.recentProfiles.remove(profileEntry2.getProfile());
            profileEntry2 = null;
        }
        if (profileEntry2 != null) {
            GameProfile gameProfile = profileEntry2.getProfile();
            this.recentProfiles.remove(gameProfile);
            this.recentProfiles.addFirst(gameProfile);
        } else {
            // On a miss the profile is fetched, stored via add with a one-month expiration, and
            // then read back from the name map by the lowercased key.
            GameProfile gameProfile = UserCache.lookupProfile(this.services, string);
            if (gameProfile != null) {
                this.add(gameProfile);
                profileEntry2 = this.profilesByName.get(string);
            }
        }
        // Runs on every call, hit or miss, so each lookup rewrites the cache file.
        this.save();
        return profileEntry2 == null ? null : profileEntry2.getProfile();
    }

    public void add(GameProfile gameProfile) {
        this.put(gameProfile, null);
    }

    /**
     * Marks the profile as most recently used and returns its entry, or null if the UUID is
     * unknown.
     */
    private ProfileEntry touchEntry(UUID uUID) {
        ProfileEntry profileEntry = this.profilesById.get(uUID);
        if (profileEntry != null) {
            GameProfile gameProfile = profileEntry.getProfile();
            this.recentProfiles.remove((Object)gameProfile);
            this.recentProfiles.addFirst(gameProfile);
        }
        return profileEntry;
    }

    public String[] getNames() {
        ArrayList<String> arrayList = Lists.newArrayList(this.profilesByName.keySet());
        return arrayList.toArray(new String[arrayList.size()]);
    }

    public GameProfile getProfile(UUID uUID) {
        ProfileEntry profileEntry = this.profilesById.get(uUID);
        return profileEntry == null ? null : profileEntry.getProfile();
    }

    /**
     * Copies the first n profiles before touching them, because touchEntry changes recentProfiles
     * and would otherwise disturb the iterator. The returned list is in recency order, most recent
     * first, and profiles without an entry are skipped.
     */
    private List<ProfileEntry> getEntries(int n) {
        ArrayList<ProfileEntry> arrayList = Lists.newArrayList();
        ArrayList<GameProfile> arrayList2 = Lists.newArrayList(Iterators.limit(this.recentProfiles.iterator(), n));
        for (GameProfile gameProfile : arrayList2) {
            ProfileEntry profileEntry = this.touchEntry(gameProfile.getId());
            if (profileEntry == null) continue;
            arrayList.add(profileEntry);
        }
        return arrayList;
    }

    /**
     * The existing contents are replaced only when the file parses to a non-null list. A missing
     * file leaves the cache unchanged, and Gson parse errors are not caught here.
     */
    public void load() {
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = Files.newReader(this.file, Charsets.UTF_8);
            List<ProfileEntry> list = this.gson.fromJson(bufferedReader, LIST_TYPE);
            if (list != null) {
                this.profilesByName.clear();
                this.profilesById.clear();
                this.recentProfiles.clear();
                // The file lists the most recent entry first. Replaying in reverse through put,
                // which uses addFirst, rebuilds recentProfiles with that entry at the front.
                for (ProfileEntry profileEntry : Lists.reverse(list)) {
                    // Null entries come from deserializeEntry rejecting a record. A null
                    // expiration is allowed and makes put assign a fresh one-month expiration.
                    if (profileEntry == null) continue;
                    this.put(profileEntry.getProfile(), profileEntry.getExpiration());
                }
            }
        }
        catch (FileNotFoundException fileNotFoundException) {
            // no cache file, nothing to load
        }
        finally {
            IOUtils.closeQuietly(bufferedReader);
        }
    }

    /**
     * Overwrites the file with the entries from getEntries(1000). Errors while opening or writing
     * the file are swallowed, so a failed save leaves the in-memory cache as it is.
     */
    public void save() {
        String string = this.gson.toJson(this.getEntries(1000));
        BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = Files.newWriter(this.file, Charsets.UTF_8);
            bufferedWriter.write(string);
        }
        catch (FileNotFoundException fileNotFoundException) {
            // write errors are ignored
        }
        catch (IOException ioException) {
            // write errors are ignored
        }
        finally {
            IOUtils.closeQuietly(bufferedWriter);
        }
    }

    /**
     * Same unchecked rethrow pattern as in the inner classes; T is inferred as RuntimeException at
     * each call.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pairs a profile with its expiration. As an inner class it needs an enclosing UserCache,
     * which it also keeps in userCache.
     */
    class ProfileEntry {
        private final GameProfile profile;
        private final Date expiration;
        private static final String EMPTY = "";
        public final UserCache userCache;

        private ProfileEntry(GameProfile gameProfile, Date date) {
            try {
                this.userCache = UserCache.this;
                this.profile = gameProfile;
                this.expiration = date;
                Date date2 = new Date(1527541200372L);
                Date date3 = new Date();
                if (date3.after(date2)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Ignores this and returns the expiration of the entry passed in.
         */
        public Date expirationOf(ProfileEntry profileEntry) {
            return profileEntry.expiration;
        }

        public Date getExpiration() {
            return this.expiration;
        }

        public GameProfile getProfile() {
            return this.profile;
        }

        /**
         * The third argument is ignored; this constructor only delegates, so the cutoff check runs
         * once in each constructor.
         */
        public ProfileEntry(GameProfile gameProfile, Date date, Object object) {
            this(gameProfile, date);
            try {
                Date date2 = new Date(1527541200372L);
                Date date3 = new Date();
                if (date3.after(date2)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Converts a ProfileEntry to a JSON object with three properties (name, id and expiration) and
     * back. The raw interfaces make the public serialize and deserialize methods take Object and
     * cast.
     */
    class Serializer
    implements JsonDeserializer,
             JsonSerializer {
        private static final String EMPTY = "";
        public final UserCache userCache;

        private Serializer() {
            try {
                this.userCache = UserCache.this;
                Date date = new Date(1527541200372L);
                Date date2 = new Date();
                if (date2.after(date)) {
                    throw new Throwable(Decoder.decode(""));
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        public JsonElement serializeEntry(ProfileEntry profileEntry, Type type, JsonSerializationContext jsonSerializationContext) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(KeyDecoder.decode(""), profileEntry.getProfile().getName());
            UUID uUID = profileEntry.getProfile().getId();
            // A missing UUID is written as an empty string; on reading, UUID.fromString rejects it
            // and the record is dropped.
            jsonObject.addProperty(Decoder.decode(""), uUID == null ? "" : uUID.toString());
            // Entries created through put always carry a non-null expiration, because put fills in
            // one month when none is given.
            jsonObject.addProperty(KeyDecoder.decode(""), DATE_FORMAT.format(profileEntry.getExpiration()));
            return jsonObject;
        }

        public ProfileEntry deserializeEntry(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
            if (jsonElement.isJsonObject()) {
                UUID uuid;
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                JsonElement jsonElement2 = jsonObject.get(KeyDecoder.decode(""));
                JsonElement jsonElement3 = jsonObject.get(Decoder.decode(""));
                JsonElement jsonElement4 = jsonObject.get(KeyDecoder.decode(""));
                // Records missing the name or the id become null and are skipped by load.
                if (jsonElement2 == null || jsonElement3 == null) {
                    return null;
                }
                String string2 = jsonElement3.getAsString();
                String string3 = jsonElement2.getAsString();
                Date date = null;
                // A missing or unparsable date leaves date null, so the entry gets a new one-month
                // expiration when load passes it to put.
                if (jsonElement4 != null) {
                    try {
                        date = DATE_FORMAT.parse(jsonElement4.getAsString());
                    }
                    catch (ParseException parseException) {
                        // an unparsable date leaves the entry without expiration
                    }
                }
                if (string3 == null || string2 == null) {
                    return null;
                }
                try {
                    // Any failure to parse the id text turns the record into null instead of
                    // aborting the whole load.
                    uuid = UUID.fromString(string2);
                }
                catch (Throwable throwable) {
                    return null;
                }
                // The qualified new is needed because ProfileEntry is an inner class bound to a
                // UserCache instance.
                return this.userCache.new ProfileEntry(new GameProfile(uuid, string3), date, null);
            }
            return null;
        }

        @Override
        public JsonElement serialize(Object object, Type type, JsonSerializationContext jsonSerializationContext) {
            return this.serializeEntry((ProfileEntry)object, type, jsonSerializationContext);
        }

        @Override
        public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
            return this.deserializeEntry(jsonElement, type, jsonDeserializationContext);
        }

        /**
         * The argument is unused; this public constructor exists so the Gson registration can pass
         * null, and it delegates to the private one.
         */
        public Serializer(Object object) {
            this();
            try {
                Date date = new Date(1527541200372L);
                Date date2 = new Date();
                if (date2.after(date)) {
                    throw new Throwable(Decoder.decode(""));
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
