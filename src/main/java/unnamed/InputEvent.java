package unnamed;

// Fired for a key that the player presses.
public class InputEvent extends Event {
    private final int keyCode;

    public InputEvent(int keyCode) {
        this.keyCode = keyCode;
    }

    public int getKeyCode() {
        return this.keyCode;
    }
}
