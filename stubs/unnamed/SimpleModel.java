// Stand-in for the game's SimpleModel: only the members the sources use.
package unnamed;

public class SimpleModel {
    public static class Builder {
        public Builder(BlockModel model) {
        }

        public SimpleModel.Builder setLocation(Sprite sprite) {
            return null;
        }

        public void addQuad(Quad p0) {
        }

        public BakedModel build() {
            return null;
        }

        public void addWeighted(Object p0, Quad p1) {
        }
    }
}
