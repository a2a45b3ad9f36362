// Stand-in for the game's AnimatedState: only the members the sources use.
package unnamed;

public class AnimatedState extends RenderState {
    public float getAnimationProgress(float f3) {
        return 0;
    }
}
