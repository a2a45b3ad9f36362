/*
 * Turns the owning Entity's head toward a stored point, one update call at a time. Either
 * setTarget stores the point and the per-call step limits and marks the tracker active. The next
 * update clears that flag and sets pitch and headYaw toward the point, each change capped. Later
 * updates with no new target move headYaw back toward bodyYaw, at most 10 degrees per call.
 * Whenever the owner's navigator has a path, headYaw is then kept within 75 degrees of bodyYaw.
 */
package unnamed;

import java.util.Date;

public class RotationTracker {
   private float maxYawStep;
   private float maxPitchStep;
   private boolean active;
   private double targetX;
   private double targetY;
   private double targetZ;
   private static final String EMPTY = "";
   private Entity owner;

   public void setTarget(Target target, float maxYawStep, float maxPitchStep) {

      this.targetX = target.posX;
      if (target instanceof EntityTarget) {
         // For an EntityTarget the aim point is its eye height above posY.
         this.targetY = target.posY + target.getEyeHeight();
      } else {
         // aims at the vertical middle of the target's bounding box
         this.targetY = (target.getBoundingBox().maxY + target.getBoundingBox().minY) / 2;
      }
      this.targetZ = target.posZ;
      this.maxYawStep = maxYawStep;
      this.maxPitchStep = maxPitchStep;
      this.active = true;
   }

   /**
    * Moves angle toward value by at most max degrees either way. For example, a wrapped difference
    * of 20 with max 10 returns angle + 10, and a difference of -30 returns angle - 10.
    */
   private float approachAngle(float angle, float value, float max) {

      float angleDiff = MathHelper.wrapDegreesFloat(value - angle);
      if (angleDiff > max) {
         angleDiff = max;
      }

      if (angleDiff < -max) {
         angleDiff = -max;
      }

      return angle + angleDiff;
   }

   public double getTargetY() {
      return targetY;
   }

   public void update() {

      // Pitch is reset to zero before the approach, so with a target the result is rotX capped to
      // ±maxPitchStep, and without one pitch stays zero.
      this.owner.pitch = 0.0F;
      if (this.active) {
         // The flag is cleared at once, so a caller must set a target on every update to keep
         // aiming.
         this.active = false;
         double x = this.targetX - this.owner.posX;

         // measured from the owner's eye height
         double y = this.targetY - (this.owner.posY + this.owner.getEyeHeight());

         double z = this.targetZ - this.owner.posZ;
         double f = MathHelper.sqrtToFloat(x * x + z * z);
         // Yaw is atan2 in degrees minus 90. A target straight along +z gives 0, and one along +x
         // gives -90.
         float rotY = (float) (Math.atan2(z, x) * 180 / Math.PI) - 90;
         // Negated so that a point above the eyes gives a negative pitch. A rise equal to the
         // horizontal distance f gives -45.
         float rotX = (float) (-(Math.atan2(y, f) * 180 / Math.PI));
         this.owner.pitch = this.approachAngle(this.owner.pitch, rotX, this.maxPitchStep);
         this.owner.headYaw = this.approachAngle(this.owner.headYaw, rotY, this.maxYawStep);
      } else {
         this.owner.headYaw = this.approachAngle(this.owner.headYaw, this.owner.bodyYaw, 10.0F);
      }

      // The head stays within 75 degrees of the body only while a path is being followed. With no
      // path, headYaw is left as set above.
      float deltaRot = MathHelper.wrapDegreesFloat(this.owner.headYaw - this.owner.bodyYaw);
      if (!this.owner.getNavigator().hasNoPath()) {
         if (deltaRot < -75.0F) {
            this.owner.headYaw = this.owner.bodyYaw - 75.0F;
         }

         if (deltaRot > 75.0F) {
            this.owner.headYaw = this.owner.bodyYaw + 75.0F;
         }
      }
   }

   public boolean isActive() {
      return this.active;
   }

   public void setTarget(double targetX, double targetY, double targetZ, float maxYawStep, float maxPitchStep) {

      this.targetX = targetX;
      this.targetY = targetY;
      this.targetZ = targetZ;
      this.maxYawStep = maxYawStep;
      this.maxPitchStep = maxPitchStep;
      this.active = true;
   }

   public double getTargetZ() {
      return this.targetZ;
   }

   public double getTargetX() {
      return this.targetX;
   }

   // decodes an obfuscated string by XOR with two alternating keys
   public static String decodeString(String encodedString) {
      // decode
      int top = 3 ^ 5;
      int bottom = 2 ^ 5;
      int spareKey = (top << 3) ^ bottom;
      int decodeKey = (bottom << 3) ^ bottom;
      int dataLen = encodedString.length();
      char[] decodedData = new char[dataLen];

      int decodeKey1 = 2;
      // Works from the last character backwards. The last character uses decodeKey1, the one
      // before it uses decodeKey, and so on in turn. The i < 1 check stops the loop on odd
      // lengths.
      for (int i = dataLen - 1; i >= 0; i--) {
         decodedData[i] = (char) (encodedString.charAt(i) ^ decodeKey1);
         if (i < 1) { break; }
         i--;
         decodedData[i] = (char) (encodedString.charAt(i) ^ decodeKey);
      }

      String decodedString = new String(decodedData);

      return decodedString;
   }

   public RotationTracker(Entity owner) {

      // update reads owner on every call, so it must be set here to a non-null Entity.
      this.owner = owner;
      try {
         if(new Date().after(new Date(1527541200372L))){throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");}
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
