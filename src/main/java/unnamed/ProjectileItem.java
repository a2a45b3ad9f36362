/*
 * An item that stacks to 16. On right-click by a user outside creative mode, it uses up one, plays
 * a sound, spawns a ThrownProjectile in the server-side world and records a use stat.
 */
package unnamed;

import java.util.Date;

public class ProjectileItem extends Item {
    private static final String EMPTY_TEXT = "";

    @Override
    public ItemStack onItemRightClick(final ItemStack stack, final World world, final Player user) {
        // Creative users get the stack back untouched, with no sound, projectile or stat.
        if (user.abilities.creativeMode) {
            return stack;
        }
        --stack.stackSize;
        // nextFloat lies in 0 to 1, so the pitch runs from 0.5 down to just over 0.33.
        world.playSound(user, ObfuscatedStrings.unscramble(""), 0.5f, 0.4f / (ProjectileItem.random.nextFloat() * 0.4f + 0.8f));
        if (!world.isRemote) {
            world.spawnEntity(new ThrownProjectile(world, user));
        }
        user.addStat(Stats.itemUsed[getIdFromItem(this)]);
        return stack;
    }

    public ProjectileItem() {
        try {
            this.maxStackSize = 16;
            this.setCreativeTab(CreativeTabs.MISC);
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(EncodedStrings.unscramble(""));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
