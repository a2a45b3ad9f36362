// Stand-in for the game's Config: only the members the sources use.
package unnamed;

import java.util.ArrayList;
import java.io.InputStream;

public class Config {
    public Config(boolean singleObelisk, boolean persistentVelocity, ArrayList<Integer> lavaKillList) {
    }

    public static int COL_MIN;

    public static int COL_MAX;

    public static int ROW_MAX;

    public static int ROW_MIN;

    public static Config GRID_SIZE;

    public static Nodes nodes;

    public static boolean isShaders() {
        return false;
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean isFireworkParticles() {
        return false;
    }

    public static boolean getBasePath() {
        return false;
    }

    public static boolean isPowerOfTwoCheck() {
        return false;
    }

    public static Defaults getDefaults() {
        return null;
    }

    public static boolean isFormatG() {
        return false;
    }

    public static boolean isFormatOther() {
        return false;
    }

    public static boolean isFormatF() {
        return false;
    }

    public static boolean isFormatD() {
        return false;
    }

    public static boolean isFormatB() {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean isAsyncUpload() {
        return false;
    }

    public static boolean isTinted() {
        return false;
    }

    public static boolean isThrottled() {
        return false;
    }

    public static boolean isAmbientOcclusion() {
        return false;
    }

    public static boolean isCustomColors() {
        return false;
    }

    public static boolean isVignetteEnabled() {
        return false;
    }

    public static Config getInstance() {
        return null;
    }

    public boolean isActive() {
        return false;
    }

    public Area getArea(int p0) {
        return null;
    }

    public static int parseInt(String key, int p1) {
        return 0;
    }

    public static float parseFloat(String p0, float p1) {
        return 0;
    }

    public TextureManager textureManager;

    public LivingEntity pointedEntity;

    public int playerViewY;

    public int rarity;

    public int density;

    public int minHeight;

    public int maxHeight;

    public int size;

    public int variant;

    public int spacing;

    public int offset;

    public int bias;

    public int limit;

    public int x;

    public int y;

    public Renderer renderer;

    public Player player;

    public static void logDebug(String p0) {
    }

    public static void logInfo(String p0) {
    }

    public static boolean isEnabled(String p0, String p1) {
        return false;
    }

    public static void logError(String p0) {
    }

    public static void logWarning(String p0) {
    }

    public static void logLoading(String p0) {
    }

    public Store key;

    public boolean isAllowed(String p0) {
        return false;
    }

    public BaseEntry getEntry(String key) {
        return null;
    }

    public void setEntry(String key, String p1) {
    }

    public Guardian viewEntity;

    public int playerViewX;

    public Object path;

    public static Object getRootDir() {
        return null;
    }

    public static String[] tokenize(String keys, String p1) {
        return null;
    }

    public static boolean isAllowed(Object p0, ConfigEntry redirected) {
        return false;
    }

    public static InputStream openStream(Object p0, ConfigEntry propsFile) {
        return null;
    }

    public Section load(Key key) {
        return null;
    }

    public boolean has(Key key) {
        return false;
    }

    public Label get(Key key) {
        return null;
    }
}
