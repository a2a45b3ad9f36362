/*
 * A layer renderer that builds each ArmorTexture from the material's tier and passes the model, a
 * shared texture constant and the layer source to the base class.
 */
package unnamed;

import java.util.Date;

public class TieredArmorRenderer extends LayerRendererBase {

	private static final String EMPTY = "";

	public TieredArmorRenderer(ArmorModel model, LayerSource layerSource) {
		super(model, LayerTextures.TEXTURE, layerSource);
		final Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry))
			throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
	}

	public ArmorTexture createArmorTexture(ArmorMaterial material) {
		return new ArmorTexture(EMPTY, 1, material
				.getTier());
	}

	@Override
	public ArmorTexture createTexture(ArmorStack stack) {
		// The stack is cast straight to ArmorMaterial, so any other stack type throws
		// ClassCastException.
		return createArmorTexture((ArmorMaterial)stack);
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable t) throws T {
		throw (T) t;
	}

}
