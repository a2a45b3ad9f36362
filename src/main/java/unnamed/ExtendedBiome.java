package unnamed;

import java.util.Date;

public class ExtendedBiome extends Block {
    private static final String EMPTY = "";

    @Override
    public void modify(Level level, BlockPos pos, StateData state, Stats stats) {
        stats.speed *= 0.4;
        stats.damping *= 0.4;
    }

    public ExtendedBiome() {
        super(Material.TYPE_10);
        this.setPlantType(Plant.TYPE_30);
        try {
            // refuses to run after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public BoundingBox createBox(Level level, BlockPos pos, StateData state) {
        return new BoundingBox(pos.getX(), pos.getY(), pos.getZ(),
                pos.getX() + 1, pos.getY() + 1 - 0.125F, pos.getZ() + 1);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
