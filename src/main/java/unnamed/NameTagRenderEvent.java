package unnamed;

// Fired before an entity's name tag is drawn; cancelling it keeps the tag from being drawn.
public class NameTagRenderEvent extends Event {
    public final Entity entity;

    public NameTagRenderEvent(Entity entity) {
        this.entity = entity;
    }
}
