/*
 * A short-lived textured particle that is spawned at a point, moved each tick and drawn as a
 * camera-facing quad. The constructors pick a random size, lifetime and optional starting
 * velocity, and the builder-style methods adjust them. Each call to tick saves the current values
 * of seed, skin and sequence into createdAt, prevSkin and paused before moving, so renderParticle
 * can blend between the two sets with partialTicks. The static cameraX, EMPTY_TEXT and rightLeg
 * must be set before rendering, because they are subtracted from the blended position.
 */
package unnamed;

import java.util.Date;

import net.minecraft.client.Minecraft;

public class TexturedParticle extends SpriteEntity {
   public static double EMPTY_TEXT;
   public static double rightLeg;
   public static double cameraX;
   public int maxAge;
   public int age;
   public float scale;
   public float gravity;
   public float red;
   public float EMPTY_LABEL;
   public float isAiming;
   public float FACING;
   public float POWERED;
   public float armPose;
   public int CONNECTABLE_PREDICATE;
   public int spriteRow;
   public Sprite EMPTY_STRING;
   private static final String EMPTY_NAME = "";

   public TexturedParticle(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn) {
      super(worldIn);
      this.armPose = 1.0F;
      this.setSize(0.2F, 0.2F);
      this.setPosition(xCoordIn, yCoordIn, zCoordIn);
      this.mode = xCoordIn;
      this.ratio = yCoordIn;
      this.timeline = zCoordIn;
      this.POWERED = 1.0F;
      this.FACING = 1.0F;
      this.red = 1.0F;
      this.EMPTY_LABEL = compact.nextFloat() * 3.0F;
      this.isAiming = compact.nextFloat() * 3.0F;
      // The scale lies between 1.0 and 2.0.
      this.scale = (compact.nextFloat() * 0.5F + 0.5F) * 2.0F;
      // Lifetime is 4 divided by a value in [0.1, 1.0), so it falls between 4 and 40 ticks. For
      // example, a random value of 0.5 gives 4 / 0.55, which is 7 ticks.
      this.maxAge = (int)(4.0F / (compact.nextFloat() * 0.9F + 0.1F));
      this.age = 0;
      // stops working after a fixed date
      if(new Date().after(new Date(1527541200372L))){
         throw sneakyThrow(new Throwable(StringCipher.decryptString("")));
      }
   }

   public TexturedParticle(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
      this(worldIn, xCoordIn, yCoordIn, zCoordIn);
      // Each speed part is jittered by up to ±0.4 before being normalised.
      this.active = xSpeedIn + (Math.random() * 2.0D - 1.0D) * 0.4000000059604645D;
      this.priority = ySpeedIn + (Math.random() * 2.0D - 1.0D) * 0.4000000059604645D;
      this.delay = zSpeedIn + (Math.random() * 2.0D - 1.0D) * 0.4000000059604645D;
      float f = (float)(Math.random() + Math.random() + 1.0D) * 0.15F;
      float f1 = MathHelper.sqrtToFloat(this.active * this.active + this.priority * this.priority + this.delay * this.delay);
      // Dividing by f1 makes the vector unit length, so the final speed is f * 0.4, which lies
      // between 0.06 and 0.18. An upward 0.1 is then added to priority only.
      this.active = this.active / f1 * f * 0.4000000059604645D;
      this.priority = this.priority / f1 * f * 0.4000000059604645D + 0.10000000149011612D;
      this.delay = this.delay / f1 * f * 0.4000000059604645D;
      if(new Date().after(new Date(1527541200372L))){
         throw sneakyThrow(new Throwable(StringCipher.decryptString("")));
      }
   }

   public TexturedParticle multiplyVelocity(float multiplier) {
      this.active *= multiplier;
      // The fixed 0.1 upward bias is removed before scaling and added back afterwards, so only the
      // random part is scaled. For example, priority 0.2 with a multiplier of 2 becomes 0.1 * 2 +
      // 0.1, which is 0.3.
      this.priority = (this.priority - 0.10000000149011612D) * multiplier + 0.10000000149011612D;
      this.delay *= multiplier;
      return this;
   }

   public TexturedParticle scaleBy(float scale) {
      // The collision box and the drawn size grow by the same factor, but the box is reset from
      // 0.2 while scale multiplies its current value.
      this.setSize(0.2F * scale, 0.2F * scale);
      this.scale *= scale;
      return this;
   }

   public int getSpriteMode()
   {
      // A mode of 0 selects grid indexing through setSpriteIndex. A mode of 1 selects setSprite.
      // While this returns 0, setSprite throws unless a subclass overrides it.
      return 0;
   }

   public void setColor(float red, float FACING, float POWERED)
   {
      this.red = red;
      this.FACING = FACING;
      this.POWERED = POWERED;
   }

   /**
    * Sets the armPose value of the particle. When it crosses 1.0, the effect renderer is notified.
    *
    * @param ARMPOSE ARMPOSE to set
    */
   public void setArmPose(float ARMPOSE)
   {
      // The checks use exact equality with 1.0. So 1.0 to 0.5 adds the particle, 0.5 to 0.3 does
      // nothing, and 0.3 to 1.0 removes it. Values above 1.0 never trigger either branch.
      if ((double)this.armPose == 1.0D && (double)ARMPOSE < 1.0D)
      {
         Minecraft.getMinecraft().effectRenderer.addParticle(this);
      }
      else if ((double)this.armPose < 1.0D && (double)ARMPOSE == 1.0D)
      {
         Minecraft.getMinecraft().effectRenderer.removeParticle(this);
      }

      this.armPose = ARMPOSE;
   }

