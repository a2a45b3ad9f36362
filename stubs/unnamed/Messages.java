// Stand-in for the game's Messages: only the members the sources use.
package unnamed;

public class Messages {
    public SpawnData spawnData;

    public Scheduler scheduler;

    public static String get(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }

    public static String xorTransform(String p0) {
        return p0;
    }

    public int getMaxStack(int levels) {
        return 0;
    }

    public int getSlotCount() {
        return 0;
    }

    public int getMaxAmount(int amount) {
        return 0;
    }

    public Messages(int type, Identifier label, int locality, Category p3) {
    }

    public void sendTo(String p0) {
    }

    public static String decodeXor(String p0) {
        return p0;
    }

    public static String decodeMessage(String p0) {
        return p0;
    }

    public static String unscramble(String p0) {
        return p0;
    }

    public static String JE(String p0) {
        return p0;
    }

    public static String format(String p0) {
        return p0;
    }

    public void setLabel(Object p0) {
    }

    public static String decodeText(String p0) {
        return p0;
    }
}
