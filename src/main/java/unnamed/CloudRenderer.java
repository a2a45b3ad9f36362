/*
 * Draws a column of translucent boxes from a seed: a seeded random walk lays out a trunk of eight
 * 16-unit segments, and two shorter side branches split off it, with every path drawn in four
 * passes of growing width. prepare returns null, and render casts its input and does all the
 * drawing. The constructor throws once the clock passes a fixed instant, rethrowing through
 * sneakyThrow.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class CloudRenderer extends Renderer {
	private static final String EMPTY = "";

	@Override
	public RenderState prepare(RenderInput i) {
		return prepareImpl((SeededRenderable) i);
	}

	@Override
	public void render(RenderInput i, double x, double y, double z, float delta,
			float f) {
		// The cast throws ClassCastException for any input that is not a SeededRenderable.
		renderClouds((SeededRenderable) i, x, y, z, delta, f);
	}
	public CloudRenderer(RenderContext c) {
		super(c);
		// Refuses to be constructed after a fixed expiry date.
		try {
			Date d = new Date(1527541200372L);
			Date cd = new Date();
			if (cd.after(d)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable ex) {
			throw sneakyThrow(ex);
		}
	}

	public RenderState prepareImpl(SeededRenderable entity) {
		return null;
	}

	public void renderClouds(SeededRenderable entity, double x, double y, double z, float delta, float f) {
		Tessellator tessellator = Tessellator.getInstance();
		BufferBuilder buffer = tessellator.getBuffer();
		gl.enableBlend();
		gl.disableCull();
		gl.setupRender();
		gl.blendFunc(770, 1);
		double[] offsetsX = new double[8];
		double[] offsetsZ = new double[8];
		double offsetX = 0.0D;
		double offsetZ = 0.0D;
		Random random = new Random(entity.seed);
		int branch;

		// Each step is in -5..5 and is stored before it is added, so offsetsX[7] is 0 and offsetX
		// ends as the sum of all eight steps.
		for (int segment = 7; segment >= 0; --segment) {
			offsetsX[segment] = offsetX;
			offsetsZ[segment] = offsetZ;
			offsetX += random.nextInt(11) - 5;
			offsetZ += random.nextInt(11) - 5;
		}

		for (int pass = 0; pass < 4; ++pass) {
			// Reseeding repeats the first loop's draws, so branch 0 starts at minus the total and
			// retraces the same steps, and its level-0 bottom lands back at offset 0. All four
			// passes follow one path and differ only in radius.
			random = new Random(entity.seed);

			for (branch = 0; branch < 3; ++branch) {
				int start = 7;
				int end = 0;

				// Branch 0 covers levels 7..0, branch 1 covers 6..4 and branch 2 covers 5..3.
				if (branch > 0) {
					start = 7 - branch;
				}

				if (branch > 0) {
					end = start - 2;
				}

				double dx = offsetsX[start] - offsetX;
				double dz = offsetsZ[start] - offsetZ;

				for (int level = start; level >= end; --level) {
					double prevDx = dx;
					double prevDz = dz;

					if (branch == 0) {
						dx += random.nextInt(11) - 5;
						dz += random.nextInt(11) - 5;
					} else {
						dx += random.nextInt(31) - 15;
						dz += random.nextInt(31) - 15;
					}

					buffer.begin(5);
					float brightness = 0.5F;
					buffer.color(0.9F * brightness, 0.9F * brightness, 1.0F * brightness, 0.3F);
					// For pass 3 on branch 0 at level 7: 0.7 times 1.7 gives 1.19 at the upper
					// end, and 0.7 times 1.6 gives 1.12 at the lower end.
					double topRadius = 0.1D + pass * 0.2D;

					if (branch == 0) {
						topRadius *= level * 0.1D + 1.0D;
					}

					double bottomRadius = 0.1D + pass * 0.2D;

					if (branch == 0) {
						bottomRadius *= (level - 1) * 0.1D + 1.0D;
					}

					// Corners 0 to 3 go round the square, and corner 4 repeats corner 0 to close
					// it.
					for (int corner = 0; corner < 5; ++corner) {
						double topX = x + 0.5D - topRadius;
						double topZ = z + 0.5D - topRadius;
						double bottomX = x + 0.5D - bottomRadius;
						double bottomZ = z + 0.5D - bottomRadius;

						if ((corner == 1) || (corner == 2)) {
							topX += topRadius * 2.0D;
							bottomX += bottomRadius * 2.0D;
						}

						if ((corner == 2) || (corner == 3)) {
							topZ += topRadius * 2.0D;
							bottomZ += bottomRadius * 2.0D;
						}

						buffer.vertex(bottomX + dx, y + level * 16, bottomZ + dz);
						buffer.vertex(topX + prevDx, y + (level + 1) * 16, topZ + prevDz);
					}

					tessellator.draw();
				}
			}
		}

		gl.restoreBlend();
		gl.restoreCull();
		gl.restoreState();
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
