// Stand-in for the game's GameSettings: only the members the sources use.
package unnamed;

public class GameSettings {
    public boolean renderHitboxes;

    public int viewDistance;

    public Difficulty difficulty;

    public static class Options {
        public static GameSettings.Options ROW1_LEFT;

        public static GameSettings.Options ROW1_RIGHT;

        public static GameSettings.Options ROW2_LEFT;

        public static GameSettings.Options ROW2_RIGHT;

        public static GameSettings.Options ROW3_LEFT;

        public static GameSettings.Options ROW3_RIGHT;

        public static GameSettings.Options ROW4_LEFT;

        public static GameSettings.Options ROW4_RIGHT;

        public static GameSettings.Options ROW5_LEFT;

        public static GameSettings.Options ROW5_RIGHT;

        public static GameSettings.Options ROW6_LEFT;

        public static GameSettings.Options ROW6_RIGHT;

        public static GameSettings.Options ROW7_LEFT;

        public static GameSettings.Options ROW7_RIGHT;

        public static GameSettings.Options ROW8_LEFT;

        public static GameSettings.Options ROW8_RIGHT;

        public static GameSettings.Options ROW9_LEFT;

        public static GameSettings.Options ROW9_RIGHT;

        public static GameSettings.Options FPS_LIMIT;

        public static GameSettings.Options OPTION_1;

        public static GameSettings.Options OPTION_2;

        public static GameSettings.Options OPTION_3;

        public static GameSettings.Options OPTION_4;

        public static GameSettings.Options OPTION_5;

        public static GameSettings.Options OPTION_6;

        public static GameSettings.Options OPTION_7;

        public static GameSettings.Options OPTION_8;

        public static GameSettings.Options OPTION_9;

        public static GameSettings.Options OPTION_10;

        public static GameSettings.Options OPTION_11;

        public static GameSettings.Options OPTION_12;

        public boolean isFloat() {
            return false;
        }

        public int getId() {
            return 0;
        }

        public float normalizeValue(float sliderValue) {
            return 0;
        }

        public float denormalizeValue(float value) {
            return 0;
        }

        public int getTranslationKey() {
            return 0;
        }

        public int getOrdinal() {
            return 0;
        }

        public static Option LAYOUT_OPTION;

        public static Object getEnumOptions(int id) {
            return null;
        }

        public static GameSettings.Options byOrdinal(int id) {
            return null;
        }

        public static Object byId(int id) {
            return null;
        }

        public String getPrefix() {
            return null;
        }

        public static GameSettings.Options FIRST_ROW_LEFT;

        public static GameSettings.Options FIRST_ROW_RIGHT;

        public static GameSettings.Options SECOND_ROW_LEFT;

        public static GameSettings.Options SECOND_ROW_RIGHT;

        public static GameSettings.Options THIRD_ROW_LEFT;

        public static GameSettings.Options THIRD_ROW_RIGHT;

        public static GameSettings.Options FOURTH_ROW_LEFT;

        public int getTranslation() {
            return 0;
        }
    }

    public KeyBindSprint keyBindSprint;

    public boolean chatColours;

    public boolean touchscreen;

    public boolean allowOpenLinks;

    public boolean confirmLinks;

    public static boolean fancyGraphics;

    public int guiScale;

    public KeyBindsHotbar[] keyBindsHotbar;

    public boolean showDebugInfo;

    public int thirdPersonView;

    public boolean heldItemTooltips;

    public KeyBindPlayerList keyBindPlayerList;

    public boolean reducedDebugInfo;

    public boolean config;

    public KeyBinding[] keyBindings;

    public boolean advancedItemTooltips;

    public boolean showCape;

    public boolean anaglyph;

    public boolean enabledOverride;

    public int renderDistance;

    public void setOptionFloatValue(GameSettings.Options option, float value) {
    }

    public void setOptionValue(GameSettings.Options options, int p1) {
    }

    public void cycleOption(GameSettings.Options options, int p1) {
    }

    public void save() {
    }

    public java.util.Set getList() {
        return null;
    }

    public void select(ScreenText p0) {
    }

    public String lastServer;

    public String getOptionDisplayString(GameSettings.Options option) {
        return null;
    }

    public float getOptionFloatValue(GameSettings.Options option) {
        return 0;
    }

    public void applyAll(boolean p0) {
    }

    public void saveOptions() {
    }

    public void adjustValue(GameSettings.Options p0, int p1) {
    }

    public void setKeyBinding(KeyBinding binding, int p1) {
    }

    public Object keyBindPickBlock;

    public Object selectedEntryName;

    public Object getOptionValue(GameSettings.Options options) {
        return null;
    }

    public String getTranslatedValue(GameSettings.Options options) {
        return null;
    }

    public String getDisplayString(GameSettings.Options option) {
        return null;
    }

    public static boolean isKeyDown(Object p0) {
        return false;
    }

    public String getOptionValue(Object p0) {
        return null;
    }

    public String getDisplayString(Object p0) {
        return null;
    }

    public String getDisplayString(Option p0) {
        return null;
    }

    public KeyBinding forwardKey;

    public KeyBinding backKey;

    public KeyBinding keyBack;

    public float getFloat(VolumeOptions category) {
        return 0;
    }

    public KeyBinding leftKey;

    public KeyBinding blue;

    public KeyBinding jumpKey;

    public KeyBinding sneakKey;

    public KeyBinding getBinding(String p0) {
        return null;
    }

    public boolean sendHeaders;

    public String getKeyBinding(GameSettings.Options p0) {
        return null;
    }

    public void reload() {
    }

    public String getValueString(Object p0) {
        return null;
    }

    public float ofCloudsHeight;
}
