/*
 * Builds random names by joining three or four entries picked from a word list. The list is split
 * once in the constructor. A shared instance and setSeed make the sequences repeatable.
 * Construction fails after a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class NameGenerator {

    private static final NameGenerator instance = new NameGenerator();
    private String[] words;
    private Random random;

    public NameGenerator() {
        try {
            this.random = new Random();
            this.words = WordDecoder.decodeString("").split(SeparatorDecoder.decodeString(""));
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(WordDecoder.decodeString(""));
            }
        } catch (Throwable undeclared) {
            // Lets a checked Throwable escape a constructor that declares none.
            throw rethrow(undeclared);
        }
    }

    public static NameGenerator getInstance() {
        return instance;
    }

    public void setSeed(long seed) {
        this.random.setSeed(seed);
    }

    public String generateName() {
        // nextInt(2) yields 0 or 1, so a name has three or four words.
        int size = this.random.nextInt(2) + 3;
        String name = "";
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                // Separators go only between words, so four words get three separators.
                name += SeparatorDecoder.decodeString("");
            }

            name += this.words[this.random.nextInt(this.words.length)];
        }

        return name;
    }

    // throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
