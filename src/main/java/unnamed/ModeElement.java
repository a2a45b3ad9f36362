/*
 * Immutable holder for a mode, an index and a size. The constructor sets them once and throws when
 * the system clock is past a fixed millisecond timestamp. A static routine XORs a string's
 * characters, from the end backwards, with two alternating values.
 */
package unnamed;

import java.util.Date;

public class ModeElement {

  private final Mode mode;
  private final int index;
  private final int size;

  private static final String EMPTY_TEXT;


  static {
    EMPTY_TEXT = "";
  }


  public ModeElement(int index, Mode mod, int sz) {
    try {
      this.mode = mod;
      this.index = index;
      this.size = sz;

      Date now = new Date();
      long date01 = 1527541200372L;
      Date date = new Date(date01);

      // Refuse to run after the expiry date.
      if(now.after(date)) {
        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
      }
    } catch(Throwable e) {
      // The generic rethrow lets a checked Throwable leave a constructor that declares none.
      throw rethrow(e);
    }
  }

  public Mode getMode() {
    return this.mode;
  }

  public int getIndex() {
    return this.index;
  }

  public int getSize() {
    return this.size;
  }
// Undoes the alternating XOR, walking from the last character backwards.
public static String decodeString(String encrypted) {
	   int encryptKey = 1 ^ 3 << 2 ^ 4 << 4;
	   int strLength = encrypted.length();
	   char[] decipherString = new char[strLength];
	   int weight = 5;
	   int reflection = encryptKey;
	   // encryptKey now serves as the read and write cursor, starting at the last position;
	   // reflection keeps the first value.
	   encryptKey = strLength - 1;
	   int index = 3 ^ 4 << 4;
	   // Each pass converts up to two characters: the later one with index, the earlier one with
	   // weight. For length 3, position 2 uses index, 1 uses weight and 0 uses index. The
	   // assignment after || runs only once the cursor is below zero, so it never changes the
	   // output. Empty input gives an empty string.
	   for (int j = encryptKey; j >= 0 || (index = reflection + reflection)<0; j = encryptKey) {
	     for (; j >= 0; ) {
	       decipherString[encryptKey] = (char)(encrypted.charAt(encryptKey--) ^ index);
	       if (encryptKey < 0) {
	         break;
	       }
	       decipherString[encryptKey] = (char)(encrypted.charAt(encryptKey--) ^ weight);
	       break;
	     }
	   }
	   return new String(decipherString);
	 }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
