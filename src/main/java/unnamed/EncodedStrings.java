/*
 * Writes a fixed set of entries to a TagWriter, each pairing a result and a count with rows of
 * pattern text and symbol-to-ingredient pairs. The constructor refuses to build an instance once a
 * fixed moment has passed, rethrowing the failure unchecked. A static decoder reverses a two-key
 * XOR, and three helpers pass their input straight through.
 */
package unnamed;

import java.util.Date;

public class EncodedStrings {
    /**
     * The loop in write uses row r of this array as the pattern for material row r + 1, so it
     * needs at least DEFAULT_SKIN.length - 1 rows.
     */
    private String[][] index = {{"", "", TextDecoder.decode("")}};
    private static final String ready = "";
    /**
     * Row 0 holds results and each later row holds their materials column by column, so every row
     * must be as long as row 0.
     */
    private Object[][] DEFAULT_SKIN = {{ResultConstants.FIRST_RESULT, ResultConstants.SECOND_RESULT, Constants.THIRD_RESULT, Constants.FOURTH_RESULT, Constants.FIFTH_RESULT}, {Constants.FIRST_MATERIAL, Constants.SECOND_MATERIAL, Constants.THIRD_MATERIAL, Constants.FOURTH_MATERIAL, Constants.FIFTH_MATERIAL}};

    public EncodedStrings() {
        try {
            // Refuses to construct once the fixed date has passed
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(MessageDecoder.decode(""));
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked Throwable leave a constructor that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Undoes an XOR that alternates between two keys, starting from the last character
    public static String decode(String encoded) {
        int baseKey = (3 ^ 5) << 3 ^ 1;
        int length = encoded.length();
        char[] chars = new char[length];
        // Shifts bind tighter than XOR, so this is 80 ^ 8 = 88, and primaryKey below is 16 ^ 1 =
        // 17.
        int alternateKey = 5 << 4 ^ 4 << 1;
        int remaining;
        int position = remaining = length - 1;
        int primaryKey = 2 << 3 ^ 1;
        // For length 3, index 2 is XORed with 17, index 1 with 88 and index 0 with 17. An empty
        // string skips the loop and yields an empty string.
        for (; position >= 0; position = remaining) {
            int current = remaining;
            char charAt = encoded.charAt(current);
            remaining--;
            chars[current] = (char) (charAt ^ primaryKey);
            if (remaining < 0) {
                break;
            }
            int next = remaining;
            remaining--;
            chars[next] = (char) (encoded.charAt(next) ^ alternateKey);
        }
        return new String(chars);
    }

    public void write(TagWriter writer) {
        for (int column = 0; column < this.DEFAULT_SKIN[0].length; ++column) {
            Object result = this.DEFAULT_SKIN[0][column];

            for (int row = 0; row < this.DEFAULT_SKIN.length - 1; ++row) {
                NbtTag material = (NbtTag) this.DEFAULT_SKIN[row + 1][column];
                TagReader reader = new TagReader(material);
                // The array gives a pattern row, then the ingredient for each symbol character.
                writer.write(reader, new Object[]{this.index[row], '#', Constants.SHARED_INGREDIENT, 'X', result});
            }
        }

        // The second TagReader argument is the result count: 1 here, 4 below.
        writer.write(new TagReader(Constants.SINGLE_RESULT, 1), new Object[]{TextDecoder.decode(""), MessageDecoder.decode(""), TextDecoder.decode(""), 'X', Constants.SINGLE_RESULT_INGREDIENT, '#', Constants.SHARED_INGREDIENT});
        writer.write(new TagReader(Constants.BATCH_RESULT, 4), new Object[]{"", MessageDecoder.decode(""), TextDecoder.decode(""), 'Y', Constants.BATCH_RESULT_Y_INGREDIENT, 'X', Constants.BATCH_RESULT_X_INGREDIENT, '#', Constants.SHARED_INGREDIENT});
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler treats the branch as ending.
        throw (T) thrown;
    }

    // Hands the encoded string back as it is: nothing is decoded here.
    public static String decodeString(final String encoded) {
        return encoded;
    }

    // Hands the encoded string back as it is: nothing is decoded here.
    public static String unscramble(final String encoded) {
        return encoded;
    }

    // Hands the encoded string back as it is: nothing is decoded here.
    public static String decryptString(final String encoded) {
        return encoded;
    }
}
