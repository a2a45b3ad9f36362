/*
 * A nine-slot paged menu over a provider's list of entries, driven by slot indices 0 to 8. On page
 * 0, slots 0 to 6 show entries 0 to 6; on later pages, slot 0 becomes a previous-page button and
 * slots 1 to 6 show the next six entries. Slot 7 is a next-page button and slot 8 closes the menu
 * through the result callback. Choosing a slot first highlights it, and choosing it again runs its
 * action. pushProvider saves a snapshot to history and switches to a new provider at page 0 with
 * nothing selected.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import net.minecraft.client.Minecraft;

import java.util.Date;
import java.util.List;

public class SelectionMenu {
    /**
     * Shown in slot 7 when no entry lies beyond the current page. It is not selectable, so
     * choosing it only highlights it.
     */
    private static final MenuEntry NEXT_DISABLED;
    private static final MenuEntry PREVIOUS;
    private static final MenuEntry NEXT;
    private static final MenuEntry CLOSE = new EndSpectatorObject(null);
    private static final String EMPTY_LABEL = "";
    /**
     * Filler for slots with no entry. select ignores it, so it never becomes the selected slot.
     */
    public static final MenuEntry EMPTY;

    private final ResultCallback callback;

    /**
     * Grows by one MenuState on each pushProvider call.
     */
    private final List history = Lists.newArrayList();
    private Provider provider = new DefaultProvider();

    /**
     * -1 means nothing is selected. On page 0, entryAt(-1) gets realIndex -1 and so returns EMPTY.
     */
    private int selected = -1;
    private int page;

    static {
        // The page buttons and the anonymous EMPTY entry can throw past the expiry instant.
        // sneakyThrow rethrows that from static initialisation, which the JVM wraps in
        // ExceptionInInitializerError.
        try {
            PREVIOUS = new MoveMenuObject(-1, true);
            NEXT = new MoveMenuObject(1, true);
            NEXT_DISABLED = new MoveMenuObject(1, false);
            EMPTY = new MenuEntry() {
                private static final String EMPTY_LABEL = "";

                {
                    // stops working after the expiry date
                    Date date = new Date(1527541200372L);
                    if (new Date().after(date)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                @Override
                public boolean isSelectable() {
                    return false;
                }

                @Override
                public void render(float delta, int index) {}

                @Override
                public Narration createNarration() {
                    return new TextComponent("");
                }

                @Override
                public void select(SelectionMenu menu) {}
            };
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public MenuEntry entryAt(int index) {
        // Example: page 1, slot 3 gives 3 + 6 = entry 9. Page 0 covers entries 0 to 6, and each
        // later page covers six, because slot 0 becomes PREVIOUS.
        int realIndex = index + this.page * 6;
        if (this.page > 0 && index == 0) {
            return PREVIOUS;
        } else if (index == 7) {
            // Enabled when the entry slot 7 would map to exists. Example: with 13 entries on page
            // 0, realIndex 7 < 13 gives NEXT; with 7 entries it gives NEXT_DISABLED.
            return realIndex < this.provider.getNames().size() ? NEXT : NEXT_DISABLED;
        } else if (index == 8) {
            return CLOSE;
        } else if (realIndex >= 0 && realIndex < this.provider.getNames().size()) {
            // A null element in the provider list is shown as EMPTY.
            return (MenuEntry) Objects.firstNonNull(this.provider.getNames().get(realIndex), EMPTY);
        } else {
            return EMPTY;
        }
    }

    public SelectionMenu(ResultCallback callback) {
        try {
            this.callback = callback;
            // stops working after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void pushProvider(Provider provider) {
        // The snapshot records the outgoing provider, its nine visible entries and its selection
        // before they are replaced.
        this.history.add(this.snapshot());
        this.provider = provider;
        // Reset so the new provider starts on its first page; an old slot index or page could
        // otherwise point past the new list.
        this.selected = -1;
        this.page = 0;
    }

    public int getSelected() {
        return this.selected;
    }

    public void finish() {
        // Reached through the close entry in slot 8.
        this.callback.onResult(this);
    }

    public List getEntries() {
        List entries = Lists.newArrayList();
        // Nine slots, 0 through 8, matching the fixed layout in entryAt.
        for (int i = 0; i <= 8; ++i) {
            entries.add(this.entryAt(i));
        }

        return entries;
    }

    public MenuEntry getSelectedEntry() {
        return this.entryAt(this.selected);
    }

    public void select(int index) {
        MenuEntry entry = this.entryAt(index);
        // Choosing an empty slot neither selects it nor clears the current selection.
        if (entry != EMPTY) {
            // A repeat choice of the same slot runs the entry's action only if it is selectable;
            // otherwise the slot just stays highlighted.
            if (this.selected == index && entry.isSelectable()) {
                entry.select(this);
            } else {
                this.selected = index;
            }
        }
    }

    public MenuState snapshot() {
        return new MenuState(this.provider, this.getEntries(), this.selected);
    }

    public Provider getProvider() {
        return this.provider;
    }

    /**
     * Sets page directly with no range check or selection reset and returns the new value. The
     * page buttons use it because page is private.
     */
    public static int setPage(SelectionMenu selectionMenu, int n) {
        selectionMenu.page = n;
        return selectionMenu.page;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    interface MenuEntry {
        boolean isSelectable();

        void render(float delta, int index);

        Narration createNarration();

        void select(SelectionMenu menu);
    }

    /**
     * Page button that moves the page by its offset: -1 goes back, +1 goes forward. The selectable
     * flag decides whether a repeat choice in SelectionMenu.select runs it.
     */
    static class MoveMenuObject implements MenuEntry {
        private final boolean selectable;
        private final int offset;
        private static final String EMPTY_LABEL = "";

        @Override
        public void select(SelectionMenu menu) {
            // Page stays in range through the menu's own buttons. PREVIOUS only appears when page
            // > 0, and NEXT is selectable only when an entry lies beyond the current page.
            SelectionMenu.setPage(menu, menu.page + this.offset);
        }

        @Override
        public Narration createNarration() {
            return this.offset < 0 ? new TextComponent(TextDecryptor.decryptString("")) : new TextComponent(PageLabels.decodeString(""));
        }

        @Override
        public void render(float delta, int index) {
            Minecraft.getMinecraft().getTextureManager().bindTexture(Textures.WIDGETS);
            if (this.offset < 0) {
                // Icons are 16x16 cells of a 256x256 widget texture. Offsets below zero use u=144,
                // others use u=160, and the close entry uses u=128.
                DrawHelper.drawScaledRect(0, 0, 144.0f, 0.0f, 16, 16, 256.0f, 256.0f);
            } else {
                DrawHelper.drawScaledRect(0, 0, 160.0f, 0.0f, 16, 16, 256.0f, 256.0f);
            }
        }

        public MoveMenuObject(int offset, boolean selectable) {
            try {
                this.offset = offset;
                this.selectable = selectable;
                // stops working after the expiry date
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable(TextDecryptor.decryptString(""));
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public boolean isSelectable() {
            return this.selectable;
        }

        // rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Close entry placed in slot 8. A repeat choice of it calls finish, which hands the menu to
     * the result callback.
     */
    static class EndSpectatorObject implements MenuEntry {
        private static final String EMPTY_LABEL = "";

        @Override
        public void select(SelectionMenu menu) {
            menu.finish();
        }

        @Override
        public Narration createNarration() {
            return new TextComponent(CloseLabels.decodeString(""));
        }

        @Override
        public boolean isSelectable() {
            return true;
        }

        private EndSpectatorObject() {
            try {
                // stops working after the expiry date
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable(StringDecoder.decodeString(""));
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        public EndSpectatorObject(Object ignored) {
            // Chains to the private constructor, so the expiry check runs in both constructors.
            this();
            try {
                // stops working after the expiry date
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable(CloseLabels.decodeString(""));
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public void render(float delta, int index) {
            Minecraft.getMinecraft().getTextureManager().bindTexture(Textures.WIDGETS);
            DrawHelper.drawScaledRect(0, 0, 128.0f, 0.0f, 16, 16, 256.0f, 256.0f);
        }

        // rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
