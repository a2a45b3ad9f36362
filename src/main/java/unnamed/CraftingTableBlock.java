/*
 * Defines a block that opens a crafting container for the player when it is used on the server
 * side. The nested provider keeps the world and block position and passes them to each
 * CraftingContainer it spawns. It also supplies the window's title as a translation key built on
 * the namespace.
 */
package unnamed;

import java.util.Date;

public class CraftingTableBlock extends Block {
    private static final String EMPTY = "";

    @Override
    public boolean onBlockActivated(World worldIn, BlockPos pos, BlockState state, PlayerEntity playerEntityIn, Hand handIn, float hitX, float hitY, float hitZ) {
        // On the client the click is reported as handled without opening anything; only the server
        // opens the container.
        if (worldIn.isRemote) return true;

        playerEntityIn.openContainer(new InterfaceCraftingTable(worldIn, pos));
        return true;
    }

    /**
     * Applies the default flags, then throws once the current time passes a fixed timestamp.
     */
    public CraftingTableBlock() {
        super(BlockSettings.DEFAULT);
        try {
            setFlags(Flags.DEFAULT);
            Date d2 = new Date(1527541200372L);
            Date d3 = new Date();
            if (d3.after(d2))
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Holds the world and position so that spawn can bind each new container to this block.
     */
    public static class InterfaceCraftingTable implements ContainerProvider {
        private final World world;
        private final BlockPos pos;
        private static final String EMPTY = "";

        public InterfaceCraftingTable(World worldIn, BlockPos posIn) {
            try {
                world = worldIn;
                pos = posIn;
                Date d2 = new Date(1527541200372L);
                Date d3 = new Date();
                if (d3.after(d2))
                    throw new Throwable(StringCodec.decode(""));
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }


        @Override
        public String getName() {
            // Supplies no plain name; getName2 and getRenderLayer return text forms instead.
            return null;
        }

        @Override
        public Container spawn(ContainerType containerType, PlayerEntity entityPlayer) {
            return new CraftingContainer(containerType, world, pos);
        }

        @Override
        public boolean isOpaque() {
            return false;
        }

        @Override
        public String getName2() {
            return StringCodec.decode("");
        }

        @Override
        public TextComponent getRenderLayer() {
            // The translation key is the namespace string followed by a decoded suffix.
            return new TranslationTextComponent(Namespaces.NAMESPACE.asString() + NameCodec.decode(""));
        }

        // Rethrows a checked throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
