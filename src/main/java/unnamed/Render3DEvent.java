package unnamed;

// Fired when the world has been drawn.
public class Render3DEvent extends Event {
    public final float partialTicks;

    public Render3DEvent(float partialTicks) {
        this.partialTicks = partialTicks;
    }
}
