// Stand-in for the game's Pressable: only the members the sources use.
package unnamed;

public class Pressable {
    public void onPress(ClickPacket p0) {
    }
}
