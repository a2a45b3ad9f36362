// Stand-in for the game's BlockStateContainer: only the members the sources use.
package unnamed;

public class BlockStateContainer {
    public BlockStateContainer() {
    }

    public BlockStateContainer(ColoredBlock p0, PropertyEnum p1) {
    }

    public BlockStateContainer(AnvilBlock p0, DirectionProperty p1, IntegerProperty p2) {
    }

    public BlockStateContainer(BlockBanner.BlockBannerHanging p0, PropertyDirection p1) {
    }

    public BlockStateContainer(BlockBanner.BlockBannerStanding p0, PropertyInteger p1) {
    }

    public BlockStateContainer(PlantBlock p0, PropertyInteger p1) {
    }

    public BlockStateContainer(FenceBlock p0, PropertyEnum getLabelSize) {
    }

    public BlockStateContainer(FlowerCropBlock p0, IProperty[] p1) {
    }

    public BlockStateContainer(JukeboxBlock p0, BooleanProperty p1) {
    }

    public BlockStateContainer(PoweredBlock p0, PropertyDirection p1, PropertyBool p2) {
    }

    public BlockStateContainer(ToggleBlock p0, PropertyEnum stateKey) {
    }

    public BlockStateContainer(WitherSkullBlock p0, PropertyDirection p1, PropertyBool p2) {
    }

    public BlockStateContainer(PillarBlock p0, BaseBlock p1) {
    }

    public BlockStateContainer(Stem p0, IntegerProperty p1, EnumProperty p2) {
    }
}
