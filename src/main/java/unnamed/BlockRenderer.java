/*
 * A spawner block entity is drawn as its cached entity, shown small and spinning inside the block.
 * render casts to SpawnerBlockEntity, and renderSpawner pushes a matrix and moves the origin to
 * the block's horizontal center. renderMob then adds rotation, tilt and scale before handing the
 * entity to a draw call. The pop after renderMob undoes every transform, so it must stay paired
 * with the push.
 */
package unnamed;

import java.util.Date;

public class BlockRenderer extends BlockEntityRenderer {
    private static final String emptyString = "";

	public BlockRenderer() {
		try {
			// Refuses to construct after the expiry date.
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void render(BlockEntity entity, double x, double y, double z, float tickDelta, int overlay) {
    	// Throws ClassCastException if this renderer is given any other block entity type.
    	renderSpawner((SpawnerBlockEntity) entity, x, y, z, tickDelta, overlay);
    }
	
	public void  renderSpawner(SpawnerBlockEntity entity, double x, double y, double z, float partialTicks, int something) {
		GlState.pushMatrix();
        GlState.translate((float) x + .5f, (float) y, (float) z + .5f);
        renderMob(entity.getSpawnerLogic(), x, y, z, partialTicks);
        GlState.popMatrix();
	}

	public static void renderMob(SpawnerLogic entity, double x, double y, double z, float partialTicks) {
        Entity blockState = entity.getCachedEntity(entity.getWorld());
        // With no cached entity nothing is drawn, but renderSpawner still pops the matrix it
        // pushed.
        if (blockState != null) {
            final float scaleX16 = 7f/16;
            GlState.translate(0, 0.4f, 0.0f);
            // Interpolates between previous and current rotation by partialTicks, times 10; prev
            // 2, current 3 and partialTicks 0.5 give 25 degrees about the vertical axis.
            GlState.rotate((float) (entity.getPrevRotation() + (entity.getRotation() - entity.getPrevRotation()) * partialTicks) * 10.0F, 0.0f, 1.0f, 0.0f);
            // Surrounded by a translate up and back down by 0.4, so the 30-degree tilt pivots at
            // that height rather than at the block floor.
            GlState.rotate(-30f, 1.0f, 0.0f, 0.0f);
            GlState.translate(0, -0.4f, 0.0f);
            GlState.scale(scaleX16, scaleX16, scaleX16);
            blockState.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
            net.minecraft.client.______________NUZZLES_______________________________________WHATSTHIS_____________________.Ou().bfb().WrA(blockState, 0, 0, 0, 0, partialTicks);
        }
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
