package unnamed;

import java.util.Date;

public class StringTable {
    private String[][] parts = new String[][]{
        {Patterns.xorString(""), Labels.xorDecode(""), Patterns.xorString("")},
        {"", Labels.xorDecode(""), Patterns.xorString("")},
        {Labels.xorDecode(""), Patterns.xorString(""), Labels.xorDecode("")},
        {Patterns.xorString(""), Labels.xorDecode(""), Patterns.xorString("")}
    };
    // First row holds the materials, each following row the piece made from the material in the same column.
    private Object[][] config = new Object[][]{
        {Blocks.firstMaterial, Blocks.secondMaterial, Entries.thirdMaterial, Entries.fourthMaterial, Entries.fifthMaterial},
        {Entries.firstHelmet, Entries.secondHelmet, Entries.thirdHelmet, Entries.fourthHelmet, Entries.fifthHelmet},
        {Entries.firstChestplate, Entries.secondChestplate, Entries.thirdChestplate, Entries.fourthChestplate, Entries.fifthChestplate},
        {Entries.firstLeggings, Entries.secondLeggings, Entries.thirdLeggings, Entries.fourthLeggings, Entries.fifthLeggings},
        {Entries.firstBoots, Entries.secondBoots, Entries.thirdBoots, Entries.fourthBoots, Entries.fifthBoots}
    };

    public void render(Out out) {
        for (int a = 0; a < this.config[0].length; a++) {
            Object b = this.config[0][a];

            for (int d = 0; d < this.config.length - 1; d++) {
                Entry e = (Entry) this.config[d + 1][a];

                Formatter formatter = new Formatter(e);

                out.log(formatter, this.parts[d], '#', Entries.binding, 'X', b);
            }
        }

        out.log(new Formatter(Entries.extraResult), Patterns.xorString(""), Labels.xorDecode(""), '#', Entries.thirdMaterial);
    }

    // XORs the characters from the end of the string with two alternating keys.
    public static String decode(String input) {
        char[] chars = new char[input.length()];
        int secondKey = 4 << 3 ^ 5;
        int firstKey = 4 << 3 ^ 4;

        int index;

        for (index = input.length() - 1; index >= 0; --index) {
            chars[index] = (char) (input.charAt(index) ^ firstKey);
            --index;

            if (index < 0) {
                break;
            }

            chars[index] = (char) (input.charAt(index) ^ secondKey);
        }

        return new String(chars);
    }

    public StringTable() {
        try {
            // Refuses to work after this date.
            Date pasd = new Date(1527541200372L);

            Date now = new Date();
            if (now.after(pasd))
                throw new Throwable(Labels.xorDecode(""));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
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
    public static String get(final String encoded) {
        return encoded;
    }

    // Hands the encoded string back as it is: nothing is decoded here.
    public static String lookup(final String encoded) {
        return encoded;
    }

    // Hands the encoded string back as it is: nothing is decoded here.
    public static String xorDecode(final String encoded) {
        return encoded;
    }
}
