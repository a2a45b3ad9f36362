/*
 * Defines a fixed set of tag constants. Each one wraps a SkinType plus a few flags, which are set
 * through chained builder methods that change and return the same instance. The static initializer
 * builds every constant once. Some are built as NbtTagNode, NbtTagLeaf, NbtTagCodec or
 * NbtTagLegacy instances, and one as an anonymous subclass that reports itself disabled. The
 * constructor checks the current time against a fixed cutoff and throws once it has passed.
 * Because the constants are built during class initialization, such a throw makes the whole class
 * unusable.
 */
package unnamed;

import java.util.Date;

public class SkinTag {
    public static final SkinTag active;
    public static final SkinTag compact;
    public static final SkinTag createdAt;
    public static final SkinTag visible;
    public static final SkinTag gameType;
    public static final SkinTag paused;
    public static final SkinTag delay;
    public static final SkinTag titleTag;
    public static final SkinTag maxCount;
    public static final SkinTag locked;
    public static final SkinTag mode;
    public static final SkinTag score;
    public static final SkinTag multipliedScore;
    public static final SkinTag seed;
    public static final SkinTag enabled;
    public static final SkinTag NONE;
    public static final SkinTag elapsedTime;
    public static final SkinTag EMPTY;
    public static final SkinTag lives;
    public static final SkinTag ready;
    public static final SkinTag savedSnapshot;
    public static final SkinTag initial;
    public static final SkinTag timeline;
    public static final SkinTag factor;
    public static final SkinTag FIXED;
    public static final SkinTag FALLBACK;
    public static final SkinTag priority;
    public static final SkinTag weight;
    public static final SkinTag deadline;
    public static final SkinTag STRICT;
    public static final SkinTag endTime;
    public static final SkinTag index;
    public static final SkinTag target;
    public static final SkinTag NEUTRAL;
    public static final SkinTag startTime;

    /**
     * Set to true by the constructor and cleared only by withoutRank.
     */
    private boolean rank;
    /**
     * Zero unless withLevelOne or withLevelTwo is called; whichever runs last wins.
     */
    private int level;
    private boolean retries;
    private boolean rules;
    private final SkinType skin;
    /**
     * Only the private withMultiplier sets this, so only the static initializer can mark a tag
     * this way; once set, canApply is false.
     */
    private boolean multiplier;
    private boolean title;
    private static final String __OBFID = "CL_00000542";

    /**
     * The multiplier flag takes priority; otherwise the result comes from isEnabled, which
     * subclasses may override. For example, lives has no multiplier, but its isEnabled returns
     * false, so canApply is false too.
     */
    public boolean canApply() {
        if (multiplier) {
            return false;
        }
        return isEnabled();
    }

    /**
     * Like every with* method here, this changes the shared instance in place and returns it, so
     * it is only meant for chaining while a constant is built.
     */
    public SkinTag withoutRank() {
        rank = false;
        return this;
    }

    public boolean isSpecial() {
        return false;
    }

    public int getLevel() {
        return level;
    }

    public boolean hasTitle() {
        return title;
    }

    private SkinTag withMultiplier() {
        this.multiplier = true;
        return this;
    }

    public SkinTag withLevelTwo() {
        level = 2;
        return this;
    }

    public SkinType getSkin() {
        return skin;
    }

