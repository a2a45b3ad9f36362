package unnamed;

// Fired when the in-game overlay is drawn.
public class RenderEvent extends Event {
    private final int scaledWidth;
    private final int scaledHeight;

    public RenderEvent(int scaledWidth, int scaledHeight) {
        this.scaledWidth = scaledWidth;
        this.scaledHeight = scaledHeight;
    }

    public int getScaledWidth() {
        return this.scaledWidth;
    }

    public int getScaledHeight() {
        return this.scaledHeight;
    }
}
