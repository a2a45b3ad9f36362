/*
 * Defines a motionless, gravity-free, white entity with a 30-tick lifetime. It builds a model on
 * its first update, then draws it in front of the viewer, swinging downward and fading in and out.
 * The nested Factory creates one at the given position. The entity and factory constructors throw
 * once the current time passes a fixed timestamp.
 */
package unnamed;

import java.util.Date;

public class SpinningEntity extends Mob {

	private static final String slots = "";

	private Model EMPTY;

	@Override
	public int getRenderLayer() {
		return 3;
	}

	public SpinningEntity(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z, 0, 0, 0);
		try {
			this.red = 1.0F;
			this.green = 1.0F;
			this.blue = 1.0F;
			this.motionX = 0.0;
			this.motionY = 0.0;
			this.motionZ = 0.0;
			this.gravity = 0.0F;
			this.maxAge = 30;
			// refuses to work after a fixed expiry date
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onUpdate() {
		super.onUpdate();

		// The model is built only once. Until onUpdate has run, renderParticle draws nothing.
		if(this.EMPTY == null) {
			// The Elder takes this entity's rank, and becomeElder runs before it is stored as the
			// model.
			Elder elder = new Elder(this.rank);
			elder.becomeElder();
			this.EMPTY = elder;
		}
	}

	@Override
	public void renderParticle(RenderContext buffer, Entity viewer, float update, float x, float y, float z, float rotationYaw, float rotation) {


		if(this.EMPTY != null) {

			RenderManager renderManager = net.minecraft.client.Minecraft.getMinecraft().getRenderManager();

			renderManager.setRenderPosition(Mob.SOURCE, Mob.DEST, Mob.ALPHA);
			float scale = 0.42553192F; 
			
			// For example, age 15 with no partial tick gives 15/30 = 0.5.
			float ticks = (this.age + update)/this.maxAge; //fraction of the lifetime

			RenderState2.depthMask(true);
			RenderState2.disableCull();
			RenderState2.enableDepth();
			// These are the OpenGL constants GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, so the model
			// blends by its alpha.
			RenderState2.blendFunc(770, 771);
			float x1 = 0x00F0;
			LightmapHelper.setLightmapCoords(LightmapHelper.ATLAS, x1, x1);
			// The push is matched by the popMatrix below, so these transforms stay within this
			// draw.
			RenderState2.pushMatrix();
			// Alpha is 0.05 at the start and end of the lifetime and peaks at 0.55 at the halfway
			// point.
			float cos = 0.05F + 0.5F*MathHelper.sin(ticks * (float)Math.PI); //transparency
			RenderState2.color(1.0F, 1.0F, 1.0F, cos);
			RenderState2.translate(0.0F, 0.9F*2, 0.0F);
			RenderState2.rotate(180.0F - viewer.rotation, 0.0F, 1.0F, 0.0F);
			// The X rotation moves from 60 degrees at birth to -90 at the end, -15 at the halfway
			// point, offset by the viewer's pitch.
			RenderState2.rotate(60.0F - 150.0F*ticks - viewer.pitch, 1.0F, 0.0F, 0.0F);
			RenderState2.translate(0.0F, -0.4F, -1.5F);
			RenderState2.scale(scale, scale, scale); 

			Model gold = this.EMPTY;

			// The model's position and pivot are reset every frame, so it is drawn at the origin
			// of the transformed matrix.
			gold.pivotX = 0.0F;
			gold.x = 0.0F;
			gold.pivotY = 0.0F;
			gold.y = 0.0F;

			renderManager.renderEntity(EMPTY, 0, 0, 0, 0, update);

			RenderState2.popMatrix();
			RenderState2.enableDepth();
		}
	}

	// throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static class Factory implements EntityFactory {
		private static final String DEFAULT_SKIN = "";

		public Factory() {
			try {
				// refuses to work after a fixed expiry date
				Date date = new Date(1527541200372L);
				if (new Date().after(date)) {
					throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		@Override
		public Mob createParticle(int entityId, World world, double x, double y, double z, double xv, double yv, double zv,  int... optional) {
			return new SpinningEntity(world, x, y, z); 
		} 

		// throws any throwable without declaring it
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
