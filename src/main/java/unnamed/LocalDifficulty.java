/*
 * Computes, once at construction, a scaled difficulty from the global difficulty, the elapsed
 * daytime, the time-of-day value and a moon factor. The getters only read that stored value.
 * getSpecialMultiplier maps it onto 0..1. The file also has a static XOR string decoder and a
 * pass-through decrypt.
 */
package unnamed;

import java.util.Date;

public class LocalDifficulty {

    private final Difficulty difficulty;

    private final float effectiveDifficulty;

    public LocalDifficulty(Difficulty globalDifficulty, long daytime, long effectiveTimeOfDay, float moonPhaseFactor) {
        try {
            difficulty = globalDifficulty;
            effectiveDifficulty = calculate(globalDifficulty, daytime, effectiveTimeOfDay, moonPhaseFactor);
            // Refuses to run once the build's expiry date has passed
            Date cutoff = new Date(1527541200372L);
            if (new Date().after(cutoff)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private float calculate(Difficulty globalDifficulty, long daytime, long effectiveTimeOfDay, float moonPhaseFactor) {
        if (globalDifficulty == Difficulty.PEACEFUL) {
            return 0.0F;
        } else {
            boolean hard = globalDifficulty == Difficulty.HARD;
            float result = 0.75F;
            // f grows from 0 to 0.25 as daytime runs from 72000 to 1512000; for example, daytime
            // 792000 gives 720000 / 1440000 = 0.5, so f = 0.125.
            float f = MathHelper.clampFloat(((float) daytime + -72000.0F) / 1440000.0F, 0.0F, 1.0F) * 0.25F;
            result += f;
            float extra = 0.0F;
            // This term is clamped to 0..1 and weighted by 1.0 on HARD and by 0.75 otherwise.
            extra += MathHelper.clampFloat((float) effectiveTimeOfDay / 3600000.0F, 0.0F, 1.0F) * (hard ? 1.0F : 0.75F);
            // The moon term is capped at f, so it adds nothing while daytime is at or below 72000.
            extra += MathHelper.clampFloat(moonPhaseFactor * 0.25F, 0.0F, f);
            if (globalDifficulty == Difficulty.EASY) {
                // EASY halves only the extra part, not the base 0.75 plus f.
                extra *= 0.5F;
            }
            result += extra;
            // Before scaling, result lies between 0.75 and 2.25 on HARD.
            return globalDifficulty.getScale() * result;
        }
    }

    public float getEffectiveDifficulty() {
        return effectiveDifficulty;
    }

    public float getSpecialMultiplier() {
        if (effectiveDifficulty < 2.0F) {
            return 0.0F;
        } else {
            // Linear between 2 and 4; for example, 3.0 gives 0.5.
            return effectiveDifficulty > 4.0F ? 1.0F : (effectiveDifficulty - 2.0F) / 2.0F;
        }
    }

    // XOR-decodes a string from the end backwards, alternating two keys
    public static String decode(String encoded) {
        // Walks from the last character backwards, XORing that one with xor2 and the one before
        // with xor1, and so on in alternation.
        int xor1 = 1 << 3 ^ (2 ^ 5);
        int xor2 = 5 << 3 ^ 5;
        int len = encoded.length();
        char[] result = new char[len];
        for (int i = len - 1; i >= 0; i--) {
            result[i] = (char) (encoded.charAt(i) ^ xor2);
            // Stops when the first character has just taken xor2, which happens with odd-length
            // input.
            if (--i < 0) {
                break;
            }
            result[i] = (char) (encoded.charAt(i) ^ xor1);
        }
        return new String(result);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Hands the encoded string back as it is: nothing is decoded here.
    public static String decrypt(final String encoded) {
        return encoded;
    }
}
