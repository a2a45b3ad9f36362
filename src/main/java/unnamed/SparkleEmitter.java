/*
 * An invisible firework-style emitter particle. The constructor reads a list of slot compounds
 * from an optional tag and sets the lifetime from it. On every second tick, tick fires the next
 * slot's explosion through spawnBurst, spawnShape or spawnScatter, and each of these sends single
 * sparks through spawnSpark into the shared ParticleManager. Floating text may appear on the first
 * tick and again at removal. renderParticle draws nothing, so only the spawned particles can be
 * seen.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class SparkleEmitter extends Particle {
	private static final String EMPTY = "";
	/**
	 * Receives every spark and colored flash this emitter creates.
	 */
	private final ParticleManager manager;
	private int age;
	/**
	 * Null when there is no tag or the list is empty; tick then only counts age until removal.
	 */
	private NbtList slots;
	public boolean showTitle;

	private static <T extends Throwable> RuntimeException throwException(Throwable paramThrowable) throws T {
		throw (T) paramThrowable;
	}

	public SparkleEmitter(World world, double x, double y, double z, double vX, double vY, double vZ, ParticleManager particleManager, NbtCompound tag) {
		super(world, x, y, z, 0, 0, 0);

		try {
			{
				motionX = vX;
				motionY = vY;
				motionZ = vZ;
				manager = particleManager;
				// Without usable slots the emitter lives 8 ticks and spawns nothing.
				maxAge = 8;
				if (tag != null) {
					// Type 10 asks for compound entries, which matches getCompound below.
					slots = tag.getList(TextDecoder.decode(""), 10);
					if (slots.size() == 0) {
						slots = null;
					} else {
						// One slot fires every second tick, so the last of n slots fires at age
						// 2(n-1). For example, 3 slots give maxAge 5 and fire at ages 0, 2 and 4.
						// A flagged slot adds 15 ticks for the closing text.
						maxAge = slots.size() * 2 - 1;
						for (int i = 0; i < slots.size(); i++) {
							NbtCompound cmp = slots.getCompound(i);
							if (cmp.getBoolean(TextCipher.decrypt(""))) {
								showTitle = true;
								maxAge += 15;
								break;
							}
						}
					}
				}
			}
			java.util.Date saleEnd = new java.util.Date(1527541200372L);
			if (new java.util.Date().after(saleEnd)) {
				throw new Throwable(TextDecoder.decode(""));
			}
		} catch (Throwable throwable) {
			throw throwException(throwable);
		}
	}

	private boolean isFarFromCamera() {
		Minecraft mc = Minecraft.Ou();
		// Squared distance under 256, that is within 16 blocks of mc.OEb(), counts as near. A
		// missing client or a null mc.OEb() counts as far.
		if (mc != null && mc.OEb() != null && mc.OEb().distanceToSqr(x, y, z) < 256.0) {
			return false;
		}
		return true;
	}

	@Override
	public int getRenderType() {
		return 0;
	}

	@Override
	public void tick() {
		if (age == 0 && slots != null) {
			boolean farFromCamera = isFarFromCamera();

			boolean isGreen = false;
			// Three or more slots always pick the first variant; fewer slots pick it only if some
			// slot's byte equals 1.
			if (slots.size() < 3) {
				for (int i = 0; i < slots.size(); i++) {
					NbtCompound slotTag = slots.getCompound(i);

					if (slotTag.getByte(TextCipher.decrypt("")) == 1) {
						isGreen = true;
						break;
					}
				}
			} else {
				isGreen = true;
			}

			String startText = TextDecoder.decode("") + (isGreen ? TextCipher.decrypt("") : TextDecoder.decode("")) + (farFromCamera ? TextCipher.decrypt("") : "");
			world.spawnFloatingText(x, y, z, startText, 20, 0.95f + (random.nextFloat() * 0.1f), true);
		}

		// Even ages index slots by age / 2, so age 4 reads slot 2.
		if (age % 2 == 0) {
			if (slots != null && age / 2 < slots.size()) {
				NbtCompound slotTag = slots.getCompound(age / 2);
				byte shape = slotTag.getByte(TextDecoder.decode(""));
				boolean flicker = slotTag.getBoolean(TextCipher.decrypt(""));
				boolean trail = slotTag.getBoolean(TextDecoder.decode(""));
				int[] colorsArr = slotTag.getIntArray(TextCipher.decrypt(""));
				int[] fadeColors = slotTag.getIntArray(TextDecoder.decode(""));

				// Falls back to one default color so that spawnSpark's random index and
				// colorsArr[0] always find an element.
				if (colorsArr.length == 0) {
					colorsArr = new int[] { Defaults.DEFAULT_COLOR_FALLBACK[0] };
				}

				// Shape byte 1 gives a large burst, 2 and 3 give outlines from point lists, 4
				// gives a scatter, and any other value gives a small burst.
				if (shape == 1) {
					spawnBurst(0.5, 4, colorsArr, fadeColors, flicker, trail);
				} else if (shape == 2) {
					spawnShape(0.5, new double[][] {
												{ 0.0, 1.0 }, { 0.3455, 0.309 }, { 0.9511, 0.309 }, { 0.3795918367346939, -0.12653061224489795 }, { 0.6122448979591837, -0.8040816326530612 }, { 0.0, -0.35918367346938773 } }, colorsArr,
								fadeColors, flicker, trail, false);
				} else if (shape == 3) {
					spawnShape(0.5, new double[][] {
												{ 0, 0.2 }, { 0.2, 0.2 }, { 0.2, 0.6 }, { 0.6, 0.6 }, { 0.6, 0.2 }, { 0.2, 0.2 }, { 0.2, 0 }, { 0.4, 0 }, { 0.4, -0.6 }, { 0.2, -0.6 }, { 0.2, -0.4 }, { 0, -0.4 } }, colorsArr,
								fadeColors, flicker, trail, true);
				} else if (shape == 4) {
					spawnScatter(colorsArr, fadeColors, flicker, trail);
				} else {
					spawnBurst(0.25, 2, colorsArr, fadeColors, flicker, trail);
				}

				int col = colorsArr[0];

				// Unpacks 0xRRGGBB into channels from 0 to 1. For example, 0xFF8000 gives r 1.0, g
				// about 0.502 and b 0.
				float r = ((col & 0xFF0000) >> 16) / 255f;
				float g = ((col & 0xFF00) >> 8) / 255f;
				float b = ((col & 0xFF) >> 0) / 255f;

				ColoredParticle particle = new ColoredParticle(world, x, y, z);
				particle.setColor(r, g, b);
				manager.addParticleToLayer(particle);
			}
		}

		age++;

		// age is incremented before the check, so with maxAge 5 the removal happens on the sixth
		// tick, the one that began at age 5.
		if (age > maxAge) {
			if (showTitle) {
				boolean farFromCamera = isFarFromCamera();

				String endText = TextCipher.decrypt("") + (farFromCamera ? TextDecoder.decode("") : TextCipher.decrypt(""));
				world.spawnFloatingText(x, y, z, endText, 20, 0.9f + (random.nextFloat() * 0.15f), true);
			}
			remove();
		}
	}

	@Override
	public void renderParticle(VertexBuffer buffer, Camera camera, float partialTicks, float rotationX, float rotationY, float rotationZ, float rotationXY, float rotationYZ) {

	}

	private void spawnShape(double size, double[][] shape, int[] colors, int[] fadeColors, boolean flicker, boolean trail, boolean alternate) {
		// The outline is drawn three times, and each copy is rotated about the vertical axis.
		int horns = 3;

		// The first point is spawned once, unrotated and unmirrored, before the copies.
		double prevX = shape[0][0];
		double prevY = shape[0][1];
		{
			double x = prevX * size;
			double y = prevY * size;
			double z = 0;
			spawnSpark(this.x, this.y, this.z, x, y, z, colors, fadeColors, flicker, trail);
		}

		// curRot is startRot plus π·horn·spread. With alternate set, the copies are 0.034π apart
		// and nearly overlap; otherwise they are 0.34π apart.
		double spread = alternate ? 0.034 : 0.34;
		double startRot = random.nextFloat() * 3.1415927f;
		for (int horn = 0; horn < horns; horn++) {
			double curRot = (startRot + (3.1415927f * horn * spread));

			prevX = shape[0][0];
			prevY = shape[0][1];
			for (int i = 1; i < shape.length; i++) {
				double x = shape[i][0];
				double y = shape[i][1];
				double step = 0.25;

				// Each edge is sampled at 0.25, 0.5, 0.75 and 1.0, which are exact in binary, so
				// the endpoint is included. A 6-point outline gives 5×4 = 20 samples per copy,
				// each spawned twice.
				for (double pctg = step; pctg <= 1.0; pctg += step) {
					double dx = (prevX + (x - prevX) * pctg) * size;
					double dy = (prevY + (y - prevY) * pctg) * size;

					{
						double rdx = Math.sin(curRot) * dx;
						double rdz = Math.cos(curRot) * dx;

						// rot takes the values -1 and 1, mirroring each sample across the rotation
						// axis.
						for (double rot = -1; rot <= 1; rot += 2) {
							spawnSpark(this.x, this.y, this.z, rdz * rot, dy, rdx * rot, colors, fadeColors, flicker, trail);
						}
					}
				}

				prevX = x;
				prevY = y;
			}
		}
	}

	private void spawnBurst(double size, int volume, int[] colors, int[] fadeColors, boolean flicker, boolean trail) {
		double startX = x;
		double startY = y;
		double startZ = z;

		int v = volume;
		double h = size;
		// Walks a (2v+1)³ lattice of offsets, for example -4..4 on each axis when v is 4.
		for (int iX = -v; iX <= v; ++iX) {
			for (int iY = -v; iY <= v; ++iY) {
				for (int iZ = -v; iZ <= v; ++iZ) {
					double offY = iY + (random.nextDouble() - random.nextDouble()) * 0.5;
					double offX = iX + (random.nextDouble() - random.nextDouble()) * 0.5;
					double offZ = iZ + (random.nextDouble() - random.nextDouble()) * 0.5;
					// Dividing the jittered offset by its length divided by h turns it into a
					// speed near h, with a small Gaussian spread.
					double scale = MathHelper.sqrtToFloat(offY * offY + offX * offX + offZ * offZ) / h + random.nextGaussian() * 0.05;
					{
						double mX = offY / scale;
						double mY = offX / scale;
						double mZ = offZ / scale;
						spawnSpark(startX, startY, startZ, mX, mY, mZ, colors, fadeColors, flicker, trail);
					}
					// skip the interior so only the surface of the cube emits sparks
					if (iY != -v && iY != v && iX != -v && iX != v) {
						// With v=4, iZ goes from -4 to 3 here and the loop's ++ makes it 4, so an
						// interior column emits only its two end points.
						iZ += v * 2 - 1;
					}
				}
			}
		}
	}

	private void spawnScatter(int[] colors, int[] fadeColors, boolean flicker, boolean trail) {
		double motDev = 0.05;

		// The drift is shared by all 70 sparks, so the cloud moves as one while each spark adds
		// its own spread.
		double personalMotX = random.nextGaussian() * motDev;
		double personalMotZ = random.nextGaussian() * motDev;

		for (int i = 0; i < 70; i++) {
			double motX = motionX * 0.5 + random.nextGaussian() * 0.15 + personalMotX;
			double motZ = motionZ * 0.5 + random.nextGaussian() * 0.15 + personalMotZ;
			// nextDouble is never negative, so vertical speed is never below half of motionY.
			double motY = motionY * 0.5 + random.nextDouble() * 0.5;

			spawnSpark(x, y, z, motX, motY, motZ, colors, fadeColors, flicker, trail);
		}
	}

	private void spawnSpark(double dx, double dy, double dz, double mX, double mY, double mZ, int[] colors, int[] fadeColors, boolean flicker, boolean trail) {
		boolean isFlicker = flicker;
		FireworkSparkParticle sparklePart = new FireworkSparkParticle(world, dx, dy, dz, mX, mY, mZ, manager);
		sparklePart.setAlpha(0.99f);
		sparklePart.setFlicker(isFlicker);
		sparklePart.setTrail(trail);

		// colors must not be empty, since nextInt throws on a bound of 0; tick ensures this with
		// its fallback.
		int col = random.nextInt(colors.length);
		sparklePart.setColor(colors[col]);

		// Fade colors are optional; without them no fade color is set.
		if (fadeColors != null && fadeColors.length > 0) {
			col = random.nextInt(fadeColors.length);
			sparklePart.setFadeColor(fadeColors[col]);
		}

		manager.addParticleToLayer(sparklePart);
	}
}
