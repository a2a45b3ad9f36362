/*
 * Drives a mob that is in love toward the nearest visible in-love mob of its own class, and after
 * a fixed chase makes them produce offspring. canUse picks and stores the target, and tick and
 * canContinueToUse then read it, so canUse must succeed first. Each tick moves the mob closer and
 * counts up. Once 60 ticks have passed and the pair is close, attack spawns the offspring, resets
 * both parents, emits smoke and may add a villager. stop clears the target and the count for the
 * next run.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import java.util.Random;

public class ChaseGoal extends Goal {

    public World world;

    /**
     * Ticks since the goal began; stop resets it, and reaching 60 both ends the goal and allows
     * the offspring.
     */
    public int counter;

    public double speed;

    private LivingEntity target, mob;

    public ChaseGoal(LivingEntity mob, double speed) {
        try {
            this.mob = mob;
            this.world = mob.world;
            this.speed = speed;
            this.setFlags(3);
            // Refuses to run once the build's expiry date has passed
            Date cutoff = new Date(1527541200372L);
            if (new Date().after(cutoff)) {
                throw new Throwable(Texts.decode(""));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private LivingEntity findTarget() {
        float radius = 8.0F;
        // Only entities of the mob's exact runtime class are considered, in its bounding box grown
        // by 8 on every axis.
        List<LivingEntity> possibleTargets = world.getEntitiesOfClass(mob.getClass(), mob.getBoundingBox().inflate(radius, radius, radius));
        double optimum = Double.MAX_VALUE;
        LivingEntity bestTarget = null;
        for (LivingEntity possibleTarget : possibleTargets) {
            // optimum holds the best squared distance so far; the strict less-than keeps the first
            // candidate found when distances tie.
            if (possibleTarget != mob && possibleTarget.isInLove() && mob.canSee(possibleTarget) && mob.distanceToSqr(possibleTarget) < optimum) {
                bestTarget = possibleTarget;
                optimum = mob.distanceToSqr(possibleTarget);
            }
        }
        return bestTarget;
    }

    @Override
    public boolean canUse() {
        if (!mob.isInLove()) {
            return false;
        }
        // Stored as a side effect, because canContinueToUse, tick and attack all dereference
        // target without a null check.
        target = findTarget();
        if (target != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean canContinueToUse() {
        // The 60-tick bound means the goal gives up after the chase window even if the pair never
        // got close.
        if (target.isAlive() && target.isInLove() && counter < 60) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void stop() {
        target = null;
        this.counter = 0;
    }

    @Override
    public void tick() {
        mob.getNavigation().moveTo(target, 10.0F, mob.getMaxHeadXRot());
        mob.getLookControl().setLookAt(target, speed);
        counter++;
        // 9.0 is a squared distance, so the offspring appears only when the mobs are within 3
        // blocks.
        if (counter >= 60 && mob.distanceToSqr(target) < 9.0d) {
            attack();
        }
    }

    private void attack() {
        Entity clone;
        // When no offspring can be created nothing else happens, and neither parent is reset.
        if ((clone = this.mob.createEntity(target)) != null) {
            {
                Point location = this.mob.getPoint();
                // Falls back to the partner's point when the mob has none.
                if (location == null && this.target.getPoint() != null) {
                    location = this.target.getPoint();
                }
                if (location != null) {
                    location.addEffect(Effects.BRED);
                    if ((Entity) mob instanceof Player) {
                        location.addEffect(PlayerEffects.BRED);
                    }
                }
            }
            this.mob.setTicks(6000);
            this.target.setTicks(6000);
            this.mob.clearFlags();
            this.target.clearFlags();
            clone.setTicks(-24000);
            // The offspring starts at the mob's position with zero yaw and pitch.
            clone.moveTo(this.mob.x, this.mob.y, this.mob.z, 0.0F, 0.0F);
            this.world.spawnEntity(clone);
            Random random = this.mob.getRandom();
            for (int i = 0; i < 7; ++i) {
                // Small Gaussian velocities, scaled by 0.02, scatter the seven smoke puffs.
                double d0 = random.nextGaussian() * 0.02D;
                double d1 = random.nextGaussian() * 0.02D;
                double d2 = random.nextGaussian() * 0.02D;
                // x and z fall in [pos - width, pos + width), and y runs from 0.5 above the mob's
                // feet to 0.5 plus its height.
                this.world.addParticle(Particle.SMOKE, this.mob.x + (double) (random.nextFloat() * this.mob.width * 2.0F) - (double) this.mob.width, this.mob.y + 0.5D + (double) (random.nextFloat() * this.mob.height), this.mob.z + (double) (random.nextFloat() * this.mob.width * 2.0F) - (double) this.mob.width, d0, d1, d2);
            }
            if (this.world.getGameRules().getBoolean(RuleNames.decode(""))) {
                // random.nextInt(7) + 1 gives a type from 1 to 7, and the villager is only spawned
                // when the game rule is on.
                Villager villager = new Villager(this.world, this.mob.x, this.mob.y, this.mob.z, random.nextInt(7) + 1);
                this.world.spawnEntity(villager);
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
