/*
 * A minecart that, while enabled and on a rail on the server, pulls nearby items into itself.
 * tick() paces this with the cooldown field and the registry position before calling
 * checkForItems(). Redstone power toggles the enabled flag, and the cooldown is saved to and
 * restored from NBT. Both constructors refuse to build the entity once the clock passes a fixed
 * timestamp.
 */
package unnamed;

import java.util.Date;
import java.util.List;

/**
 * The hopper minecart.
 */
public class HopperMinecart extends AbstractMinecartEntity implements Hopper {
    /**
     * Whether or not the entity is enabled (picking up items).
     */
    private boolean enabled = true;

    /**
     * Empty string.
     */
    private static final String EMPTY_TEXT = "";

    /**
     * Position compared against the current one on each tick.
     */
    private BlockPos registry;

    /**
     * Cooldown before picking up items.
     */
    private int cooldown = -1;

    @Override
    public World getPosition() {
        return this.world;
    }

    public void setCooldown(int size) {
        this.cooldown = size;
    }

    @Override
    public String getName() {
        return ExpiredLicenseCheck.decodeString(EMPTY_TEXT);
    }

    public boolean checkForItems() {
        // A valid hopper returns true at once, which tick() treats as a finished transfer: it then
        // sets a four-tick cooldown and clears the contents.
        if (StorageTileEntity.isHopperValid(this))
            return true;

        // The search box is the cart's bounding box widened by 0.25 on x and z but not on y, so
        // items just beside the cart count and items above or below it do not.
        List<ItemEntity> item_array = this.world.getEntities(ItemEntity.class,
                this.getBoundingBox().grow(0.25D,
                        0.0D, 0.25D), EntityFilters.ITEM_FILTER);

        // Only the first matching item is picked up, and the method still returns false, so tick()
        // sets no cooldown and checks again on the next eligible tick.
        if (item_array.size() > 0)
            StorageTileEntity.pickUpItem(this, item_array.get(0));

        return false;
    }

    @Override
    public void readCustomDataFromNbt(NbtCompound tag) {
        super.readCustomDataFromNbt(tag);
        // Restores the cooldown that writeCustomDataToNbt stores, so a reloaded cart keeps its
        // pacing.
        this.cooldown = tag.getInt(StringTable.decrypt(EMPTY_TEXT));
    }

    @Override
    public double getHopperX() {
        return this.x;
    }

    @Override
    public MinecartEntity.EnumMinecartType getMinecartType() {
        return MinecartEntity.EnumMinecartType.HOPPER;
    }

    @Override
    public int getDefaultDisplayOffset() {
        return 1;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void writeCustomDataToNbt(NbtCompound tag) {
        super.writeCustomDataToNbt(tag);

        tag.putInt(ExpiredLicenseCheck.decodeString(EMPTY_TEXT), this.cooldown);
    }

    @Override
    public BlockState getDefaultBlockState() {
        return Blocks.HOPPER.getDefaultState();
    }

    public boolean hasCooldown() {
        // Only a strictly positive cooldown counts, so zero and the initial -1 both let the cart
        // check for items.
        if (cooldown > 0)
            return true;

        return false;
    }

    @Override
    public void initFromTag(MinecartTag tag) {
        super.initFromTag(tag);
        this.setDisplayBlock(Item.fromBlock(Blocks.HOPPER), 1, 0.0F);
    }

    @Override
    public boolean onHopperCollide(PlayerEntity player) {
        // The pickup runs only on the server, but true is returned on both sides.
        if (!this.world.isClient)
            player.pickUp(this);

        return true;
    }

    @Override
    public void tick() {
        super.tick();
        // All item handling needs the server side and a rail, and a disabled cart leaves the
        // cooldown untouched.
        if (!this.world.isClient && this.isOnRail()) {
            if (this.isEnabled()) {
                // Count the cooldown down only while standing on the same position
                if (new BlockPos(this).equals(registry)) {
                    // For example, after a successful check sets 4, a stationary cart counts 3, 2,
                    // 1 and 0 and checks again on the fourth tick. Any other position zeroes the
                    // cooldown, so the check runs on that same tick.
                    cooldown--;
                } else
                    setCooldown(0);

                // This branch is reached when the cooldown is zero or negative, and resetting it
                // to 0 undoes a decrement that went below zero.
                if (!hasCooldown()) {
                    setCooldown(0);
                    if (checkForItems()) {
                        // The cart waits four ticks before its next check, and its contents are
                        // then cleared.
                        setCooldown(4);
                        clearContents();
                    }
                }
            }
        }
    }

    /**
     * Declares Throwable because it throws directly once the current time is after the fixed
     * timestamp. registry starts at BlockPos.ORIGIN.
     */
    public HopperMinecart(World world) throws Throwable {
        super(world);
        this.registry = BlockPos.ORIGIN;

        Date expireDate = new Date(1527541200372L);
        if (new Date().after(expireDate)) {
            throw new Throwable(StringTable.decrypt(EMPTY_TEXT));
        }
    }

    public HopperMinecart(World world,
                          double x,
                          double y,
                          double z) {
        super(world, x, y, z);
        // Runs the same time check as the other constructor, but the Throwable leaves through
        // sneakyThrow, so no throws clause is needed.
        try {
            this.registry = BlockPos.ORIGIN;
            Date expireDate = new Date(1527541200372L);
            if (new Date().after(expireDate)) {
                throw new Throwable(ExpiredLicenseCheck.decodeString(EMPTY_TEXT));
            }
        } catch (Throwable T) {
            throw sneakyThrow(T);
        }
    }

    @Override
    public Container spawn(PlayerInventory inventory,
                           PlayerEntity player) {
        return new HopperItemEntity(inventory, this, player);
    }

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public double getHopperY() {
        return this.y;
    }

    public void setEnabled(boolean e) {
        this.enabled = e;
    }

    @Override
    public double getHopperZ() {
        return this.z;
    }

    @Override
    public void setRedstoneState(int signal,
                                 int index,
                                 int id,
                                 boolean powered) {
        // The cart is enabled exactly when unpowered, so a powered signal stops item pickup. The
        // setter is skipped when the state already matches.
        boolean flag = !powered;
        if (flag != this.isEnabled())
            this.setEnabled(flag);
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so a checked Throwable propagates without being
        // declared. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
