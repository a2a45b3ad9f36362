/*
 * Rule record holding binding names, one filter list per Stage, two flags, a root Tree and a
 * timing Entry; isActive always returns false. Builder first makes one empty list per Stage in
 * ordinal order, so that filter and addToStage can index lists by stage.ordinal(). A Builder can
 * start from an existing Rule, copying its flags, timing and root and rewrapping each name and
 * per-stage option as a Binding on a given Tree. It can also start from a Spec, whose label,
 * requirement, type and mode make a new Entry. build passes the builder's own lists to the RuleSet
 * unchanged.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

public class RuleSet implements Rule {
	private static final String DEFAULT = "";
	public final Entry timing;
	public final boolean empty;
	public final List names;
	public final boolean valid;
	public final List filters;
	public final Tree root;
	@Override
	public List getNames() {
		return this.names;
	}
	@Override
	public boolean isValid() {
		return this.valid;
	}
	@Override
	public Tree getRoot() {
		return this.root;
	}
	@Override
	public boolean isActive() {
		return false;
	}
	public RuleSet(List names, List filters, boolean empty, boolean valid, Tree root, Entry timing) {
		this.names = names;
		this.filters = filters;
		this.empty = empty;
		this.valid = valid;
		this.root = root;
		this.timing = timing;
		// Stops working after a fixed date
		Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry)) {
			throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}
	}
	@Override
	public List filter(Stage stage) {
		// filters holds one list per Stage at index stage.ordinal(). If the list has fewer entries
		// than Stage has values, this throws IndexOutOfBoundsException.
		return (List) this.filters.get(stage.ordinal());
	}
	@Override
	public boolean isEmpty() {
		return this.empty;
	}
	@Override
	public Entry getTiming() {
		return this.timing;
	}

	// Throws any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static class Builder {
		private Entry timing;
		private Tree root;
		private static final String BLANK = "";
		private final boolean empty;
		private boolean valid;
		private final List bindings = Lists.newArrayList();
		/**
		 * The capacity is only an initial size; the constructor still adds exactly one list per
		 * Stage value.
		 */
		private final List stageFilters = Lists.newArrayListWithCapacity(6);
		public Builder addBinding(Option binding) {
			this.bindings.add(binding);
			return this;
		}
		/**
		 * Every public constructor goes through here, so the per-stage lists always exist before
		 * any addToStage call.
		 */
		private Builder(boolean empty, boolean valid, Entry timing) {
			for (Stage stage : Stage.values()) {
				this.stageFilters.add(Lists.newArrayList());
			}
			this.empty = empty;
			this.valid = valid;
			this.timing = timing;
			// Stops working after a fixed date
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw sneakyThrow(new Throwable(StringTable.decodeString("")));
			}
		}
		private void addAllBindings(Rule rule, Tree tree) {
			for (Object name : rule.getNames()) {
				// Each name is cast to Option and bound to tree; an element that is not an Option
				// throws ClassCastException.
				this.addBinding(new Binding((Option) name, tree));
			}
		}
		public Builder setRoot(Tree root) {
			this.root = root;
			return this;
		}
		private void addStageBindings(Rule rule, Tree tree, Stage stage) {
			for (Object option : rule.filter(stage)) {
				this.addToStage(stage, new Binding((Option) option, tree));
			}
		}
		public Builder(Rule rule, Tree tree) {
			// The base constructor runs first to create the empty stage lists that
			// addStageBindings appends to. The root is then copied from the rule, so build works
			// without setRoot.
			this(rule.isEmpty(), rule.isValid(), rule.getTiming());
			this.root = rule.getRoot();
			Stage[] stages = Stage.values();
			int count = stages.length;
			int index = "".length();
			while (index < count) {
				Stage stage = stages[index];
				this.addStageBindings(rule, tree, stage);
				index++;
			}
			this.addAllBindings(rule, tree);
			// Stops working after a fixed date
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw sneakyThrow(new Throwable(Strings.decodeString("")));
			}
		}
		public Builder(Spec spec) {
			// isTerminal becomes empty and isOptional becomes valid. root stays null, so setRoot
			// must be called before build.
			this(spec.isTerminal(), spec.isOptional(), new Entry(spec.getLabel(), spec.getRequirement(), spec.getType(), spec.getMode()));
			// Stops working after a fixed date
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw sneakyThrow(new Throwable(StringTable.decodeString("")));
			}
		}
		public RuleSet build() {
			// A null root makes build fail with a RuntimeException instead of creating a RuleSet.
			if (this.root == null) {
				throw new RuntimeException(Strings.decodeString(""));
			}
			return new RuleSet(this.bindings, this.stageFilters, this.empty, this.valid, this.root, this.timing);
		}
		/**
		 * Appends to the list chosen by stage.ordinal(); the same option can be added more than
		 * once.
		 */
		public Builder addToStage(Stage stage, Option binding) {
			((List) this.stageFilters.get(stage.ordinal())).add(binding);
			return this;
		}

		// Throws any throwable without declaring it
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	
}
