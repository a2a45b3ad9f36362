/*
 * Renders a mob through one shared model. All three render entry points cast their entity to
 * EntityState and go through moveWithCarry, which copies the carried-block and screaming state
 * into the shared MobConfig and then hands off to the parent's renderLiving.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class CarryingMob extends MobBase
{
    private static final ModelHolder MODEL = new ModelHolder(StringStore.decode(""));

    /** A random number generator. */
    private Random random = new Random();
    /**
     * Field initializers run after the super constructor returns, so this reads the target the
     * parent stored. Each render call overwrites its flags, so they always reflect the entity most
     * recently rendered.
     */
    private MobConfig config = (MobConfig)this.target;

    public CarryingMob(World par1World)
    {
        super(par1World, new MobConfig(0.0F), 0.5F);
        try
        {
            this.addModel(new ModelSource(this));
            this.addModel(new ModelOverlay(this));
            // Refuses to run after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable(ObscuredStrings.decode(""));
            }
        }
        catch (Throwable throwable)
        {
            // Rethrows the Throwable, checked or not, without wrapping it, so the constructor
            // fails with the original exception.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public ModelHolder getModelFor(EntityView entity)
    {
        return this.getModel((EntityState)entity);
    }

    @Override
    public void renderEntity(EntityView entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.moveWithCarry((EntityState)entity, x, y, z, yaw, partialTicks);
    }

    @Override
    public void renderLiving(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.moveWithCarry((EntityState)entity, x, y, z, yaw, partialTicks);
    }

    @Override
    public void renderEntityRef(EntityRef entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.moveWithCarry((EntityState)entity, x, y, z, yaw, partialTicks);
    }

    /**
     * Ignores the entity and returns the one static MODEL for every instance.
     */
    public ModelHolder getModel(EntityState entity)
    {
        return MODEL;
    }

    /**
     * Updates the model flags from the entity and jitters the position while it is screaming.
     */
    public void moveWithCarry(EntityState entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.config.renderFlag = entity.getCarriedBlockState().getBlock().getMaterial() != BlockMaterial.TWO;
        this.config.screaming = entity.isScreaming();

        if (entity.isScreaming())
        {
            // Gaussian noise with a standard deviation of 0.02 moves x and z by less than about
            // 0.04 in most frames, while y stays unchanged.
            double d = 0.02D;
            x += this.random.nextGaussian() * d;
            z += this.random.nextGaussian() * d;
        }

        super.renderLiving(entity, x, y, z, yaw, partialTicks);
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape undeclared. The RuntimeException
     * return type lets callers write throw sneakyThrow(...) so the compiler treats the call as
     * ending the block.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
