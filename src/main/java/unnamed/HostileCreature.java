/*
 * Defines a hostile creature with door-breaking ground navigation. It registers four goals
 * (attack, wander, watch players, look around) and targets PreyEntity instances.
 * registerAttributes fixes attack damage and movement speed, and apply2 fires a Projectile arcing
 * toward a target. livingTick, when not remote, applies drowning and burn damage and places trail
 * blocks around the creature's feet. Like CategoryEntry, the constructor aborts after a fixed
 * cutoff time through a rethrown throwable.
 */
package unnamed;

import java.util.Date;

public class HostileCreature extends WarriorBase implements Dropper
{
    private static final String EMPTY_TEXT = "";

    public HostileCreature(World worldIn)
    {
      super(worldIn);
      try
      {
        setSize(0.7F, 1.9F);
        ((PathNavigateGround) getNavigator()).setBreakDoors(true);

        // Goals are added with priorities 1 to 4 in this order: attack, wander, watch players
        // within 6.0, and look around.
        goalSelector.addGoal(1, new AttackGoal(this, 1.25D, 20, 10.0F));
        goalSelector.addGoal(2, new WanderGoal(this, 1.0D));
        goalSelector.addGoal(3, new WatchGoal(this, Player.class, 6.0F));
        goalSelector.addGoal(4, new LookGoal(this));

        targetSelector.addGoal(1, new TargetGoal(this, PreyEntity.class, 10, true, false, TargetFilters.DEFAULT));

        // Refuses to construct once the built-in expiry date has passed
        Date expired = new Date(1527541200372L);
        if (new Date().after(expired))
          throw new Throwable(CreatureMessages.decode(""));
      }
      catch (Throwable localThrowable) {
        throw sneakyThrow(localThrowable); }
    }

    @Override
    public void registerAttributes()
    {
        super.registerAttributes();

        this.getEntityAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(4.0D);
        // 0.20000000298023224 is the exact double value of the float 0.2F.
        this.getEntityAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.20000000298023224D);
    }

    @Override
    public float getEyeHeight()
    {
        return 1.7F;
    }

    @Override
    public LootTable getLootTable() {
      return Items.CREATURE_DROP;
    }

    @Override
    public void dropFewItems(boolean flag, int j)
    {
      int i = flag == true ? 1 : 0;
      // The drop count is a random value from 0 to 15, so nothing may drop at all, and the loop
      // reuses j as its counter.
      i = this.rand.nextInt(16);

      for (j = 0; j < i; j++)
        dropItem(Items.CREATURE_DROP, 1);
    }

    @Override
    public void apply2(Context target, float value)
    {
        Projectile entityarrow = new Projectile(this.world, this);
        // Aims 1.1 below the target's eye level; d0 is that absolute height and d2 is its offset
        // from the arrow's starting height.
        double d0 = target.posY + target.getEyeHeight() - 1.100000023841858D;
        double d1 = target.posX - this.posX;
        double d2 = d0 - entityarrow.posY;
        double d3 = target.posZ - this.posZ;
        // Adds 20 percent of the horizontal distance to the vertical component to arc the shot; a
        // target 10 away horizontally raises the aim by 2.0.
        float f = MathHelper.sqrtToFloat(d1 * d1 + d3 * d3) * 0.2F;
        entityarrow.shoot(d1, d2 + f, d3, 1.6F, 12.0F);
        // Pitch is 1 divided by a random value from 0.8 to 1.2, giving roughly 0.83 to 1.25.
        playSound(SoundNames.decode(""), 1.0F, 1.0F / (getRandom().nextFloat() * 0.4F + 0.8F));
        world.spawnEntity(entityarrow);
    }

    @Override
    public void livingTick()
    {
        super.livingTick();

        // Damage and block placement happen only when the world is not remote.
        if (!world.isRemote)
        {
            int i = MathHelper.floorDoubleToIntExact(posX);
            int j = MathHelper.floorDoubleToIntExact(posY);
            int k = MathHelper.floorDoubleToIntExact(posZ);

            if (isWet())
                damageEntity(DamageSources.DROWN, 1.0F);

            // Burn damage applies when comparing the light at the column's base with the
            // creature's position gives more than 1.0.
            if (world.getLight(new BlockPos(i, 0, k)).compareTo(new BlockPos(i, j, k)) > 1.0F)
                damageEntity(DamageSources.BURN, 1.0F);

            // Checks four points 0.25 off the centre: l%2 sets the X sign and l/2%2 sets the Z
            // sign, so l from 0 to 3 gives (-,-), (+,-), (-,+) and (+,+).
            for (int l = 0; l < 4; l++)
            {
                int i1 = MathHelper.floorDoubleToIntExact(posX + (l % 2 * 2 - 1) * 0.25F);
                int j1 = MathHelper.floorDoubleToIntExact(posY);
                int k1 = MathHelper.floorDoubleToIntExact(posZ + (l / 2 % 2 * 2 - 1) * 0.25F);

                // Places a trail block only in an air cell whose light comparison is below 0.8 and
                // where TRAIL_BLOCK.canPlace allows it.
                if (world.getBlockState(new BlockPos(i1, j1, k1)).getBlock().getMaterial() == Material.AIR && world.getLight(new BlockPos(i1, 0, k1)).compareTo(new BlockPos(i1, j1, k1)) < 0.8F && Blocks.TRAIL_BLOCK.canPlace(world, new BlockPos(i1, j1, k1)))
                    world.setBlockState(new BlockPos(i1, j1, k1), Blocks.TRAIL_BLOCK.getDefaultState());
            }
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
