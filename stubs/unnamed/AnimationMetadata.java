// Stand-in for the game's AnimationMetadata: only the members the sources use.
package unnamed;

import java.util.ArrayList;

public class AnimationMetadata {
    public int getFrameCount() {
        return 0;
    }

    public FrameIndices getFrameIndices() {
        return null;
    }

    public boolean isInterpolated() {
        return false;
    }

    public int getFrameTime(int frameIndex) {
        return 0;
    }

    public int getFrameIndex(int frameIndex) {
        return 0;
    }

    public Object getDefaultFrameTime() {
        return null;
    }

    public AnimationMetadata(ArrayList frameList, int width, int height, Object p3, boolean p4) {
    }
}
