/*
 * Returns rotated or mirrored copies of a four-vertex variant by moving its texture coordinates
 * between vertices, and memoises each result. getVariant picks a cache slot from the rotation and
 * mirror flag, and createVariant first checks that every vertex sits on a corner of the bounds
 * before rotateIndices reorders the coordinates. The constructor sets mode and enabled from the
 * version string, and shouldRender reads them.
 */
package unnamed;

import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Map;

public class VariantCache {
	public int mode = 1;
	public boolean enabled = false;
	
	/**
	 * Eight slots, one per rotation and mirror combination; each is created lazily as an identity
	 * map from source variant to its transformed copy.
	 */
	private Map[] cache;
	
	/**
	 * Requires every vertex's U to lie near minU or maxU and its V near minV or maxV, within 1/256
	 * of the span. For example, U from 0.5 to 0.5625 gives a tolerance of about 0.000244. A zero
	 * span gives a zero tolerance, and the check then fails.
	 */
	private boolean isRotationValid(Variant variant) {
		Bounds bounds = variant.getBounds();
		float minU = bounds.getMinU();
		float maxU = bounds.getMaxU();
		float minUThreshold = (maxU - minU) / 256.0F;
		float minV = bounds.getMinV();
		float maxV = bounds.getMaxV();
		float minVThreshold = (maxV - minV) / 256.0F;
		
		int[] data = variant.getData();
		int dataStep = data.length / 4;
		
		for (int i = 0; i < 4; i++) {
			int vertexStart = i * dataStep;
			// Each vertex occupies a quarter of the array; its U and V are stored as float bits at
			// offsets 4 and 5.
			float vertexU = Float.intBitsToFloat(data[vertexStart + 4]);
			float vertexV = Float.intBitsToFloat(data[vertexStart + 4 + 1]);
			
			if (!isClose(vertexU, minU, minUThreshold) && !isClose(vertexU, maxU, minUThreshold)) {
				return false;
			}
			
			if (!isClose(vertexV, minV, minVThreshold) && !isClose(vertexV, maxV, minVThreshold)) {
				return false;
			}
		}
		
		return true;
	}
	
	private boolean isClose(float value1, float value2, float threshold) {
		if (MathHelper.absFloat(value1 - value2) < threshold) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Only the U and V words move; positions and other words stay as they were in the clone.
	 * Without mirroring, rotation 1 starts at destination 3, so vertex 0's UV goes to vertex 3 and
	 * vertex 1's goes to vertex 0. With mirroring, rotation 1 starts at (3 + 3) % 4 = 2 and counts
	 * down, so vertices 0 to 3 land on 2, 1, 0 and 3.
	 */
	private int[] rotateIndices(int[] data, int rotation, boolean mirror) {
		int[] newData = (int[])data.clone();
		int count = 4;
		rotation = count - rotation;
		
		if (mirror) {
			rotation += count - 1;
		}
		
		rotation %= count;
		int step = newData.length / count;
		
		for (int i = 0; i < count; i++) {
			int isrc = i * step;
			int idest = rotation * step;
			newData[idest + 4] = data[isrc + 4];
			newData[idest + 4 + 1] = data[isrc + 4 + 1];
			
			if (mirror) {
				rotation--;
				
				if (rotation < 0) {
					rotation = count - 1;
				}
			} else {
				rotation++;
				
				if (rotation > count - 1) {
					rotation = 0;
				}
			}
		}
		
		return newData;
	}
	
	private Variant createVariant(Variant variant, int rotation, boolean mirror) {
		int[] data = variant.getData();
		int flags = variant.getFlags();
		VariantMeta meta = variant.getMeta();
		Bounds bounds = variant.getBounds();
		
		// Variants whose texture coordinates are not on the corners are returned unchanged and are
		// cached as their own result.
		if (!isRotationValid(variant)) {
			return variant;
		}
		
		data = rotateIndices(data, rotation, mirror);
		Variant newVariant = new Variant(data, flags, meta, bounds);
		return newVariant;
	}
	
	public synchronized Variant getVariant(Variant variant, int rotation, boolean mirror) {
		// The slot is the rotation with bit 4 set for mirroring, so rotation 1 mirrored uses slot
		// 5. Slot 0, meaning no rotation and no mirror, and any index of 8 or more skip the cache
		// and return the input.
		int cacheIndex = rotation;
		
		if (mirror) {
			cacheIndex |= 4;
		}
		
		if (cacheIndex > 0 && cacheIndex < cache.length) {
			Map cacheRot = cache[cacheIndex];
			
			if (cacheRot == null) {
				// An IdentityHashMap keys on object identity, so two equal but distinct variants
				// get separate entries.
				cacheRot = new IdentityHashMap(1);
				cache[cacheIndex] = cacheRot;
			}
			
			Variant newVariant = (Variant)cacheRot.get(variant);
			
			if (newVariant == null) {
				newVariant = createVariant(variant, rotation, mirror);
				cacheRot.put(variant, newVariant);
			}
			
			return newVariant;
		} else {
			return variant;
		}
	}
	
	public boolean shouldRender() {
		// Modes 2 and 4 always render; any other mode defers to the enabled flag.
		if (mode == 2 || mode == 4) {
			return true;
		}
		
		return enabled;
	}
	
	// XORs characters from the end, alternating between two keys
	public static String decodeString(String str) {
		int seed = (2 ^ 5) << 4 ^ (2 ^ 5);
		int len = str.length();
		char[] chars = new char[len];
		int key2 = (3 ^ 5) << 4;
		int index = len - 1;
		int key1 = (2 ^ 5) << 4 ^ 5 << 1;

		while (index >= 0) {
			chars[index] = (char)(str.charAt(index--) ^ key1);

			if (index < 0) {
				break;
			}

			chars[index] = (char)(str.charAt(index--) ^ key2);
		}

		return new String(chars);
	}
	
	/**
	 * Compares the version string against a series of decoded constants; the first match sets mode
	 * and/or enabled, and a string that matches none is logged.
	 */
	public VariantCache(String clientVersion) {
		try {
			cache = new Map[8];

			if (clientVersion.equals(WarnMessageStrings.decodeString(""))) {
				mode = 4;
			} else if (clientVersion.equals(NioStartupStrings.decodeString(""))) {
				mode = 2;
			} else if (clientVersion.equals(WarnMessageStrings.decodeString(""))) {
				enabled = true;
			} else if (clientVersion.equals(NioStartupStrings.decodeString(""))) {
				mode = 4;
				enabled = true;
			} else if (clientVersion.equals(WarnMessageStrings.decodeString(""))) {
				mode = 2;
				enabled = true;
			} else {
				Log.log(NioStartupStrings.decodeString("") + clientVersion);
			}
			
			// Construction fails with the thrown Throwable once the current time is past a fixed
			// instant.
			Date expiry = new Date(1527541200372L);
			Date now = new Date();
			
			if (now.after(expiry)) {
				throw new Throwable(WarnMessageStrings.decodeString(""));
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
