// Stand-in for the game's ParentScreen: only the members the sources use.
package unnamed;

public class ParentScreen extends GuiScreen {
    public static class EnumState {
        public static ParentScreen.EnumState REQUEST_STATS;
    }

    public String slots;

    public String generatorSettings;

    public String getText() {
        return null;
    }

    public void setResult(String p0) {
    }

    public ParentScreen(ParentScreen.EnumState p0) {
    }
}
