package unnamed;

import java.io.IOException;
import java.util.Date;

public class AuthScreen extends BaseScreen {
    private Details isAiming;
    private static final String EMPTY_STRING = "";
    private String FACING;
    private String subtitle;
    private String slots;
    private EntryList entryList = EntryList.createDefault();
    private ActionButton armPose;
    private ActionButton EMPTY;
    private ActionButton rightLeg;

    private final ParentScreen parent;

    class Details extends SlotList {
 
        public final AuthScreen screen;
        private static final String POWERED = "";
        public int selected = -1;
        
        public Details() {
            super(AuthScreen.this.mc, AuthScreen.this.broadcaster, AuthScreen.this.authFailureReason, 43, AuthScreen.this.authFailureReason - 60, 24);
            this.screen = AuthScreen.this;
            try {
                // Stops working after a fixed expiry date
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable(StringStore.decode(""));
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }
        
        private void drawEntryBackground(int x, int y, ItemIcon iv) {
            this.drawSlotBackground(x + 1, y + 1);
            RenderState.pushState();

            if(iv != null && iv.getItem() != null) {
                ItemLighting.pushMatrix();
                screen.itemRender.renderItemIntoGUI(iv, x + 2, y + 2);
                ItemLighting.popMatrix();
            }

            RenderState.popState();
        }

        private void drawSlotBackground(int x, int y) {
            this.drawBackground(x, y, 0, 0);
        }

        @Override
        public boolean isSelected(int index) {
            if(index == this.selected)
                return true;

            return false;
        }

        @Override
        public int getSize() {
            return AuthScreen.entryListOf(this.screen).getEntries().size();
        }

        @Override
        public int getScrollBarX() {
            return this.listWidth - 70;
        }

        @Override
        public void updateLayout() {}

        private void drawBackground(int x, int y, int iconY, int iconX) {
            RenderState.color(1f, 1f, 1f, 1f);
            this.mc.getTextureManager().bindTexture(GuiBase.DEFAULT);

            float textureScale = 1 / 128f;
            int size = 18;
            int borderSize = 1;

            QuadSource buffer = QuadSource.getTessellator();
            QuadBuffer renderer = buffer.getBuffer();

            renderer.beginQuads();
            renderer.addVertex(x + 0, y + size, this.screen.zLevel, (iconY + 0) * textureScale, (iconX + size) * textureScale);
            renderer.addVertex(x + size, y + size, this.screen.zLevel, (iconY + size) * textureScale, (iconX + size) * textureScale);
            renderer.addVertex(x + size, y + 0, this.screen.zLevel, (iconY + size) * textureScale, (iconX + 0) * textureScale);
            renderer.addVertex(x + 0, y + 0, this.screen.zLevel, (iconY + 0) * textureScale, (iconX + 0) * textureScale);
            buffer.draw();

        }

        @Override
        public void drawSlot(int index, int x, int y, int length, int width, int height) {
            EntryLayer layer = (EntryLayer) AuthScreen.entryListOf(screen).getEntries().get(AuthScreen.entryListOf(screen).getEntries().size() - index - 1);
            IconState state = layer.getIcon();
            BlockType entryType = state.getBlock();
            ItemType itemv = ItemType.fromBlock(entryType);

            ItemIcon icon = entryType != ItemIds.NULL_ID && itemv != null ? new ItemIcon(itemv, 1, entryType.getCount(state)) : null;
            String name = icon == null ? StringCache.decode("") : itemv.getLabel(icon);
            
            if(itemv == null) {
                if(entryType == ItemIds.SKIP || entryType == ItemIds.HIDDEN_ID) {
                    itemv = IconCache.FALLBACK_ICON;
                } else if(entryType == ItemIds.SPECIAL_A || entryType == ItemIds.SPECIAL_B) {
                    itemv = IconCache.DEFAULT_ICON;
                }

                if(itemv != null) {
                    icon = new ItemIcon(itemv, 1, entryType.getCount(state));
                    name = entryType.getDisplayName();
                }
            }
            
            this.drawEntryBackground(x, y, icon);
            
            screen.fontRenderer.drawString(name, x + 18 + 5, y + 3, 16777215);
            String label;
            if (index == 0) {
                label = Localizer.localize(StringStore.decode(""), layer.getName());
            } else if (index == AuthScreen.entryListOf(screen).getEntries().size() - 1) {
                label = Localizer.localize(StringCache.decode(""), layer.getName());
            } else {
                label = Localizer.localize(StringStore.decode(""), layer.getName());
            }

            int textWidth = this.screen.fontRenderer.getStringWidth(label);
            this.screen.fontRenderer.drawString(label, x + 2 + 213 - textWidth, y + 3, 16777215);
        }

        @Override
        public void elementClicked(int index, boolean doubleClick, int par3, int par4) {
            this.selected = index;
            screen.updateButtonStates();
        }

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public void updateButtonStates() {
        boolean selectionState = this.hasSelection();
        this.rightLeg.enabled = selectionState;
        this.EMPTY.enabled = selectionState;
        this.EMPTY.enabled = false;
        this.armPose.enabled = false;
    }

    public AuthScreen(ParentScreen parent, String tags) {
        try {
            this.parent = parent;
            this.loadEntries(tags);
            // Stops working after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(StringPool.decode(""));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getValue() {
        return this.entryList.toString();
    }

    public static EntryList entryListOf(AuthScreen a) {
        return a.entryList;
    }

    @Override
    public void handleKeyEvent(ActionButton button) throws IOException {
        int index = entryListOf(this).getEntries().size() - isAiming.selected - 1;

        if (button.id == 1) {
            this.mc.displayGuiScreen(this.parent);
        } else if (button.id == 0) {
            this.parent.slots = this.getValue();
            this.mc.displayGuiScreen(this.parent);
        } else if (button.id == 5) {
            this.mc.displayGuiScreen(new Helper(this));
        } else if (button.id == 4 && this.hasSelection()) {
            entryListOf(this).getEntries().remove(index);
            this.isAiming.selected = Math.min(this.isAiming.selected, entryListOf(this).getEntries().size() - 1);
        }

        entryListOf(this).layoutEntries();
        this.updateButtonStates();
    }

    public void loadEntries(String entries) {
        this.entryList = EntryList.parse(entries);
    }

    private boolean hasSelection() {
        if (this.isAiming.selected > -1 && this.isAiming.selected < entryListOf(this).getEntries().size()) {
            return true;
        }

        return false;
    }

    @Override
    public void drawScreen(int mX, int mY, float particleTick) {
        this.renderBackground();

        this.isAiming.drawScreen(mX, mY, particleTick);
        this.drawCenteredString(this.fontRenderer, this.slots, this.broadcaster / 2, 8, 16777215);

        int x = this.broadcaster / 2 - 92 - 16;

        this.drawString(this.fontRenderer, this.FACING, x, 32, 16777215);
        this.drawString(this.fontRenderer, this.subtitle, x + 2 + 213 - this.fontRenderer.getStringWidth(this.subtitle), 32, 16777215);

        super.drawScreen(mX, mY, particleTick);
    }

    @Override
    public void handleMouseInput() throws IOException {
        super.handleMouseInput();
        this.isAiming.handleMouseInput();
    }

    @Override
    public void initGui() {
        this.buttonList.clear();

        this.slots = Localizer.localize(StringTable.decode(""));
        this.FACING = Localizer.localize(StringPool.decode(""));
        this.subtitle = Localizer.localize(StringTable.decode(""));

        this.isAiming = new Details();

        this.buttonList.add(this.armPose = new ActionButton(2,  this.broadcaster / 2 - 154, this.authFailureReason - 52, 100, 20, Localizer.localize(StringPool.decode("")) + StringTable.decode("")));
        this.buttonList.add(this.EMPTY = new ActionButton(3, this.broadcaster / 2 - 50, this.authFailureReason - 52, 100, 20, Localizer.localize(StringPool.decode("")) + StringTable.decode("")));
        this.buttonList.add(this.rightLeg = new ActionButton(4, this.broadcaster / 2 - 155, this.authFailureReason - 52, 150, 20, Localizer.localize(StringPool.decode(""))));

        this.buttonList.add(new ActionButton(0,  this.broadcaster / 2 - 155, this.authFailureReason - 28, 150, 20, Localizer.localize(StringTable.decode(""))));
        this.buttonList.add(new ActionButton(5,  this.broadcaster / 2 + 5, this.authFailureReason - 52, 150, 20, Localizer.localize(StringPool.decode(""))));
        this.buttonList.add(new ActionButton(1,  this.broadcaster / 2 + 5, this.authFailureReason - 28, 150, 20, Localizer.localize(StringTable.decode(""))));

        this.EMPTY.visible = false;
        this.armPose.visible = false;
        entryListOf(this).layoutEntries();
        this.updateButtonStates();
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
