/*
 * Drives a large flying boss made of several hit-box parts. On each aiStep the server steers it
 * toward a target point or entity and moves it, while both sides record its yaw and height in a
 * 64-slot ring buffer that getHistoricalPos reads back to place the head, body, wings and fins.
 * Hits on any part go through checkPart, which scales non-head damage, throws the steering point
 * ahead of the boss and drops any entity target; hurt itself lets only thorns damage through. A
 * nearby crystal heals it, or hurts it while beaming. After death, tickDeath runs a 200-tick
 * sequence that spawns experience, builds a block structure and resets the fight.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class WormEntity extends Monster implements BossEntity, MultiPartEntity, Enemy {
    /**
     * Steering point that aiStep flies toward on the server; it follows target while one is set,
     * and otherwise drifts by small random steps.
     */
    public double targetX;
    public double targetY;
    public double targetZ;
    /**
     * Ring buffer of 64 past samples, one row per tick: column 0 holds yaw in degrees and column 1
     * holds height. The size must stay a power of two because getHistoricalPos wraps indices with
     * a 0x3F mask.
     */
    public double[][] positionHistory = new double[64][3];
    /**
     * Slot written most recently in positionHistory; -1 means the buffer has not been filled yet,
     * and the first aiStep while alive then seeds every slot.
     */
    public int historyIndex;
    public ModelPart[] parts;
    public ModelPart head;
    public ModelPart body;
    public ModelPart middleFin;
    public ModelPart frontFin;
    public ModelPart rearFin;
    public ModelPart leftWing;
    public ModelPart rightWing;
    public float oldFlapPhase;
    public float flapPhase;
    /**
     * Set on the server from destroyBlocks for the head and body boxes; while true, the flap rate
     * is halved and movement is scaled down to 0.8.
     */
    public boolean collidedWithBlocks;
    /**
     * Counts ticks since death in tickDeath; the particle, experience and structure steps key off
     * its values 1, 150, 180 and 200.
     */
    public int phaseTicks;
    public Crystal nearestCrystal;
    /**
     * When true, the next server aiStep calls pickNewTarget, which clears it again.
     */
    public boolean searchingTarget;
    private Entity target;
    private static final String EMPTY_STRING = "";

    public WormEntity(Level world) {
        super(world);
        try {
            // The -1 makes aiStep fill the whole history with the current yaw and height on its
            // first live tick, so early getHistoricalPos reads don't interpolate against zeros.
            historyIndex = -1;
            parts = new ModelPart[]{
                    head = new ModelPart(this, StringUnscrambler.unscramble(EMPTY_STRING), 6.0f, 6.0f),
                    body = new ModelPart(this, StringDecoder.decodeString(EMPTY_STRING), 8.0f, 8.0f),
                    frontFin = new ModelPart(this, StringUnscrambler.unscramble(EMPTY_STRING), 4.0f, 4.0f),
                    middleFin = new ModelPart(this, StringDecoder.decodeString(EMPTY_STRING), 4.0f, 4.0f),
                    rearFin = new ModelPart(this, StringUnscrambler.unscramble(EMPTY_STRING), 4.0f, 4.0f),
                    leftWing = new ModelPart(this, StringDecoder.decodeString(EMPTY_STRING), 4.0f, 4.0f),
                    rightWing = new ModelPart(this, StringUnscrambler.unscramble(EMPTY_STRING), 4.0f, 4.0f)
            };
            setHealth(getMaxHealth());
            setSize(16.0f, 8.0f);
            persistent = true;
            noCulling = true;
            targetY = 100.0;
            silent = true;
            // Construction fails once this fixed date has passed
            Date limitDate = new Date(1527541200372L);
            Date date = new Date();
            if (date.after(limitDate)) {
                throw new Throwable(StringDecoder.decodeString(EMPTY_STRING));
            }
        }
        catch (Throwable throwable) {
            // The try block can raise a checked Throwable, which a constructor cannot throw
            // without declaring it; rethrow lets it escape unchanged, and the outer throw only
            // satisfies the compiler, since rethrow never returns.
            throw WormEntity.<RuntimeException>rethrow(throwable);
        }
    }

    @Override
    public void setupAnimation() {
    }

    @Override
    public void baseTick() {
        super.baseTick();
    }

    @Override
    public void defineAttributes() {
        super.defineAttributes();
        // Raised base health of 200; the constructor's setHealth(getMaxHealth()) reads this value.
        getAttribute(Attributes.MAX_HEALTH).setBaseValue(200.0);
    }

    @Override
    public ModelPart[] getParts() {
        return parts;
    }

    @Override
    public boolean checkPart(ModelPart part, DamageSource source, float damage) {
        // Hits on any part but the head are cut to a quarter plus one, so 20 damage becomes 20 / 4
        // + 1 = 6, while a head hit stays at 20.
        if (part != head) {
            damage = damage / 4.0f + 1.0f;
        }
        float yRotRadians = yRot * (float) Math.PI / 180.0f;
        float sinYRot = Mth.sin(yRotRadians);
        float cosYRot = Mth.cos(yRotRadians);
        // Moves the steering point about 5 blocks ahead along the facing direction, with up to ±1
        // block of random sideways jitter and 1 to 4 blocks of rise, and clears the target so the
        // boss breaks off after being hit.
        targetX = x + (double) (sinYRot * 5.0f) + (double) ((random.nextFloat() - 0.5f) * 2.0f);
        targetY = y + (double) (random.nextFloat() * 3.0f) + 1.0;
        targetZ = z - (double) (cosYRot * 5.0f) + (double) ((random.nextFloat() - 0.5f) * 2.0f);
        target = null;
        // Only damage from a living entity or an explosion reaches health; other sources still
        // move the steering point, and true is returned either way.
        if (source.getEntity() instanceof LivingEntity || source.isExplosion()) {
            applyHurt(source, damage);
        }
        return true;
    }

    @Override
    public boolean hurt(DamageSource source, float damage) {
        // Direct hits on the entity itself are ignored, except thorns damage; normal damage
        // arrives through checkPart via the parts, and this method reports false in every case.
        if (source instanceof EntityDamageSource && ((EntityDamageSource) source).isThornsDamage()) {
            applyHurt(source, damage);
        }
        return false;
    }

    /**
     * Passes straight to the parent hurt, bypassing the filtering in this class's hurt override.
     */
    public boolean applyHurt(DamageSource source, float damage) {
        return super.hurt(source, damage);
    }

    @Override
    public void onRemoved() {
        resetFight();
    }

    @Override
    public void tickDeath() {
        ++phaseTicks;
        // Explosion particles appear only during ticks 180 to 200 of the death sequence, scattered
        // up to ±4 blocks sideways and ±2 vertically around a point 2 blocks above the entity.
        if (phaseTicks >= 180 && phaseTicks <= 200) {
            float dx = (random.nextFloat() - 0.5f) * 8.0f;
            float dz = (random.nextFloat() - 0.5f) * 4.0f;
            float dy = (random.nextFloat() - 0.5f) * 8.0f;
            level.addParticle(ParticleTypes.explosionEmitter, x + (double) dx, y + 2.0 + (double) dz, z + (double) dy, 0.0, 0.0, 0.0);
        }
        if (!level.isClientSide) {
            // From tick 155 on, every fifth tick drops 1000 experience, but only when the level
            // data has the tag checked here; splitXp breaks the amount into orb-sized chunks until
            // none remains.
            if (phaseTicks > 150 && phaseTicks % 5 == 0) {
                if (level.getLevelData().hasTag(StringDecoder.decodeString(EMPTY_STRING))) {
                    int experience = 1000;
                    while (experience > 0) {
                        int chunk = ExperienceOrb.splitXp(experience);
                        experience -= chunk;
                        level.addFreshEntity(new ExperienceOrb(level, x, y, z, chunk));
                    }
                }
            }
            if (phaseTicks == 1) {
                level.levelEvent(1018, new BlockPos(this), 0);
            }
        }
        // Each dying tick raises the body 0.1 block and spins it 20 degrees, with yRotO updated in
        // the same step.
        move(0.0, 0.1f, 0.0);
        yRotO = yRot += 20.0f;
        // Tick 200 ends the sequence on the server: 2000 more experience, the structure at height
        // 64 under the entity, then the fight reset.
        if (phaseTicks == 200 && !level.isClientSide) {
            int experience = 2000;
            while (experience > 0) {
                int chunk = ExperienceOrb.splitXp(experience);
                experience -= chunk;
                level.addFreshEntity(new ExperienceOrb(level, x, y, z, chunk));
            }
            buildStructure(new BlockPos(x, 64.0, z));
            resetFight();
        }
    }

    /**
     * Fills a disc of radius 3.5 (dx² + dz² ≤ 12.25 over a 9 by 9 square) across layers -1 to 32
     * above pos. Layer -1 gets stone within radius 2.5, layer 0 gets dirt within 2.5 and a stone
     * ring outside it, and layers 1 to 32 are cobble. For example dx=2, dz=2 gives 8, a ring cell
     * on layer 0, while dx=3, dz=2 gives 13 and is skipped.
     */
    private void buildStructure(BlockPos pos) {
        int innerRadius = 1;
        double outerRadius = 12.25;
        double floorRadius = 6.25;
        for (int layer = -1; layer <= 32; ++layer) {
            for (int dx = -4; dx <= 4; ++dx) {
                for (int dz = -4; dz <= 4; ++dz) {
                    double distanceSquared = dx * dx + dz * dz;
                    if (distanceSquared > outerRadius) continue;
                    BlockPos currentPos = pos.offset(dx, layer, dz);
                    if (layer < 0) {
                        if (!(distanceSquared <= floorRadius)) continue;
                        level.setBlock(currentPos, Blocks.stone.defaultBlockState());
                        continue;
                    }
                    if (layer > 0) {
                        level.setBlock(currentPos, Blocks.cobble.defaultBlockState());
                        continue;
                    }
                    if (distanceSquared > floorRadius) {
                        level.setBlock(currentPos, Blocks.stone.defaultBlockState());
                        continue;
                    }
                    level.setBlock(currentPos, Blocks.dirt.defaultBlockState());
                }
            }
        }
        // These writes run after the loop, so they overwrite the loop's blocks at pos and below
        // it, and place the marked column with torches on four sides of its third block.
        level.setBlock(pos, Blocks.stone.defaultBlockState());
        level.setBlock(pos.below(), Blocks.stone.defaultBlockState());
        BlockPos bedrockPos = pos.relative(2);
        level.setBlock(bedrockPos, Blocks.stone.defaultBlockState());
        level.setBlock(bedrockPos.north(), Blocks.torch.defaultBlockState().setValue(BlockStateProperties.FACING, Direction.NORTH));
        level.setBlock(bedrockPos.south(), Blocks.torch.defaultBlockState().setValue(BlockStateProperties.FACING, Direction.SOUTH));
        level.setBlock(bedrockPos.east(), Blocks.torch.defaultBlockState().setValue(BlockStateProperties.FACING, Direction.EAST));
        level.setBlock(bedrockPos.west(), Blocks.torch.defaultBlockState().setValue(BlockStateProperties.FACING, Direction.WEST));
        level.setBlock(pos.relative(3), Blocks.stone.defaultBlockState());
        level.setBlock(pos.relative(4), Blocks.obsidian.defaultBlockState());
    }

    private void updateCrystalTarget() {
        // A beaming crystal costs 10 explosion damage to the head on the server, routed through
        // checkPart so the explosion filter lets it through, and is then forgotten; an idle
        // crystal heals 1 health every 10 ticks while below maximum.
        if (nearestCrystal != null) {
            if (nearestCrystal.showBeam) {
                if (!level.isClientSide) {
                    checkPart(head, DamageSource.explosion((Explosion) null), 10.0f);
                }
                nearestCrystal = null;
            } else {
                if (tickCount % 10 == 0 && getHealth() < getMaxHealth()) {
                    setHealth(getHealth() + 1.0f);
                }
            }
        }
        // About one tick in ten rescans for crystals within 32 blocks and keeps the nearest by
        // squared distance; with none found, nearestCrystal becomes null.
        if (random.nextInt(10) == 0) {
            float searchRadius = 32.0f;
            List crystals = level.getEntitiesOfClass(Crystal.class, getBox().grow(searchRadius, searchRadius, searchRadius));
            Crystal closestCrystal = null;
            double minDistanceSquared = Double.MAX_VALUE;
            Iterator iterator = crystals.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    nearestCrystal = closestCrystal;
                    break;
                }
                Object object = iterator.next();
                Crystal crystal = (Crystal) object;
                double distanceSquared = crystal.distanceToSqr(this);
                if (!(distanceSquared < minDistanceSquared)) continue;
                minDistanceSquared = distanceSquared;
                closestCrystal = crystal;
            }
        }
    }

    /**
     * Scans every block cell the box touches, with bounds floored and inclusive, and skips
     * air-material cells. The result is true once any non-air cell is one of the listed blocks or
     * the level lacks the checked tag. Solid cells of other kinds add smoke at a random point in
     * the box but do not affect the result.
     */
    private boolean destroyBlocks(Box boundingBox) {
        int minX = Mth.floorDoubleToIntExact(boundingBox.minX);
        int minY = Mth.floorDoubleToIntExact(boundingBox.minY);
        int minZ = Mth.floorDoubleToIntExact(boundingBox.minZ);
        int maxX = Mth.floorDoubleToIntExact(boundingBox.maxX);
        int maxY = Mth.floorDoubleToIntExact(boundingBox.maxY);
        int maxZ = Mth.floorDoubleToIntExact(boundingBox.maxZ);
        boolean didSomething = false;
        boolean destroyed = false;
        for (int x = minX; x <= maxX; ++x) {
            for (int y = minY; y <= maxY; ++y) {
                for (int z = minZ; z <= maxZ; ++z) {
                    Block blockState = level.getBlockState(new BlockPos(x, y, z)).getBlock();
                    if (blockState.getMaterial() == Material.AIR) continue;
                    if (blockState != Blocks.air && blockState != Blocks.glass && blockState != Blocks.water && blockState != Blocks.stone && blockState != Blocks.bedrock && level.getLevelData().hasTag(StringUnscrambler.unscramble(EMPTY_STRING))) {
                        destroyed = level.isBlockSolid(new BlockPos(x, y, z)) || destroyed;
                    } else {
                        didSomething = true;
                    }
                }
            }
        }
        if (destroyed) {
            double particleX = boundingBox.minX + (boundingBox.maxX - boundingBox.minX) * (double) random.nextFloat();
            double particleY = boundingBox.minY + (boundingBox.maxY - boundingBox.minY) * (double) random.nextFloat();
            double particleZ = boundingBox.minZ + (boundingBox.maxZ - boundingBox.minZ) * (double) random.nextFloat();
            level.addParticle(ParticleTypes.smoke, particleX, particleY, particleZ, 0.0, 0.0, 0.0);
        }
        return didSomething;
    }

    private void pushNearbyEntities(List<Entity> entities) {
        Entity entity;
        // Pushes are measured from the horizontal centre of the body box, and only Mob instances
        // are pushed.
        double centerX = (body.getBox().minX + body.getBox().maxX) / 2.0;
        double centerZ = (body.getBox().minZ + body.getBox().maxZ) / 2.0;
        Iterator<Entity> iterator = entities.iterator();
        while (iterator.hasNext()) {
            entity = iterator.next();
            if (!(entity instanceof Mob)) continue;
            double dx = entity.x - centerX;
            double dz = entity.z - centerZ;
            double distance = dx * dx + dz * dz;
            // The offset is divided by the squared distance, so the outward push falls off with
            // distance: a mob 2 blocks away gets a horizontal push of 2 / 4 * 4 = 2, plus a fixed
            // upward 0.2.
            entity.push(dx / distance * 4.0, 0.2f, dz / distance * 4.0);
        }
    }

    private void hurtNearbyMobs(List<Entity> entities) {
        for (int i = 0; i < entities.size(); ++i) {
            Entity entity = entities.get(i);
            if (!(entity instanceof Mob)) continue;
            // Every Mob in the list takes 10 attack damage credited to this entity, followed by
            // attackEntity.
            entity.hurt(DamageSource.mobAttack(this), 10.0f);
            attackEntity(this, entity);
        }
    }

    private void pickNewTarget() {
        searchingTarget = false;
        // Works on a copy of level.entities, so removing dead entries here leaves the level's list
        // untouched.
        ArrayList players = Lists.newArrayList(level.entities);
        Iterator iterator = players.iterator();
        while (iterator.hasNext()) {
            LivingEntity entity = (LivingEntity) iterator.next();
            if (!entity.isDead()) continue;
            iterator.remove();
        }
        // Half the time, when any live entity remains, picks one at random as the target;
        // otherwise it rolls a free point.
        if (random.nextInt(2) == 0 && !players.isEmpty()) {
            target = (Entity) players.get(random.nextInt(players.size()));
            return;
        }
        boolean validTarget;
        // Rolls points in a 120 by 120 square around the origin at heights 70 to 120 until one
        // lies more than 10 blocks from the boss (squared distance over 100).
        do {
            targetX = 0.0;
            targetY = 70.0f + random.nextFloat() * 50.0f;
            targetZ = 0.0;
            targetX += (double) (random.nextFloat() * 120.0f - 60.0f);
            targetZ += (double) (random.nextFloat() * 120.0f - 60.0f);
            double deltaX = x - targetX;
            double deltaY = y - targetY;
            double deltaZ = z - targetZ;
            validTarget = deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ > 100.0;
        } while (!validTarget);
        target = null;
    }

    /**
     * Returns yaw and height from the sample index ticks back, blended with the sample one older.
     * Since partialTicks is inverted first, 1.0 gives the newer sample exactly, and a dead entity
     * always gets the older one. Indices wrap via the mask: historyIndex 2 and index 5 give (2 -
     * 5) & 63 = 61.
     */
    public double[] getHistoricalPos(int index, float partialTicks) {
        if (getHealth() <= 0.0f) {
            partialTicks = 0.0f;
        }
        partialTicks = 1.0f - partialTicks;
        int prevIndex = historyIndex - index * 1 & 0x3F;
        int nextIndex = historyIndex - index * 1 - 1 & 0x3F;
        double[] interpolated = new double[3];
        double prevX = positionHistory[prevIndex][0];
        // Yaw is blended along the shorter way round, so samples at 170 and -170 degrees differ by
        // 20, not 340.
        double nextX = Mth.wrapDegrees(positionHistory[nextIndex][0] - prevX);
        interpolated[0] = prevX + nextX * (double) partialTicks;
        double prevY = positionHistory[prevIndex][1];
        double nextY = positionHistory[nextIndex][1];
        interpolated[1] = prevY + (nextY - prevY) * (double) partialTicks;
        double prevZ = positionHistory[prevIndex][2];
        double nextZ = positionHistory[nextIndex][2];
        interpolated[2] = prevZ + (nextZ - prevZ) * (double) partialTicks;
        return interpolated;
    }

    @Override
    public void aiStep() {
        float changeRate;
        if (level.isClientSide) {
            float currentPhase = Mth.cos(flapPhase * (float) Math.PI * 2.0f);
            changeRate = Mth.cos(oldFlapPhase * (float) Math.PI * 2.0f);
            // A flap sound plays on the client when the cosine of the phase rises past -0.3
            // between ticks, once per cycle, and not while inside a wall.
            if (changeRate <= -0.3f && currentPhase >= -0.3f && !isInWall()) {
                level.playLocalSound(x, y, z, StringDecoder.decodeString(EMPTY_STRING), 5.0f, 0.8f + random.nextFloat() * 0.3f, false);
            }
        }
        oldFlapPhase = flapPhase;
        if (getHealth() <= 0.0f) {
            float dx = (random.nextFloat() - 0.5f) * 8.0f;
            float dz = (random.nextFloat() - 0.5f) * 4.0f;
            float dy = (random.nextFloat() - 0.5f) * 8.0f;
            level.addParticle(ParticleTypes.smoke, x + (double) dx, y + 2.0 + (double) dz, z + (double) dy, 0.0, 0.0, 0.0);
        } else {
            updateCrystalTarget();
            // Flap rate falls with horizontal speed and grows with vertical speed: at rest with yd
            // 0 it is 0.2 / (0 + 1) * 2⁰ = 0.2 per tick, and climbing at yd 1 doubles it.
            changeRate = 0.2f / (Mth.sqrtToFloat(xd * xd + zd * zd) * 10.0f + 1.0f);
            changeRate *= (float) Math.pow(2.0, yd);
            if (collidedWithBlocks) {
                flapPhase += changeRate * 0.5f;
            } else {
                flapPhase += changeRate;
            }
            yRot = Mth.wrapDegreesFloat(yRot);
            if (historyIndex < 0) {
                for (int i = 0; i < positionHistory.length; ++i) {
                    positionHistory[i][0] = yRot;
                    positionHistory[i][1] = y;
                }
            }
            // Advances the ring slot before writing, so historyIndex always points at this tick's
            // sample, and wraps from 63 back to 0.
            if (++historyIndex == positionHistory.length) {
                historyIndex = 0;
            }
            positionHistory[historyIndex][0] = yRot;
            positionHistory[historyIndex][1] = y;
            if (level.isClientSide) {
                // The client moves 1/lerpSteps of the remaining way toward the synced position and
                // rotation each tick, so with 3 steps left it covers a third, then half, then the
                // rest.
                if (lerpSteps > 0) {
                    double clientX = x + (lerpX - x) / lerpSteps;
                    double clientY = y + (lerpY - y) / lerpSteps;
                    double clientZ = z + (lerpZ - z) / lerpSteps;
                    double yRotDiff = Mth.wrapDegrees(lerpYRot - yRot);
                    yRot = (float) (yRot + yRotDiff / lerpSteps);
                    xRot = (float) (xRot + (lerpXRot - xRot) / lerpSteps);
                    --lerpSteps;
                    setPos(clientX, clientY, clientZ);
                    setRot(yRot, xRot);
                }
            } else {
                double targetDX = targetX - x;
                double targetDY = targetY - y;
                double targetDZ = targetZ - z;
                double distanceToTarget = targetDX * targetDX + targetDY * targetDY + targetDZ * targetDZ;
                if (target != null) {
                    targetX = target.x;
                    targetZ = target.z;
                    double playerDX = targetX - x;
                    double playerDZ = targetZ - z;
                    double horizontalDistance = Math.sqrt(playerDX * playerDX + playerDZ * playerDZ);
                    // The target height rises with horizontal distance, capped at 10 above the
                    // target box's floor: at 80 blocks it is 0.4 + 1 - 1 = 0.4, and the cap is
                    // reached beyond about 848 blocks.
                    double heightOffset = 0.4000000059604645 + horizontalDistance / 80.0 - 1.0;
                    if (heightOffset > 10.0) {
                        heightOffset = 10.0;
                    }
                    targetY = target.getBox().minY + heightOffset;
                } else {
                    targetX += random.nextGaussian() * 2.0;
                    targetZ += random.nextGaussian() * 2.0;
                }
                // Picks a new target when asked, when the boss is within 10 blocks of the steering
                // point (squared 100), when it is farther than 150 blocks (squared 22500), or when
                // either inherited retarget flag is set.
                if (searchingTarget || distanceToTarget < 100.0 || distanceToTarget > 22500.0 || needsRetarget || forceRetarget) {
                    pickNewTarget();
                }
                // Turns the height gap into a slope over horizontal distance, clamped to ±0.6, and
                // adds a tenth of it to vertical speed each tick.
                targetDY /= Mth.sqrtToFloat(targetDX * targetDX + targetDZ * targetDZ);
                float flapSpeed = 0.6f;
                targetDY = Mth.clampDouble(targetDY, -((double) flapSpeed), (double) flapSpeed);
                yd += targetDY * 0.10000000149011612;
                yRot = Mth.wrapDegreesFloat(yRot);
                // Converts the horizontal direction to the target into this entity's yaw
                // convention, then clamps the turn request to ±50 degrees.
                double angleToTarget = 180.0 - Math.atan2(targetDX, targetDZ) * 180.0 / Math.PI;
                double angleDiff = Mth.wrapDegrees(angleToTarget - (double) yRot);
                if (angleDiff > 50.0) {
                    angleDiff = 50.0;
                }
                if (angleDiff < -50.0) {
                    angleDiff = -50.0;
                }
                Vec3 targetDirection = new Vec3(targetX - x, targetY - y, targetZ - z).normalize();
                double lookZ = -Mth.cos(yRot * (float) Math.PI / 180.0f);
                Vec3 lookDirection = new Vec3(Mth.sin(yRot * (float) Math.PI / 180.0f), yd, lookZ).normalize();
                // Maps the look-to-target dot product from [-1, 1] so that 1 gives 1 and -0.5 or
                // less gives 0; thrust depends on this, so the boss slows while facing away.
                float alignment = ((float) lookDirection.dot(targetDirection) + 0.5f) / 1.5f;
                if (alignment < 0.0f) {
                    alignment = 0.0f;
                }
                turnSpeed *= 0.8f;
                float baseSpeed = Mth.sqrtToFloat(xd * xd + zd * zd) * 1.0f + 1.0f;
                double speedModifier = Math.sqrt(xd * xd + zd * zd) * 1.0 + 1.0;
                if (speedModifier > 40.0) {
                    speedModifier = 40.0;
                }
                // turnSpeed decays to 80% each tick and gains angleDiff scaled down by speed, so
                // faster flight turns more slowly; the divisor stops growing once horizontal speed
                // reaches 39.
                turnSpeed = (float) ((double) turnSpeed + angleDiff * (0.699999988079071 / speedModifier / (double) baseSpeed));
                yRot += turnSpeed * 0.1f;
                // At rest speedModifier is 1, so smoothFactor is 1 and thrust is 0.06 times
                // alignment; as speed grows, thrust approaches a flat 0.06 whatever the alignment.
                float smoothFactor = (float) (2.0 / (speedModifier + 1.0));
                moveRelative(0.0f, -1.0f, 0.06f * (alignment * smoothFactor + (1.0f - smoothFactor)));
                if (collidedWithBlocks) {
                    move(xd * 0.800000011920929, yd * 0.800000011920929, zd * 0.800000011920929);
                } else {
                    move(xd, yd, zd);
                }
                Vec3 moveDirection = new Vec3(xd, yd, zd).normalize();
                // Horizontal drag runs from 0.8 when moving opposite to the facing direction up to
                // 0.95 when moving along it, while vertical speed always keeps 91%.
                float momentum = 0.8f + 0.15f * (((float) moveDirection.dot(lookDirection) + 1.0f) / 2.0f);
                xd *= (double) momentum;
                zd *= (double) momentum;
                yd *= 0.9100000262260437;
            }
            yRotO = yRot;
            head.width = 3.0f;
            head.height = 3.0f;
            frontFin.width = 2.0f;
            frontFin.height = 2.0f;
            middleFin.width = 2.0f;
            middleFin.height = 2.0f;
            rearFin.width = 2.0f;
            rearFin.height = 2.0f;
            body.width = 3.0f;
            body.height = 5.0f;
            leftWing.width = 2.0f;
            leftWing.height = 4.0f;
            rightWing.width = 3.0f;
            rightWing.height = 4.0f;
            // Body pitch comes from the height change between the samples 5 and 10 ticks back, at
            // 10 degrees per block, converted to radians.
            float pitchLerp = (float) (getHistoricalPos(5, 1.0f)[1] - getHistoricalPos(10, 1.0f)[1]) * 10.0f / 180.0f * (float) Math.PI;
            float pitchCos = Mth.cos(pitchLerp);
            float pitchSin = -Mth.sin(pitchLerp);
            float yRotRadians = yRot * (float) Math.PI / 180.0f;
            float sinYRot = Mth.sin(yRotRadians);
            float cosYRot = Mth.cos(yRotRadians);

            body.reset();
            body.setPosRot(x + sinYRot * 0.5f, y, z - cosYRot * 0.5f, 0.0f, 0.0f);
            leftWing.reset();
            leftWing.setPosRot(x + (double) (cosYRot * 4.5f), y + 2.0, z + (double) (sinYRot * 4.5f), 0.0f, 0.0f);
            rightWing.reset();
            rightWing.setPosRot(x - (double) (cosYRot * 4.5f), y + 2.0, z - (double) (sinYRot * 4.5f), 0.0f, 0.0f);

            // Wing areas push mobs and the head area damages them only on the server and only
            // while hurtTime is 0.
            if (!level.isClientSide && hurtTime == 0) {
                pushNearbyEntities(level.getEntities(this, leftWing.getBox().grow(4.0, 2.0, 4.0).translate(0.0, -2.0, 0.0)));
                pushNearbyEntities(level.getEntities(this, rightWing.getBox().grow(4.0, 2.0, 4.0).translate(0.0, -2.0, 0.0)));
                hurtNearbyMobs(level.getEntities(this, head.getBox().grow(1.0, 1.0, 1.0)));
            }

            double[] oldPos2 = getHistoricalPos(5, 1.0f);
            double[] newPos2 = getHistoricalPos(0, 1.0f);
            // Offsetting yaw by a hundredth of turnSpeed leads the head into turns; it sits 5.5
            // blocks out, shortened and raised or lowered by pitch.
            float headSinYRot = Mth.sin(yRot * (float) Math.PI / 180.0f - turnSpeed * 0.01f);
            float headCosYRot = Mth.cos(yRot * (float) Math.PI / 180.0f - turnSpeed * 0.01f);

            head.reset();
            head.setPosRot(
                    x + (double) (headSinYRot * 5.5f * pitchCos),
                    y + (newPos2[1] - oldPos2[1]) * 1.0 + (double) (pitchSin * 5.5f),
                    z - (double) (headCosYRot * 5.5f * pitchCos),
                    0.0f,
                    0.0f
            );

            for (int i = 0; i < 3; ++i) {
                ModelPart finPart = null;
                if (i == 0) {
                    finPart = frontFin;
                }
                if (i == 1) {
                    finPart = middleFin;
                }
                if (i == 2) {
                    finPart = rearFin;
                }
                // The three fins trail at 2, 4 and 6 blocks back and read the history 12, 14 and
                // 16 ticks back, so each follows the path the body took.
                double[] finPos = getHistoricalPos(12 + i * 2, 1.0f);
                float finYaw = yRot * (float) Math.PI / 180.0f + wrapDegreesToFloat(finPos[0] - oldPos2[0]) * (float) Math.PI / 180.0f * 1.0f;
                float finSinYaw = Mth.sin(finYaw);
                float finCosYaw = Mth.cos(finYaw);
                float distanceFromBody = 1.5f;
                float segmentOriginZ = (float) ((i + 1) * 2.0f);
                finPart.reset();
                finPart.setPosRot(x - (double) ((sinYRot * distanceFromBody + finSinYaw * segmentOriginZ) * pitchCos),
                        y + (finPos[1] - oldPos2[1]) * 1.0 - (double) ((segmentOriginZ + distanceFromBody) * pitchSin) + 1.5,
                        z + (double) ((cosYRot * distanceFromBody + finCosYaw * segmentOriginZ) * pitchCos),
                        0.0f, 0.0f);
            }

            if (!level.isClientSide) {
                // The non-short-circuit | makes destroyBlocks run for both boxes even when the
                // head's check already returns true.
                collidedWithBlocks = destroyBlocks(head.getBox()) | destroyBlocks(body.getBox());
            }
        }
    }

    private float wrapDegreesToFloat(double degrees) {
        return (float) Mth.wrapDegrees(degrees);
    }

    @Override
    public float getStepHeight() {
        return 5.0f;
    }

    @Override
    public boolean isPushable() {
        return false;
    }

    @Override
    public String getName() {
        return StringDecoder.decodeString(EMPTY_STRING);
    }

    @Override
    public String getDisplayName() {
        return StringUnscrambler.unscramble(EMPTY_STRING);
    }

    @Override
    public Level getLevel() {
        return level;
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable receivedException) throws T {
        throw (T) receivedException;
    }
}
