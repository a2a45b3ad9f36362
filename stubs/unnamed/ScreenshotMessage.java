// Stand-in for the game's ScreenshotMessage: only the members the sources use.
package unnamed;

public class ScreenshotMessage {
    public ScreenshotMessage(String p0) {
    }

    public Attributes getAttributes() {
        return null;
    }
}
