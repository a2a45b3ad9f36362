/*
 * Collects player entries from player info records, sorted by profile id and without spectators,
 * and exposes them as a provider with a title, name, icon and enabled state for a selection view.
 * The shared config Ordering compares the id from getProfile. The no-argument constructor feeds it
 * the client's current player info map; the collection constructor fills entries once, and
 * getItems then hands out that list itself. Every construction path, including the comparator's
 * initializer, fails after a fixed instant.
 */
package unnamed;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import net.minecraft.client.Minecraft;

import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ItemGroupProvider implements ProviderBase, ProviderListener {

	private static final String blue = "";
	/**
	 * Filled only by the collection constructor; getItems returns this same list, so changes made
	 * through it also affect isEnabled.
	 */
	private final List entries = Lists.newArrayList();
	/**
	 * Compares only getProfile().getId() through ComparisonChain; an element that is not an
	 * EntryBase fails the cast in compare.
	 */
	private static final Ordering config = Ordering.from(new Comparator() {

		private static final String EMPTY_LABEL = "";

		{
			try {
				// Stops working after a fixed date
				Date date = new Date(1527541200372L);
				if (new Date().after(date)) {
					throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
				}
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}
		@Override
		public int compare(Object a, Object b) {
            return compareEntries((EntryBase) a, (EntryBase) b);
        }

		public int compareEntries(EntryBase a, EntryBase b) {
			return ComparisonChain.start().compare(a.getProfile().getId(), b.getProfile().getId()).result();
		}
	});

	@Override
	public DisplayText getTitle() {
		return new NamedEntry(NamedEntryHolder.decrypt(""));
	}

	@Override
	public DisplayText getName() {
		return new NamedEntry(ExpiryGuardHolder.decrypt(""));
	}

	@Override
	public boolean isEnabled() {
		// Enabled only while at least one non-spectator entry was collected.
		return !this.entries.isEmpty();
	}

	@Override
	public void renderIcon(float partialTicks, int selectedSlot) {
		Minecraft.getMinecraft().getTextureManager().bindTexture(WidgetTextures.ICONS);
		DrawHelper.drawScaledRect(0, 0, 0.0F, 0.0F, 16, 16, 256.0F, 256.0F);
	}

	@Override
	public void select(ProviderVisitor view) {
        // Hands the provider itself to the visitor, which decides what opening means.
        view.open(this);
    }

	public ItemGroupProvider() {
		// The map is sorted here and again by the delegated constructor; the second sort yields
		// the same order.
		this(config.sortedCopy(Minecraft.getMinecraft().getNetHandler().getPlayerInfoMap()));
        try {
            // Stops working after a fixed date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(NamedEntryHolder.decrypt(""));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

	public ItemGroupProvider(Collection infos) {
        try {
            // Sorting before filtering leaves entries already in profile-id order.
            Iterator iterator = config.sortedCopy(infos).iterator();

            while (iterator.hasNext()) {
                EntryBase multiplayerServerListEntry = (EntryBase) iterator.next();
                // Spectators are skipped, so isEnabled is false when every listed player is
                // spectating.
                if (multiplayerServerListEntry.getGameType() != WorldSettings.GameType.SPECTATOR) {
                    this.entries.add(new PlayerEntry(multiplayerServerListEntry.getProfile()));
                }
            }
            // Stops working after a fixed date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(ExpiryGuardHolder.decrypt(""));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

	@Override
	public List getItems() {
		return this.entries;
	}

    // Rethrows the given throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
