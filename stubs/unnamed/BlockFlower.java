// Stand-in for the game's BlockFlower: only the members the sources use.
package unnamed;

public class BlockFlower {
    public static class EnumFlowerType extends FlowerBlock.EnumFlowerType {
        public static BlockFlower.EnumFlowerType DEFAULT;
    }

    public static class EnumPlantType {
    }
}
