/*
 * Bush-type block whose color multiplier becomes a fixed blend in SAND or DESERT plant-type biomes
 * and otherwise comes from the parent.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.Date;

public class PlantColorBlock extends BlockBush {
    private static final String EMPTY_NAME = "";

    public PlantColorBlock(Material material, Material otherMaterial, Function function) {
        super(material, otherMaterial, function);
        // Refuses to work after a fixed expiry date.
        Date expiry = new Date(1527541200372L);
        if (new Date().after(expiry)) {
            throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
        }
    }

    @Override
    public int getColorMultiplier(IBlockAccess world, int renderPass) {
        // The biome is mapped to a plant type; renderPass matters only for the other types, which
        // go to the parent unchanged.
        PlantTypes.EnumPlantType type = PlantTypes.EnumPlantType.fromBiome(world.getBiome());
        return (type == PlantTypes.EnumPlantType.SAND || type == PlantTypes.EnumPlantType.DESERT) ? ColorUtil.blend(0.5, 1.0) : super.getColorMultiplier(world, renderPass);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
