/*
 * Defines a mob entity that, on death on the non-remote side, plays a world event, spawns
 * experience orbs worth a random total split across several orbs, then drops its loot. It also
 * sets its own gravity, minimum pitch and scale. Each of its three constructors throws once the
 * current time is past a fixed instant, so no instance can be made after then.
 */
package unnamed;

import java.util.Date;

public class ExperienceDropper
        extends MobEntity {
    private static final String CLASS_ID = "CL_00001726";

    @Override
    public float getGravity() {
        return 0.07f;
    }

    @Override
    public void onDeath(HitResult source) {
        // Only the non-remote side spawns orbs and loot; the remote side returns at once.
        if (super.world.isRemote) {
            return;
        }
        super.world.playEvent(2002, new BlockPos(this), 0);
        // Adds two nextInt(5) draws to 3; if each draw yields 0 to 4, the total is 3 to 11, e.g. 3
        // + 2 + 4 = 9.
        int amount = 3 + super.world.targetFps.nextInt(5) + super.world.targetFps.nextInt(5);
        int i = amount;
        // Each pass takes one split from what remains, subtracts it and spawns one orb of that
        // size, so together the orbs carry the whole total.
        while (i > 0) {
            amount = ExperienceOrb.getXpSplit(i);
            i -= amount;
            super.world.spawnEntity(new ExperienceOrb(super.world, super.posX, super.posY, super.posZ, amount));
        }
        this.dropLoot();
    }

    public ExperienceDropper(World world, double d, double d2, double d3) {
        super(world, d, d2, d3);
        try {
            // Refuses to construct after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            // Passes the throwable on unchecked, because this constructor declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public float getMinPitch() {
        return -20.0f;
    }

    @Override
    public float getScale() {
        return 0.7f;
    }

    public ExperienceDropper(World world) throws Throwable {
        super(world);
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
    }

    public ExperienceDropper(World world, EntityLivingBase entityLiving) {
        super(world, entityLiving);
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