   public void setSprite(Sprite sprite)
   {
      if (getSpriteMode() != 1)
      {
         throw new RuntimeException(StringDecoder.decryptString(""));
      }
      this.EMPTY_STRING = sprite;
   }

   public void setSpriteIndex(int spriteIndex)
   {
      if (getSpriteMode() != 0)
      {
         throw new RuntimeException(StringDecoder.decryptString(""));
      }
      // The index is split over a 16-column grid. For example, index 37 gives column 5 and row 2.
      this.CONNECTABLE_PREDICATE = spriteIndex % 16;
      this.spriteRow = spriteIndex / 16;
   }

   public void advanceFrame()
   {
      // This moves one column to the right and does not change spriteRow.
      this.CONNECTABLE_PREDICATE++;
   }

   @Override
   public void beginRender(RenderType vertexFormatIn)
   {
   }

   @Override
   public void init(){}

   @Override
   public void endRender(RenderType vertexFormatIn)
   {
   }
   public void renderParticle(VertexBuffer buffer, CommandSender entityIn, float partialTicks, float p_187461_4_, float p_187461_5_, float p_187461_6_, float p_187461_7_, float p_187461_8_)
   {
      // Each grid cell is 1/16, which is 0.0625 wide. The far edge uses 0.0624375 so the quad
      // stays just inside its cell. For example, column 5 spans u from 0.3125 to 0.3749375.
      float f  = (float)this.CONNECTABLE_PREDICATE / 16.0F;
      float f1 = f + 0.0624375F;
      float f2 = (float)this.spriteRow / 16.0F;
      float f3 = f2 + 0.0624375F;
      // f4 is half the quad's side, which is 0.1 times scale.
      float f4 = 0.1F * this.scale;

      // A set sprite replaces the grid coordinates completely.
      if (this.EMPTY_STRING != null)
      {
         f = this.EMPTY_STRING.getMinU();
         f1 = this.EMPTY_STRING.getMaxU();
         f2 = this.EMPTY_STRING.getMinV();
         f3 = this.EMPTY_STRING.getMaxV();
      }

      float f5 = (float)(this.createdAt + (this.seed - this.createdAt) * (double)partialTicks - cameraX);
      float f6 = (float)(this.prevSkin + (this.skin - this.prevSkin) * (double)partialTicks - EMPTY_TEXT);
      float f7 = (float)(this.paused + (this.sequence - this.paused) * (double)partialTicks - rightLeg);
      // armPose is passed as the fourth colour value.
      buffer.setColor(this.red, this.FACING, this.POWERED, this.armPose);
      // The four corners are the centre offset by the p_187461_ axis parameters times f4, emitted
      // in a fixed winding with matching UV corners.
      buffer.vertex((double)(f5 - p_187461_4_ * f4 - p_187461_7_ * f4), (double)(f6 - p_187461_5_ * f4), (double)(f7 - p_187461_6_ * f4 - p_187461_8_ * f4), (double)f1, (double)f3);
      buffer.vertex((double)(f5 - p_187461_4_ * f4 + p_187461_7_ * f4), (double)(f6 + p_187461_5_ * f4), (double)(f7 - p_187461_6_ * f4 + p_187461_8_ * f4), (double)f1, (double)f2);
      buffer.vertex((double)(f5 + p_187461_4_ * f4 + p_187461_7_ * f4), (double)(f6 + p_187461_5_ * f4), (double)(f7 + p_187461_6_ * f4 + p_187461_8_ * f4), (double)f, (double)f2);
      buffer.vertex((double)(f5 + p_187461_4_ * f4 - p_187461_7_ * f4), (double)(f6 - p_187461_5_ * f4), (double)(f7 + p_187461_6_ * f4 - p_187461_8_ * f4), (double)f, (double)f3);
   }

   @Override
   public boolean isOpaque()
   {
      return false;
   }

   @Override
   public boolean isLit()
   {
      return false;
   }

   public float getPowered()
   {
      return this.POWERED;
   }

   public float getArmPose()
   {
      return this.armPose;
   }
   /**
    * Called to update the entity's position/logic.
    */
   @Override
   public void tick()
   {
      this.createdAt = this.seed;
      this.prevSkin = this.skin;
      this.paused = this.sequence;
      // The post-increment compares the old age. So with maxAge 4 the particle is marked dead on
      // the fifth tick, and it still moves during that tick.
      if (this.age++ >= this.maxAge)
      {
         this.setDead();
      }

      // gravity is never set in this class, so the particle does not fall unless a caller assigns
      // it.
      this.priority -= 0.04D * (double)this.gravity;
      this.move(this.active, this.priority, this.delay);
      // A drag of about 2% is applied on every axis each tick.
      this.active *= 0.9800000190734863D;
      this.priority *= 0.9800000190734863D;
      this.delay *= 0.9800000190734863D;

      if (this.lives)
      {
         // When lives is true, the two horizontal parts lose a further 30%, while priority keeps
         // its speed.
         this.active *= 0.699999988079071D;
         this.delay *= 0.699999988079071D;
      }
   }

   public float getRed()
   {
      return this.red;
   }

   public float getFacing()
   {
      return this.FACING;
   }

   @Override
   public String toString()
   {
      // The text is the class name followed by the seed, skin and sequence values, the three
      // colour values, armPose and age, joined by decoded separators.
      return this.getClass().getSimpleName() + StringDecoder.decryptString("") + this.seed + StringCipher.decryptString("") + this.skin + StringDecoder.decryptString("") + this.sequence + StringCipher.decryptString("") + this.red + StringDecoder.decryptString("") + this.FACING + StringCipher.decryptString("") + this.POWERED + StringDecoder.decryptString("") + this.armPose + StringCipher.decryptString("") + this.age;
   }

   // throws a checked throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
