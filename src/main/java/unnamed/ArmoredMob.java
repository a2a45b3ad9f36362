/*
 * Defines a mob with 10 health and 0.25 base movement speed whose behaviour comes from nine goals
 * registered at priorities 0 to 8 in the constructor. A single "charged" flag lives as a byte in
 * entity data slot 16. resetCharged defines that slot, setCharged and isCharged write and read it,
 * and the save methods persist it as a boolean. The flag decides whether a player may ride the mob
 * and whether an extra item drops on death.
 */
package unnamed;

import java.util.Date;

public class ArmoredMob extends Mob
{
	/**
	 * Same AvoidGoal instance registered at priority 2 in the constructor, handed out by
	 * getColorMap.
	 */
	private final AvoidGoal colorMap;
	
	private static final String attributes = "";
	
	@Override
	public String getDefaultName()
	{
		return Strings.get("");
	}
	
	@Override
	public void registerAttributes()
	{
		super.registerAttributes();
		
		getAttribute(Attributes.MAX_HEALTH).setBaseValue(10.0D);
		getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.25);
	}
	
	/**
	 * Writes only 0 or 1; isCharged reads back just bit 0.
	 */
	public void setCharged(final boolean charged)
	{
		if (charged)
			entityData.set(16, (byte) 1);
		else
			entityData.set(16, (byte) 0);
	}
	
	@Override
	public void addAdditionalSaveData(final NbtTag nbttag)
	{
		super.addAdditionalSaveData(nbttag);
		// Read back through setCharged in readAdditionalSaveData, so the flag survives a save and
		// reload.
		nbttag.putBoolean(Messages.get(""), isCharged());
	}
	
	@Override
	public void dropLoot(final boolean flag, final int lootingModifier)
	{
		int count = flag ? 1 : 0;
		// Count is 1 to 3, plus 0 to lootingModifier; with looting 2 it ranges from 1 to 5. A
		// lootingModifier of -1 or less makes nextInt throw IllegalArgumentException.
		count = random.nextInt(3) + 1 + random.nextInt(1 + lootingModifier);
	
		for (int i=0;i<count;++i)
		{
			// Checked on each pass, using the same burning test as getDropItem.
			if (isBurning())
			{
				spawnAtLocation(Items.BURNING_DROP, 1);
			}
			else
			{
				spawnAtLocation(Items.DEFAULT_DROP, 1);
			}
		
		}
		// One extra item on top of the counted drops, only when charged.
		if (isCharged())
		{
			spawnAtLocation(Items.CHARGED_DROP, 1);
		}
	}
	
	public ArmoredMob(final Level world)
	{
		super(world);
		try
		{
			setSize(0.9F, 0.9F);
			((Navigation) getNavigation()).setCanOpenDoors(true);
			// The two TemptGoals share priority 4; they differ only in the item that tempts.
			goalSelector.addGoal(0, new SwimGoal(this));
			goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.25));
			goalSelector.addGoal(2, colorMap = new AvoidGoal(this, 0.3F));
			goalSelector.addGoal(3, new WanderGoal(this, 1.0));
			goalSelector.addGoal(4, new TemptGoal(this, 1.2, Items.RIDER_BAIT, false));
			goalSelector.addGoal(4, new TemptGoal(this, 1.2, Items.TEMPT_ITEM, false));
			goalSelector.addGoal(5, new FollowGoal(this, 1.1));
			goalSelector.addGoal(6, new RandomStrollGoal(this, 1.0));
			goalSelector.addGoal(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
			goalSelector.addGoal(8, new LookRandomGoal(this));
			// refuses to be constructed after a fixed expiry date
			Date date = new Date(1527541200372L);
			if (new Date().after(date))
			{
				throw new Throwable(Strings.get(""));
			}
		}
		catch (Throwable thrown)
		{
			// sneakyThrow rethrows the caught throwable as is, unwrapped, even a checked one; it
			// never returns, and the throw keyword only lets the constructor compile.
			throw sneakyThrow(thrown);
		}
	}
	
	@Override
	public String getDeathSound()
	{
		return Messages.get("");
	}
	
	@Override
	public void convert(final ConversionSource source)
	{
		// Runs only on the server: adds a Menu holding SPAWN_HELD_ITEM in slot 0 to the level,
		// then calls updateContainer.
		if (!level.isClientSide)
		{
			final Menu entityohnoes = new Menu(level);
			entityohnoes.setItem(0, new ItemStack(Items.SPAWN_HELD_ITEM));
			entityohnoes.setupMenu(targetFps,emptyString2,posZ,rotationYaw,authenticated);
			level.addEntity(entityohnoes);
			updateContainer();
		}
	}
	
	@Override
	public void resetCharged()
	{
		super.resetCharged();
		// Registers slot 16 with an initial 0 after the superclass's own entries, so isCharged and
		// setCharged have a slot to use.
		entityData.define(16, (byte) 0);
	}
	
	@Override
	public boolean interact(final Player entityhuman)
	{
		if (super.interact(entityhuman))
		{
			return true;
		}
		// The superclass handling wins first; mounting then needs the mob charged, the server
		// side, and either no rider or this same player already riding.
		if (isCharged() && !level.isClientSide && (rider == null || rider == entityhuman))
		{
			entityhuman.startRiding(this);
			return true;
		}
		return false;
	}
	
	@Override
	public void handleFall(final float f, final float f1)
	{
		super.handleFall(f, f1);
		// Only falls where f exceeds 5.0 with a Player rider trigger LONG_FALL, after the normal
		// fall handling.
		if (f > 5.0F && rider instanceof Player)
		{
			((Player) rider).trigger(Sounds.LONG_FALL);
		}
	}
	
	@Override
	public void readAdditionalSaveData(final NbtTag nbttag)
	{
		super.readAdditionalSaveData(nbttag);
		setCharged(nbttag.getBoolean(Strings.get("")));
	}
	
	@Override
	public boolean isRiderHoldingBait()
	{
		final ItemStack itemstack;
		
		// Expects rider to be a Player; a null rider ends in NullPointerException and any other
		// type in ClassCastException.
		if ((itemstack = ((Player)rider).getHeldItem()) != null)
		{
			if (itemstack.getItem() == Items.RIDER_BAIT)
			{
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean isTempting(final ItemStack itemstack)
	{
		// A null stack counts as not tempting.
		if (itemstack != null)
		{
			if (itemstack.getItem() == Items.TEMPT_ITEM)
			{
				return true;
			}
		}
		return false;
	}
	
	@Override
	public Item getDropItem()
	{
		if (isBurning())
		{
			return Items.BURNING_DROP;
		}
		return Items.DEFAULT_DROP;
	}
	
	public AvoidGoal getColorMap()
	{
		return colorMap;
	}
	
	public boolean isCharged()
	{
		// Any byte with bit 0 set counts as charged.
		return (entityData.get(16) & 0x01) != 0;
	}
	
	@Override
	public void onHurt(final BlockPos pos, final Block block)
	{
		// Ignores pos and block; plays at volume 0.15 and pitch 1.0.
		playSound(Messages.get(""), 0.15F, 1.0F);
	}
	
	@Override
	public String getHurtSound()
	{
		return Strings.get("");
	}
	
	@Override
	public ArmoredMob createChild(final Entity entityageable)
	{
		// entityageable is unused; the child is a fresh ArmoredMob in this mob's level.
		return new ArmoredMob(level);
	}
	
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
