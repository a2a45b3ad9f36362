// Stand-in for the game's Button: only the members the sources use.
package unnamed;

public class Button extends GuiButton {
    public Button(int p0, int p1, int p2, String p3) {
    }

    public int y;

    public String displayString;

    public int id;

    public int x;

    public boolean enabled;

    public static boolean showTooltips;

    public static boolean showGrid;

    public static float scale;

    public static float smallScale;

    public static float sizeScale;

    public static boolean flagB;

    public static ScreenPanel panel;

    public static boolean mirrored;

    public static int index;

    public static int[] labels;

    public static int index2;

    public static int[] labels2;

    public static int index3;

    public static boolean flag;

    public static JarFile jarFile;

    public static String labelA;

    public static String labelB;

    public static String labelC;

    public int xPosition;

    public int yPosition;

    public Button() {
    }

    public Button(int buttonId, int x, int y, int p3, int p4, String p5) {
    }

    public void drawButton(net.minecraft.client.Minecraft mc, int mouseX, int mouseY) {
    }

    public boolean isMouseOver(net.minecraft.client.Minecraft mc, int mouseX, int mouseY) {
        return false;
    }

    public void mouseReleased(int x, int y) {
    }

    public static void prepareSelection() {
    }

    public static void finishSelection() {
    }

    public static void saveValue() {
    }

    public static void applyScale() {
    }

    public static void resetAll() {
    }

    public static void saveOptions() {
    }

    public static void loadKeys() {
    }

    public boolean mousePressed(net.minecraft.client.Minecraft p0, int mouseX, int mouseY) {
        return false;
    }

    public int getWidth() {
        return 0;
    }

    public boolean isToggled() {
        return false;
    }

    public void playPressSound(SoundHandler soundHandler) {
    }

    public void setToggled(boolean p0) {
    }

    public int getId() {
        return 0;
    }

    public int listWidth;

    public boolean visible;

    public static int activeIndex;

    public void setWidth(int p0) {
    }

    public static int selectedIndex;

    public static String jarName;

    public static String baseDir;

    public static Object labelFont;
}
