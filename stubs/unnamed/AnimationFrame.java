// Stand-in for the game's animation frame (a texture's frame index and time): only the members the sources use.
package unnamed;

public class AnimationFrame {
    public AnimationFrame(int index, int time) {
    }
}
