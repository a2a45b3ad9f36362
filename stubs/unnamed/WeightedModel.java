// Stand-in for the game's WeightedModel: only the members the sources use.
package unnamed;

public class WeightedModel {
    public static class Builder {
        public BakedModel getFirst() {
            return null;
        }

        public BakedModel build() {
            return null;
        }

        public void add(BakedModel model, int weight) {
        }
    }
}
