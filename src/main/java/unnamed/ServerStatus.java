/*
 * Holds a server status reply and converts it to and from JSON through Gson. The reply is made of
 * four parts: a protocol version identity, a description string, player counts with an optional
 * sample of profiles, and mod info. Each data class has a nested Serializer whose serialize and
 * deserialize methods cast and delegate to typed write and read methods. The outer Serializer
 * passes the nested parts to the Gson context, so the adapters registered on that Gson instance
 * decide how those parts look. Every constructor, the serializers' included, compares the current
 * clock with a fixed instant and throws once it has passed, so afterwards no status object or
 * adapter can be built. Key names are produced at call time by decodeString methods rather than
 * written as literals.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.mojang.authlib.GameProfile;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.UUID;

/**
 * A mutable holder whose four parts all start null; any of them may stay null, and the writer
 * leaves null parts out.
 */
public class ServerStatus {
    private MinecraftProtocolVersionIdentifier protocolVersion;
    private String description;
    private static final String EMPTY = "";
    private PlayerCountData players;
    private ModInfo modInfo;

    public void setDescription(String value) {
        this.description = value;
    }

    public ModInfo getModInfo() {
        return this.modInfo;
    }

    public void setModInfo(ModInfo value) {
        this.modInfo = value;
    }

    public String getDescription() {
        return this.description;
    }

    public ServerStatus() {
        // Refuses to be created after a fixed expiry date.
        try {
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            // The catch also catches the Throwable created just above, and rethrow lets it escape
            // unchanged and undeclared, so callers get the raw Throwable rather than a wrapped
            // exception.
            throw rethrow(thrown);
        }
    }

    public void setProtocolVersion(MinecraftProtocolVersionIdentifier value) {
        this.protocolVersion = value;
    }

    public PlayerCountData getPlayers() {
        return this.players;
    }

    // Walks the characters from the end, XOR-ing them alternately with two keys.
    public static String decodeString(String encoded) {
        int spareKey = 1 << 3 ^ (2 ^ 5);
        int length = encoded.length();
        // Each output character comes from the input character at the same position, so XOR-ing
        // again with the same keys at the same positions restores the input; an empty input skips
        // the loop and yields an empty string.
        char[] chars = new char[length];
        int secondKey = (3 ^ 5) << 4 ^ (3 << 2 ^ 3);
        int index;
        int position = index = length - 1;
        int firstKey = 2 << 3 ^ 1;
        // For a 5-character input, positions 4, 2 and 0 are XOR-ed with firstKey and positions 3
        // and 1 with secondKey, so the key a character gets depends on its distance from the end,
        // not from the start.
        for (; position >= 0; position = index) {
            int current = index;
            char charAt = encoded.charAt(current);
            index--;
            chars[current] = (char) (charAt ^ firstKey);
            // An odd-length input leaves here after its final firstKey step, while an even-length
            // input ends through the loop condition once index reaches -1.
            if (index < 0) {
                break;
            }
            int next = index;
            index--;
            chars[next] = (char) (encoded.charAt(next) ^ secondKey);
        }
        return new String(chars);
    }

    public MinecraftProtocolVersionIdentifier getProtocolVersion() {
        return this.protocolVersion;
    }

    public void setPlayers(PlayerCountData value) {
        this.players = value;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics erase the cast, so the original throwable is thrown whatever its type; the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats the path as ended.
        throw (T) thrown;
    }

    public static class Serializer implements JsonDeserializer, JsonSerializer {
        private static final String EMPTY = "";

