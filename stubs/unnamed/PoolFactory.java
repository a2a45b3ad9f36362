// Stand-in for the game's PoolFactory: only the members the sources use.
package unnamed;

public class PoolFactory {
    public static class Builder {
        public Builder(PoolEntry mapPxSize, Seed seed) {
        }

        public PoolEntry build() {
            return null;
        }
    }
}
