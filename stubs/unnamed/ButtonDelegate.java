// Stand-in for the game's ButtonDelegate: only the members the sources use.
package unnamed;

import net.minecraft.client.Minecraft;

public class ButtonDelegate extends Widget {
    public ButtonDelegate(ButtonWidget owner, int id, int x, int y, String text) {
    }

    public ButtonDelegate(ButtonWidget owner, int id, int x, int y, String text, int width, int height) {
    }

    public int getYImage(boolean hovered) {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public int getTextureY() {
        return 0;
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
    }

    public int getWidth() {
        return 0;
    }

    public void drawTexturedRect(int x, int y, int textureX, int textureY, int width, int height) {
    }

    public int getButtonState() {
        return 0;
    }

    public void setText(String text) {
    }

    public void setEnabled(boolean enabled) {
    }

    public boolean isHovered() {
        return false;
    }
}
