/*
 * Holds one player's list entry: profile, game type, ping, score, list index, three timing values,
 * display name, skin, cape and rules text. The packet constructor fills profile, game type and
 * score, while the profile constructor fills only the profile. Skin and cape are fetched lazily:
 * their getters call loadSkin, which asks the skin manager once per object and fills the fields
 * through a callback. The display name also comes from that callback. Both constructors and the
 * callback's initializer throw once the clock passes a fixed instant.
 */
package unnamed;

import com.google.common.base.Objects;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import net.minecraft.client.resources.SkinManager;

import java.util.Date;

public class PlayerInfo {
    /**
     * Set once by a constructor; its id feeds the default-skin and display-name fallbacks, and its
     * name feeds the scoreboard team lookup.
     */
    private final GameProfile profile;
    private WorldSettings.GameType gameType;
    private int ping;
    /**
     * Set to true by the first loadSkin and never cleared, so textures are requested at most once
     * per object even if they stay null.
     */
    private boolean loading = false;
    private ResourceLocation skinTexture;
    private ResourceLocation capeTexture;
    private ChatComponent rules;
    private int listIndex = 0;
    private String displayName;
    private long timestamp = 0L;
    private long deadlineTime = 0L;
    private long lastUpdate = 0L;
    private static final String ALT_PREFIX = "";
    private int score;

    // Decodes from the last character backwards, XOR-ing with two alternating masks.
    public static String decodeString(final String input) {
        final int unusedMask = (3 ^ 5) << 4 ^ 3;
        final int length = input.length();
        final char[] decodedChars = new char[length];
        int secondMask = (4 << 3) ^ 1;
        int n;
        int i = n = length - 1;
        int firstMask = (3 << 3) ^ 1;
        while (i >= 0) {
            decodedChars[n] = (char) (input.charAt(n--) ^ firstMask);
            // With odd lengths, index 0 takes firstMask, and this break stops the second read at
            // index -1.
            if (n < 0) {
                break;
            }
            decodedChars[n] = (char) (input.charAt(n--) ^ secondMask);
            // Keeps i in step with n so the loop test sees how many characters remain.
            i = n;
        }
        return new String(decodedChars);
    }

    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean hasSkinTexture() {
        return this.skinTexture != null;
    }

    public static ResourceLocation setCapeTexture(final PlayerInfo playerInfo, final ResourceLocation capeTexture) {
        return playerInfo.capeTexture = capeTexture;
    }

    public void setListIndex(final int listIndex) {
        this.listIndex = listIndex;
    }

