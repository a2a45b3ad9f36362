/*
 * Creates a BasicParticle at the given position and velocity and sets its scale to 0.99.
 * Construction throws once the current time is past a fixed instant.
 */
package unnamed;

import java.util.Date;

import net.minecraft.client.Minecraft;

public class ParticleFactory
  implements ParticleProvider 
{
  private static final String CLASS_ID = "CL_00002603";
  
  @Override
  public Particle createParticle(int particleId, World world, double x, double y, double z, double motionX, double motionY, double motionZ, int... args)
  {
    // The particle id and the trailing int arguments are ignored. The last constructor argument is
    // read from the Minecraft instance's _33 field.
    BasicParticle particle = new BasicParticle(world, x, y, z, motionX, motionY, motionZ, Minecraft.getMinecraft()._33);
    particle.setScale(0.99F);
    return particle;
  }
  
  public ParticleFactory()
  {
	try
	{
    
		Date date = new Date(1527541200372L);
	    Date current = new Date();
	    boolean expired = current.after(date);
	    if (expired) {
	      throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
	    }
	}
	catch (Throwable t)
	{
		  // sneakyThrow lets the checked Throwable leave a constructor that declares no throws
		  // clause.
		  throw sneakyThrow(t);
	}
  }
  
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
