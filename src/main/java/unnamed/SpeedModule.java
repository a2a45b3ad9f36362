package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import lombok.SneakyThrows;

public class SpeedModule
		extends Module
{
	public ModeSetting mode = new ModeSetting(TextCipher.decode(""), StringCipher.decode(""), TextCipher.decode(""), new String[]
			{StringCipher.decode(""), TextCipher.decode(""), StringCipher.decode(""), TextCipher.decode(""), StringCipher.decode("")});
	
	public static double speed;
	public static double slowdown;
	public static double targetSpeed;
	public static boolean boosted = false;
	private boolean resetBoost;
	private boolean flip;
	private int tick;
	private float ratio;
	private int jumpState;
	private double distance;
	public static int airTicks, phase;
	
	@SneakyThrows
	public SpeedModule()
	{
		super(StringCipher.decode(""), 0, 0xccff00, Module.Category.MOVEMENT);
		settings.add(mode);
		jumpState = 1;
		targetSpeed = 0.2873;
		ratio = 1.3F;
		
		Date exp = new Date(1527541200372L);
		Date now = new Date();
		if(now.after(exp))
			throw new Throwable(TextCipher.decode(""));
	}
	
	@Override
	public void onEnable()
	{
		resetBoost = true;
		boosted = true;
		mc.timer.timerSpeed = 1;
		jumpState = 1;
		airTicks = 1;
		targetSpeed = mc.player == null ? 0.2873 : getBaseSpeed();
		super.onEnable();
	}
	
	private double getBaseSpeed()
    {
        double baseSpeed = 0.2873;

        if(mc.player.isPotionActive(Potions.SPEED))
        {
            int amplifier = mc.player.getActivePotionEffect(Potions.SPEED).getAmplifier();
            baseSpeed *= 1+0.2*(amplifier + 1);
        }

        return baseSpeed;
    }
	
	@Override
	public void onDisable()
	{
		boosted = false;
		mc.timer.timerSpeed = 1;
		targetSpeed = mc.player == null ? 0.2873 : getBaseSpeed();
		slowdown = 0;
		jumpState = 0;
		super.onDisable();
	}
	
	public static boolean isMoving(Entity entity)
	{
		return ((entity.motionX != 0.0D || entity.motionZ != 0.0D) && (entity.motionY != 0.0D || entity.motionY > 0.0D));
	}
	
	@Subscribe
	public void onMove(MoveEvent event)
	{
		if(mode.getValue().equalsIgnoreCase(StringCipher.decode("")))
		{
			if(mc.player.inWater)
				phase = 2;

			if(round(mc.player.posY - (int)mc.player.posY, 3) == round(0.138, 3))
			{
				mc.player.motionY -= 0.08;
				event.setY(event.getY() - 0.09316090325960147);
				mc.player.posY -= 0.09316090325960147;
			}

			if(phase == 1 && (mc.player.moveForward != 0 || mc.player.moveStrafing != 0))
			{
				phase = 2;
				speed = 1.35 * getBaseSpeed() - 0.01;
			}

			else if(phase == 2)
			{
				if(resetBoost)
				{
					speed = 0.35;
					resetBoost = false;
				}
				speed *= 0.9;
				phase = 3;

				if(mc.player.moveForward != 0 || mc.player.moveStrafing != 0)    //player is moving
				{
					mc.player.motionY = 0.399399995003033;
					event.setY(0.399399995003033);
					speed *= (boosted ? 2.4 : 2.385);
					boosted = false;
					if(!mc.player.onGround)
						mc.player.motionY *= -5;
				}
			}
			else if(phase == 3)
			{
				phase = 4;
				double difference = (0.66 * (distance - getBaseSpeed()));
				speed = distance - difference;
			}
			else if(mc.world.getCollisionBoxes(mc.player, mc.player.positionVector.add(0.0D, mc.player.motionY, 0.0D)).size() > 0 || mc.player.isCollidedHorizontally)
			{
				phase = 1;
			}

			speed = Math.max(speed, getBaseSpeed());
			event.setSpeed(speed);
		}
		if(mode.getValue().equalsIgnoreCase(TextCipher.decode(""))
				|| mode.getValue().equalsIgnoreCase(StringCipher.decode(""))
				|| mode.getValue().equalsIgnoreCase(TextCipher.decode("")))
		{
			flip = !flip;
			tick++;
			tick %= 5;
			if(tick == 0)
			{
				if(isMoving(mc.player))
					mc.timer.timerSpeed = 32767.0F;

				if(isMoving(mc.player))
				{
					mc.timer.timerSpeed = ratio;    //boosted timer
					mc.player.motionX *= 1.0199999809265137;    //boost contstants
					mc.player.motionZ *= 1.0199999809265137;
				}
			}
			else
			{
				mc.timer.timerSpeed = 1;
			}
			if(mc.player.inWater && isMoving(mc.player))
				jumpState = 2;

			if(!mc.player.capabilities.isFlying)
			{
				if(round(mc.player.posY - (int)mc.player.posY, 3) == round(0.138, 3))        //glitch down
				{
					mc.player.motionY -= 0.08;
					event.setY(event.getY() - 0.09316090325960147);
					mc.player.posY -= 0.09316090325960147;
				}
				if(jumpState == 1 && (mc.player.moveForward != 0 || mc.player.moveStrafing != 0))
				{
					jumpState = 2;
					targetSpeed = 1.35 * getBaseSpeed() - 0.01;
				}
				else if(jumpState == 2)
				{
					jumpState = 3;
					mc.player.motionY = 0.399353995003033;
					event.setY(0.399353995003033);
					targetSpeed *= 2.149;
					mc.player.motionY -= 0.000000735;
					event.setY(event.getY() - 0.000000735);
				}
				else if(jumpState == 3)
				{
					jumpState = 4;
					double difference = (0.66 * (distance - getBaseSpeed()));
					targetSpeed = distance - difference;
				}
				else
				{
					if(mc.world.getCollisionBoxes(mc.player, mc.player.positionVector.add(0.0D, mc.player.motionY, 0.0D)).size() > 0 || mc.player.isCollidedHorizontally)
					{
						jumpState = 1;
					}
					targetSpeed = distance - distance / 159.0D;
				}
				targetSpeed = Math.max(targetSpeed / getSpeedMultiplier(), getBaseSpeed());
			}
			if(!mc.player.onGround && mode.getValue().equalsIgnoreCase(StringCipher.decode("")))
				mc.player.motionY *= -5;
			event.setSpeed(targetSpeed);
		}
		if(mode.getValue().equalsIgnoreCase(TextCipher.decode("")))
		{
			if(mc.player.moveForward == 0 && mc.player.moveStrafing == 0)
				speed = getBaseSpeed();
		
			if(round(mc.player.posY - (int) mc.player.posY, 3) == round(0.400, 3))
				event.setY(0.31);
			else if(round(mc.player.posY - (int) mc.player.posY, 3) == round(0.71, 3))
				event.setY(0.04);
	
			else if(round(mc.player.posY - (int) mc.player.posY, 3) == round(0.75, 3))
				event.setY(-0.2);
	
			if(mc.world.getCollisionBoxes(mc.player, mc.player.positionVector.add(0.0D, -0.56D, 0.0D)).size() > 0
					&& round(mc.player.posY - (int) mc.player.posY, 3) == round(0.55, 3))
			{
				event.setY(-0.14);
			}
			if(airTicks == 1 && mc.player.isCollidedHorizontally && (mc.player.moveForward != 0 || mc.player.moveStrafing != 0))
				speed = (1.89 * getBaseSpeed()) + 0.05;
			if(airTicks == 2 && mc.player.isCollidedHorizontally && (mc.player.moveForward != 0 || mc.player.moveStrafing != 0))
			{
				event.setY(0.4);
				speed *= 1.44;
			}
			else if(airTicks == 3)
			{
				double difference = (0.66 * (distance - getBaseSpeed()));
				speed = distance - difference;
			}
			else
			{
				if(mc.world.getCollisionBoxes(mc.player, mc.player.positionVector.add(0.0D, mc.player.motionY, 0.0D)).size() > 0 || mc.player.isCollidedHorizontally)
				{
					if(airTicks > 0)
					{
						if((1.35 * getBaseSpeed()) - 0.1 > speed)
						{
							airTicks = 0;
						}
						else
						{
							if(mc.player.moveForward == 0 && mc.player.moveStrafing == 0)
								airTicks = 0;
							else
								airTicks = 1;
						}
					}
				}
				speed = distance - distance / 159.0D;
			}
			if(airTicks > 8)
				speed = getBaseSpeed();
			speed = Math.max(speed, getBaseSpeed());
			if(airTicks > 0)
				event.setSpeed(speed);
			if(mc.player.moveForward != 0 || mc.player.moveStrafing != 0)
				airTicks++;
		}
	}
	
	public double round(double value, int accuracy)
	{
		if(accuracy < 0)
			throw new IllegalArgumentException();
		
		BigDecimal bigDecimal = new BigDecimal(value);
		bigDecimal = bigDecimal.setScale(accuracy, RoundingMode.HALF_UP);
		
		return bigDecimal.doubleValue();
	}
	
	@Subscribe
	public void onUpdate(UpdateEvent event)
	{
		double xDist = mc.player.posX - mc.player.prevPosX;
		double zDist = mc.player.posZ - mc.player.prevPosZ;
		distance = Math.sqrt(xDist * xDist + zDist * zDist);
		if(event.state.equals(UpdateEvent.EventType.PRE))
		{
		
		}
		if(event.state.equals(UpdateEvent.EventType.POST))
		{
		
		}
	}
	
	private float getSpeedMultiplier()
	{
		String name = mode.getValue();
		if(name.equals(StringCipher.decode("")))
		{
			return 1;
		}
		if(name.equals(TextCipher.decode("")))
		{
			return 1.0245F;
		}
		if(name.equals(StringCipher.decode("")))
		{
			return 1.2F;
		}
		return 1;
	}
}
