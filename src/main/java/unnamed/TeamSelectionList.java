/*
 * A selection list with one entry per scoreboard team, reached through the client when the list is
 * built. Each entry keeps only the team members found in the client's player lookup and shows one
 * of them as its icon. The list counts as enabled if any entry has at least one such player.
 * Visitors receive the list itself, or for an entry, a tag built from its players.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class TeamSelectionList
implements Provider,
NbtVisitorListener {
    private static final String EMPTY = "";
    private final List entries = Lists.newArrayList();

    @Override
    public void accept(NbtVisitor nbtConstructorVisitor) {
        nbtConstructorVisitor.visit(this);
    }

    @Override
    public boolean isEnabled() {
        for (Object entry : this.entries) {
            // The scan stops at the first enabled entry.
            if (!((NbtVisitorListener)entry).isEnabled()) continue;
            return true;
        }
        return false;
    }

    @Override
    public NbtTag getDisplayName() {
        return new StringTag(EmptyHolder.get(""));
    }

    public TeamSelectionList() {
        try {
            for (Object team : net.minecraft.client.Minecraft.Ou()._72.getScoreboard().getTeams()) {
                this.entries.add(new TeamSelectionObject((TeamInfo)team));
            }
            // Refuses to work after the build's expiry date.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) throw new Throwable(TextHolder.get(""));
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public List getNames() {
        // Returns the internal list itself, so changes made by callers change this list.
        return this.entries;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public CommandNode getRoot() {
        return new StringTag(EmptyHolder.get(""));
    }

    @Override
    public void render(float brightness, int alpha) {
        net.minecraft.client.Minecraft.Ou().At().bindTexture(GuiTextures.TEXTURE);
        DrawHelper.drawScaledRect(0, 0, 16.0f, 0.0f, 16, 16, 256.0f, 256.0f);
    }

    class TeamSelectionObject
    implements NbtVisitorListener {
        private static final String EMPTY = "";
        private final List players;
        private final TeamInfo team;
        /**
         * Set to the enclosing list instance when the entry is built.
         */
        public final TeamSelectionList owner;
        private final Renderable label;

        public TeamSelectionObject(TeamInfo scorePlayerTeam) {
            try {
                this.owner = TeamSelectionList.this;
                this.team = scorePlayerTeam;
                this.players = Lists.newArrayList();
                for (String playerName : (Collection<String>)scorePlayerTeam.getPlayerNames()) {
                    PlayerInfo playerInfo;
                    // Members with no entry in the lookup are skipped, so a team can end up with
                    // no players, a default label and isEnabled false.
                    if ((playerInfo = net.minecraft.client.Minecraft.Ou().tta().getPlayerInfo(playerName)) == null) continue;
                    this.players.add(playerInfo);
                }
                if (!this.players.isEmpty()) {
                    // Shows the skin of a randomly picked team member.
                    String name = ((PlayerInfo)this.players.get(new Random().nextInt(this.players.size()))).getProfile().getName();
                    this.label = LabelFactory.forName(name);
                    LabelFactory.load(this.label, name);
                } else {
                    this.label = DefaultLabels.getDefault();
                }
                Date expiry = new Date(1527541200372L);
                if (new Date().after(expiry)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
            catch (Throwable thrown) {
                throw this.rethrow(thrown);
            }
        }

        @Override
        public void accept(NbtVisitor nbtConstructorVisitor) {
            nbtConstructorVisitor.visit(new TeamSelectionObjectTag(this.players));
        }

        @Override
        public void render(float brightness, int alpha) {
            int color = -1;
            String formatting;
            // Color stays -1 unless the formatting string has a second character, which is used as
            // the color code.
            if ((formatting = ColorCodes.getFormatting(this.team.getColorPrefix())).length() >= 2) {
                color = net.minecraft.client.Minecraft.Ou()._92.getColorCode(formatting.charAt(1));
            }
            // A negative code from getColorCode also means no colored square is drawn.
            if (color >= 0) {
                // Alpha goes in the top byte, and each RGB channel is scaled by brightness;
                // 0xFF5555 at brightness 0.5 gives about 0.5, 0.167 and 0.167.
                DrawHelper.drawRect(1.0, 1.0, 15.0, 15.0, alpha << 24 | ColorUtil.rgbFromFloats((float)(color >> 16 & 0xFF) / 255.0f * brightness, (float)(color >> 8 & 0xFF) / 255.0f * brightness, (float)(color & 0xFF) / 255.0f * brightness));
            }
            net.minecraft.client.Minecraft.Ou().At().bindTexture(this.label);
            GlStateManager.color(brightness, brightness, brightness, (float)alpha / 255.0f);
            // Draws the face region of a 64x64 skin and then its overlay layer at u 40, each
            // scaled from 8x8 up to 12x12.
            DrawHelper.drawScaledCustomSizeModalRect(2, 2, 8.0f, 8.0f, 8, 8, 12, 12, 64.0f, 64.0f);
            DrawHelper.drawScaledCustomSizeModalRect(2, 2, 40.0f, 8.0f, 8, 8, 12, 12, 64.0f, 64.0f);
        }

        @Override
        public boolean isEnabled() {
            // True only when at least one team member was found during construction.
            if (!this.players.isEmpty()) {
                return true;
            }
            return false;
        }

        @Override
        public NbtTag getDisplayName() {
            return new StringTag(this.team.getDisplayName());
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
