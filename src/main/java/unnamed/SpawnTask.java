package unnamed;

import java.util.Date;

public class SpawnTask extends BaseTask {
    private static final String EMPTY = "";

    public SpawnTask(final World worldIn, final double x, final double y, final double z) {
        super(worldIn, x, y, z);
        try {
            // Refuses to work after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(SpawnStrings.decode(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SpawnTask(final World worldIn, final Entity entityIn) {
        super(worldIn, entityIn);
        try {
            // Refuses to work after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(TaskStrings.decode(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override

    public void update(final Messages messages) {
        final Entity entity = this.getEntity();
        if (messages.scheduler != null) {
            messages.scheduler.schedule(TaskFactory.createTask(this, entity), 0.0f);
        }
        for (int i = 0; i < 32; ++i) {
            this.world.spawnParticles(SpawnData.DEFAULT, this.x, this.y + this.random.nextDouble() * 2.0, this.z, this.random.nextGaussian(), 0.0, this.random.nextGaussian(), new int[0]);
        }
        if (!this.world.isRemote) {
            if (entity instanceof Creature) {
                final Creature creature = (Creature) entity;
                if (creature.brain.getPathing().isReady() && creature.world == this.world && !creature.isDead()) {
                    if (this.random.nextFloat() < 0.05f && this.world.getGameRules().getBoolean(SpawnStrings.decode(""))) {
                        final SpawnedMob entitylivingbase = new SpawnedMob(this.world);
                        entitylivingbase.setPersistent(true);
                        entitylivingbase.setPosition(entity.x, entity.y, entity.z, entity.yaw, entity.pitch);
                        this.world.spawnEntity(entitylivingbase);
                    }
                    if (entity.hasTarget()) {
                        entity.setTarget((TargetEntity) null);
                    }
                    entity.lookAt(this.x, this.y, this.z);
                    entity.fallDistance = 0.0f;
                    entity.schedule(TaskFactory.targetFps, 5.0f);
                }
            }
            this.finish();
        }
    }


    @Override

    public void reset() {
        Entity entity;
        if ((entity = this.getEntity()) != null && entity instanceof Mob && !entity.isAlive()) {
            this.finish();
        } else {
            super.reset();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
