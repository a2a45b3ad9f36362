// Stand-in for the game's AnimatedEntity: only the members the sources use.
package unnamed;

public abstract class AnimatedEntity extends LivingEntity {
    public AnimatedEntity(World worldIn) throws Throwable {
        super(worldIn);
    }

    public float prevAnimationProgress;

    public float animationProgress;
}
