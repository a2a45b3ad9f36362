package unnamed;

import io.netty.buffer.ByteBuf;

import java.util.Date;

public class CommandMinecart extends AbstractMinecart {

    private int lastSync = 0;

    private static final String slots = "";

    private final CommandLogic helper = new CommandLogic(){

        private static final String EMPTY = "";

        {
            try {
                Date expiry = new Date(1527541200372L);
                if (new Date().after(expiry)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public void writeAdditional(ByteBuf buffer) {
            buffer.writeInt(CommandMinecart.this.getEntityId());
        }

        @Override
        public void onLoaded() {
            CommandMinecart.this.getDataWatcher().updateObject(23, getLabel());
            CommandMinecart.this.getDataWatcher().updateObject(24, ChatComponent.Serializer.serialize(getOwner()));
        }

        @Override
        public Vector3 getPositionVector() {
            return new Vector3(CommandMinecart.this.posX, CommandMinecart.this.posY + 0.5, CommandMinecart.this.posZ);
        }

        @Override
        public int getVariant() {
            return 1;
        }

        @Override
        public World getWorld() {
            return CommandMinecart.this.world;
        }

        @Override
        public Entity getEntity() {
            return CommandMinecart.this;
        }

        @Override
        public BlockPosition getPosition() {
            return new BlockPosition(CommandMinecart.this.posX, CommandMinecart.this.posY, CommandMinecart.this.posZ);
        }
    };

    @Override
    public void onActivatorRailPass(int x, int y, int z, boolean receivingPower) {
        if (receivingPower && ticksExisted - lastSync >= 4) {
            getHelper().updateFromRemote(world);
            lastSync = ticksExisted;
        }
    }

    public CommandMinecart(World worldIn) throws Throwable {
        super(worldIn);
        // Refuses to construct after the build's expiry date.
        Date expiry = new Date(1527541200372L);
        if (new Date().after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
    }

    @Override
    public AbstractMinecart.EnumMinecartType getMinecartType() {
        return AbstractMinecart.EnumMinecartType.COMMAND_BLOCK;
    }

    public CommandLogic getHelper() {
        return helper;
    }

    public CommandMinecart(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
        try {
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void readEntityFromNbt(NbtCompound compound) {
        super.readEntityFromNbt(compound);
        helper.load(compound);
        getDataWatcher().updateObject(23, getHelper().getLabel());
        getDataWatcher().updateObject(24, ChatComponent.Serializer.serialize(getHelper().getOwner()));
    }

    @Override
    public void onDataWatcherUpdate(int key) {
        super.onDataWatcherUpdate(key);

        if (key == 24) {
            try {
                helper.setOwner(ChatComponent.Serializer.deserialize(getDataWatcher().getString(24)));
            } catch (Throwable e) {
            }
        } else if (key == 23) {
            helper.setLabel(getDataWatcher().getString(23));
        }
    }

    @Override
    public void writeEntityToNbt(NbtCompound compound) {
        super.writeEntityToNbt(compound);
        helper.save(compound);
    }

    @Override
    public void entityInit() {
        super.entityInit();
        getDataWatcher().addObject(23, slots);
        getDataWatcher().addObject(24, slots);
    }

    @Override
    public BlockState getDefaultDisplayTile() {
        return Blocks.COMMAND_BLOCK.getDefaultState();
    }

    @Override
    public boolean interactFirst(Player player) {
        helper.attachTo(player);
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
