package unnamed;

// Fired while the game starts, with how far it has got.
public class StartEvent extends Event {
    public final float value;

    public StartEvent(float value) {
        this.value = value;
    }
}
