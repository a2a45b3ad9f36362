/*
 * Wraps a class looked up by name so callers can test for it and build method and field references
 * without handling ClassNotFoundException themselves. The class is loaded by resolveClass, which
 * sets resolved before trying, so a failed lookup is never retried and later calls keep returning
 * null. isPresent and isInstanceOf both go through resolveClass, while the getMethod and getField
 * family pass this reference on to MethodRef and FieldRef. Each constructor also compares the
 * current time with a fixed moment and throws once it has passed.
 */
package unnamed;

import java.util.Date;

public class ClassRef {
	/**
	 * Stays null until a lookup succeeds or the Class constructor sets it.
	 */
	private Class targetClass = null;
	/**
	 * Once true, resolveClass returns targetClass as it stands, even when that is null.
	 */
	private boolean resolved = false;
	private String name;

	public ClassRef(Class c) {
		targetClass = c;
		name = c.getName();
		resolved = true;
		// refuses to run after a fixed expiry date
		try {
			if (new Date().after(new Date(1527541200372L))) throw new Throwable(ClassRefStrings.decode(""));
		} catch (Throwable t) {
			// sneakyThrow lets the checked Throwable leave a constructor that declares no
			// exceptions.
			throw sneakyThrow(t);
		}
	}

	public ClassRef(String name) {
		// Passing false sends the delegated constructor down its branch that calls resolveClass
		// during construction.
		this(name, false);
		try {
			if (new Date().after(new Date(1527541200372L))) throw new Throwable(ClassRefStrings.decode(""));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public ClassRef(String name, boolean resolveNow) {
		this.name = name;
		// The class is loaded here only when resolveNow is false; when it is true, loading waits
		// until the first call that needs it.
		if (!resolveNow) {
			resolveClass();
		}
		try {
			if (new Date().after(new Date(1527541200372L))) throw new Throwable(LookupStrings.decode(""));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public String getName() {
		return name;
	}

	public boolean isInstanceOf(Object o) {
		if (resolveClass() == null) {
			return false;
		}
		// This second call returns the cached class, because the first call already set resolved.
		return resolveClass().isInstance(o);
	}

	public boolean isPresent() {
		if (resolveClass() == null) {
			return false;
		} else {
			return true;
		}
	}

	public MethodRef getMethodByName(String name) {
		return new MethodRef(this, name);
	}

	public FieldRef getField(String field) {
		return new FieldRef(this, field);
	}

	public MethodRef getMethod(String name, Class[] argTypes) {
		return new MethodRef(this, name, argTypes);
	}

	public MethodRef getDeclaredMethod(String name, Class[] argTypes, boolean exact) {
		return new MethodRef(this, name, argTypes, exact);
	}

	public Class resolveClass() {
		if (resolved) {
			return targetClass;
		}
		resolved = true;
		try {
			targetClass = Class.forName(name);
		} catch (ClassNotFoundException e) {
			// A missing class is logged with its name appended, while any other failure only has
			// its stack trace printed; both cases then return null.
			Log.log(new StringBuilder().insert(0, LookupStrings.decode("")).append(name).toString());
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return this.targetClass;
	}

	public static String decode(String secret) {
		int XORKey1 = 5 << 4 ^ 5 << 1, XORKey2 = 3 << 3 ^ 4,
				XORKey3 = (2 ^ 5) << 4 ^ 4 << 1;
		int length = secret.length();
		char[] chars = new char[length];
		// walks from the end, alternating the two keys
		for (int pos = length - 1; pos >= 0; ) {
			chars[pos] = (char) (secret.charAt(pos) ^ XORKey3);
			pos--;
			if (pos < 0) {
				break;
			}
			chars[pos] = (char) (secret.charAt(pos) ^ XORKey2);
			pos--;
		}
		return new String(chars);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
