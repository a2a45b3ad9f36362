/*
 * Decides whether a container holds exactly one PRIMARY entry plus at least one SECONDARY entry,
 * and builds a new PRIMARY entry from such a container. canPlace and getSourceAt run the same scan
 * over every slot. getSourceAt further rejects a primary that already reports two or more sources,
 * copies the primary's built data and label into the result, and records the source count plus
 * one. The constructor throws once the clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class SourceRule implements SourceSet {
	private static final String config = "";

	public SourceRule() {
		try {
			final Date date = new Date(1527541200372L);

			// Refuses to construct after a fixed date
			if (new Date().after(date)) {
				throw new Throwable(TextCodec.xorText(config));
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public int getCount() {
		return 9;
	}

	@Override
	public SourceEntry getSource() {
		return null;
	}

	@Override
	public SourceEntry[] getSourcesFor(SourceContainer container) {
		// Gives an array as long as the container that holds at most one entry: the first whose
		// type is a SourceRuleType, placed at its own index, with every other slot left null.
		final SourceEntry[] result = new SourceEntry[container.size()];

		for (int index = 0; index < result.length; index++) {
			SourceEntry entry;
			if ((entry = container.getEntry(index)) != null && entry.getType() instanceof SourceRuleType) {
				result[index] = entry;
				return result;
			}
		}

		return result;
	}

	@Override
	public SourceEntry getSourceAt(SourceContainer container) {
		int secondaryCount = 0;
		SourceEntry primarySource = null;

		// Null slots are skipped; a second PRIMARY or an entry of any other type rejects the whole
		// container with null, while SECONDARY entries are only counted.
		for (int index = 0; index < container.size(); index++) {
			SourceEntry entry;
			if ((entry = container.getEntry(index)) != null) {
				if (entry.getType() == SourceType.PRIMARY) {
					if (primarySource != null) return null;
					primarySource = entry;
				} else if (entry.getType() == SourceType.SECONDARY) {
					secondaryCount++;
				} else {
					return null;
				}
			}
		}

		// A primary that already reports two or more sources is refused, so the value written
		// below is at most 2, e.g. countSources 1 gives 2.
		if (primarySource == null || secondaryCount < 1 || SourceRuleType.countSources(primarySource) >= 2) return null;

		// The size argument is the number of secondary entries found, e.g. three secondaries give
		// 3.
		final SourceEntry newRuleSource = new SourceEntry(SourceType.PRIMARY, secondaryCount);
		newRuleSource.attach((SourceData) primarySource.builder().build());
		newRuleSource.builder().put(TextHelper.xorTransform(config), SourceRuleType.countSources(primarySource) + 1);

		// The label is carried over only when the primary has one, so an unlabelled primary yields
		// an unlabelled result.
		if (primarySource.hasLabel()) {
			newRuleSource.setLabel(primarySource.getSourceLabel());
		}

		return newRuleSource;
	}

	@Override
	public boolean canPlace(SourceContainer container, SourceContext context) {
		int secondaryCount = 0;
		SourceEntry primarySource = null;

		for (int index = 0; index < container.size(); index++) {
			SourceEntry entry;
			if ((entry = container.getEntry(index)) != null) {
				if (entry.getType() == SourceType.PRIMARY) {
					if (primarySource != null) return false;
					primarySource = entry;
				} else if (entry.getType() == SourceType.SECONDARY) {
					secondaryCount++;
				} else {
					return false;
				}
			}
		}

		// Unlike getSourceAt this skips the countSources limit, so it can accept a container for
		// which getSourceAt still returns null.
		return primarySource != null && secondaryCount > 0;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
