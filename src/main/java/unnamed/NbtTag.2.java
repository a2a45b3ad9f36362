package unnamed;

import java.util.Date;

public class NbtTag {
    public static final NbtTag active;
    public static final NbtTag compact;
    public static final NbtTag createdAt;
    public static final NbtTag visible;
    public static final NbtTag gameType;
    public static final NbtTag paused;
    public static final NbtTag delay;
    public static final NbtTag titleTag;
    public static final NbtTag maxCount;
    public static final NbtTag locked;
    public static final NbtTag mode;
    public static final NbtTag score;
    public static final NbtTag multipliedScore;
    public static final NbtTag seed;
    public static final NbtTag enabled;
    public static final NbtTag NONE;
    public static final NbtTag elapsedTime;
    public static final NbtTag EMPTY;
    public static final NbtTag lives;
    public static final NbtTag ready;
    public static final NbtTag savedSnapshot;
    public static final NbtTag initial;
    public static final NbtTag timeline;
    public static final NbtTag factor;
    public static final NbtTag FIXED;
    public static final NbtTag FALLBACK;
    public static final NbtTag priority;
    public static final NbtTag weight;
    public static final NbtTag deadline;
    public static final NbtTag STRICT;
    public static final NbtTag endTime;
    public static final NbtTag index;
    public static final NbtTag target;
    public static final NbtTag NEUTRAL;
    public static final NbtTag startTime;

    private boolean rank;
    private int level;
    private boolean retries;
    private boolean rules;
    private final SkinType skin;
    private boolean multiplier;
    private boolean title;
    private static final String __OBFID = "CL_00000542";

    /**
     * This is false whenever the multiplier flag is set, whatever isEnabled() returns.
     */
    public boolean canApply() {
        if (multiplier) {
            return false;
        }
        return isEnabled();
    }

    public NbtTag withoutRank() {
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

    /**
     * This is private, so only the static initializer can set the multiplier flag.
     */
    private NbtTag withMultiplier() {
        this.multiplier = true;
        return this;
    }

    public NbtTag withLevelTwo() {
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

    public NbtTag withTitle() {
        title = true;
        return this;
    }

    public NbtTag withRetries() {
        retries = true;
        return this;
    }

    public NbtTag(SkinType skin) {
        // Rank starts true and is cleared only by withoutRank(). Level starts at 0 until
        // withLevelOne() or withLevelTwo() sets it.
        rank = true;
        try {
            this.skin = skin;
            // Refuses to construct after the hard-coded expiry date.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            // The catch always rethrows, which is why the final skin field may be assigned inside
            // the try. A checked Throwable from the expiry check leaves the constructor
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public NbtTag withLevelOne() {
        level = 1;
        return this;
    }

    public NbtTag withRules() {
        rules = true;
        return this;
    }

    public boolean canMerge() {
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and does nothing at run time, so any Throwable passes through
        // unchanged. T is inferred as an unchecked type at each call site, so callers need no
        // throws clause. The method never returns; the RuntimeException return type only lets
        // callers write "throw sneakyThrow(...)" so the compiler sees that path end.
        throw (T) thrown;
    }

    static {
        // Each final constant is assigned exactly once. The builder calls mutate and return the
        // same instance, and when two calls set level, the last one wins.
        try {
            priority = new NbtTagNode(SkinType.DEFAULT_SKIN);
            savedSnapshot = new NbtTag(SkinType.retries);
            EMPTY = new NbtTag(SkinType.EMPTY);
            titleTag = new NbtTag(SkinType.title).withTitle();
            weight = new NbtTag(SkinType.ratio).withoutRank();
            timeline = new NbtTag(SkinType.elapsedTime).withoutRank();
            delay = new NbtTag(SkinType.elapsedTime).withoutRank().withLevelTwo();
            elapsedTime = new NbtTagLeaf(SkinType.FIXED).withLevelOne();
            gameType = new NbtTagLeaf(SkinType.active).withLevelOne();
            FIXED = new NbtTag(SkinType.rules).withTitle().withMultiplier().withLevelOne();
            paused = new NbtTagCodec(SkinType.rules).withLevelOne();
            STRICT = new NbtTagCodec(SkinType.rules).withTitle().withLevelOne().withRetries();
            deadline = new NbtTag(SkinType.mode);
            endTime = new NbtTag(SkinType.mode).withTitle();
            ready = new NbtTagNode(SkinType.DEFAULT_SKIN).withLevelOne();
            seed = new NbtTag(SkinType.enabled);
            mode = new NbtTagCodec(SkinType.DEFAULT_SKIN).withLevelOne();
            NEUTRAL = new NbtTagCodec(SkinType.mode).withTitle();
            multipliedScore = new NbtTag(SkinType.DEFAULT_SKIN).withMultiplier().withRules();
            score = new NbtTag(SkinType.DEFAULT_SKIN).withRules();
            index = new NbtTag(SkinType.active).withTitle().withMultiplier();
            createdAt = new NbtTag(SkinType.rules).withLevelOne();
            maxCount = new NbtTag(SkinType.deadline).withMultiplier().withRules();
            enabled = new NbtTag(SkinType.deadline).withRules();
            initial = new NbtTagCodec(SkinType.seed).withRetries().withMultiplier().withoutRank().withLevelOne();
            locked = new NbtTag(SkinType.seed).withoutRank();
            startTime = new NbtTag(SkinType.rules).withMultiplier().withLevelOne();
            target = new NbtTag(SkinType.timeline);
            FALLBACK = new NbtTag(SkinType.rules).withLevelOne();
            visible = new NbtTag(SkinType.rules).withLevelOne();
            compact = new NbtTagLegacy(SkinType.DEFAULT_SKIN).withLevelTwo();
            active = new NbtTag(SkinType.DEFAULT_SKIN).withLevelOne();
            // The anonymous subclass's initializer runs after the NbtTag constructor, so the
            // expiry check runs twice for this instance.
            lives = new NbtTag(SkinType.mode) {
                private static final String __OBFID = "CL_00000543";

                {
                    // Refuses to construct after the hard-coded expiry date.
                    Date expiry = new Date(1527541200372L);
                    if (new Date().after(expiry)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                @Override
                public boolean isEnabled() {
                    // Because this override returns false, canApply() is false for lives even
                    // without the multiplier flag.
                    return false;
                }
            }.withoutRank().withLevelOne();
            factor = new NbtTag(SkinType.ratio).withLevelTwo();
            NONE = new NbtTag(SkinType.DEFAULT_SKIN).withoutRank().withLevelTwo();
        } catch (Throwable thrown) {
            // Any throwable here, including the expiry check in a constructor, aborts class
            // initialization. The JVM wraps it in ExceptionInInitializerError, and later uses of
            // NbtTag then fail with NoClassDefFoundError.
            throw sneakyThrow(thrown);
        }
    }
}
