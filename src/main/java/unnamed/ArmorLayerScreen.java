/*
 * Shows a list of predefined presets and a text box, and hands the chosen preset string back to
 * the parent screen. A static initializer builds each preset once through registerLayer: entries
 * are added in reverse order, then flag bits and property names are set, and the result is
 * serialized with toString into a LayerItem in a shared static list. ListSlot reads that list for
 * its size and rows. Clicking a row records its index, refreshes the confirm button and copies the
 * row's string into the text box. Button 0 is enabled only for a valid row or text longer than one
 * character; it passes the text to the parent through setResult and returns to it, while button 1
 * returns without a result.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.input.Keyboard;

public class ArmorLayerScreen extends BaseScreen
{
    private static final String slots = "";
    
    /**
     * One list row: the piece and slotIndex drawn as its icon, the label drawn beside it (blue),
     * and the serialized preset string (data) copied into the text box when the row is clicked.
     */
    static class LayerItem
    {
        private static final String ALT_SUFFIX = "";
        
        public LayerItem(final ArmorPiece piece, final int slotIndex, final String blue, final String data) {
            try {
                this.piece = piece;
                this.slotIndex = slotIndex;
                this.blue = blue;
                this.data = data;
                // Stops working once the expiry date has passed
                Date expiry = new Date(1527541200372L);
                if (new Date().after(expiry)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                // Rethrows the caught Throwable unchecked, so the constructor needs no throws
                // clause; the RuntimeException return type only lets the caller write throw.
                throw sneakyThrow(thrown);
            }
        }
        
        public ArmorPiece piece;
        public int slotIndex;
        public String data;
        public String blue;
        
        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    
    class ListSlot extends ListWidget
    {
        private static final String EMPTY_TEXT = "";
        /**
         * -1 means no row is selected; hasSelection also checks this against the list size.
         */
        public int selectedIndex;
        
        public ListSlot() {
            // With authFailureReason at 240 the fifth argument is 203, nine pixels above the
            // button row placed at authFailureReason minus 28.
            super(ArmorLayerScreen.this.mc, ArmorLayerScreen.this.broadcaster, ArmorLayerScreen.this.authFailureReason, 80, ArmorLayerScreen.this.authFailureReason - 37, 24);
            this.selectedIndex = -1;
            try {
                // Stops working once the expiry date has passed
                Date expiry = new Date(1527541200372L);
                if (new Date().after(expiry)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        
        @Override
        public void updateLayout() {
        }
        
        @Override
        public boolean isSelected(final int index) {
            return index == this.selectedIndex || false;
        }
        
        @Override
        public void elementClicked(final int index, final boolean doubleClick, final int mouseX, final int mouseY) {
            // The index must be stored before updateConfirmButton, because hasSelection reads
            // selectedIndex.
            this.selectedIndex = index;
            ArmorLayerScreen.this.updateConfirmButton();
            // Reaches this same widget through the outer screen's listSlot accessor. Copying the
            // row's data into the text box makes confirm return exactly that row's string unless
            // the user edits it.
            ArmorLayerScreen.getTextInput(ArmorLayerScreen.this).setText(((LayerItem) getLayers().get(ArmorLayerScreen.getListSlot(ArmorLayerScreen.this).selectedIndex)).data);
        }
        
        @Override
        public void drawSlot(final int index, final int x, final int y, final int slotHeight, final int mouseX, final int mouseY) {
            // index runs from 0 to getSize minus 1, so the cast and lookup stay inside the shared
            // list.
            final LayerItem layerItem = (LayerItem) getLayers().get(index);
            this.drawItem(x, y, layerItem.piece, layerItem.slotIndex);
            // The label starts 23 pixels right of the row: 18 for the icon frame plus a 5-pixel
            // gap; 16777215 is 0xFFFFFF.
            ArmorLayerScreen.this.chatUsers.drawText(layerItem.blue, 18 + x + 5, 6 + y, 16777215);
        }
        
        @Override
        public int getSize() {
            return getLayers().size();
        }
        
        /**
         * Draws the 18-pixel frame at x+1, y+1 and the item at x+2, y+2, so the item sits one
         * pixel inside the frame. The matrix push and pop and the lighting toggle wrap only the
         * item render, so that state does not reach the label drawn afterwards.
         */
        private void drawItem(int x, final int y, final ArmorPiece armorPiece, final int meta) {
            this.drawBackground(x + 1, y + 1);
            GlState.pushMatrix();
            Lighting.enable();
            ArmorLayerScreen.this.itemRenderer.renderItem(new ItemDisplay(armorPiece, 1, meta), x + 2, y + 2);
            Lighting.disable();
            GlState.popMatrix();
        }
        
        private void drawBackground(final int x, final int y) {
            this.drawSlotBackground(x, y, 0, 0);
        }
        
        private void drawSlotBackground(final int x, final int y, int u, int v) {
            // Resets the colour to opaque white so the frame texture is not tinted by earlier
            // draws.
            GlState.color(1.0f, 1.0f, 1.0f, 1.0f);
            this.client.getTextureManager().bindTexture(Textures.DEFAULT);
            // 0.0078125 is 1/128 and turns pixel offsets into texture coordinates; for example u +
            // 18 with u 0 gives 0.140625.
            float uScale = 0.0078125f;
            float vScale = 0.0078125f;
            int xOffset = 1;
            int yOffset = 1;
            final Drawer tessellator = Drawer.getTessellator();
            final VertexBuffer buffer = tessellator.getBuffer();
            buffer.beginQuads();
            // The four vertices, bottom-left, bottom-right, top-right and top-left, form one 18 by
            // 18 quad sampling texels 0 to 18 of the bound texture.
            buffer.vertex(x + 0, y + 18, ArmorLayerScreen.this.zLevel, (u + 0) * uScale, (v + 18) * vScale);
            buffer.vertex(x + 18, y + 18, ArmorLayerScreen.this.zLevel, (u + 18) * uScale, (v + 18) * vScale);
            buffer.vertex(x + 18, y + 0, ArmorLayerScreen.this.zLevel, (u + 18) * uScale, (v + 0) * vScale);
            buffer.vertex(x + 0, y + 0, ArmorLayerScreen.this.zLevel, (u + 0) * uScale, (v + 0) * vScale);
            tessellator.draw();
        }
        
        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    
    /**
     * Filled once by the static initializer and shared by all instances; insertion order is the
     * display order.
     */
    private static final List rightLeg = Lists.newArrayList();
    /**
     * Supplies the initial text in initGui, receives the result, and is shown again by either
     * button.
     */
    private final ParentScreen FACING;
    private TextInput textInput;
    private ListSlot listSlot;
    private Button armPose;
    private String isAiming;
    private String subtitle;
    private String EMPTY;
    
    public ArmorLayerScreen(final ParentScreen facing) {
        try {
            this.FACING = facing;
            // Stops working once the expiry date has passed
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(Strings.decode(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void initGui() {
        // If initGui runs again, clearing first avoids duplicate buttons. The text box and list
        // are also rebuilt, so the selection resets to -1 and the text is reloaded from the
        // parent.
        this.buttonList.clear();
        Keyboard.enableRepeatEvents(true);
        this.isAiming = Translator.translate(LabelStrings.decode(""));
        this.subtitle = Translator.translate(Strings.decode(""));
        this.EMPTY = Translator.translate(LabelStrings.decode(""));
        this.textInput = new TextInput(2, this.chatUsers, 50, 40, this.broadcaster - 100, 20);
        this.listSlot = new ListSlot();
        // Leaves room for long serialized preset strings of up to 1230 characters.
        this.textInput.setMaxStringLength(1230);
        this.textInput.setText(this.FACING.getText());
        // armPose keeps button 0 so updateConfirmButton can toggle it. The two 150-wide buttons
        // sit either side of the centre with a 10-pixel gap; with broadcaster 320 they start at x
        // 5 and 165.
        this.buttonList.add(this.armPose = new Button(0, this.broadcaster / 2 - 155, this.authFailureReason - 28, 150, 20, Translator.translate(Strings.decode(""))));
        this.buttonList.add(new Button(1, this.broadcaster / 2 + 5, this.authFailureReason - 28, 150, 20, Translator.translate(LabelStrings.decode(""))));
        // Must follow creation of armPose, listSlot and textInput, since hasSelection reads all
        // three.
        this.updateConfirmButton();
    }
    
    @Override
    public void onGuiClosed() {
        // Undoes the key repeat turned on in initGui.
        Keyboard.enableRepeatEvents(false);
    }
    
    public void updateConfirmButton() {
        this.armPose.enabled = this.hasSelection();
    }
    
    private boolean hasSelection() {
        // A one-character text alone keeps confirm disabled. The upper bound rejects an index past
        // the end of the list.
        return (this.listSlot.selectedIndex > -1 && this.listSlot.selectedIndex < getLayers().size()) || this.textInput.getText().length() > 1;
    }
    
    @Override
    public void updateScreen() {
        super.updateScreen();
        this.listSlot.handleMouseInput();
    }
    
    @Override
    public void drawScreen(final int mouseX, final int mouseY, final float partialTicks) {
        this.drawDefaultBackground();
        // Order matters: list first, then titles and text box, then super draws the buttons on
        // top.
        this.listSlot.drawScreen(mouseX, mouseY, partialTicks);
        this.drawCenteredString(this.chatUsers, this.isAiming, this.broadcaster / 2, 8, 16777215);
        // 10526880 is 0xA0A0A0, a grey, used for both field labels.
        this.drawString(this.chatUsers, this.subtitle, 50, 30, 10526880);
        this.drawString(this.chatUsers, this.EMPTY, 50, 70, 10526880);
        this.textInput.drawTextBox();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
    
    static {
        // Each call adds one row; the order of these calls is the order shown in the list.
        addLayer(Strings.decode(""), ArmorPiece.of(TagKind.KIND_54), Flags.FLAGS_26, Arrays.asList(LabelStrings.decode("")), new PresetEntry(1, TagKind.KIND_54), new PresetEntry(2, TagKind.KIND_37), new PresetEntry(1, TagKind.KIND_621));
        addLayer(Strings.decode(""), ArmorPiece.of(TagKind.KIND_65), Flags.FLAGS_82, Arrays.asList(LabelStrings.decode(""), Strings.decode(""), LabelStrings.decode(""), Strings.decode(""), LabelStrings.decode("")), new PresetEntry(1, TagKind.KIND_54), new PresetEntry(5, TagKind.KIND_37), new PresetEntry(230, TagKind.KIND_65), new PresetEntry(1, TagKind.KIND_621));
        addLayer(Strings.decode(""), Pieces.PIECE_621, Flags.FLAGS_80, Arrays.asList(LabelStrings.decode(""), Strings.decode("")), new PresetEntry(90, TagKind.KIND_41), new PresetEntry(5, TagKind.KIND_791), new PresetEntry(5, TagKind.KIND_37), new PresetEntry(5, TagKind.KIND_65), new PresetEntry(1, TagKind.KIND_621));
        // Calls registerLayer directly to pass a non-zero icon metadata from MODE_50; the other
        // rows use 0.
        registerLayer(LabelStrings.decode(""), ArmorPiece.of(TagKind.KIND_51), VariantBlock.EnumType.MODE_50.getMeta(), Flags.FLAGS_26, Arrays.asList(Strings.decode(""), LabelStrings.decode(""), Strings.decode(""), LabelStrings.decode(""), Strings.decode(""), LabelStrings.decode(""), Strings.decode(""), LabelStrings.decode("")), new PresetEntry(1, TagKind.KIND_54), new PresetEntry(3, TagKind.KIND_37), new PresetEntry(59, TagKind.KIND_65), new PresetEntry(1, TagKind.KIND_621));
        addLayer(Strings.decode(""), ArmorPiece.of(TagKind.KIND_582), Flags.FLAGS_85, Arrays.asList(LabelStrings.decode(""), Strings.decode("")), new PresetEntry(1, TagKind.KIND_582), new PresetEntry(1, TagKind.KIND_54), new PresetEntry(3, TagKind.KIND_37), new PresetEntry(59, TagKind.KIND_65), new PresetEntry(1, TagKind.KIND_621));
        addLayer(LabelStrings.decode(""), Pieces.PIECE_832, Flags.FLAGS_26, Arrays.asList(Strings.decode(""), LabelStrings.decode("")), new PresetEntry(1, TagKind.KIND_54), new PresetEntry(3, TagKind.KIND_37), new PresetEntry(2, TagKind.KIND_400));
        addLayer(Strings.decode(""), ArmorPiece.of(TagKind.KIND_791), Flags.FLAGS_27, Arrays.asList(LabelStrings.decode(""), Strings.decode(""), LabelStrings.decode(""), Strings.decode(""), LabelStrings.decode(""), Strings.decode("")), new PresetEntry(8, TagKind.KIND_791), new PresetEntry(52, TagKind.KIND_70), new PresetEntry(3, TagKind.KIND_65), new PresetEntry(1, TagKind.KIND_621));
        // Passes no property names, so this preset gets no properties.
        addLayerWithoutList(LabelStrings.decode(""), Pieces.PIECE_550, Flags.FLAGS_27, new PresetEntry(52, TagKind.KIND_70), new PresetEntry(3, TagKind.KIND_65), new PresetEntry(1, TagKind.KIND_621));
    }
    
    @Override
    public void keyTyped(final char typedChar, final int keyCode) throws IOException {
        // The text box sees each key first; only keys it does not consume reach the base screen.
        if (!this.textInput.textboxKeyTyped(typedChar, keyCode)) {
            super.keyTyped(typedChar, keyCode);
        }
    }
    
    @Override
    public void mouseClicked(final int mouseX, final int mouseY, final int mouseButton) throws IOException {
        // Both the text box and the base screen receive the click, so text focus and buttons
        // update together.
        this.textInput.mouseClicked(mouseX, mouseY, mouseButton);
        super.mouseClicked(mouseX, mouseY, mouseButton);
    }
    
    @Override
    public void handleMouseInput() throws IOException {
        this.textInput.handleMouseInput();
        super.handleMouseInput();
    }
    
    private static void addLayerWithoutList(final String name, final ArmorPiece armorPiece, final Flags flags, final PresetEntry... layers) {
        // The null properties list makes registerLayer skip the property loop.
        registerLayer(name, armorPiece, 0, flags, null, layers);
    }
    
    private static void addLayer(final String name, final ArmorPiece armorPiece, final Flags flags, final List properties, final PresetEntry... layers) {
        registerLayer(name, armorPiece, 0, flags, properties, layers);
    }
    
    private static void registerLayer(final String name, final ArmorPiece armorPiece, final int meta, final Flags flags, final List properties, final PresetEntry... layers) {
        final Preset nbtCompound = new Preset();
        // Walks the entries backwards, so for arguments a, b, c they are stored as c, b, a.
        for (int i = layers.length - 1; i >= 0; --i) {
            nbtCompound.getEntries().add(layers[i]);
        }
        nbtCompound.setFlags(flags.flagBits);
        // Runs after all entries and flags are set and before toString, so the serialized string
        // reflects the laid-out entries.
        nbtCompound.layoutEntries();
        if (properties != null) {
            final Iterator<String> iterator = properties.iterator();
            while (iterator.hasNext()) {
                // Each name maps to an empty map; a repeated name replaces the earlier key,
                // leaving one entry.
                nbtCompound.getProperties().put(iterator.next(), Maps.newHashMap());
            }
        }
        // Only the serialized string is kept; the Preset object is discarded.
        ArmorLayerScreen.rightLeg.add(new LayerItem(armorPiece, meta, name, nbtCompound.toString()));
    }
    
    /**
     * Returns the live shared list, not a copy.
     */
    public static List getLayers() {
        return ArmorLayerScreen.rightLeg;
    }
    
    /**
     * Static accessors let the inner ListSlot reach the private textInput and listSlot fields.
     */
    public static TextInput getTextInput(final ArmorLayerScreen armorLayerScreen) {
        return armorLayerScreen.textInput;
    }
    
    public static ListSlot getListSlot(final ArmorLayerScreen armorLayerScreen) {
        return armorLayerScreen.listSlot;
    }
    
    @Override
    public void actionPerformed(final Button button) {
        // hasSelection is checked again here. The text box content is returned, not the row's
        // data, so edits made after clicking a row are kept.
        if (button.id == 0 && this.hasSelection()) {
            this.FACING.setResult(this.textInput.getText());
            this.mc.displayGuiScreen(this.FACING);
        }
        else if (button.id == 1) {
            // Cancel returns without calling setResult, leaving the parent's value untouched.
            this.mc.displayGuiScreen(this.FACING);
        }
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
