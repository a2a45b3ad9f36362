package unnamed;

// Fired when the in-game overlay is drawn.
public class RenderEvent extends Event {
    private final int scaledWidth;

    public RenderEvent(int scaledWidth) {
        this.scaledWidth = scaledWidth;
    }

    public int getScaledWidth() {
        return this.scaledWidth;
    }
}
