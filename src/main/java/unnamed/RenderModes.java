/*
 * Holds integer render-mode constants and a switch that turns a mode into a sequence of GlState
 * blend and color calls. It also has a parser that maps text to those modes, and a character
 * decoder. parseMode yields a value that applyRenderMode can consume, and setAlphaColor repeats
 * the mode-1 calls. The constructor throws once a fixed timestamp has passed.
 */
package unnamed;

import java.util.Date;

public class RenderModes
{

    public static final int MODE_SIX = 6;

    public static final int MODE_EIGHT = 8;

    public static final int MODE_THREE = 3;

    /**
     * MODE_ONE_ALT shares the value 1 with MODE_ONE, so the switch case labelled MODE_ONE_ALT is
     * the one that mode 1 reaches.
     */
    public static final int MODE_ONE_ALT = 1;

    public static final int MODE_SEVEN = 7;

    public static final int MODE_FOUR = 4;

    public static final int MODE_FIVE = 5;

    public static final int MODE_TWO = 2;

    public static final int MODE_ONE = 1;

    public static final int MODE_ZERO = 0;

    /**
     * Mode 0 makes its own calls, ends with its own end() and returns. The shared end() at the
     * bottom therefore runs once per call for every other value, including values that no case
     * matches, such as 9.
     */
    public static void applyRenderMode(int mode, float alpha) {
        if (mode == MODE_ZERO) {
            GlState.begin();
            GlState.enableBlend();
            GlState.blendFunc(770, 771);
            GlState.color(1.0F, 1.0F, 1.0F, alpha);
            GlState.end();
            return;
        } else {
            switch (mode) {
                case MODE_EIGHT:
                    // no begin() for this mode
                    GlState.reset();
                    GlState.restore();
                    GlState.color(1.0F, 1.0F, 1.0F, alpha);
                    break;
                case MODE_SEVEN:
                    GlState.begin();
                    GlState.enableBlend();
                    GlState.blendFunc(774, 768);
                    GlState.color(alpha, alpha, alpha, 1.0F);
                    break;
                case MODE_SIX:
                    GlState.begin();
                    GlState.enableBlend();
                    GlState.blendFunc(1, 769);
                    GlState.color(alpha, alpha, alpha, 1.0F);
                    break;
                case MODE_FIVE:
                    GlState.begin();
                    GlState.enableBlend();
                    GlState.blendFunc(0, 769);
                    GlState.color(alpha, alpha, alpha, 1.0F);
                    break;
                case MODE_FOUR:
                    GlState.begin();
                    GlState.enableBlend();
                    GlState.blendFunc(1, 1);
                    GlState.color(alpha, alpha, alpha, 1.0F);
                    break;
                case MODE_THREE:
                    GlState.begin();
                    GlState.enableBlend();
                    GlState.blendFunc(774, 771);
                    // Mode 3 passes alpha in all four color channels, while modes 2 and 4 to 7
                    // pass 1.0 as the fourth.
                    GlState.color(alpha, alpha, alpha, alpha);
                    break;
                case MODE_TWO:
                    GlState.begin();
                    GlState.enableBlend();
                    GlState.blendFunc(775, 0);
                    GlState.color(alpha, alpha, alpha, 1.0F);
                    break;
                case MODE_ONE_ALT:
                    GlState.begin();
                    GlState.enableBlend();
                    GlState.blendFunc(770, 1);
                    GlState.color(1.0F, 1.0F, 1.0F, alpha);
                    break;
            }
        }
        GlState.end();
    }

    public static String decodeString(String a) {
        int len = a.length();
        char ca[] = new char[len];

        // walks back from the last char, XORing alternately with 80 and 9
        for (int i = 1 << 3 ^ 1, j = len - 1, k = 5 << 4; j >= 0; ) {
            ca[j] = (char) (a.charAt(j--) ^ k);
            // When an odd length has just consumed index 0, this break stops the second write from
            // reading index -1.
            if (j < 0) break;
            ca[j] = (char) (a.charAt(j--) ^ i);
        }
        return new String(ca);
    }

    public RenderModes() throws Throwable {
        // refuses to construct after the expiry date
        Date expiry = new Date(1527541200372l);
        if (new Date().after(expiry)) {
            throw new Throwable(TextDecoder.decodeString(""));
        }
    }

    /**
     * A null input returns MODE_ONE without a warning. Other input is lowercased and trimmed, then
     * tested against decoded strings in order, and the first match wins. Unmatched text is logged
     * with a warning and also yields MODE_ONE.
     */
    public static int parseMode(String str) {
        if (str == null)
            return RenderModes.MODE_ONE;
        str = str.toLowerCase().trim();
        if (str.equals(NameDecoder.decodeString("")))
            return MODE_ZERO;
        else if (str.equals(TextDecoder.decodeString("")))
            return MODE_ONE;
        else if (str.equals(NameDecoder.decodeString("")))
            return MODE_TWO;
        else if (str.equals(TextDecoder.decodeString("")))
            return MODE_THREE;
        else if (str.equals(NameDecoder.decodeString("")))
            return MODE_FOUR;
        else if (str.equals(TextDecoder.decodeString("")))
            return MODE_FIVE;
        else if (str.equals(NameDecoder.decodeString("")))
            return MODE_SIX;
        else if (str.equals(TextDecoder.decodeString("")))
            return MODE_SEVEN;
        else if (str.equals(NameDecoder.decodeString("")))
            return MODE_EIGHT;
        else
            ConsoleLog.warn(TextDecoder.decodeString("") + str);
        return MODE_ONE;
    }

    /**
     * Makes the same four calls as mode 1 in applyRenderMode, but it issues no GlState.end()
     * afterwards.
     */
    public static void setAlphaColor(float a) {
        GlState.begin();
        GlState.enableBlend();
        GlState.blendFunc(770, 1);
        GlState.color(1.0F, 1.0F, 1.0F, a);
    }

}