        /**
         * Same clock check as the outer constructor, so even creating the adapter fails once the
         * instant has passed.
         */
        public Serializer() {
            try {
                Date expiry = new Date(1527541200372L);
                if (new Date().after(expiry)) {
                    throw new Throwable(Keys.decodeString(EMPTY));
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
            // A value that is not a ServerStatus fails here with a ClassCastException.
            return this.writeStatus((ServerStatus)value, type, context);
        }

        public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            return this.readStatus(json, type, context);
        }

        /**
         * Builds a fresh status and sets each part only when its key is present, so absent keys
         * leave null fields instead of failing. The description is read as a plain string, while
         * the other three parts are handed to the context as nested objects. Constructing the
         * status runs the clock check, so a parse can also fail that way.
         */
        public ServerStatus readStatus(JsonElement json, Type type, JsonDeserializationContext context) {
            JsonObject jsonObject = JsonHelper.asJsonObject(json, Strings.decodeString(EMPTY));
            ServerStatus serverStatus = new ServerStatus();
            if (jsonObject.has(Keys.decodeString(EMPTY))) {
                serverStatus.setModInfo((ModInfo)context.deserialize(jsonObject.get(Strings.decodeString(EMPTY)), ModInfo.class));
            }

            if (jsonObject.has(Keys.decodeString(EMPTY))) {
                serverStatus.setPlayers((ServerStatus.PlayerCountData)context.deserialize(jsonObject.get(Strings.decodeString(EMPTY)), ServerStatus.PlayerCountData.class));
            }

            if (jsonObject.has(Keys.decodeString(EMPTY))) {
                serverStatus.setProtocolVersion((ServerStatus.MinecraftProtocolVersionIdentifier)context.deserialize(jsonObject.get(Strings.decodeString(EMPTY)), ServerStatus.MinecraftProtocolVersionIdentifier.class));
            }

            if (jsonObject.has(Keys.decodeString(EMPTY))) {
                serverStatus.setDescription(JsonHelper.getString(jsonObject, Strings.decodeString(EMPTY)));
            }

            return serverStatus;
        }

        /**
         * Null parts are left out of the object entirely rather than written as JSON null;
         * description is written as a plain property and the rest through the context.
         */
        public JsonElement writeStatus(ServerStatus status, Type type, JsonSerializationContext context) {
            JsonObject jsonObject = new JsonObject();
            if (status.getModInfo() != null) {
                jsonObject.add(Keys.decodeString(EMPTY), context.serialize(status.getModInfo()));
            }

            if (status.getPlayers() != null) {
                jsonObject.add(Strings.decodeString(EMPTY), context.serialize(status.getPlayers()));
            }

            if (status.getProtocolVersion() != null) {
                jsonObject.add(Keys.decodeString(EMPTY), context.serialize(status.getProtocolVersion()));
            }

            if (status.getDescription() != null) {
                jsonObject.addProperty(Strings.decodeString(EMPTY), status.getDescription());
            }

            return jsonObject;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * max and online are fixed at construction, while the sample can be set afterwards and may
     * stay null.
     */
    public static class PlayerCountData {
        private static final String EMPTY = "";
        private final int max;
        private final int online;
        private GameProfile[] sample;

        public PlayerCountData(int maxPlayerCount, int onlinePlayerCount) {
            try {
                // Both final fields are assigned before the clock check; when the check throws,
                // the partly built object is never returned.
                this.max = maxPlayerCount;
                this.online = onlinePlayerCount;
                Date expiry = new Date(1527541200372L);
                if (new Date().after(expiry)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public int getOnline() {
            return this.online;
        }

        /**
         * Returns the stored array itself, so changes a caller makes to its elements are seen by
         * this object and by the writer.
         */
        public GameProfile[] getSample() {
            return this.sample;
        }

        public int getMax() {
            return this.max;
        }

        public void setSample(GameProfile[] players) {
            this.sample = players;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static class Serializer implements JsonDeserializer, JsonSerializer {
            private static final String EMPTY = "";

            public JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
                return this.writePlayerCount((ServerStatus.PlayerCountData)value, type, context);
            }

            public Serializer() {
                try {
                    Date expiry = new Date(1527541200372L);
                    if (new Date().after(expiry)) {
                        throw new Throwable(Labels.decodeString(EMPTY));
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
                return this.readPlayerCount(json, type, context);
            }

            /**
             * The two counts are read first as integers and passed to the constructor. The sample
             * is read only when an array is present, and an empty array leaves the sample null
             * instead of storing a zero-length array.
             */
            public ServerStatus.PlayerCountData readPlayerCount(JsonElement json, Type type, JsonDeserializationContext context) {
                JsonObject jsonObject = JsonHelper.asJsonObject(json, Fields.decodeString(EMPTY));
                ServerStatus.PlayerCountData playerCountData = new ServerStatus.PlayerCountData(JsonHelper.getInt(jsonObject, Labels.decodeString(EMPTY)), JsonHelper.getInt(jsonObject, Fields.decodeString(EMPTY)));
                if (JsonHelper.hasJsonArray(jsonObject, Labels.decodeString(EMPTY))) {
                    JsonArray jsonArray = JsonHelper.getJsonArray(jsonObject, Fields.decodeString(EMPTY));
                    if (jsonArray.size() > 0) {
                        GameProfile[] gameProfiles = new GameProfile[jsonArray.size()];

                        // Each entry must be an object with an id string and a name;
                        // UUID.fromString throws IllegalArgumentException on a malformed id, which
                        // aborts the whole read.
                        for(int i = 0; i < gameProfiles.length; ++i) {
                            // The label for entry i is built from two decoded pieces around the
                            // index; for i = 2 it is the first piece, then "2", then the second
                            // piece.
                            JsonObject jsonObject2 = JsonHelper.asJsonObject(jsonArray.get(i), (new StringBuilder()).insert(0, Labels.decodeString(EMPTY)).append(i).append(Fields.decodeString(EMPTY)).toString());
                            String string = JsonHelper.getString(jsonObject2, "");
                            gameProfiles[i] = new GameProfile(UUID.fromString(string), JsonHelper.getString(jsonObject2, Labels.decodeString(EMPTY)));
                        }

                        playerCountData.setSample(gameProfiles);
                    }
                }

                return playerCountData;
            }

            /**
             * Both counts are always written. The sample array is written only when it is non-null
             * and non-empty, which matches the reader, since the reader also treats an empty array
             * as no sample.
             */
            public JsonElement writePlayerCount(ServerStatus.PlayerCountData data, Type type, JsonSerializationContext context) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty(Fields.decodeString(EMPTY), data.getMax());
                jsonObject.addProperty(Labels.decodeString(EMPTY), data.getOnline());
                if (data.getSample() != null && data.getSample().length > 0) {
                    JsonArray jsonArray = new JsonArray();

                    for(int i = 0; i < data.getSample().length; ++i) {
                        JsonObject jsonObject2 = new JsonObject();
                        UUID uuid = data.getSample()[i].getId();
                        // A profile without an id is written with an empty string in place of
                        // null, so the property is always present.
                        jsonObject2.addProperty("", uuid == null ? "" : uuid.toString());
                        jsonObject2.addProperty(Fields.decodeString(EMPTY), data.getSample()[i].getName());
                        jsonArray.add(jsonObject2);
                    }

                    jsonObject.add(Labels.decodeString(EMPTY), jsonArray);
                }

                return jsonObject;
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Pairs a version name with a protocol number, both fixed at construction.
     */
    public static class MinecraftProtocolVersionIdentifier {
        private final String name;
        private final int protocol;
        private static final String EMPTY = "";

        public int getProtocol() {
            return this.protocol;
        }

        /**
         * The ping argument is what getProtocol later returns; both fields are set before the
         * clock check, as in the other constructors.
         */
        public MinecraftProtocolVersionIdentifier(String name, int ping) {
            try {
                this.name = name;
                this.protocol = ping;
                Date expiry = new Date(1527541200372L);
                if (new Date().after(expiry)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public String getName() {
            return this.name;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static class Serializer implements JsonDeserializer, JsonSerializer {
            private static final String EMPTY = "";

            public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
                return this.readIdentifier(json, type, context);
            }

            /**
             * Like the other adapters, construction throws once the fixed instant has passed.
             */
            public Serializer() {
                try {
                    Date expiry = new Date(1527541200372L);
                    if (new Date().after(expiry)) {
                        throw new Throwable(Terms.decodeString(EMPTY));
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
                return this.writeIdentifier((ServerStatus.MinecraftProtocolVersionIdentifier)value, type, context);
            }

            /**
             * Reads the name string and the protocol int, then builds the identifier in one step,
             * so the constructor's clock check also applies to every parse.
             */
            public ServerStatus.MinecraftProtocolVersionIdentifier readIdentifier(JsonElement json, Type type, JsonDeserializationContext context) {
                JsonObject jsonObject = JsonHelper.asJsonObject(json, Names.decodeString(EMPTY));
                return new ServerStatus.MinecraftProtocolVersionIdentifier(JsonHelper.getString(jsonObject, Terms.decodeString(EMPTY)), JsonHelper.getInt(jsonObject, Names.decodeString(EMPTY)));
            }

            /**
             * Writes the same two properties readIdentifier reads, using the same decode calls for
             * name and protocol, so a written identifier can be read back.
             */
            public JsonElement writeIdentifier(ServerStatus.MinecraftProtocolVersionIdentifier identifier, Type type, JsonSerializationContext context) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty(Terms.decodeString(EMPTY), identifier.getName());
                jsonObject.addProperty(Names.decodeString(EMPTY), identifier.getProtocol());
                return jsonObject;
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
