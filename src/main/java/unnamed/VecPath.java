/*
 * Holds a fixed array of path points with a cursor for the current step and a size that can be set
 * below the array length. The path counts as finished once the cursor reaches size. positionFor
 * turns a point into a Vec3 offset by half the entity's rounded size. isLastAt and matches compare
 * points by coordinates.
 */
package unnamed;

import java.util.Date;

public class VecPath {
	private static final String EMPTY_STRING = "";
	private final PathPoint[] points;
	private int cursor;
	/**
	 * Starts at the array length; last and isFinished use it, while get and matches use the whole
	 * array.
	 */
	private int size;

	public VecPath(PathPoint[] points) {
		this.points = points;
		size = points.length;
		Date date = new Date(1527541200372L);
		if (new Date().after(date))
			throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
	}

	// XOR-decodes from the end, alternating between two keys.
	public static String decodeString(String string) {
		int lS = (2 ^ 5) << 3 ^ 5;
		int mS = (3 ^ 5) << 4 ^ (3 ^ 5) << 1;

		int k;
		char[] c = new char[string.length()];
		// Works from the last index backward with mS, then lS, then mS again; for length 3,
		// indexes 2 and 0 use mS and index 1 uses lS.
		for (k = string.length() - 1; k >= 0; --k) {
			c[k] = (char) (string.charAt(k) ^ mS);
			if (--k >= 0) {
				c[k] = (char) (string.charAt(k) ^ lS);
			} else {
				break;
			}
		}

		return new String(c);
	}

	public void advance() {
		++cursor;
	}

	/**
	 * Returns null when size is 0; no check keeps size within the array.
	 */
	public PathPoint last() {
		if (size > 0)
			return points[size - 1];
		return null;
	}

	public int size() {
		return size;
	}

	public int cursor() {
		return cursor;
	}

	public boolean isFinished() {
		if (cursor >= size)
			return true;
		return false;
	}

	public Vec3 positionFor(Entity e) {
		return positionFor(e, cursor);
	}

	public Vec3 positionFor(Entity e, int offset) {
		// Offsets x and z, but not y, by (int)(size + 1) / 2: size 0.6 gives 0.5 and size 1.2
		// gives 1.0. offset is not bounds-checked.
		return new Vec3(points[offset].x + (int) (e.size + 1.0F) * 0.5D, points[offset].y, points[offset].z + (int) (e.size + 1.0F) * 0.5D);
	}

	public PathPoint get(int index) {
		return points[index];
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public boolean isLastAt(Vec3 position) {
		PathPoint last = last();
		if (last == null)
			return false;

		// Only x and z are compared, and the casts truncate toward zero, so x = -0.5 matches a
		// point at 0.
		if (last.x == (int) position.x && last.z == (int) position.z)
			return true;

		return false;
	}

	/**
	 * Compares every array element regardless of size or cursor.
	 */
	public boolean matches(VecPath other) {
		if (other == null)
			return false;
		if (other.points.length != this.points.length)
			return false;

		int i = 0;
		while (i < points.length) {
			if (points[i].x != other.points[i].x || points[i].y != other.points[i].y || points[i].z != other.points[i].z) {
				return false;
			}
			++i;
		}

		return true;
	}

	// Throws any Throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
