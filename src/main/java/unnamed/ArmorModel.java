/*
 * Poses a model's parts from a living entity's stored rotations. setRotationAngles converts each
 * per-part rotation from degrees to radians, writes it onto the matching part and fixes the pivots
 * for the head and legs. The constructors all chain down to the three-argument one, which passes
 * size and texture dimensions to ModelBase. Several constructors compare the current time against
 * a fixed instant and throw once it has passed, using sneakyThrow to get a checked Throwable out
 * of constructors that do not declare it.
 */
package unnamed;

import java.util.Date;

public class ArmorModel
        extends ModelBase
{
    private static final String CLASS_ID = "CL_00002632";

    /**
     * Declares throws Throwable, so callers must handle it, although the constructor it delegates
     * to already runs the same time check.
     */
    public ArmorModel() throws Throwable {
        this(0.0f);
        // refuses to run after a fixed expiry date
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
    }

    /**
     * Every other constructor reaches this one, so its time check runs for all of them.
     */
    public ArmorModel(final float modelSize, final int textureWidth, final int textureHeight) {
        super(modelSize, 0.0f, textureWidth, textureHeight);
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the Throwable unchanged and never returns normally; the throw
            // keyword before it only meets Java's rule that this branch must end.
            throw sneakyThrow(throwable);
        }
    }

    public ArmorModel(final float modelSize) {
        // 64 by 32 is the texture size used when none is given.
        this(modelSize, 64, 32);
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public ArmorModel(final float modelSize, final boolean flag) {
        this(modelSize);
    }

    public ArmorModel(final float modelSize, final float offset, final boolean flag) {
        this(modelSize);
    }

    public ArmorModel(final String name) {
        this(0.0f);
    }

    @Override
    public void setRotationAngles(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scaleFactor, final Entity theEntity) {
        // Non-living entities leave every part at the angles it already had.
        if (theEntity instanceof LivingEntity) {
            final LivingEntity livingEntity = (LivingEntity)theEntity;
            // 0.017453292 is pi/180, so stored degrees become radians; a head X rotation of 90
            // gives about 1.5708.
            CONNECTABLE_PREDICATE.rotateAngleX = 0.017453292f * livingEntity.getHeadRotation().getX();
            CONNECTABLE_PREDICATE.rotateAngleY = 0.017453292f * livingEntity.getHeadRotation().getY();
            CONNECTABLE_PREDICATE.rotateAngleZ = 0.017453292f * livingEntity.getHeadRotation().getZ();
            // The pivot is reset on each call, so an earlier change to this part's rotation point
            // does not carry over.
            CONNECTABLE_PREDICATE.setRotationPoint(0.0f, 1.0f, 0.0f);
            EMPTY_TEXT.rotateAngleX = 0.017453292f * livingEntity.getBodyRotation().getX();
            EMPTY_TEXT.rotateAngleY = 0.017453292f * livingEntity.getBodyRotation().getY();
            EMPTY_TEXT.rotateAngleZ = 0.017453292f * livingEntity.getBodyRotation().getZ();
            LOGGER.rotateAngleX = 0.017453292f * livingEntity.getLeftArmRotation().getX();
            LOGGER.rotateAngleY = 0.017453292f * livingEntity.getLeftArmRotation().getY();
            LOGGER.rotateAngleZ = 0.017453292f * livingEntity.getLeftArmRotation().getZ();
            FACING.rotateAngleX = 0.017453292f * livingEntity.getRightArmRotation().getX();
            FACING.rotateAngleY = 0.017453292f * livingEntity.getRightArmRotation().getY();
            FACING.rotateAngleZ = 0.017453292f * livingEntity.getRightArmRotation().getZ();
            rightLeg.rotateAngleX = 0.017453292f * livingEntity.getRightLegRotation().getX();
            rightLeg.rotateAngleY = 0.017453292f * livingEntity.getRightLegRotation().getY();
            rightLeg.rotateAngleZ = 0.017453292f * livingEntity.getRightLegRotation().getZ();
            // The two legs get mirrored pivots, 1.9 and -1.9 on X, both at 11 on Y.
            rightLeg.setRotationPoint(1.9f, 11.0f, 0.0f);
            authFailureReason.rotateAngleX = 0.017453292f * livingEntity.getLeftLegRotation().getX();
            authFailureReason.rotateAngleY = 0.017453292f * livingEntity.getLeftLegRotation().getY();
            authFailureReason.rotateAngleZ = 0.017453292f * livingEntity.getLeftLegRotation().getZ();
            authFailureReason.setRotationPoint(-1.9f, 11.0f, 0.0f);
            // Runs after the head angles are written, so the copy between CONNECTABLE_PREDICATE
            // and EMPTY_STRING uses this call's values.
            this.copyModelAngles(CONNECTABLE_PREDICATE, EMPTY_STRING);
        }
    }

    /**
     * Relies on erasure: the unchecked cast to T does nothing at runtime, letting a checked
     * Throwable leave a method that declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
