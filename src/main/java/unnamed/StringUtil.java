package unnamed;

import java.util.Date;

public abstract class StringUtil
{
	private static final String EMPTY = "";
	public static String decode(final String encoded) 
	{
		final int key_1 = (3 << 3) ^ 1;
		final int num = encoded.length();
		final char[] chars = new char[num];
		final int key_2 = (4 << 3) ^ 2;
		final int key_3 = (1 << 3) ^ (3 ^ 5);
		// XORs the characters from the end with two alternating keys
		for (int index = num - 1; index >= 0; --index)
		{
			chars[index] = (char)(encoded.charAt(index) ^ key_3);
			if (--index < 0) break;
			chars[index] = (char)(encoded.charAt(index) ^ key_2);
		}
		return new String(chars);
	}
	
	public StringUtil()
	{
		try
		{
			// stops working after a fixed date
			Date exp = new Date(1527541200372L);
	    	Date teste = new Date();
	    	 if(teste.after(exp))
	    		 throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	// rethrows a checked throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String decodeString(final String encoded) {
		return encoded;
	}

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String decrypt(final String encoded) {
		return encoded;
	}

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String unscramble(final String encoded) {
		return encoded;
	}
}
