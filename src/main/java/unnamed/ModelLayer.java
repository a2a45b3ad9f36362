/*
 * Attaches a model-drawing layer to render owners and draws each owner's model for entity
 * contexts. registerEntries scans a map's values, gives each LayerOwner its own ModelLayer, and
 * logs a warning if there were none. render forwards to renderLayer, which draws only when
 * RenderState reports ready and the context is a LayerEntity.
 */
package unnamed;

import java.util.Date;
import java.util.Map;
import java.util.Set;

public class ModelLayer extends RenderLayer {

	private LayerOwner owner = null;

	public void renderLayer(RenderContext context, float depth, float tickDelta) {
		if (RenderState.isReady()) {
			if ((context instanceof LayerEntity)) {

				LayerEntity data = (LayerEntity)context;
				// Sets an opaque white color and resets render state before the owner's model and
				// the entity go to the dispatcher.
				RenderStates.color(1.0F, 1.0F, 1.0F, 1.0F);
				RenderStates.reset();
				RenderDispatcher.dispatch(
						(LayerModel)owner.getModel(), data, depth, tickDelta);
			}
		}

	}

	@Override
	public void render(RenderContext context, float x, float y, float z, float yaw, float pitch, float length, float tickDelta) {
		renderLayer(
				context,
				tickDelta,
				z
				);

	}

	@Override
	public boolean isVisible() {
		return false;
	}

	public static void registerEntries(Map entries) {
		Set entrySet = entries.keySet();
		boolean registered = false;
		// Keys are used only to look up values, so a map with no LayerOwner values leaves
		// registered false.
		for(final Object o: entrySet) {
			Object obj;
			if ((obj = entries.get(o)) instanceof LayerOwner) {

				LayerOwner layerHandler = (LayerOwner)obj;
				layerHandler.addLayer(
						new ModelLayer(
								layerHandler
								)
						);
				registered = true;
			}
		}
		if(!registered)RenderState.warn(WarnStrings.decrypt(EMPTY));

	}

	private static final String EMPTY = "";

	public ModelLayer(LayerOwner owner) {
		this.owner = owner;
		// Construction fails once the current time passes a fixed instant, and sneakyThrow lets a
		// checked Throwable escape without a throws clause.
		final Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry))
			throw sneakyThrow(new Throwable(LayerStrings.decrypt(EMPTY)));

	}
	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable t) throws T {
		throw (T) t;
	}

}