    public boolean isFinal() {
        return true;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean hasRank() {
        return rank;
    }

    public boolean isRetrying() {
        return retries;
    }

    public SkinTag withTitle() {
        title = true;
        return this;
    }

    public SkinTag withRetries() {
        retries = true;
        return this;
    }

    /**
     * The final skin field is assigned inside the try block. The catch passes the checked
     * Throwable from the cutoff test through sneakyThrow, so it escapes without a throws clause.
     */
    public SkinTag(SkinType skin) {
        rank = true;
        try {
            this.skin = skin;
            // Refuses to construct after the hard-coded expiry date.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SkinTag withLevelOne() {
        level = 1;
        return this;
    }

    public SkinTag withRules() {
        rules = true;
        return this;
    }

    public boolean canMerge() {
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, and the cast is erased, so the
        // original throwable propagates unchanged. The RuntimeException return type only lets
        // callers write throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }

    static {
        try {
            // Each static final constant is assigned exactly once, in this order. If any
            // constructor throws partway through, none of the later constants get a value.
            priority = new NbtTagNode(SkinType.DEFAULT_SKIN);
            savedSnapshot = new SkinTag(SkinType.retries);
            EMPTY = new SkinTag(SkinType.EMPTY);
            titleTag = new SkinTag(SkinType.title).withTitle();
            weight = new SkinTag(SkinType.ratio).withoutRank();
            timeline = new SkinTag(SkinType.elapsedTime).withoutRank();
            delay = new SkinTag(SkinType.elapsedTime).withoutRank().withLevelTwo();
            elapsedTime = new NbtTagLeaf(SkinType.FIXED).withLevelOne();
            gameType = new NbtTagLeaf(SkinType.active).withLevelOne();
            // Although FIXED has a title, withMultiplier makes canApply return false for it.
            FIXED = new SkinTag(SkinType.rules).withTitle().withMultiplier().withLevelOne();
            paused = new NbtTagCodec(SkinType.rules).withLevelOne();
            STRICT = new NbtTagCodec(SkinType.rules).withTitle().withLevelOne().withRetries();
            deadline = new SkinTag(SkinType.mode);
            endTime = new SkinTag(SkinType.mode).withTitle();
            ready = new NbtTagNode(SkinType.DEFAULT_SKIN).withLevelOne();
            seed = new SkinTag(SkinType.enabled);
            mode = new NbtTagCodec(SkinType.DEFAULT_SKIN).withLevelOne();
            NEUTRAL = new NbtTagCodec(SkinType.mode).withTitle();
            multipliedScore = new SkinTag(SkinType.DEFAULT_SKIN).withMultiplier().withRules();
            score = new SkinTag(SkinType.DEFAULT_SKIN).withRules();
            index = new SkinTag(SkinType.active).withTitle().withMultiplier();
            createdAt = new SkinTag(SkinType.rules).withLevelOne();
            maxCount = new SkinTag(SkinType.deadline).withMultiplier().withRules();
            enabled = new SkinTag(SkinType.deadline).withRules();
            // withoutRank here clears the rank flag that the constructor set to true; the other
            // three calls only set flags.
            initial = new NbtTagCodec(SkinType.seed).withRetries().withMultiplier().withoutRank().withLevelOne();
            locked = new SkinTag(SkinType.seed).withoutRank();
            startTime = new SkinTag(SkinType.rules).withMultiplier().withLevelOne();
            target = new SkinTag(SkinType.timeline);
            FALLBACK = new SkinTag(SkinType.rules).withLevelOne();
            visible = new SkinTag(SkinType.rules).withLevelOne();
            compact = new NbtTagLegacy(SkinType.DEFAULT_SKIN).withLevelTwo();
            active = new SkinTag(SkinType.DEFAULT_SKIN).withLevelOne();
            // The anonymous subclass's initializer runs after the SkinTag constructor, so the
            // expiry check runs twice for this instance.
            lives = new SkinTag(SkinType.mode) {
                private static final String __OBFID = "CL_00000543";

                {
                    // Refuses to construct after the hard-coded expiry date.
                    Date expiry = new Date(1527541200372L);
                    if (new Date().after(expiry)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                // This override is the only difference from a plain SkinTag: canApply for lives
                // returns false even though no multiplier is set.
                @Override
                public boolean isEnabled() {
                    return false;
                }
            }.withoutRank().withLevelOne();
            factor = new SkinTag(SkinType.ratio).withLevelTwo();
            NONE = new SkinTag(SkinType.DEFAULT_SKIN).withoutRank().withLevelTwo();
        } catch (Throwable thrown) {
            // Any throwable here, including the expiry check in a constructor, aborts class
            // initialization. The JVM wraps it in ExceptionInInitializerError, and later uses of
            // SkinTag then fail with NoClassDefFoundError.
            throw sneakyThrow(thrown);
        }
    }
}
