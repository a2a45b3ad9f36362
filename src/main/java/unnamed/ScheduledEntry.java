/*
 * Entry keyed by a block position and a group, carrying a time, a priority and a sequence number
 * taken at creation. compareKeys sorts by time, then priority, then sequence, so the order is
 * fixed even when times tie. equals and hashCode look only at position and group.
 */
package unnamed;

import java.util.Date;

public class ScheduledEntry implements Comparable {
	public ScheduledEntry(final BlockPos name, final EntryGroup group) {
		try {
			this.name = name;
			this.group = group;

			// Refuses to construct once the fixed expiry moment has passed.
			final Date expire = new Date(1527541200372L);
			final Date now = new Date();

			if(now.after(expire)) {
				throw new Throwable(EntryText.decodeString("______________________"));
			}
		}catch(Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public EntryGroup getGroup() {
		return this.group;
	}

	/**
	 * Sets the time on this same object and returns it, so it can be chained after construction.
	 */
	public ScheduledEntry withTime(final long time) {
		this.time = time;

		return this;
	}

	public int compareKeys(final ScheduledEntry other) {
		if(this.time < other.time) {
			return -1;
		}else if(this.time > other.time) {
			return 1;
		}else if(this.priority != other.priority) {
			// Equal times fall back to the priority difference: priority 3 against 1 gives 2, so
			// the lower priority value sorts first.
			return this.priority - other.priority;
		}

		// The last tie-break is creation order, so at equal time and priority, entries built
		// earlier come first.
		if(this.sequence < other.sequence) {
			return -1;
		}else if(this.sequence > other.sequence) {
			return 1;
		}else {
			return 0;
		}
	}

	@Override
	public int compareTo(final Object other) {
		return this.compareKeys((ScheduledEntry) other);
	}

	// Walks the string from its end, XOR-ing characters alternately with two keys.
	public static String decodeString(final String encoded) {
		final int magicConst_A = ((5 << 3) ^ 2);
		final int magicConst_B = (((4 << 4) ^ (3 << 2)) ^ 1);

		final int len = encoded.length();
		final char[] data = new char[len];

		// Working from the last index backwards, the last character and every second one before it
		// use the inline key, and the rest use magicConst_B. The output has the same length as the
		// input, so an empty input gives an empty result.
		int timer = len - 1;

		while(timer >= 0) {
			data[timer] = (char) (encoded.charAt(timer--) ^ (2 << 3) ^ 1);

			if(timer < 0) {
				break;
			}

			data[timer] = (char) (encoded.charAt(timer--) ^ magicConst_B);
		}

		return new String(data);
	}

	@Override
	public boolean equals(final Object other) {
		if(!(other instanceof ScheduledEntry)) {
			return false;
		}

		final ScheduledEntry that = (ScheduledEntry)other;

		// Equality needs an equal position and groups accepted by EntryGroup.matches; time,
		// priority and sequence are ignored.
		if(this.name.equals(that.name) && EntryGroup.matches(this.group, that.group)) {
			return true;
		}

		return false;
	}

	@Override
	public String toString() {
		return EntryGroup.describe(this.group) + EntryFormat.decodeString("") + this.name + EntryText.decodeString("") + this.time + EntryFormat.decodeString("[=") + this.priority + EntryText.decodeString("") + this.sequence;
	}

	public void setPriority(final int priority) {
		this.priority = priority;
	}

	public final BlockPos name;
	private final EntryGroup group;
	public int priority;
	public long time;
	/**
	 * Each new instance takes the next counter value during field initialisation, before the
	 * constructor body runs.
	 */
	private long sequence = sequenceCounter++;
	private static long sequenceCounter;
	private static final String EMPTY_TEXT = "";

	@Override
	public int hashCode() {
		// Hashes the position only, which agrees with equals because equal entries share a
		// position.
		return this.name.hashCode();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T)t;
	}
}
