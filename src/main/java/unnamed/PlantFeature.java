/*
 * Defines a plant whose drop count, placement growth and kind all depend on which PlantType
 * constant the instance is. getCount adds a random multiplier only when getKindFor returns a kind
 * other than the plant's own. place runs the parent placement first, then, under the same
 * condition, calls growAt with a random amount chosen per type. Construction puts the plant in the
 * main tab and fails with a rethrown Throwable after a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class PlantFeature extends Plant {
    private static final String CLASS_ID = "CL_00000282";

    public PlantFeature() {
        super(Material.DEFAULT);
        try {
            this.setTab(Tab.MAIN);
            // refuses to construct once the fixed timestamp has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getCount(int i, Random rand) {
        // j stays 0 unless the drawn kind differs, so in that case the result is just
        // randomHeight.
        int j = 0;
        if (i > 0) {
            PlantKind type1 = PlantKind.kindOf(this);
            PlantKind type = this.getKindFor((PlantSpec) this.getSpecs().getValues().iterator().next(), rand, i);

            if (type != type1) {
                // nextInt(i + 2) - 1 spans -1 to i, so i=3 gives -1..3; clamping turns -1 into 0,
                // which makes 0 twice as likely as any other value.
                j = rand.nextInt(i + 2) - 1;

                if (j < 0) {
                    j = 0;
                }
            }
        }

        // For JUNGLE randomHeight is 4 to 8, so j=2 yields 12 to 24; every other plant yields j +
        // 1.
        return randomHeight(rand) * (j + 1);
    }

    @Override
    public void place(Level world, BlockPos pos, PlantSpec tree, float p3, int p4) {
        super.place(world, pos, tree, p3, p4);
        // The kind is drawn with world.config as the Random source, while getCount uses the Random
        // it is handed.
        PlantKind type = this.getKindFor(tree, world.config, p4);

        if (type != PlantKind.kindOf(this)) {
            // Starts at 0, so a plant matching none of the branches, or a non-ACACIA one in the
            // last branch, calls growAt with 0.
            int i = 0;
            PlantFeature tree1;

            if (this == PlantType.OAK) {
                tree1 = this;
                i = MathHelper.randomIntInRange(world.config, 0, 2);
            } else if (this == PlantType.BIRCH) {
                tree1 = this;
                i = MathHelper.randomIntInRange(world.config, 3, 7);
            } else if (this == PlantType.SPRUCE) {
                tree1 = this;
                i = MathHelper.randomIntInRange(world.config, 3, 7);
            } else if (this == PlantType.JUNGLE) {
                tree1 = this;
                i = MathHelper.randomIntInRange(world.config, 2, 5);
            } else {
                if (this == PlantType.ACACIA) {
                    i = MathHelper.randomIntInRange(world.config, 2, 5);
                }
                tree1 = this;
            }

            // Every branch assigns this, so growAt always runs on the current instance.
            tree1.growAt(world, pos, i);
        }
    }

    @Override
    public int getBonus(Level world, BlockPos pos) {
        return 0;
    }

    @Override
    public PlantKind getKindFor(PlantSpec tree, Random rand, int bonus) {
        // Compares by identity against the PlantType constants, so an unlisted plant maps back to
        // its own kind.
        if (this == PlantType.OAK) {
            return PlantKinds.KIND_OAK;
        } else if (this == PlantType.BIRCH) {
            return PlantKinds.KIND_BIRCH;
        } else if (this == PlantType.JUNGLE) {
            return PlantKinds.KIND_JUNGLE;
        } else if (this == PlantType.SPRUCE) {
            return PlantKinds.KIND_SPRUCE;
        } else if (this == PlantType.ACACIA) {
            return PlantKinds.KIND_ACACIA;
        } else {
            return PlantKind.kindOf(this);
        }
    }

    @Override
    public int getExtraHeight(PlantSpec tree) {
        return this == PlantType.JUNGLE ? PlantLevel.MAX_LEVEL.getValue() : 0;
    }

    @Override
    public int randomHeight(Random rand) {
        if (this == PlantType.JUNGLE) {
            return 4 + rand.nextInt(5);
        } else {
            return 1;
        }
    }

    /**
     * Rethrows any Throwable without declaring it: T is inferred as unchecked at the call site and
     * the cast is erased, so checked exceptions pass through. The RuntimeException return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
