/*
 * Holds the mutable settings and counters of one session and moves them to and from a DataTag. An
 * instance can be built empty, from WorldSettings plus a title, by copying another instance, or by
 * reading a tag. Every constructor first assigns the same numeric defaults, and the tag
 * constructor keeps them when an optional key is absent. snapshot and writeTo produce the tag
 * form, and describe registers formatted detail entries in a ReportSection. Each constructor and
 * each describe entry throws once the current time passes a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.Callable;

public class SessionData {

	private long elapsedTime;
	private Timeline timeline;
	private long startTime;
	/**
	 * Set only from inside the nested snapshot tag or by copying; writeTo does not store it, so it
	 * stays 0 otherwise.
	 */
	private int rank;
	/**
	 * Nested tag kept from loading; the no-argument snapshot() writes it back, and rank is read
	 * from inside it.
	 */
	private DataTag savedSnapshot;
	private String title;
	private boolean compact;
	private long createdAt;
	private boolean paused;
	/**
	 * Read by the tag constructor and copied, but writeTo does not store this field; at that step
	 * it stores the clock time of the save.
	 */
	private long endTime;
	private double weight;
	private int priority;
	private int retries;
	private double delay;
	private boolean enabled;
	private int lives;
	private double multiplier;
	private boolean visible;
	private boolean active;
	private int level;
	private long seed;
	private String label;
	private boolean locked;
	/**
	 * Null after the no-argument constructor, yet writeTo and describe dereference it, so it must
	 * be set before either is used.
	 */
	private WorldSettings.GameType gameType;
	private Skin skin;
	private double ratio;
	private int maxCount;
	private double factor;
	private double target;
	private int initial;
	private int score;
	/**
	 * Rules.ZERO is also the fallback the tag constructor uses when the stored rules cannot be
	 * parsed.
	 */
	private Rules rules = Rules.ZERO;
	private long deadline;
	private int mode;
	private int index;
	private boolean ready;

	/**
	 * The static accessors mirror instance getters and are what describe's callables call through
	 * SessionData.this.
	 */
	public static Rules getRules(SessionData a) { return a.rules; }
	public String getTitle() { return title; }
	public static int getLevel(SessionData a) { return a.level; }
	public int getScore() { return score; }
	public DataTag getSavedSnapshot() { return savedSnapshot; }
	public static String getLabel(SessionData a) { return a.label; }
	public long getCreatedAt() { return createdAt; }
	public int getRetries() { return retries; }
	public static boolean isActive(SessionData a) { return a.active; }
	public long getDeadline() { return deadline; }
	public double getFactor() { return factor; }
	public long getElapsedTime() { return elapsedTime; }
	public int getIndex() { return index; }
	public static boolean isLocked(SessionData a) { return a.locked; }
	public void setIndex(int a) { index = a; }
	public int getMaxCount() { return maxCount; }
	public long getStartTime() { return startTime; }
	public int getPriority() { return priority; }
	public double getTarget() { return target; }
	public void setDelay(double a) { delay = a; }
	public int getInitial() { return initial; }
	public void setRetries(int a) { retries = a; }
	public double getWeight() { return weight; }
	public static int getMode(SessionData a) { return a.mode; }
	public void setInitial(int a) { initial = a; }
	public void setTitle(String a) { title = a; }
	public static long getStartTime(SessionData a) { return a.startTime; }
	public void setCompact(boolean a) { compact = a; }
	public boolean isCompact() { return compact; }
	/**
	 * Returns a new tag holding the persisted fields, with savedSnapshot nested when it is
	 * non-null.
	 */
	public DataTag snapshot() {
		DataTag a = new DataTag();
		writeTo(a, this.savedSnapshot);
		return a;
	}
	/**
	 * Same as snapshot() but nests the caller's tag instead of savedSnapshot; passing null leaves
	 * the nested key out.
	 */
	public DataTag snapshot(
		DataTag a) {
		DataTag snapshot = new DataTag();
		writeTo(snapshot, a);
		return snapshot;
	}
	/**
	 * Writes fields in a fixed order, each with a typed setter; rules, gameType and timeline are
	 * dereferenced, so none of them may be null.
	 */
	private void writeTo(
			DataTag a, DataTag a1) { a.setLong(TagKeys.decode(""), createdAt); a.setString(TagNames.decode(""), rules.getLabel()); a.setInt(
				TagKeys.decode(""), rules.getCode()); a.setString(TagNames.decode(""), label); a.setInt(
				TagKeys.decode(""), gameType.getId()); a.setBoolean(TagNames.decode(""), locked);
		a.setInt(TagKeys.decode(""), score); a.setInt(
				TagNames.decode(""), level); a.setInt(TagKeys.decode(""), lives); a.setLong(
				TagNames.decode(""), startTime); a.setLong(TagKeys.decode(""), deadline);
		// The clock is read at save time, so two snapshots of an unchanged object differ in this
		// value.
		a.setLong(TagNames.decode(""), elapsedTime); a.setLong(
				TagKeys.decode(""), Clock.currentMillis()); a.setString(
				TagNames.decode(""), title); a.setInt(TagKeys.decode(""), mode);
		a.setInt(TagNames.decode(""), initial); a.setInt(
				TagKeys.decode(""), index); a.setBoolean(TagNames.decode(""), visible);
		// paused is stored under a literal key rather than a decoded one; the tag constructor
		// reads it with the same literal, so the two must change together.
		a.setInt(TagKeys.decode(""), priority); a.setBoolean(
				TagNames.decode(""), enabled); a.setBoolean("", paused); a.setBoolean(
				TagKeys.decode(""), active);
		a.setBoolean(TagNames.decode(""), ready); a.setDouble(
				TagKeys.decode(""), multiplier); a.setDouble(
				TagNames.decode(""), factor); a.setDouble(
				TagKeys.decode(""), target);
		a.setLong(TagNames.decode(""), seed); a.setDouble(
				TagKeys.decode(""), delay); a.setDouble(
				TagNames.decode(""), ratio); a.setDouble(
				TagKeys.decode(""), weight); a.setDouble(
				TagNames.decode(""), retries); a.setDouble(
				TagKeys.decode(""), maxCount);
		// Skin is written only when set; the tag constructor leaves skin null when the key is
		// missing, so a null skin reads back as null.
		if (skin != null) { a.setByte(TagNames.decode(""), (byte) skin.getId()); }
		a.setBoolean(TagKeys.decode(""), compact);
		// The timeline is nested as its own tag, which the tag constructor hands back to
		// Timeline.load.
		a.setTag(TagNames.decode(""), timeline.save());
		if (a1 != null) { a.setTag(TagKeys.decode(""), a1); }	}
	public Timeline getTimeline() { return timeline; }
	public static long getDeadline(SessionData a) { return a.deadline; }
	/**
	 * Assigns the defaults first and then overwrites every field from the source; the timeline,
	 * rules, snapshot tag and skin references are shared with the source rather than duplicated.
	 */
	public SessionData(
			SessionData a) throws Throwable { label = ""; multiplier = 0.0; factor = 0.0; target = 6E7; seed = 0; weight = 0.0; delay = 5.0; ratio = 0.2; retries = 5; maxCount = 15; timeline = new Timeline();
		createdAt = a.createdAt; rules = a.rules; label = a.label; gameType = a.gameType; locked = a.locked; score = a.score; level = a.level; lives = a.lives;
		startTime = a.startTime; deadline = a.deadline; endTime = a.endTime; elapsedTime = a.elapsedTime; savedSnapshot = a.savedSnapshot; rank = a.rank;
		title = a.title; mode = a.mode; index = a.index; visible = a.visible; priority = a.priority;
		enabled = a.enabled; paused = a.paused; active = a.active; ready = a.ready; timeline = a.timeline; skin = a.skin; compact = a.compact;
		multiplier = a.multiplier; factor = a.factor; target = a.target; seed = a.seed; weight = a.weight; delay = a.delay; ratio = a.ratio; maxCount = a.maxCount; retries = a.retries;
		// The expiry check runs after the copy, so it fails whatever the source holds; this
		// constructor declares Throwable instead of passing it through rethrow.
		Date date = new Date(1527541200372L); if (new Date().after(date)) { throw new Throwable(TagNames.decode("")); }	}
	public Rules getRules() { return rules; }
	public boolean isActive() { return active; }
	public static WorldSettings.GameType getGameType(SessionData a) { return a.gameType; }
	public static boolean isPaused(SessionData a) { return a.paused; }
	public boolean isPaused() { return paused; }
	public void setScore(int a) { score = a; }
	/**
	 * Adds nine entries, each a Callable whose call() formats fields when the section invokes it.
	 * Each anonymous class's instance initializer runs the expiry check, so creating the Callable
	 * throws; the outer catch passes that on unchecked through rethrow.
	 */
	public void describe(
			ReportSection a) {
		try {
			a.addDetail(TagNames.decode(""), new Callable() {
				private static final String BLANK = "";

				{
					Date date = new Date(1527541200372L);
					if (new Date().after(date)) {
						throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
					}
				}

				@Override
				public String call() {
					// createdAt as a decimal string.
					return String.valueOf(SessionData.this.getCreatedAt());
				}
			});
			a.addDetail(TagKeys.decode(""), new Callable() {
				private static final String BLANK = "";

				{
					Date date = new Date(1527541200372L);
					if (new Date().after(date)) {
						throw new Throwable(ExpiryText.decode(""));
					}
				}

				@Override
				public String call() {
					// Formats the rules id, label and code together with the locked flag.
					return String.format(RulesFormat.decode(""),
							Integer.valueOf(SessionData.getRules(SessionData.this).getId()),
							SessionData.getRules(SessionData.this).getLabel(),
							Integer.valueOf(SessionData.getRules(SessionData.this).getCode()),
							Boolean.valueOf(SessionData.isLocked(SessionData.this)));
				}
			});
			a.addDetail(TagNames.decode(""), new Callable() {
				private static final String BLANK = "";

				{
					Date date = new Date(1527541200372L);
					if (new Date().after(date)) {
						throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
					}
				}

				@Override
				public String call() {
					return SessionData.getLabel(SessionData.this);
				}
			});
			a.addDetail(TagKeys.decode(""), new Callable() {
				private static final String BLANK = "";

				{
					Date date = new Date(1527541200372L);
					if (new Date().after(date)) {
						throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
					}
				}

				@Override
				public String call() {
					// Score, level and lives are the three fields that readFrom fills from a
					// Position.
					return ReportSection.formatValues(SessionData.getScore(SessionData.this),
							SessionData.getLevel(SessionData.this),
							SessionData.getLives(SessionData.this));
				}
			});
			a.addDetail(TagNames.decode(""), new Callable() {
				private static final String BLANK = "";

				{
					Date date = new Date(1527541200372L);
					if (new Date().after(date)) {
						throw new Throwable(ExpiryNote.decode(""));
					}
				}

				@Override
				public String call() {
					// Formats start time and deadline as longs.
					return String.format(TimesFormat.decode(""),
							Long.valueOf(SessionData.getStartTime(SessionData.this)),
							Long.valueOf(SessionData.getDeadline(SessionData.this)));
				}
			});
			a.addDetail(TagKeys.decode(""), new Callable() {
				private static final String BLANK = "";

				{
					Date date = new Date(1527541200372L);
					if (new Date().after(date)) {
						throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
					}
				}

				@Override
				public String call() {
					// Shows 0 unless rank came from a nested snapshot tag or a copy.
					return String.valueOf(SessionData.getRank(SessionData.this));
				}
			});
			a.addDetail(TagNames.decode(""), new Callable() {
				private static final String BLANK = "";

				{
					Date date = new Date(1527541200372L);
					if (new Date().after(date)) {
						throw new Throwable(ModeText.decode(""));
					}
				}

				@Override
				public String call() {
					// Default text, kept for every mode other than the two matched below.
					String s = ModeLabels.decode("");
					try {
						// Only 19132 and 19133 replace the default; the loop under the first case
						// runs its body once, since its condition is constant.
						switch (SessionData.getMode(SessionData.this)) {
							case 19132:
								while (true) {
									if (0 == 0) {
										s = ModeText.decode("");
										break;
									}
								}
								break;
							case 19133:
								s = ModeLabels.decode("");
								break;
							default:
								break;
						}
					} catch (Throwable e) {}
					// Formats the mode number with the text chosen above; anything thrown while
					// choosing is swallowed, so the format still runs.
					return String.format(ModeText.decode(""),
							Integer.valueOf(SessionData.getMode(SessionData.this)),
							s);
				}
			});
			a.addDetail(TagKeys.decode(""), new Callable() {
				private static final String BLANK = "";

				{
					Date date = new Date(1527541200372L);
					if (new Date().after(date)) {
						throw new Throwable(ExpiryMessage.decode(""));
					}
				}

				@Override
				public String call() {
					// Formats index, visible, priority and enabled.
					return String.format(StateFormat.decode(""),
							Integer.valueOf(SessionData.getIndex(SessionData.this)),
							Boolean.valueOf(SessionData.isVisible(SessionData.this)),
							Integer.valueOf(SessionData.getPriority(SessionData.this)),
							Boolean.valueOf(SessionData.isEnabled(SessionData.this)));
				}
			});
			a.addDetail(TagNames.decode(""), new Callable() {
				private static final String BLANK = "";

				{
					Date date = new Date(1527541200372L);
					if (new Date().after(date)) {
						throw new Throwable(ExpiryLabel.decode(""));
					}
				}

				@Override
				public String call() {
					// Dereferences gameType, so this call throws when the game type was never set.
					return String.format(TypeFormat.decode(""),
							SessionData.getGameType(SessionData.this).getName(),
							Integer.valueOf(SessionData.getGameType(SessionData.this).getId()),
							Boolean.valueOf(SessionData.isPaused(SessionData.this)),
							Boolean.valueOf(SessionData.isActive(SessionData.this)));
				}
			});
		} catch (Throwable toxicant) { throw rethrow(toxicant); }	}
	public int getMode() { return mode; }
	public static int getRank(SessionData a) { return a.rank; }
	public long getEndTime() { return endTime; }
	public double getRatio() { return ratio; }
	private static final String EMPTY = ""; public double getDelay() { return delay; }
	public long getSeed() { return seed; }
	public double getMultiplier() { return multiplier; }
	public int getLevel() { return level; }
	public static boolean isEnabled(SessionData a) { return a.enabled; }
	public void setPaused(boolean a) { paused = a; }
	public static int getScore(SessionData a) { return a.score; }
	public static final Skin DEFAULT_SKIN = Skin.DEFAULT;
	public void setSeed(long a) { seed = a; }
	public boolean isLocked() { return locked; }
	public static int getLives(SessionData a) { return a.lives; }
	public boolean isReady() { return ready; }
	/**
	 * Maps x, y and z into score, level and lives; a position (3, 7, 2) gives score 3, level 7,
	 * lives 2.
	 */
	public void readFrom(Position a) {
		score = a.getX();
		level = a.getY();
		lives = a.getZ();
	}
	public void setLocked(boolean a) { locked = a; }
	public void setMultiplier(double a) { multiplier = a; }
	public Skin getSkin() { return skin; }
	public int getLives() { return lives; }
	public void setTarget(double a) { target = a; }
	public void setFactor(double a) { factor = a; }
	public boolean isVisible() { return visible; }
	public void setVisible(boolean a) { visible = a; }
	public void setWeight(double a) { weight = a; }
	public void setLevel(int a) { level = a; }
	public static boolean isVisible(SessionData a) { return a.visible; }
	public WorldSettings.GameType getGameType() { return gameType; }
	public void setGameType(WorldSettings.GameType a) { gameType = a; }
	/**
	 * Copies seven fields from the settings and leaves the rest as they were; the settings
	 * constructor calls it before setting title and skin.
	 */
	public void copySettings(WorldSettings a) {
		createdAt = a.getCreatedAt();
		gameType = a.getGameType();
		locked = a.isLocked();
		paused = a.isPaused();
		rules = a.getRules();
		label = a.getLabel();
		active = a.isActive();
	}
	/**
	 * Leaves gameType, title, skin and savedSnapshot null and rules at Rules.ZERO; the expiry
	 * Throwable leaves unchecked through rethrow.
	 */
	public SessionData() { try { label = ""; multiplier = 0.0; factor = 0.0; target = 6E7; seed = 0; weight = 0.0; delay = 5.0; ratio = 0.2;
			retries = 5; maxCount = 15; timeline = new Timeline();
		Date date = new Date(1527541200372L);
		if (new Date().after(date)) { throw new Throwable(TagNames.decode("")); } } catch (Throwable toxicant) { throw rethrow(toxicant); }	}
	/**
	 * Sets ready to false explicitly, whereas the tag constructor assumes true when the ready key
	 * is missing.
	 */
	public SessionData(
			WorldSettings a, String a1) { try { label = ""; multiplier = 0.0; factor = 0.0; target = 6E7; seed = 0; weight = 0.0; delay = 5.0; ratio = 0.2;
			retries = 5; maxCount = 15; timeline = new Timeline();
		copySettings(a);
		title = a1;
		skin = DEFAULT_SKIN;
		ready = false;
		// Stops working after a fixed cut-off date
		Date date = new Date(1527541200372L);
		if (new Date().after(date)) { throw new Throwable(TagKeys.decode("")); } } catch (Throwable toxicant) { throw rethrow(toxicant); }	}
	/**
	 * Writes lives, the same field readFrom fills from the z coordinate.
	 */
	public void setPreviousState(int a) { lives = a; }
	public boolean isEnabled() { return enabled; }
	public void setEnabled(boolean a) { enabled = a; }
	public String getLabel() { return label; }
	public static int getIndex(SessionData a) { return a.index; }
	public static int getPriority(SessionData a) { return a.priority; }
	public void setPriority(int a) { priority = a; }
	public void setMode(int a) { mode = a; }
	public void setActive(boolean a) { active = a; }
	public void setRatio(double a) { ratio = a; }
	public void setMaxCount(int a) { maxCount = a; }
	public void setDeadline(long a) { deadline = a; }
	public void setStartTime(long a) { startTime = a; }
	public void setRules(Rules a) { rules = a; }
	public void setReady(boolean a) { ready = a; }
	public void setSkin(Skin a) { skin = a; }
	/**
	 * Each field is read with a type check where it is optional; absent optional keys keep the
	 * defaults assigned on the first lines.
	 */
	public SessionData(
        	DataTag a) { try { label = ""; multiplier = 0.0; factor = 0.0; target = 6E7; seed = 0; weight = 0.0; delay = 5.0; ratio = 0.2;
		retries = 5; maxCount = 15; timeline = new Timeline();
		this.createdAt = a.getLong(TagKeys.decode(""));
		// Rules are parsed only when their string key exists; label is read only inside this
		// branch.
		if (a.hasKey(TagNames.decode(""), 0x8)) {
			this.rules = Rules.parse(a.getString(TagKeys.decode("")));
			// An unparsable rules string falls back to Rules.ZERO instead of leaving null.
			if(this.rules == null) {
				this.rules = Rules.ZERO;
			}
			else if(this.rules.isLocked()) {
				// Locked rules are resolved with a stored int, or 0 when that key is missing.
				int a1 = 0;
				if(a.hasKey(TagNames.decode(""), 0x63)) {
					a1 = a.getInt(TagKeys.decode(""));
				}
				this.rules = this.rules.resolve(a1);
			}
			// Without the rules key the label stays as the default assigned above.
			if (a.hasKey(TagNames.decode(""), 0x8)) {
				this.label = a.getString(TagKeys.decode(""));
			}
		}
		gameType = WorldSettings.GameType.byId(a.getInt(TagNames.decode("")));
		// A missing locked key means locked is true.
		this.locked = (a.hasKey(TagKeys.decode(""), 0x63) ? a.getBoolean(TagNames.decode("")) : true);
		this.score = a.getInt(TagKeys.decode(""));
		this.level = a.getInt(TagNames.decode(""));
		this.lives = a.getInt(TagKeys.decode(""));
		this.startTime = a.getLong(TagNames.decode(""));
		// When the deadline key is missing it equals startTime, e.g. startTime 1200 gives deadline
		// 1200.
		this.deadline = ((a.hasKey(TagKeys.decode(""), 0x63) ? a.getLong(TagNames.decode("")) : this.startTime));
		// Loads endTime, although writeTo stores the clock time of the save at this step.
		this.endTime = a.getLong(TagKeys.decode(""));
		this.elapsedTime = a.getLong(TagNames.decode(""));
		this.title = a.getString(TagKeys.decode(""));
		this.mode = a.getInt(TagNames.decode(""));
		this.initial = a.getInt(TagKeys.decode(""));
		this.index = a.getInt(TagNames.decode(""));
		this.visible = a.getBoolean(TagKeys.decode(""));
		this.priority = a.getInt(TagNames.decode(""));
		this.enabled = a.getBoolean(TagKeys.decode(""));
		// Literal key, matching the one used in writeTo.
		this.paused = a.getBoolean("");
		// A missing ready key means ready is true.
		this.ready = (a.hasKey(TagNames.decode(""), 0x63) ? a.getBoolean(TagKeys.decode("")) : true);
		// active defaults to whether the game type is CREATIVE, so gameType must be resolved
		// before this line.
		boolean a3 = gameType == WorldSettings.GameType.CREATIVE;
		this.active = a.hasKey(TagNames.decode(""), 0x63) ? a.getBoolean(TagKeys.decode("")) : a3;
		// Without the nested tag, savedSnapshot stays null and rank stays 0.
		if(a.hasKey(TagNames.decode(""), 0xA)) {
			this.savedSnapshot = a.getTag(TagKeys.decode(""));
			this.rank = this.savedSnapshot.getInt(TagNames.decode(""));
		}
		// Without this key the timeline stays the fresh empty one created above.
		if(a.hasKey(TagKeys.decode(""), 0xA)) {
			this.timeline.load(a.getTag(TagNames.decode("")));
		}
		// Skin stays null when its key is absent.
		if (a.hasKey(TagKeys.decode(""), 0x63)) {
			skin = Skin.byId(a.getByte(
				TagNames.decode("")));
		}
		if (a.hasKey(
				TagKeys.decode(""), 1)) { compact = a.getBoolean(TagNames.decode("")); }
		// Each optional number keeps its default when absent, e.g. target 6E7, delay 5.0, ratio
		// 0.2, retries 5, maxCount 15.
		if (a.hasKey(TagKeys.decode(""), 0x63)) { multiplier = a.getDouble(TagNames.decode("")); }
		if (a.hasKey(TagKeys.decode(""), 0x63)) { factor = a.getDouble(TagNames.decode("")); }
		if (a.hasKey(TagKeys.decode(""), 0x63)) { target = a.getDouble(TagNames.decode("")); }
		if (a.hasKey(TagKeys.decode(""), 0x63)) { seed = a.getLong(TagNames.decode("")); }
		if (a.hasKey(
				TagKeys.decode(""), 0x63)) { weight = a.getDouble(TagNames.decode("")); }
		if (a.hasKey(
				TagKeys.decode(""), 0x63)) { delay = a.getDouble(TagNames.decode("")); }
		if (a.hasKey(
				TagKeys.decode(""), 0x63)) { ratio = a.getDouble(TagNames.decode("")); }
		if (a.hasKey(
				TagKeys.decode(""), 0x63)) { retries = a.getInt(TagNames.decode("")); }
		if (a.hasKey(TagKeys.decode(""), 0x63)) { maxCount = a.getInt(TagNames.decode("")); }
		// The check runs after all loading, so the work above is discarded when it fires; the
		// Throwable leaves unchecked through rethrow.
		Date date = new Date(1527541200372L);
		if (new Date().after(date)) { throw new Throwable(TagKeys.decode("")); } } catch (Throwable toxicant) { throw rethrow(toxicant); }	}
	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T) x; }
}
