/*
 * Draws a short-lived layer that moves the end segment's model from the end segment's position
 * toward the start segment's interpolated position, raised by yOffset, over steps updates.
 * onUpdate advances tick and marks the layer dead when tick reaches steps. render turns tick plus
 * partialTicks into an eased progress, sets the lightmap from getBrightness and renders through
 * the stored Renderer at a camera-relative point.
 */
package unnamed;

import java.util.Date;

public class TrailLayer extends LayerBase {
   private Renderer renderer = net.minecraft.client.______________NUZZLES_______________________________________WHATSTHIS_____________________.Ou().bfb();
   private Segment startPoint;
   private float yOffset = 0.0F;
   private Segment endPoint;
   private int steps = 3;
   private int tick = 0;
   private static final String EMPTY = "";

   @Override
   public int getLayer() {
      return 3;
   }

   @Override
   public void render(Buffer buffer, Segment viewer, float partialTicks, float angleX, float angleZ, float angleYZ, float angleXY, float angleXZ) {
      float progress = (float)this.tick + partialTicks;
      progress /= (float)this.steps;
      float linearProgress = progress;
      // Squaring eases the motion. With steps 3, tick 1 and partialTicks 0.5, the linear value 0.5
      // becomes 0.25, so the point lingers near the end segment and then speeds toward the start
      // segment.
      progress *= progress;
      double endX = this.endPoint.x;
      double endY = this.endPoint.y;
      double endZ = this.endPoint.z;
      double x = this.startPoint.prevX + (this.startPoint.x - this.startPoint.prevX) * (double)partialTicks;
      double y = this.startPoint.prevY + (this.startPoint.y - this.startPoint.prevY) * (double)partialTicks + (double)this.yOffset;
      double z = this.startPoint.prevZ + (this.startPoint.z - this.startPoint.prevZ) * (double)partialTicks;
      // At progress 0 the point sits on the end segment, and at 1 it sits on the start segment's
      // interpolated position.
      x = endX + (x - endX) * (double)progress;
      y = endY + (y - endY) * (double)progress;
      z = endZ + (z - endZ) * (double)progress;
      int brightness = this.getBrightness(partialTicks);
      // The packed brightness holds one lightmap coordinate below 65536 and the other above it,
      // and dividing by 65536 separates them.
      int lightU = brightness % 65536;
      int lightV = brightness / 65536;
      GlHelper.setLightmapCoords(GlHelper.lightmapUnit, (float)lightU / 1.0F, (float)lightV / 1.0F);
      GlState.color(1.0F, 1.0F, 1.0F, 1.0F);
      // Subtracting the camera position gives coordinates relative to the view.
      x -= cameraX;
      y -= cameraY;
      z -= cameraZ;
      this.renderer.renderAt(this.endPoint, (float)x, (float)y, (float)z, this.endPoint.yaw, partialTicks);
   }

   public TrailLayer(World world, Segment end, Segment start, float yOffset) {
      super(world, end.x, end.y, end.z, end.motionX, end.motionY, end.motionZ);
      try {
         this.endPoint = end;
         this.startPoint = start;
         this.steps = 3;
         this.yOffset = yOffset;
         // refuses to run after a fixed date
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public void onUpdate() {
      this.tick++;
      // The test uses equality, so the layer dies on exactly the steps-th update.
      if (this.tick == this.steps) {
         this.markDead();
      }
   }

   // throws any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
