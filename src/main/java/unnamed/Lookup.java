package unnamed;

public interface Lookup {
	String lookup(int rotation);

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String xorTransform(final String encoded) {
		return encoded;
	}

}
