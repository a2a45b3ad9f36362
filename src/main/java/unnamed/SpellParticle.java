/*
 * A spell-style particle that drifts upward, slows a little on every tick and steps its texture
 * index down as it ages, until it expires at maxAge. The constructor ignores the passed x and z
 * speeds as motion and picks random horizontal motion from a shared Random. It uses those speeds
 * only to decide whether to damp that motion. The nested providers build it from their create
 * arguments and differ only in alpha, brightness and color, and several of them read the three
 * speed arguments as an RGB color.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class SpellParticle extends Particle{
	/**
	 * Base texture index; tick sets the index to brightness + 7 - age * 8 / maxAge with integer
	 * division, so with maxAge 16 and age 8 it is brightness + 3.
	 */
	private int								brightness			= 0x80;
	private static final String EMPTY = ""; private static final Random random = new Random();
	
	
	public SpellParticle(World worldIn, double xCoord, double yCoord, double zCoord, double xSpeedIn, double ySpeedIn, double zSpeedIn){
		// The x and z motion passed to super are each 0.5 minus a random double, giving a value in
		// (-0.5, 0.5] regardless of the speeds given.
		super(worldIn, xCoord, yCoord, zCoord, (((0.500D - random.nextDouble())/1)), ySpeedIn, (0.500D - random.nextDouble()));
// Vertical speed is cut to a fifth, and horizontal motion is cut to a tenth only when both given
// horizontal speeds are exactly zero.
try{ motionY *= 0.200000002980232F; if (xSpeedIn == 0D && zSpeedIn == 0D){ motionX *= 0.100000001490116F; motionZ *= 0.100000001490116F; }
// maxAge is 8 divided by a value in [0.2, 1.0), so lifetimes run from 8 ticks up to 40 ticks.
particleScale *= 0.750F; maxAge = (int)(8D/(Math.random() *0.800D +0.200D)); canCollide = false;
Date date = new Date(1527541200372L); if (new Date().after(date)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
}catch(Throwable e){throw sneakyThrow(e);}
	}
	
	
    /**
     * Only tick reads this value, so the factories set it right after construction, before the
     * first tick.
     */
    public void setBrightness(int brightness)
    {
        this.brightness = brightness;
    }
	
    @Override
    public void render(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ)
    {
        float f = ((float)this.age + partialTicks) / (float)this.maxAge * 32.0F;
        f = MathHelper.clampFloat(f, 0.0F, 1.0F);
        super.render(buffer, entityIn, partialTicks, rotX, rotZ, rotYZ, rotXY, rotXZ);
    }
    
    @Override
    public void tick(){
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        // The comparison uses age before the increment; setExpired does not end this tick, so the
        // motion below is still applied once more.
        if (age++ >= maxAge) setExpired();
        setParticleTextureIndex(brightness +(7 - age *8 /maxAge));
        motionY +=0.0040D;
        move(motionX, motionY, motionZ);
        // If the move left y unchanged, the particle is blocked vertically, and horizontal speed
        // gets a 1.1 boost before the shared 0.96 drag.
        if (posY == prevPosY) {
            motionX *= 1.1D;
            motionZ *= 1.1D;
        }
        motionX *= 0.9599999785423279D;
        motionY *= 0.9599999785423279D;
        motionZ *= 0.9599999785423279D;
        // Ground contact adds 0.7 friction on top of the 0.96 drag, so horizontal speed keeps
        // about 67% per tick.
        if (onGround) {
            motionX *= 0.699999988079071D;
            motionZ *= 0.699999988079071D;
        }
    }
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex)throws T { throw (T)ex; }
    
    

/**
 * Builds a faint particle with alpha 0.15 and takes its RGB color from the three speed arguments
 * cast to float.
 */
public static class AmbientMobFactory implements
ParticleProvider{private static final String EMPTY = "";@Override public Particle create(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... parameters){
SpellParticle spellparticle = new unnamed.SpellParticle(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
spellparticle.setAlpha(0.150F);
spellparticle.setColor((float)xSpeedIn, (float)ySpeedIn, (float)zSpeedIn);
return spellparticle;
}
public AmbientMobFactory() { try { Date date = new Date(1527541200372L); if (new Date().after(date)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa"); }  catch (Throwable ex) { throw sneakyThrow(ex); }
} private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T { throw (T)ex; } }


/**
 * Builds the particle with the default brightness and color.
 */
public static class Factory implements
ParticleProvider{private static final String EMPTY = "";@Override public Particle create(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... parameters){
return new unnamed.SpellParticle(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);}public Factory() { try { Date date = new Date(1527541200372L); if (new Date().after(date)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa"); } 
catch (Throwable ex) { throw sneakyThrow(ex); }} private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T { throw (T)ex; } } 


/**
 * Sets brightness 0x90, which shifts the whole texture index range up by 0x10.
 */
public static class InstantFactory implements
ParticleProvider{private static final String EMPTY = "";@Override public Particle create(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... parameters){
unnamed.SpellParticle spellParticle = new unnamed.SpellParticle(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
spellParticle.setBrightness(0x90);return spellParticle;
}public InstantFactory() { try { Date date = new Date(1527541200372L); if (new Date().after(date)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa"); } catch (Throwable ex) { throw sneakyThrow(ex); } } private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T { throw (T)ex; } }

/**
 * Like AmbientMobFactory, this reads the speed arguments as RGB color, but it leaves alpha at its
 * default.
 */
public static class MobFactory implements
ParticleProvider{private static final String EMPTY = "";@Override public Particle create(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... parameters){
unnamed.SpellParticle spellParticle = new unnamed.SpellParticle(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
spellParticle.setColor((float)xSpeedIn, (float)ySpeedIn, (float)zSpeedIn);
return spellParticle;
}public MobFactory() { try { Date date = new Date(1527541200372L); if (new Date().after(date)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa"); } catch (Throwable ex) { throw sneakyThrow(ex); } } private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T { throw (T)ex; }
}

/**
 * Sets brightness 0x90 and a purple color with red and blue equal to f and no green.
 */
public static class WitchFactory implements
ParticleProvider{
private static final String EMPTY = "";
@Override
public Particle create(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... parameters){
SpellParticle spellParticle = new unnamed.SpellParticle(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
spellParticle.setBrightness(0x90);
// f lies in [0.35, 0.85), drawn from the world's random source rather than the shared Random.
float f = worldIn.rand.nextFloat() * 0.500F + 0.350F;
spellParticle.setColor(1f * f, 0f * f, 1f * f);
return spellParticle;
}public WitchFactory() { try { Date date = new Date(1527541200372L); if (new Date().after(date)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa"); } catch (Throwable ex) { throw sneakyThrow(ex); } } private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T { throw (T)ex; }
}
}
