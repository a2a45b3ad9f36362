// Stand-in for the game's EntryButton: only the members the sources use.
package unnamed;

public class EntryButton extends Widget {
    public EntryButton(int p0, int xPos, int yPos, int buttonWidth, int height, ShaderOption entry, String label) {
    }

    public String displayString;

    public ShaderOption getEntry() {
        return null;
    }

    public int getWidth() {
        return 0;
    }

    public void playPressSound(SoundHandler p0) {
    }
}
