// Stand-in for the game's MappedEntry: only the members the sources use.
package unnamed;

public class MappedEntry {
    public static class Builder {
        public MappedEntry.Builder withId(StoneSlab p0) {
            return null;
        }

        public MappedEntry.Builder withId(NewStoneSlab p0) {
            return null;
        }

        public MappedEntry.Builder withId(Stone p0) {
            return null;
        }

        public MappedEntry.Builder withId(Prismarine p0) {
            return null;
        }

        public MappedEntry.Builder withId(OldLeaves p0) {
            return null;
        }

        public MappedEntry.Builder withId(NewLeaves p0) {
            return null;
        }

        public MappedEntry.Builder withValue(Cactus p0) {
            return null;
        }

        public MappedEntry.Builder withValue(Reed p0) {
            return null;
        }

        public MappedEntry.Builder withValue(Jukebox p0) {
            return null;
        }

        public MappedEntry.Builder withValue(CommandBlock p0) {
            return null;
        }

        public MappedEntry.Builder withId(Wall p0) {
            return null;
        }

        public MappedEntry.Builder withId(DoublePlant p0) {
            return null;
        }

        public MappedEntry.Builder withValue(FenceGate p0) {
            return null;
        }

        public MappedEntry.Builder withValue(TripWire p0, TripWire p1) {
            return null;
        }

        public MappedEntry.Builder withId(Planks p0) {
            return null;
        }

        public MappedEntry.Builder withValue(Tnt p0) {
            return null;
        }

        public MappedEntry.Builder withValue(Fire p0) {
            return null;
        }

        public MappedEntry.Builder withValue(BaseBlock p0) {
            return null;
        }

        public MappedEntry.Builder withValue(Door p0) {
            return null;
        }

        public MappedEntry.Builder withId(Colored p0) {
            return null;
        }

        public MappedEntry.Builder withId(Sandstone p0) {
            return null;
        }

        public MappedEntry.Builder withId(RedSandstone p0) {
            return null;
        }

        public MappedEntry.Builder withId(TallGrass p0) {
            return null;
        }

        public MappedEntry.Builder withValue(Bed p0) {
            return null;
        }

        public Entry build() {
            return null;
        }

        public MappedEntry.Builder withCondition(String p0) {
            return null;
        }

        public MappedEntry.Builder withId(Silverfish p0) {
            return null;
        }

        public MappedEntry.Builder withId(StoneBrick p0) {
            return null;
        }

        public MappedEntry.Builder withValue(Dispenser p0) {
            return null;
        }

        public MappedEntry.Builder withValue(Dropper p0) {
            return null;
        }

        public MappedEntry.Builder withId(OldLog p0) {
            return null;
        }

        public MappedEntry.Builder withId(NewLog p0) {
            return null;
        }

        public MappedEntry.Builder withId(Sapling p0) {
            return null;
        }

        public MappedEntry.Builder withId(Sand p0) {
            return null;
        }

        public MappedEntry.Builder withValue(Hopper p0) {
            return null;
        }

        public MappedEntry.Builder withValue(FlowerPot p0) {
            return null;
        }

        public MappedEntry.Builder withValue(Leaves p0, Leaves p1) {
            return null;
        }
    }
}
