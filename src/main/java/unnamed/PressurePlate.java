/*
 * Implements a held item's use action that either takes a fluid-like block from the world or
 * places one, depending on the Trigger stored in POWERED. onTick raycasts from the player and, in
 * NONE mode, removes a level-zero block of the REDSTONE_ON or REDSTONE_OFF material at the hit. It
 * then returns what decreasePower makes of the held state. In other modes it asks canStay to place
 * at the neighbouring position on the hit face, and returns a PASS state when that succeeds.
 */
package unnamed;

import java.util.Date;

public class PressurePlate
extends AbstractBlock {
    /**
     * Chooses the mode: NONE collects blocks, any other value places, and ACTIVE gets the
     * sound-and-particle branch in canStay.
     */
    private Block POWERED;
    private static final String EMPTY_LABEL = "";

    private PlateState decreasePower(PlateState plate, Player player, AbstractBlock block) {
        // When this rule is on, nothing is used up and the held state comes back unchanged.
        if (player.gameRules.enabled) {
            return plate;
        }
        // Power is decremented first, so a state holding 1 drops to 0 and is swapped for a new
        // state of the given block.
        if (--plate.power <= 0) {
            return new PlateState(block);
        }
        // Otherwise the held state keeps its reduced power, and the player gets one unit of the
        // block unless the containers already hold one.
        if (!player.containers.contains(new PlateState(block))) {
            player.addStack(new PlateState(block, 1, 0), false);
        }
        return plate;
    }

    public PressurePlate(Block on) {
        try {
            this.authFailureReason = 1;
            this.POWERED = on;
            this.init(ItemGroup.DEFAULT);
            // Refuses to work after a fixed date.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(Position.decode(""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean canStay(World world, Coordinates pos) {
        // NONE mode never places anything.
        if (this.POWERED == Trigger.NONE) {
            return false;
        }
        Material material = world.getBlockState(pos).getBlock().getMaterial();
        boolean notSolid = !material.isSolid();
        // Placement proceeds only where the world reports power or the current material is not
        // solid.
        if (world.isPowered(pos) || notSolid) {
            // With isRemote true and ACTIVE mode, nothing is placed: a sound plays at the block
            // centre with a pitch between 1.8 and 3.4, and eight particles appear at random points
            // inside the block.
            if (world.provider.isRemote() && this.POWERED == Trigger.ACTIVE) {
                int x = pos.getX();
                int y = pos.getY();
                int z = pos.getZ();
                world.playSound((float)x + 0.5f, (float)y + 0.5f, (float)z + 0.5f, NameDecoder.decode(""), 0.5f, 2.6f + (world.random.nextFloat() - world.random.nextFloat()) * 0.8f);
                for (int i = 0; i < 8; ++i) {
                    world.spawnParticle(ParticleTypes.particle, (double)x + Math.random(), (double)y + Math.random(), (double)z + Math.random(), 0.0, 0.0, 0.0, new int[0]);
                }
            } else {
                // Since this branch needs power or a non-solid material, neighbours are notified
                // only for a powered, solid, non-liquid position off the client side.
                if (!(world.isClientSide || notSolid || material.isLiquid())) {
                    world.notifyNeighbors(pos, true);
                }
                // The tick delay comes from the Trigger in POWERED.
                world.scheduleTick(pos, this.POWERED.getTickDelay(), 3);
            }
            return true;
        }
        return false;
    }

    @Override
    public PlateState onTick(PlateState in, World world, Player player) {
        HitResult front;
        boolean isNone = this.POWERED == Trigger.NONE;
        if ((front = this.raycast(world, player, isNone)) == null) return in;
        // A miss, or a hit on anything but a block, leaves the held state as it is.
        if (front.type != HitResult.MovingObjectType.BLOCK) return in;
        Coordinates pos = front.getBlockPos();
        if (!world.canInteract(player, pos)) {
            return in;
        }
        if (isNone) {
            BlockState blockData;
            Material material;
            // Permission is checked at the neighbour on the hit face, although the block removed
            // is the one at pos.
            if (!player.canModify(pos.offset(front.face), front.face, in)) {
                return in;
            }
            if ((material = (blockData = world.getBlockState(pos)).getBlock().getMaterial()) == Material.REDSTONE_ON) {
                // Only level zero is taken; any other level leaves the world and the held state
                // untouched.
                if (((Integer) blockData.getValue(FluidBlock.LEVEL)).intValue() != 0) return in;
                world.removeBlock(pos);
                player.incrementStat(ItemRegistry.tabSlots[AbstractBlock.getRegistryIndex(this)]);
                return this.decreasePower(in, player, Result.POWER_ON);
            }
            if (material != Material.REDSTONE_OFF) return in;
            if (((Integer) blockData.getValue(FluidBlock.LEVEL)).intValue() != 0) return in;
            world.removeBlock(pos);
            player.incrementStat(ItemRegistry.tabSlots[AbstractBlock.getRegistryIndex(this)]);
            return this.decreasePower(in, player, Result.POWER_OFF);
        }
        if (this.POWERED == Trigger.NONE) {
            return new PlateState(Result.PASS);
        }
        // Placement targets the neighbour on the hit face, not the block that was hit.
        pos = pos.offset(front.face);
        if (!player.canModify(pos, front.face, in)) {
            return in;
        }
        if (!this.canStay(world, pos)) return in;
        // With this rule on, the placement happens but the held state is kept.
        if (player.gameRules.enabled) return in;
        player.incrementStat(ItemRegistry.tabSlots[AbstractBlock.getRegistryIndex(this)]);
        return new PlateState(Result.PASS);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same erased-cast rethrow as the command class: checked throwables leave the constructor
        // undeclared.
        throw (T) thrown;
    }
}
