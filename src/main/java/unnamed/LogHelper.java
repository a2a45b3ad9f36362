/*
 * Routes several engine operations through hooks held by Platform. Each helper checks whether its
 * hook is active and either falls back to a direct call on the argument or delegates through
 * Platform.invokeMethod, Platform.call or Platform.lookup. openResource and putGlobal tolerate
 * missing hooks by returning null or doing nothing.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.Map;

public class LogHelper {
	/**
	 * Construction fails with a Throwable once the current time passes a fixed instant, and the
	 * check runs on every construction.
	 */
	public LogHelper() throws Throwable {
		Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry)) {
			throw new Throwable(MessageDecoder.decodeString(""));
		}
	}

	/**
	 * With the local event loop hook inactive, the task's own hasLocal answer is used; otherwise
	 * the answer comes from invoking the hook on the task's target.
	 */
	public static boolean canUse(Task task){
		if (!Platform.LOCAL_EVENT_LOOP.isActive()) {
			return task.hasLocal();
		} else {
			return  Platform.invokeMethod(task.getTarget(), Platform.LOCAL_EVENT_LOOP, task);
		}
	}

	public static boolean isSatisfied(IBlockState block) {
		Block state = block.getBlock();
		// Falls back to the block's isSolid result when the BLOCK hook is inactive.
		if (!Platform.BLOCK.isActive()) {
			return state.isSolid();
		}

		return Platform.invokeMethod(state, Platform.BLOCK, block);
	}

	public static void logError(Context ctx) {
		// The event is forwarded only while the NETWORK hook is inactive; otherwise nothing
		// happens.
		if (!Platform.NETWORK.isActive()) {
			Platform.call(Platform.resolve(Platform.BLOCK_EVENT), Platform.NETWORK, ctx);
		}
	}

	public static void logEvent(Context ctx, String message) {
		if (!Platform.SERVER.isActive()) {
			Platform.call(Platform.resolve(Platform.BLOCK_EVENT), Platform.SERVER, ctx, message);
		}
	}

	public static void putGlobal(String key, Object value) {
		Map map = (Map) Platform.lookup(Platform.GLOBALS);
		// A null lookup drops the pair without any error.
		if (map != null) {
			map.put(key, value);
		}
	}

	public static InputStream openResource(String path) {
		// Null comes back in three cases: an inactive hook, a null lookup, or a null byte array
		// from the hook.
		if (!Platform.RESOURCES.isActive()) {
			return null;
		}

		Object obj = Platform.lookup(Platform.RESOURCES);
		if (obj == null) {
			return null;
		}

		// When the path starts with the decoded prefix, its first character is dropped before the
		// lookup.
		if (path.startsWith(PathDecoder.decodeString(""))) {
			path = path.substring(1);
		}

		byte[] data = (byte[])Platform.call(obj, Platform.RESOURCE_DATA, path);
		if (data == null) {
			return null;
		}

		return new ByteArrayInputStream(data);
	}

		// Walks the string backwards, XOR-ing characters alternately with two keys.
		public static String decodeString(String encoded) {
				int length = encoded.length();
				char[] decoded = new char[length];
				int evenKey = 0x55;
				int oddKey = 0x4D;
				boolean even = true;
				// The key depends on distance from the end, not from the start: for length 3,
				// indexes 2 and 0 use the even key and index 1 uses the odd key.
				for (int i = length - 1; i >= 0; i--) {
					if (even) {
						decoded[i] = (char) (encoded.charAt(i) ^ evenKey);
					} else {
						decoded[i] = (char) (encoded.charAt(i) ^ oddKey);
					}
					even = !even;
				}
				return new String(decoded);
	 }


}
