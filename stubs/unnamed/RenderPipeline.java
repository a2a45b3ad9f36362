// Stand-in for the game's RenderPipeline: only the members the sources use.
package unnamed;

import javax.vecmath.Matrix4f;

public class RenderPipeline {
    public void loadMatrix(Matrix4f matrix4f) {
    }

    public void translate(float n, float n2, float n3) {
    }

    public void setMatrix(float n, float n2, float n3, float n4, float n5, float n6, float n7, float n8, float n9, float n10, float n11, float n12, float n13, float n14, float n15, float n16) {
    }

    public void viewport(int n, int n2, int n3, int n4) {
    }

    public void scale(float n, float n2) {
    }

    public void rotate(float n) {
    }

    public void multiply(float[] array) {
    }

    public void pushPop(float n, float n2, float n3, float n4) {
    }

    public void blend(float n, float n2, float n3, float n4) {
    }

    public RenderPipeline(Object p0, int p1, int p2, RenderContext p3) {
    }
}
