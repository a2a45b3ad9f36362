/*
 * An entity that acts once and then removes itself. On update it builds loot when spawnData is
 * present. On the server it sometimes spawns Offspring entities at its own position, and on both
 * sides it emits eight particles before the server marks it dead. Each of the three constructors
 * checks the same time cutoff. The first declares throws Throwable, so its callers must handle the
 * exception; the other two route it through rethrow.
 */
package unnamed;

import java.util.Date;

public class SlimeSplitter extends SlimeBase {

    private static final String EMPTY = "";

    public SlimeSplitter(World world) throws Throwable {
        super(world);
        // stops working after a fixed expiry date
        if (new Date().after(new Date(1527541200372L))) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
    }

    public SlimeSplitter(World world, EntityBase pos) {
        super(world, pos);
        try {
            // stops working after a fixed expiry date
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public SlimeSplitter(World world, double x, double y, double z) {
        super(world, x, y, z);
        try {
            // stops working after a fixed expiry date
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onUpdate(Messages messages) {
        // Loot is created only when the message carries spawn data.
        if (messages.spawnData != null) {
            TilePlacer placer = LootContexts.createLootContext(this, getSpawnId());
            messages.spawnData.createLoot(placer, 0.0F);
        }
        // Offspring spawn on one server update in eight; within that, one in 32 spawns four
        // instead of one, so four appear with chance 1/256.
        if (!world.isClient && random.nextInt(8) == 0) {
            int i = 1;
            if (random.nextInt(32) == 0) {
                i = 4;
            }
            for (int j = 0; j < i; ++j) {
                Offspring babySlime;
                babySlime = new Offspring(world);
                babySlime.setSpeed(-24000);
                babySlime.initSpawn(targetFps, emptyString2, posZ, spread, 0.0f);
                world.addEntity(babySlime);
            }
        }
        // Each velocity component falls in [-0.04, 0.04) because the random value is centred by
        // subtracting 0.5 and then scaled by 0.08.
        double velocityScale = 0.08d;
        for (int i = 0; i < 8; ++i) {
            world.spawnParticle(ParticleType.particleData, targetFps, emptyString2, posZ, (random.nextFloat() - 0.5) * velocityScale, (random.nextFloat() - 0.5) * velocityScale, (random.nextFloat() - 0.5) * velocityScale, new int[] {Item.getBlockId(Items.ID)});
        }
        // Only the server removes the entity; clients still spawn the particles above.
        if (!world.isClient) {
            setDead();
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
