package unnamed;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class WeightedPool implements Pool {
	private final Pool delegate;
	private final List items;
	private final int totalWeight;
	private static final String EMPTY_KEY = "";

	static class MyWeighedRandomItem extends Pools.Item implements Comparable {

		private static final String EMPTY_NAME = "";
		public final Pool item;

		public MyWeighedRandomItem(Pool item, int weight) {
			super(weight);
			try {
				this.item = item;
				// refuse to run after the expiry date
				Date expiry = new Date(1527541200372L);
				if (new Date().after(expiry)) {
					throw new Throwable(ItemTexts.decode(""));
				}
			} catch (Throwable error) {
				throw sneakyThrow(error);
			}
		}

		/**
		 * Not consistent with equals.
		 */
		@Override
		public int compareTo(Object object) {
			return this.compareByWeight((MyWeighedRandomItem) object);
		}

		/**
		 * Orders by weight, highest first, and on equal weight by number of entries
		 * from smallest to largest
		 */
		public int compareByWeight(MyWeighedRandomItem other) {
			return ComparisonChain.start().compare(other.weight, this.weight).compare(this.countAllItems(), other.countAllItems()).result();
		}

		/**
		 * Counts all the entries of an item
		 */
		public int countAllItems() {
			int count = this.item.getNames().size();

			for (Filter kind : Filter.values()) {
				List namesOfType = this.item.filter(kind);
				count += namesOfType.size();
			}

			return count;
		}

		@Override
		public String toString() {
			return ItemTexts.decode("") + this.weight + WeightTexts.decode("") + this.item + '}';
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	public static class Builder {
		private List items = Lists.newArrayList();
		private static final String EMPTY_TEXT = "";

		public Builder() {
			try {
				// refuse to run after the expiry date
				Date expiry = new Date(1527541200372L);
				if (new Date().after(expiry)) {
					throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
				}
			} catch (Throwable error) {
				throw sneakyThrow(error);
			}
		}

		public Builder add(Pool item, int weight) {
			this.items.add(new MyWeighedRandomItem(item, weight));
			return this;
		}

		/**
		 * Builds the WeightedPool
		 */
		public WeightedPool build() {
			/*
			 * The first value in list is being used as delegate, so the list must be sorted
			 */
			Collections.sort(this.items);

			return new WeightedPool(this.items);
		}

		/**
		 * Gets the pool of the first item in the list
		 */
		public Pool getFirst() {
			return ((MyWeighedRandomItem) this.items.get(0)).item;
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	public WeightedPool(List items) {
		try {
			this.items = items;
			this.totalWeight = Pools.countAll(items);
			this.delegate = ((MyWeighedRandomItem) items.get(0)).item;
			// refuse to run after the expiry date
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	/**
	 * Chooses a Pool
	 */
	public Pool selectItem(long seed) {
		long rand = seed;

		int rest = this.totalWeight;
		return ((MyWeighedRandomItem) Pools.lookup(this.items, Math.abs(((int) rand) >> 16) % rest)).item;
	}

	@Override
	public boolean isEmpty() {
		return this.delegate.isEmpty();
	}

	@Override
	public Entry getRoot() {
		return this.delegate.getRoot();
	}

	@Override
	public List getNames() {
		return this.delegate.getNames();
	}

	@Override
	public boolean isActive() {
		return this.delegate.isActive();
	}

	@Override
	public List filter(Filter filter) {
		return this.delegate.filter(filter);
	}

	@Override
	public Timing getTiming() {
		return this.delegate.getTiming();
	}

	@Override
	public boolean isValid() {
		return this.delegate.isValid();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