    public PlayerInfo(final PlayerListItemPacket.AddPlayerData addPlayerData) {
        try {
            this.ping = 0;
            this.listIndex = 0;
            this.timestamp = 0L;
            this.lastUpdate = 0L;
            this.deadlineTime = 0L;
            this.profile = addPlayerData.getProfile();
            this.gameType = addPlayerData.getGameType();
            this.score = addPlayerData.getScore();
            Date date;
            final long deadlineTimestamp = 1527541200372L;
            date = new Date(deadlineTimestamp);
            // Refuses to work after a fixed cut-off date.
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static String setDisplayName(final PlayerInfo playerInfo, final String displayName) {
        return playerInfo.displayName = displayName;
    }

    public int getScore() {
        return this.score;
    }

    public void setDeadlineTime(final long deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public GameProfile getProfile() {
        return this.profile;
    }

    /**
     * When no name has been set, the profile id is passed to DefaultPlayerSkin.getSkinType and its
     * result is returned.
     */
    public String getDisplayName() {
        if (this.displayName == null) {
            return DefaultPlayerSkin.getSkinType(this.profile.getId());
        }
        return this.displayName;
    }

    /**
     * Unlike the packet constructor, this one leaves gameType null and score 0, and declares
     * Throwable to its callers instead of rethrowing.
     */
    public PlayerInfo(final GameProfile profile) throws Throwable {
        this.ping = 0;
        this.listIndex = 0;
        this.timestamp = 0L;
        this.lastUpdate = 0L;
        this.deadlineTime = 0L;
        this.profile = profile;
        Date date;
        final long deadlineTimestamp = 1527541200372L;
        date = new Date(deadlineTimestamp);
        if (new Date().after(date)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
    }

    public WorldSettings.GameType getGameType() {
        return this.gameType;
    }

    public void setGameType(final WorldSettings.GameType gameType) {
        this.gameType = gameType;
    }

    public static ResourceLocation setSkinTexture(final PlayerInfo playerInfo, final ResourceLocation skinTexture) {
        return playerInfo.skinTexture = skinTexture;
    }

    public void setLastUpdate(final long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public ChatComponent getRules() {
        return this.rules;
    }

    public void setRules(final ChatComponent rules) {
        this.rules = rules;
    }

    public static String getDisplayNameOf(final PlayerInfo playerInfo) {
        return playerInfo.displayName;
    }

    public PlayerTeam getPlayerList() {
        // Looks up the team by the profile's name; the result depends on that scoreboard's
        // contents for the name.
        return net.minecraft.client.Minecraft.getMinecraft()._72.getScoreboard().getPlayerTeam(this.getProfile().getName());
    }

    public ResourceLocation getSkinTexture() {
        // If the callback has not set a skin by the time loadSkin returns, firstNonNull returns
        // the default skin for the profile id.
        if (this.skinTexture == null) {
            this.loadSkin();
        }
        return (ResourceLocation) Objects.firstNonNull(this.skinTexture, DefaultPlayerSkin.getDefaultSkin(this.profile.getId()));
    }

    public int getPing() {
        return this.ping;
    }

    public void setPing(final int ping) {
        this.ping = ping;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public long getLastUpdate() {
        return this.lastUpdate;
    }

    public ResourceLocation getCapeTexture() {
        // The cape has no fallback, so this returns null until the callback supplies one.
        if (this.capeTexture == null) {
            this.loadSkin();
        }
        return this.capeTexture;
    }

    public void setScore(final int score) {
        this.score = score;
    }

    public void loadSkin() {
        try {
            // Locking makes the test-and-set of loading atomic, so concurrent getters cannot both
            // start a request.
            synchronized (this) {
                if (!this.loading) {
                    this.loading = true;
                    net.minecraft.client.Minecraft.getMinecraft().getSkinManager().loadProfileTextures(this.profile, new SkinManager.SkinAvailableCallback() {
                        private static final String ALT_PREFIX = "";

                        {
                            // This initializer runs while the callback is built inside loadSkin,
                            // after loading is already true. A throw here reaches the rethrow
                            // below, and later calls do not retry.
                            Date date;
                            final long deadlineTimestamp = 1527541200372L;
                            date = new Date(deadlineTimestamp);
                            if (new Date().after(date)) {
                                throw new Throwable(ErrorStrings.decodeString(""));
                            }
                        }

                        @Override
                        public void onSkinAvailable(final MinecraftProfileTexture.Type type, final ResourceLocation location, final MinecraftProfileTexture profileTexture) {
                            // Only CAPE and SKIN are stored; every other texture type is ignored.
                            switch (type) {
                                default: {
                                    return;
                                }
                                case CAPE: {
                                    setCapeTexture(PlayerInfo.this, location);
                                    return;
                                }
                                case SKIN: {
                                    while (true) {
                                        if (0 == 0) {
                                            setSkinTexture(PlayerInfo.this, location);
                                            // The display name is read from the skin's metadata
                                            // under a key produced by
                                            // MetadataStrings.decodeString.
                                            setDisplayName(PlayerInfo.this, profileTexture.getMetadata(MetadataStrings.decodeString("")));
                                            if (getDisplayNameOf(PlayerInfo.this) != null) {
                                                return;
                                            }
                                            break;
                                        }
                                    }
                                    // When the metadata has no entry, a non-null value is stored,
                                    // so getDisplayName stops using its profile-id fallback.
                                    setDisplayName(PlayerInfo.this, "");
                                }
                            }
                        }
                    }, true);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public int getListIndex() {
        return this.listIndex;
    }

    public long getDeadlineTime() {
        return this.deadlineTime;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
