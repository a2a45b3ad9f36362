/*
 * Describes one OpenGL blend setup, built from constructors or from a JSON object. It holds an
 * equation, separate RGB and alpha source and destination factors, a separate-alpha flag and a
 * blend-disabled flag. fromJson maps factor and equation names to integer codes and picks the
 * narrowest constructor that fits. apply pushes the state to GL, and a static last-applied
 * instance lets repeated calls with an equal state skip GL work. Every constructor runs a clock
 * check that throws once a fixed timestamp has passed.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.Date;

import org.lwjgl.opengl.GL14;

public class BlendState
{
    /**
     * True only for the five-argument constructor; apply then uses blendFuncSeparate instead of
     * blendFunc.
     */
    private final boolean score;
    /**
     * Blend-disabled flag; only the no-argument constructor sets it, and apply then disables
     * blending without issuing an equation or factors.
     */
    private final boolean deadline;
    /**
     * Blend equation code passed to glBlendEquation.
     */
    private final int DEFAULT_SKIN;
    private final int index;
    private final int mode;
    private final int rules;
    private final int ready;
    /**
     * Last state apply acted on, shared by all instances; null until the first apply.
     */
    private static BlendState target = null;
    private static final String initial = "";
    
    /**
     * Default state: blending disabled, factors 1/0 for both RGB and alpha, equation 32774.
     */
    public BlendState() {
        this(false, true, 1, 0, 1, 0, 32774);
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(StringDecoder.decode(""));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    /**
     * Alpha factors mirror the RGB factors here, so the state is non-separate and enabled.
     */
    public BlendState(final int srcRgb, final int dstRgb, final int blendFunctionName) {
        this(false, false, srcRgb, dstRgb, srcRgb, dstRgb, blendFunctionName);
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(Unscrambler.unscramble(""));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlendState)) {
            return false;
        }
        final BlendState blendstate = (BlendState)other;
        // Compares all seven fields, which lets apply skip a state equal to the cached one.
        return this.DEFAULT_SKIN == blendstate.DEFAULT_SKIN && (this.ready == blendstate.ready && (this.rules == blendstate.rules && (this.deadline == blendstate.deadline && (this.score == blendstate.score && (this.mode == blendstate.mode && this.index == blendstate.index)))));
    }
    
    @Override
    public int hashCode() {
        // Folds the same seven fields as equals, with multiplier 31, so equal states hash alike.
        int i = this.index;
        i = 31 * i + this.mode;
        i = 31 * i + this.rules;
        i = 31 * i + this.ready;
        i = 31 * i + this.DEFAULT_SKIN;
        i = 31 * i + (this.score ? 1 : 0);
        i = 31 * i + (this.deadline ? 1 : 0);
        return i;
    }
    
    /**
     * A null object gives the default disabled state. Starting from the defaults, each present key
     * overwrites one value. Any value differing from its default clears the all-default flag.
     * Either alpha key sets the separate flag. Example: only the RGB source factor present,
     * parsing to 770, gives new BlendState(770, 0, 32774).
     */
    public static BlendState fromJson(final JsonObject json) {
        if (json == null) {
            return new BlendState();
        }
        int i = 32774;
        int j = 1;
        int k = 0;
        int l = 1;
        int i2 = 0;
        boolean flag = true;
        boolean flag2 = false;
        if (JsonHelper.hasString(json, Unscrambler.unscramble(""))) {
            i = parseEquation(json.get(StringDecoder.decode("")).getAsString());
            if (i != 32774) {
                flag = false;
            }
        }
        if (JsonHelper.hasString(json, Unscrambler.unscramble(""))) {
            j = parseFactor(json.get(StringDecoder.decode("")).getAsString());
            if (j != 1) {
                flag = false;
            }
        }
        if (JsonHelper.hasString(json, Unscrambler.unscramble(""))) {
            k = parseFactor(json.get(StringDecoder.decode("")).getAsString());
            if (k != 0) {
                flag = false;
            }
        }
        if (JsonHelper.hasString(json, Unscrambler.unscramble(""))) {
            l = parseFactor(json.get(StringDecoder.decode("")).getAsString());
            if (l != 1) {
                flag = false;
            }
            flag2 = true;
        }
        if (JsonHelper.hasString(json, Unscrambler.unscramble(""))) {
            i2 = parseFactor(json.get(StringDecoder.decode("")).getAsString());
            if (i2 != 0) {
                flag = false;
            }
            flag2 = true;
        }
        // JSON whose values all equal the defaults yields the disabled state, not an enabled one
        // with default factors.
        if (flag) {
            return new BlendState();
        }
        if (flag2) {
            return new BlendState(j, k, l, i2, i);
        }
        return new BlendState(j, k, i);
    }
    
    public void apply() {
        // Equal to the cached state, so GL already matches and nothing is sent.
        if (!this.equals(BlendState.target)) {
            // The cache is replaced only when the disabled flag changes; otherwise it stays as is
            // and only the equation and factors are sent again.
            if (BlendState.target == null || this.deadline != BlendState.target.getDeadline()) {
                BlendState.target = this;
                if (this.deadline) {
                    GlStateManager.disable();
                    return;
                }
                else {
                    GlStateManager.enable();
                }
            }
            GL14.glBlendEquation(this.DEFAULT_SKIN);
            if (this.score) {
                GlStateManager.blendFuncSeparate(this.index, this.rules, this.mode, this.ready);
            }
            else {
                GlStateManager.blendFunc(this.index, this.rules);
            }
        }
    }
    
    /**
     * Trims, lowercases and applies four regex replacements before comparing against known names.
     * Input that normalises to empty gives 0, the next names give 1 and 768 to 775, and anything
     * unrecognised gives -1. Because -1 differs from every default, an unknown name still clears
     * fromJson's all-default flag.
     */
    private static int parseFactor(final String factor) {
        final String s = factor.trim().toLowerCase();
        final String s2 = s.replaceAll(StringDecoder.decode(""), "");
        final String s3 = s2.replaceAll(Unscrambler.unscramble(""), StringDecoder.decode(""));
        final String s4 = s3.replaceAll(Unscrambler.unscramble(""), "");
        final String s5 = s4.replaceAll(StringDecoder.decode(""), Unscrambler.unscramble(""));
        if (s5.equals("")) {
            return 0;
        }
        if (s5.equals(StringDecoder.decode(""))) {
            return 1;
        }
        if (s5.equals(Unscrambler.unscramble(""))) {
            return 768;
        }
        if (s5.equals(StringDecoder.decode(""))) {
            return 769;
        }
        if (s5.equals(Unscrambler.unscramble(""))) {
            return 774;
        }
        if (s5.equals(StringDecoder.decode(""))) {
            return 775;
        }
        if (s5.equals(Unscrambler.unscramble(""))) {
            return 770;
        }
        if (s5.equals(StringDecoder.decode(""))) {
            return 771;
        }
        if (s5.equals(Unscrambler.unscramble(""))) {
            return 772;
        }
        if (s5.equals(StringDecoder.decode(""))) {
            return 773;
        }
        return -1;
    }
    
    /**
     * Unrecognised names fall back to 32774, the same code as the default equation; two distinct
     * names both map to 32779.
     */
    private static int parseEquation(final String equation) {
        final String s = equation.trim().toLowerCase();
        if (s.equals(Unscrambler.unscramble(""))) {
            return 32774;
        }
        if (s.equals(StringDecoder.decode(""))) {
            return 32778;
        }
        if (s.equals(Unscrambler.unscramble(""))) {
            return 32779;
        }
        if (s.equals(StringDecoder.decode(""))) {
            return 32779;
        }
        if (s.equals(Unscrambler.unscramble(""))) {
            return 32775;
        }
        if (s.equals(StringDecoder.decode(""))) {
            return 32776;
        }
        return 32774;
    }
    
    /**
     * Only this constructor sets the separate flag, so apply passes all four factors.
     */
    public BlendState(final int srcRgb, final int dstRgb, final int srcAlpha, final int dstAlpha, final int blendFunctionName) {
        this(true, false, srcRgb, dstRgb, srcAlpha, dstAlpha, blendFunctionName);
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(Unscrambler.unscramble(""));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    public boolean getDeadline() {
        return this.deadline;
    }
    
    /**
     * Every public constructor delegates here, so the clock check runs both here and again in the
     * public constructor's own body.
     */
    private BlendState(final boolean separateBlend, final boolean blendDisabled, final int srcRgb, final int dstRgb, final int srcAlpha, final int dstAlpha, final int blendFunctionName) {
        this.score = separateBlend;
        this.index = srcRgb;
        this.rules = dstRgb;
        this.mode = srcAlpha;
        this.ready = dstAlpha;
        this.deadline = blendDisabled;
        this.DEFAULT_SKIN = blendFunctionName;
        // Refuses to construct once the fixed expiry date has passed.
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(Unscrambler.unscramble(""));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat the throwable as unchecked, so checked
        // throwables propagate unchanged; the RuntimeException return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
