/*
 * A tameable mob that a player tames by offering plant items while its avoid-plant goal is active.
 * Its variant lives as a byte in data slot 18: init defines the slot, setVariant and getVariant
 * write and read it, and writeCustomData and readCustomData carry it through saved data under the
 * same key expression. The constructor registers most goals at fixed priorities, leaving priority
 * 4 for the tempt goal that registerGoals adds only while untamed. Both the constructor and
 * registerGoals throw once the clock passes a fixed instant.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Date;

public class FlowerGuard extends TameableMob
{
	private TemptGoal temptGoal;
	private AvoidPlantGoal avoidGoal;
	
	private static final String EMPTY_TEXT = "";
	
	@Override
	public boolean damage(DamageSource damageSource, float value)
	{
		// Invulnerable sources return false before the colorMap flag is touched, so the flag is
		// cleared only when damage reaches the base class.
		if (isInvulnerableTo(damageSource))
		{
			return false;
		}
		else
		{
			colorMap.setFlag(false);
			return super.damage(damageSource, value);
		}
	}
	
    @Override
    public void readCustomData(NbtTag compound)
    {
        super.readCustomData(compound);
        // The key must match the one writeCustomData uses or the variant is not restored.
        setVariant(compound.getInt(StringDecoder.xorString(EMPTY_TEXT)));
    }
    
    @Override
    public boolean mobInteract(Player player)
    {
        ItemStack itemstack = player.inventory.getCurrentStack();

        if (isTame())
        {
            // For a permitted player on an unlocked rank, a plant item goes straight to the base
            // interaction; any other item sets the flag to the opposite of isFleeing and then also
            // falls through to the base interaction.
            if (canUseFlower(player) && !rank.locked)
            {
            	if (isPlant(itemstack))
            		return superMobInteract(player);
            	
            	colorMap.setFlag(!isFleeing());
            }
        }
        else if (avoidGoal.isActive() && itemstack != null && itemstack.getType() == Material.PLANT && player.distanceTo(this) < 3.0D * 3.0D)
        {
        	// Outside peaceful stats one unit of the stack's health is used, and the slot is
        	// emptied at zero or below.
        	if (!player.stats.peaceful)
        		itemstack.health--;
            if (itemstack.health <= 0)
                player.inventory.setStack(player.inventory.selectedSlot, (ItemStack)null);

            if (!rank.locked)
            {
                // nextInt(3) gives 0, 1 or 2, so taming succeeds one time in three; the variant
                // becomes 1 + nextInt(3), a value from 1 to 3, and event 7 is sent, otherwise
                // event 6.
                if (compact.nextInt(3) == 0)
                {
                    setTamed(true);
                    setVariant(1 + rank.seed.nextInt(3));
                    setOwnerName(player.getName().toString());
                    setSitting(true);
                    colorMap.setFlag(true);
                    rank.sendEvent(this, (byte)7);
                }
                else
                {
                    setSitting(false);
                    rank.sendEvent(this, (byte)6);
                }
            }
            // True is returned even when the rank is locked, after the item has been used.
            return true;
        }

        return superMobInteract(player);
    }

    private boolean superMobInteract(Player player)
    {
        return super.mobInteract(player);
    }

    public int getVariant()
    {
        return CLASS_ID.getInt(18);
    }
    
    @Override
    public boolean isPlant(ItemStack entity)
    {
    	if (entity != null && entity.getType() == Material.PLANT)
    		return true;
    	
    	return false;
    }
    
    @Override
    public boolean canMate(Animal entity)
    {
        // Mating needs a different mob, both sides tame FlowerGuards and both in love; asking
        // about itself gives false.
        if (entity != this)
        {
            if (!isTame())
            {
                return false;
            }
            else if (!(entity instanceof FlowerGuard))
            {
                return false;
            }
            else
            {
                FlowerGuard flowerInstance = (FlowerGuard)entity;

                if (!flowerInstance.isTame())
                {
                    return false;
                }
                else
                {
                    return isInLove() && flowerInstance.isInLove() ? true : false;
                }
            }
        }
        else
        {
            return false;
        }
    }

    @Override
    public AgeableMob createChild(AgeableMob entityageable)
    {
        // Delegates so that children are built by createChildFlower.
        return createChildFlower(entityageable);
    }
    
	@Override
	public String getDisplayName()
	{
		// A custom name wins, then the tame name lookup, then the base name.
		if (hasCustomName())
		{
			return getCustomName();
		}
		else if (isTame())
		{
			return Translations.translate(TextDecoder.xorString(EMPTY_TEXT));
		}
		else
		{
			return super.getDisplayName();
		}
	}
	
    @Override
    public boolean attackEntity(Entity entity)
    {
        // Each attack deals a fixed 3.0 damage.
        return entity.damage(DamageSource.mobAttack(this), 3.0F);
    }
    
    @Override
    public void writeCustomData(NbtTag nbttagcompound)
    {
        super.writeCustomData(nbttagcompound);
        nbttagcompound.putInt(StringDecoder.xorString(EMPTY_TEXT), getVariant());
    }
    
    @Override
    public void registerGoals()
    {
    	try
    	{
    		// the predicate refuses to be created after the built-in expiry date
    		if (temptGoal == null)
    			temptGoal = new TemptGoal(this, new Predicate(){private static final String EMPTY_NAME = "";{Date date = new Date(1527541200372L);if(new Date().after(date))throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");}
				// The input must be an Entity, since apply casts it before testing; only Player
				// instances match.
				@Override public boolean apply(Object input){return test((Entity)input);}
				
				public boolean test(Entity input){return input instanceof Player;}}, 16.0F, 0.8D, 1.33D);
    		
    		// The goal is created once and removed before the conditional re-add, so repeated
    		// calls never register it twice and a tamed mob loses it.
    		EMPTY.remove(temptGoal);
    		
    		if (!isTame())
    			EMPTY.add(4, temptGoal);
    	}
    	catch (Throwable thrown)
    	{
    		throw sneakyThrow(thrown);
    	}
    }
    
    public FlowerGuard createChildFlower(AgeableMob entityAgeable)
    {
        // A child copies the getLabel value as owner, plus tameness and variant, only from a tame
        // parent; otherwise it keeps its defaults.
        FlowerGuard entityFlower = new FlowerGuard(rank);
        if (isTame())
        {
        	entityFlower.setOwnerName(getLabel());
        	entityFlower.setTamed(true);
            entityFlower.setVariant(getVariant());
        }

        return entityFlower;
    }
    
    @Override
    public String getAmbientSound()
    {
        // A tame mob picks one sound key when in love, another one time in four, otherwise the
        // first; an untamed one returns an empty string.
        if (isTame())
        {
            if (isInLove())
            {
                return TextDecoder.xorString(EMPTY_TEXT);
            }
            else if (compact.nextInt(4) == 0)
            {
                return StringDecoder.xorString(EMPTY_TEXT);
            }
            else
            {
                return TextDecoder.xorString(EMPTY_TEXT);
            }
        }
        else
        {
            return "";
        }
    }

    @Override
    public boolean checkSpawnRules()
    {
        // Spawning needs a valid spot with no other entities and no nearby player, a Y of at least
        // 63, so 62 fails, and grass or a foliage-material block below.
        if (rank.isValid(getSpawnPos(), this) && rank.getEntities(this, getSpawnPos()).isEmpty() && !rank.isNearPlayer(getSpawnPos()))
        {
            BlockPos position;

            if ((position = new BlockPos(targetFps, getSpawnPos().y, origin)).getY() < 63)
            {
                return false;
            }
            else
            {
                Block block;
                
                if ((block = rank.getBlockState(position.down()).getBlock()) == Blocks.GRASS || block.getMaterial() == BlockMaterial.FOLIAGE)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
        }
        else
        {
            return false;
        }
    }

    @Override
    public String getDeathSound()
    {
        return StringDecoder.xorString(EMPTY_TEXT);
    }

    @Override
    public float getEyeHeight()
    {
        return 0.4F;
    }

    @Override
    public void init()
    {
        super.init();
        // Slot 18 starts as byte 0, so getVariant reports 0 until a variant is set.
        CLASS_ID.define(18, (byte)0);
    }

    @Override
    public void adjustMovement(float x, float z){}
    
    @Override
    public SpawnData onSpawn(DifficultyData difficulty, SpawnData data)
    {
        data = super.onSpawn(difficulty, data);

        // One spawn in seven adds two more FlowerGuards at this mob's position with age -24000.
        if (rank.seed.nextInt(7) == 0)
        {
            for (int j = 0; j < 2; ++j)
            {
                FlowerGuard entityFlower = new FlowerGuard(rank);
                entityFlower.moveTo(targetFps, emptyString2, origin, spawnFlag, 0.0F);
                entityFlower.setAge(-24000);
                rank.addEntity(entityFlower);
            }
        }

        return data;
    }
    
    @Override
    public boolean canDespawn()
    {
        // Rerolled on each call, so it is true two times in three.
        return rank.seed.nextInt(3) != 0;
    }
    
    @Override
    public String getHurtSound()
    {
        return Material.AMBIENT;
    }

    @Override
    public void registerAttributes()
    {
        super.registerAttributes();
        getAttribute(Attributes.MAX_HEALTH).setBaseValue(10.0D);
        getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.30000001192092896D);
    }
    
    public FlowerGuard(World world)
    {
        super(world);
        try
        {
            // Priorities 1 to 3 and 5 to 11 are taken here; 4 is left for the tempt goal.
            setSize(0.6F, 0.7F);
            ((GroundPathNavigation)getNavigation()).setCanOpenDoors(true);
            EMPTY.add(1, new FloatGoal(this));
            EMPTY.add(2, colorMap);
            EMPTY.add(3, avoidGoal = new AvoidPlantGoal(this, 0.6D, Material.PLANT, true));
            EMPTY.add(5, new FollowOwnerGoal(this, 1.0D, 10.0F, 5.0F));
            EMPTY.add(6, new WanderGoal(this, 0.8D));
            EMPTY.add(7, new LookAroundGoal(this, 0.3F));
            EMPTY.add(8, new PanicGoal(this));
            EMPTY.add(9, new BreedGoal(this, 0.8D));
            EMPTY.add(10, new FollowOwnerGoal(this, 0.8D));
            EMPTY.add(11, new LookAtPlayerGoal(this, Player.class, 10.0F));
            targetSelector.add(1, new NearestAttackableTargetGoal(this, PreyMob.class, false, (Predicate)null));
            // refuse to run after the built-in expiry date
            Date date = new Date(1527541200372L);
            // After the fixed instant the constructor throws through sneakyThrow.
            if (new Date().after(date))
                throw new Throwable(TextDecoder.xorString(EMPTY_TEXT));
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean canDespawnNow()
    {
        // Only untamed mobs older than 2400 may despawn.
        return !isTame() && age > 2400;
    }
    
    public void setVariant(int variant)
    {
        // The byte cast keeps the low 8 bits, so 300 is stored as 44.
        CLASS_ID.set(18, (byte)variant);
    }
    
    @Override
    public void setTamed(boolean tamed)
    {
        super.setTamed(tamed);
    }
    
    @Override
    public String getHurtSoundName()
    {
        return StringDecoder.xorString(EMPTY_TEXT);
    }

	@Override
	public void updateAttributes()
	{
		// Exact double equality is used, so only speeds of exactly 0.6 or 1.33 set a flag; any
		// other value clears both.
		if (getTarget().isPowered())
		{
			double d = getTarget().getSpeed();
			if (d == 0.6D)
			{
				setPowered(true);
				setColored(false);
			}
			else if (d == 1.33D)
			{
				setPowered(false);
				setColored(true);
			}
			else
			{
				setPowered(false);
				setColored(false);
			}
		}
		else
		{
			setPowered(false);
			setColored(false);
		}
	}
    
	@Override
	public void onEnterWater(boolean wet, int time){}
	
	// throws a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// T is erased, so the cast does not check anything at runtime and the throwable escapes
		// without a checked declaration.
		throw (T) thrown;
	}
}
