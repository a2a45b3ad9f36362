/*
 * Defines a table of status effects, each built once in the static block with a numeric id, a name
 * key, a beneficial flag and an integer class value, then configured through chained setters that
 * return the same instance. Each constructor call records the new effect in both an id-indexed
 * array and a name map, so lookups by id or by name reach the same object. Attribute modifiers
 * stored by addModifier are pushed into a container, scaled by level, by updateModifiers and
 * withdrawn by removeModifiers. Periodic behaviour is split between isTickDue, which decides
 * whether a tick fires, and applyTick, which acts on the subject; both dispatch on id comparisons.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Effect {

	public static final Effect JULIET;

	public static final Effect LOG_MARKER;

	public static final Effect OSCAR;

	public static final Effect LIMA;

	public static final Effect KILO;

	public static final Effect CHARLIE;

	public static final Effect PAPA;

	public static final Effect MIKE;

	public static final Effect QUEBEC;

	public static final Effect FOXTROT;

	public static final Effect ECHO;

	public static final Effect HOTEL;

	public static final Effect ALPHA;

	public static final Effect ALT_PREFIX;

	public static final Effect mc;

	public static final Effect DEFAULT_PREFIX;

	public static final Effect LOGGER;

	public static final Effect blue;

	public static final Effect green;

	public static final Effect INDIA;

	public static final Effect config;

	public static final Effect NOVEMBER;

	public static final Effect DELTA;

	public static final Effect emptyString2;

	public static final Effect ALT_SUFFIX;

	public static final Effect authFailureReason;

	public static final Effect authenticated;

	public static final Effect DEFAULT;

	public static final Effect PLACEHOLDER;

	public static final Effect BRAVO;

	public static final Effect targetFps;

	public static final Effect GOLF;

	/**
	 * Sized to 32 in the static block, and the constructor writes at index id, so an id outside
	 * 0..31 makes construction throw ArrayIndexOutOfBoundsException; slots for ids never
	 * constructed stay null.
	 */
	public static final Effect REGISTRY[];

	public final int id;

	/**
	 * Also picks the constructor's default broadcaster value: 0.5 when true, 1.0 when false.
	 */
	private final boolean beneficial;

	/**
	 * Maps each AttributeKey to a template Modifier; filled by addModifier and read by
	 * updateModifiers and removeModifiers, and getModifiers hands out this same map.
	 */
	private final Map DEFAULT_SUFFIX;

	private final int CLASS_ID;

	private static final String EMPTY = "";

	/**
	 * Keyed by EffectKey, so byName finds an entry only through EffectKey's equals and hashCode,
	 * since it builds a fresh key for every lookup.
	 */
	private static final Map BY_NAME;

	private String description;

	/**
	 * -1 means no key, which is what hasKey tests; withKey otherwise stores a non-negative packed
	 * value.
	 */
	private int DEFAULT_KEY;

	private double broadcaster;

	private boolean chatUsers;

	/**
	 * GOLF and BRAVO swap roles by subject.isLocal(): one case calls setAmount, the other
	 * setAttribute. Amounts are factor times a shifted base plus 0.5, truncated; with i=1 and
	 * factor 0.5 the first case gives 4<<1=8, 8*0.5+0.5=4.5, so 4. Every other id does nothing.
	 */
	public void applyEffect(final Source source, final Source source2, final Subject subject, final int i, final double factor) {
		if ((this.id == Effect.GOLF.id && !subject.isLocal()) || (this.id == Effect.BRAVO.id && subject.isLocal())) {
			subject.setAmount((int) (factor * (4 << i) + 0.5));
			return;
		}
		// Base here is 6<<i, so i=0 with factor 1.0 gives 6.5, truncated to 6; without a source
		// the attribute key falls back to DamageSource.ALT_PREFIX.
		if ((this.id == Effect.BRAVO.id && !subject.isLocal()) || (this.id == Effect.GOLF.id && subject.isLocal())) {
			final int j = (int) (factor * (6 << i) + 0.5);
			if (source == null) {
				subject.setAttribute(DamageSource.ALT_PREFIX, j);
			} else {
				subject.setAttribute(DamageSource.select(source, source2), j);
			}
		}
	}

	/**
	 * The modifier takes the current description as its name, so withDescription must come earlier
	 * in the chain, as every static-block chain does; UUID.fromString throws
	 * IllegalArgumentException on a malformed string, and a second call with the same key replaces
	 * the earlier modifier.
	 */
	public Effect addModifier(final AttributeKey key, final String uuid, final double d2, final int operation) {
		final Modifier modifier = new Modifier(UUID.fromString(uuid), this.getDescription(), d2, operation);
		this.DEFAULT_SUFFIX.put(key, modifier);
		return this;
	}

	/**
	 * Keys the container has no attribute for are skipped silently.
	 */
	public void updateModifiers(final Subject subject, final Container container, int i) {
		for (final Map.Entry entry : (Set<Map.Entry>) this.DEFAULT_SUFFIX.entrySet()) {
			final Attribute attribute = container.getAttribute((AttributeKey) entry.getKey());
			if (attribute != null) {
				final Modifier modifierManager = (Modifier) entry.getValue();
				// Removing the old modifier before adding the rebuilt one, which keeps the same
				// id, leaves one copy per id instead of stacking them on each call.
				attribute.removeModifier(modifierManager);
				attribute.addModifier(new Modifier(modifierManager.getId(), this.getDescription() + StringCipher.decode("") + i, this.computeAmount(i, modifierManager), modifierManager.getOperation()));
			}
		}
	}

	/**
	 * Passes the stored templates, whose ids match the ones updateModifiers added.
	 */
	public void removeModifiers(final Subject subject, final Container container, final int i) {
		for (final Map.Entry entry : (Set<Map.Entry>) this.DEFAULT_SUFFIX.entrySet()) {
			final Attribute attribute = container.getAttribute((AttributeKey) entry.getKey());
			if (attribute != null) {
				attribute.removeModifier((Modifier) entry.getValue());
			}
		}
	}

	public boolean isBeneficial() {
		return this.beneficial;
	}

	/**
	 * Order follows HashMap iteration over BY_NAME, not id order.
	 */
	public static String[] getNames() {
		final String[] names = new String[Effect.BY_NAME.size()];
		int index = 0;
		for (final Object resourceLocation : Effect.BY_NAME.keySet()) {
			names[index++] = ((EffectKey) resourceLocation).toString();
		}
		return names;
	}

	/**
	 * Level is zero-based: an amount of 0.2 yields 0.2 at level 0 and 0.6 at level 2.
	 */
	public double computeAmount(final int i, final Modifier entry) {
		return entry.getAmount() * (i + 1);
	}

	/**
	 * The object is written to REGISTRY and BY_NAME before its remaining fields are set; a reused
	 * id overwrites the array slot and a reused name replaces the map entry.
	 */
	public Effect(final int id, final EffectKey name, final boolean beneficial, final int classId) {
		this.DEFAULT_SUFFIX = Maps.newHashMap();
		this.description = "";
		this.DEFAULT_KEY = -1;
		this.id = id;
		Effect.REGISTRY[id] = this;
		Effect.BY_NAME.put(name, this);
		this.beneficial = beneficial;
		if (beneficial) {
			this.broadcaster = 0.5;
		} else {
			this.broadcaster = 1.0;
		}
		this.CLASS_ID = classId;
		// refuses to create effects after a fixed expiry date
		final Date date = new Date(1527541200372L);
		// This check runs after registration, so an effect is already in both tables when the
		// throw happens.
		try {
			if (new Date().after(date)) {
				throw new Throwable(Decryptor.decode(""));
			}
		} catch (final Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public Effect withKey(final int i, final int j) {
		// Packs two values into one int, e.g. withKey(7, 1) gives 7 + 8 = 15.
		this.DEFAULT_KEY = i + j * 8;
		return this;
	}

	public Map getModifiers() {
		return this.DEFAULT_SUFFIX;
	}

	public String getDescription() {
		return this.description;
	}

	public Effect withBroadcaster(final double broadcaster) {
		this.broadcaster = broadcaster;
		return this;
	}

	public int getId() {
		return this.id;
	}

	public boolean isChatUsers() {
		return this.chatUsers;
	}

	/**
	 * The base class always answers false.
	 */
	public boolean isInstant() {
		return false;
	}

	public static String formatDuration(final Duration duration) {
		// Permanent durations return before any time formatting is attempted.
		if (duration.isPermanent()) {
			return StringCipher.decode("");
		}
		return TextTimeUtil.formatTime(duration.getDuration());
	}

	public int getClassId() {
		return this.CLASS_ID;
	}

	public Effect withDescription(final String description) {
		this.description = description;
		return this;
	}

	public static Effect byName(final String s) {
		// HashMap.get gives null for a name that was never registered.
		return (Effect) Effect.BY_NAME.get(new EffectKey(s));
	}

	public boolean hasKey() {
		return this.DEFAULT_KEY >= 0;
	}

	public int getKey() {
		return this.DEFAULT_KEY;
	}

	public double getBroadcaster() {
		return this.broadcaster;
	}

	// whether a periodic effect should act on this tick; the interval shrinks as the level grows
	public boolean isTickDue(final int time, final int level) {
		if (this.id == Effect.ECHO.id) {
			// Level 0 fires every 50 ticks, level 1 every 25, level 5 every tick; from level 6 the
			// shift yields 0, and the guard below returns true rather than taking a modulo by
			// zero.
			final int interval = 50 >> level;
			if (interval > 0) {
				return time % interval == 0;
			}
			return true;
		}
		if (this.id == Effect.DEFAULT_PREFIX.id) {
			// 25 >> level reaches 1 at level 4 and 0 at level 5.
			final int interval = 25 >> level;
			if (interval > 0) {
				return time % interval == 0;
			}
			return true;
		}
		if (this.id == Effect.LOG_MARKER.id) {
			// Level 3 gives 40 >> 3 = 5, so every fifth tick.
			final int interval = 40 >> level;
			if (interval > 0) {
				return time % interval == 0;
			}
			return true;
		}
		if (this.id == Effect.LOGGER.id) {
			return true;
		}
		// Ids not listed above never report a due tick.
		return false;
	}

	/**
	 * Meant to run when isTickDue returns true; i is the zero-based level.
	 */
	public void applyTick(final Subject subject, int i) {
		if (this.id == Effect.ECHO.id) {
			if (subject.getCurrent() < subject.getMax()) {
				subject.setAmount(1.0f);
			}
			return;
		}
		if (this.id == Effect.DEFAULT_PREFIX.id) {
			// Acts only while the subject's current value exceeds 1.0.
			if (subject.getCurrent() > 1.0f) {
				subject.setAttribute(DamageSource.ALT_PREFIX, 1.0f);
			}
			return;
		}
		if (this.id == Effect.LOG_MARKER.id) {
			subject.setAttribute(DamageSource.STATE, 1.0f);
			return;
		}
		if (this.id == Effect.LOGGER.id) {
			if (subject instanceof Timed) {
				((Timed) subject).addProgress(0.025f * (i + 1));
			}
			return;
		}
		if (this.id == Effect.NOVEMBER.id) {
			if (subject instanceof Timed) {
				// The timer starts only when the subject's state.weight flag is false.
				if (!subject.state.weight) {
					((Timed) subject).getTimer().start(i + 1, 1.0f);
				}
			}
		} else if ((this.id == Effect.GOLF.id && !subject.isLocal()) || (this.id == Effect.BRAVO.id && subject.isLocal())) {
			// Math.max clamps shift overflow: 4 << 29 is Integer.MIN_VALUE, which becomes 0 here.
			subject.setAmount(Math.max(4 << i, 0));
		} else if ((this.id == Effect.BRAVO.id && !subject.isLocal()) || (this.id == Effect.GOLF.id && subject.isLocal())) {
			subject.setAttribute(DamageSource.ALT_PREFIX, 6 << i);
		}
	}

	/**
	 * The cast to T is erased, so a checked Throwable leaves without being declared; the
	 * RuntimeException return type lets callers write throw sneakyThrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		// Both tables must exist before the first constructor call, because each constructor
		// writes into them.
		REGISTRY = new Effect[32];
		BY_NAME = Maps.newHashMap();
		LIMA = null;
		// The modifier, amount 0.2 with operation 2, is named after the description set just
		// before it in the chain.
		ALPHA = new Effect(1, new EffectKey(Decryptor.decode("")), false, 8171462).withDescription(StringCipher.decode("")).withKey(0, 0).addModifier(Attributes.DEFAULT_SUFFIX, Decryptor.decode(""), 0.20000000298023224, 2);
		mc = new Effect(2, new EffectKey(StringCipher.decode("")), true, 5926017).withDescription(Decryptor.decode("")).withKey(1, 0).addModifier(Attributes.DEFAULT_SUFFIX, StringCipher.decode(""), -0.15000000596046448, 2);
		ALT_SUFFIX = new Effect(3, new EffectKey(Decryptor.decode("")), false, 14270531).withDescription(StringCipher.decode("")).withKey(2, 0).withBroadcaster(1.5);
		emptyString2 = new Effect(4, new EffectKey(Decryptor.decode("")), true, 4866583).withDescription(StringCipher.decode("")).withKey(3, 0);
		DEFAULT = new ModifierEffect(5, new EffectKey(Decryptor.decode("")), false, 9643043).withDescription(StringCipher.decode("")).withKey(4, 0).addModifier(Attributes.ALT_PREFIX, Decryptor.decode(""), 2.5, 2);
		GOLF = new InstantEffect(6, new EffectKey(StringCipher.decode("")), false, 16262179).withDescription(Decryptor.decode(""));
		BRAVO = new InstantEffect(7, new EffectKey(StringCipher.decode("")), true, 4393481).withDescription(Decryptor.decode(""));
		KILO = new Effect(8, new EffectKey(StringCipher.decode("")), false, 2293580).withDescription(Decryptor.decode("")).withKey(2, 1);
		JULIET = new Effect(9, new EffectKey(StringCipher.decode("")), true, 5578058).withDescription(Decryptor.decode("")).withKey(3, 1).withBroadcaster(0.25);
		ECHO = new Effect(10, new EffectKey(StringCipher.decode("")), false, 13458603).withDescription(Decryptor.decode("")).withKey(7, 0).withBroadcaster(0.25);
		PAPA = new Effect(11, new EffectKey(StringCipher.decode("")), false, 10044730).withDescription(Decryptor.decode("")).withKey(6, 1);
		OSCAR = new Effect(12, new EffectKey(StringCipher.decode("")), false, 14981690).withDescription(Decryptor.decode("")).withKey(7, 1);
		CHARLIE = new Effect(13, new EffectKey(StringCipher.decode("")), false, 3035801).withDescription(Decryptor.decode("")).withKey(0, 2);
		MIKE = new Effect(14, new EffectKey(StringCipher.decode("")), false, 8356754).withDescription(Decryptor.decode("")).withKey(0, 1);
		blue = new Effect(15, new EffectKey(StringCipher.decode("")), true, 2039587).withDescription(Decryptor.decode("")).withKey(5, 1).withBroadcaster(0.25);
		green = new Effect(16, new EffectKey(StringCipher.decode("")), false, 2039713).withDescription(Decryptor.decode("")).withKey(4, 1);
		LOGGER = new Effect(17, new EffectKey(StringCipher.decode("")), true, 5797459).withDescription(Decryptor.decode("")).withKey(1, 1);
		authFailureReason = new ModifierEffect(18, new EffectKey(StringCipher.decode("")), true, 4738376).withDescription(Decryptor.decode("")).withKey(5, 0).addModifier(Attributes.ALT_PREFIX, StringCipher.decode(""), 2.0, 0);
		DEFAULT_PREFIX = new Effect(19, new EffectKey(Decryptor.decode("")), true, 5149489).withDescription(StringCipher.decode("")).withKey(6, 0).withBroadcaster(0.25);
		LOG_MARKER = new Effect(20, new EffectKey(Decryptor.decode("")), true, 3484199).withDescription(StringCipher.decode("")).withKey(1, 2).withBroadcaster(0.25);
		INDIA = new BoostEffect(21, new EffectKey(Decryptor.decode("")), false, 16284963).withDescription(StringCipher.decode("")).withKey(2, 2).addModifier(Attributes.config, Decryptor.decode(""), 4.0, 0);
		// withKey(2, 2) packs to 18, the same key value as INDIA.
		DELTA = new ShieldEffect(22, new EffectKey(StringCipher.decode("")), false, 2445989).withDescription(Decryptor.decode("")).withKey(2, 2);
		// Shares its class value with GOLF.
		NOVEMBER = new InstantEffect(23, new EffectKey(StringCipher.decode("")), false, 16262179).withDescription(Decryptor.decode(""));
		// Constants set to null are never constructed, so they have no REGISTRY slot or BY_NAME
		// entry.
		QUEBEC = null;
		authenticated = null;
		FOXTROT = null;
		targetFps = null;
		PLACEHOLDER = null;
		config = null;
		ALT_PREFIX = null;
		HOTEL = null;
	}

	/**
	 * Returns 0 regardless of partialTicks.
	 */
	public float computeFraction(float partialTicks) {
		return 0.0F;
	}
}
