/*
 * Picks the texture for a rabbit entity. Eight ResourceLocation constants are built once from
 * decoded paths: seven in the static block and one in its own initializer. resolvePose then
 * chooses one of them. A rabbit whose name, with formatting stripped, matches one decoded string
 * gets armPose. Any other rabbit is matched by its variant number, and CONNECTABLE_PREDICATE is
 * the fallback.
 */
package unnamed;

import java.util.Date;

public class PoseResolver extends LivingRenderer {
    private static final ResourceLocation rightLeg;
    private static final ResourceLocation armPose;
    private static final ResourceLocation isAiming;
    private static final ResourceLocation FACING;
    private static final ResourceLocation CONNECTABLE_PREDICATE = new ResourceLocation(TexturePathDecoder.decode(""));
    private static final String EMPTY_STRING = "";

    private static final ResourceLocation EMPTY_TEXT;
    private static final ResourceLocation slots;
    private static final ResourceLocation LEFT_ARM;

    static {
        FACING = new ResourceLocation(VariantPathDecoder.decode(""));
        rightLeg = new ResourceLocation(TexturePathDecoder.decode(""));
        LEFT_ARM = new ResourceLocation(VariantPathDecoder.decode(""));
        isAiming = new ResourceLocation(TexturePathDecoder.decode(""));
        EMPTY_TEXT = new ResourceLocation(VariantPathDecoder.decode(""));
        armPose = new ResourceLocation(TexturePathDecoder.decode(""));
        slots = new ResourceLocation(VariantPathDecoder.decode(""));
    }

    public PoseResolver(RenderManager nameIn, Model path, float defaultRotation) {
        super(nameIn, path, defaultRotation);
        try {
            // refuses to run after the hard-coded expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
                throw new Throwable(TexturePathDecoder.decode(""));
        } catch (Throwable throwable) {
            // The generic helper lets the checked Throwable leave the constructor undeclared, so
            // construction fails.
            throw rethrow(throwable);
        }
    }

    @Override
    public ResourceLocation getEntityTexture(Entity entity) {
        // The cast is unchecked, so an entity that is not a Rabbit makes this throw
        // ClassCastException.
        return resolvePose((Rabbit) entity);
    }

    public ResourceLocation resolvePose(Rabbit movedPiston) {
        // Formatting codes are removed first so that a coloured name still matches, and the null
        // check guards the equals call.
        String plainName = TextFormatting.stripFormatting(movedPiston.getName());
        if (plainName != null && plainName.equals(VariantPathDecoder.decode(""))) {
            return armPose;
        } else {
            // Variants 99 and 1 to 5 each map to their own texture. Any other number, including 0
            // and negatives, falls to the default.
            switch (movedPiston.getVariant()) {
                case 99:
                    return slots;
                case 1:
                    return FACING;
                case 2:
                    return rightLeg;
                case 3:
                    return EMPTY_TEXT;
                case 4:
                    return LEFT_ARM;
                case 5:
                    return isAiming;
                default:
                    return CONNECTABLE_PREDICATE;
            }
        }
    }

    // throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
