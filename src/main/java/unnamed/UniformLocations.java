/*
 * Looks up a long, fixed set of uniform locations in one shader program through the ARB
 * shader-objects API, and keeps each result in a public int field for other code to read when it
 * sets uniforms. All the work happens in the constructor, which must run on a thread whose current
 * GL context owns that program. The name for each lookup comes from one of two decoders in other
 * classes, and the calls alternate between them. After the lookups the constructor compares the
 * system clock with a fixed limit and fails once it has passed, rethrowing any failure unchecked
 * through sneakyThrow. decodeString is a separate static XOR decoder that reverses itself.
 */
package unnamed;

import java.util.Date;

import org.lwjgl.opengl.ARBShaderObjects;

/**
 * The suppression silences the IDE's duplicated-code inspection, which the long run of
 * near-identical lookup lines in the constructor would trigger.
 */
@SuppressWarnings("Duplicates")
public class UniformLocations {

	/**
	 * Each of these fields holds the location returned by one lookup, except uniformLocation40,
	 * which holds the program handle. GL returns -1 for a name that is not an active uniform of
	 * the program, so readers should treat -1 as absent. Until the constructor has finished, every
	 * field keeps Java's default of 0, and 0 is itself a valid location.
	 */
	public int uniformLocation16;
	public int uniformLocation76;
	public int uniformLocation44;
	public int uniformLocation56;
	public int uniformLocation74;
	public int uniformLocation06;
	public int uniformLocation45;
	public int uniformLocation46;
	public int uniformLocation26;
	public int uniformLocation95;
	public int uniformLocation55;
	public int uniformLocation36;
	public int uniformLocation84;
	public int uniformLocation65;
	public int uniformLocation05;
	public int uniformLocation35;
	public int uniformLocation64;
	public int uniformLocation75;
	public int uniformLocation24;
	public int uniformLocation66;
	public int uniformLocation85;
	public int uniformLocation25;
	public int uniformLocation34;
	public int uniformLocation93;
	public int uniformLocation42;
	public int uniformLocation91;
	public int uniformLocation52;
	public int uniformLocation33;
	public int uniformLocation83;
	public int uniformLocation53;
	public int uniformLocation73;
	public int uniformLocation02;
	public int uniformLocation22;
	public int uniformLocation03;
	public int uniformLocation04;
	public int uniformLocation82;
	public int uniformLocation92;
	public int uniformLocation32;
	public int uniformLocation71;
	public int uniformLocation72;
	public int uniformLocation81;
	public int uniformLocation13;
	public int uniformLocation63;
	public int uniformLocation14;
	public int uniformLocation62;
	public int uniformLocation61;
	public int uniformLocation43;
	public int uniformLocation12;
	public int uniformLocation23;
	public int uniformLocation51;
	public int uniformLocation21;
	public int uniformLocation08;
	public int uniformLocation09;
	public int uniformLocation05b;
	public int uniformLocation70;
	public int uniformLocation04b;
	public int uniformLocation30;
	public int uniformLocation10;
	public int uniformLocation06b;
	public int uniformLocation60;
	public int uniformLocation41;
	public int uniformLocation40;
	public int uniformLocation00;
	public int uniformLocation07;
	public int uniformLocation20;
	public int uniformLocation03b;
	public int uniformLocation50;
	public int uniformLocation01;
	public int uniformLocation01b;
	public int uniformLocation90;
	public int uniformLocation80;
	public int uniformLocation00b;
	public int uniformLocation02b;
	public int uniformLocation31;
	public int uniformLocation11;

	/**
	 * The argument is passed straight to glGetUniformLocationARB as the program object handle, so
	 * it must name a program that is already linked. Lookups against an unlinked program give no
	 * usable locations.
	 */
	public UniformLocations(final int context) {
		try {
			// The handle is stored before any lookup, so it sits next to the locations it produced
			// and can be used later to bind the same program.
			this.uniformLocation40 = context;
			// Each lookup depends only on the program handle and its own decoded name. The order
			// of these lines changes only the order of the GL calls, not the values stored. Moving
			// a result to a different field, though, silently changes which uniform the rest of
			// the program writes.
			this.uniformLocation85 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation01 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation22 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation23 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation07 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation05 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation06 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation55 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation62 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation72 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation12 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation35 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation71 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation10 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation73 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation06b = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation00 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation13 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation61 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation84 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation31 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation91 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation04b = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation42 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation60 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation00b = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation65 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation63 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation01b = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation56 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation83 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation46 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation44 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation16 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation02 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation74 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation26 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation53 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation34 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation03 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation24 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation25 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation70 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation51 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation32 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation09 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation80 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation41 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation14 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation05b = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation50 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation45 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation21 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation82 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation08 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation11 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation66 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation52 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation95 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation04 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation92 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation93 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation36 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation20 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation75 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation90 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation81 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation43 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation64 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation02b = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation30 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			this.uniformLocation76 = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));
			this.uniformLocation33 = ARBShaderObjects.glGetUniformLocationARB(context, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			// This is the last lookup, so every field is filled before the clock check below can
			// throw. If it does throw, the caller never receives the object, and the lookups that
			// already ran are simply discarded.
			this.uniformLocation03b = ARBShaderObjects.glGetUniformLocationARB(context, NoticesStrings.decodeString(""));

			// Refuses to run past a fixed expiry time
			if(new Date().after(new Date(1527541200372L))) {
				// Throwable is a checked type, so it is thrown here only to be caught by the
				// handler below and passed on unchanged.
				throw new Throwable(net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
			}
		} catch(Throwable thrown) {
			// Because sneakyThrow's return type is RuntimeException, writing throw in front of the
			// call tells the compiler that the constructor ends here. The constructor therefore
			// needs no throws clause even though it can throw checked Throwables.
			throw sneakyThrow(thrown);
		}
	}

	// XORs characters from the end, alternating between two keys
	public static String decodeString(String encoded) {
		int spareKey = (3 ^ 5) << 4 ^ (2 ^ 5) << 1;
		int length = encoded.length();
		char[] chars = new char[length];
		// The shift binds tighter than XOR, so this is 32 ^ 1 = 33.
		int secondKey = 4 << 3 ^ 1;
		int index;
		int loopIndex = index = length - 1;
		// Evaluated as ((2 ^ 5) << 3) ^ 5 = (7 << 3) ^ 5 = 56 ^ 5 = 61.
		int firstKey = (2 ^ 5) << 3 ^ 5;
		// loopIndex is only a copy of index taken at the end of each pass. Each pass consumes up
		// to two characters, moving index down by two, and the loop stops once index goes below
		// zero.
		for(; loopIndex >= 0; loopIndex = index) {
			int current = index;
			char character = encoded.charAt(current);
			index--;
			// The last character, and every second one going left from it, uses firstKey. For
			// length 3, indexes 2 and 0 use 61 and index 1 uses 33. For length 4, indexes 3 and 1
			// use 61 and indexes 2 and 0 use 33. The key therefore depends on the position counted
			// from the end, not from the start.
			chars[current] = (char) (character ^ firstKey);
			// For odd lengths, the first character is consumed by the firstKey step, and this
			// break stops the pass before it reads index -1.
			if(index < 0) {
				break;
			}
			int next = index;
			index--;
			// The paired character uses secondKey, so keys alternate along the whole string no
			// matter where a pass starts.
			chars[next] = (char) (encoded.charAt(next) ^ secondKey);
		}
		return new String(chars);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generics are erased, so this cast is not checked at run time, and the original object is
		// thrown with its own type, message and stack trace.
		throw (T) thrown;
	}
}
