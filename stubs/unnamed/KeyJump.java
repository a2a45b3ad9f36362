// Stand-in for the game's KeyJump: only the members the sources use.
package unnamed;

public class KeyJump {
    public Object isKeyDown() {
        return null;
    }
}
