/*
 * Draws a player list overlay. It sorts the connection's player entries and lays them out in at
 * most four centered columns of no more than twenty rows, with optional wrapped header text above
 * and footer text below. Each cell shows an optional skin head, the display name, the objective's
 * value as hearts or a number, and a bar icon picked from the entry's score. setShowing records
 * when the overlay was opened, and drawHearts compares that time with values stored on each
 * PlayerInfo to decide when to blink or reset the hearts. The constructors of this class and its
 * comparator throw once the clock passes a fixed instant.
 */
package unnamed;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

import java.util.Comparator;
import java.util.Date;
import java.util.List;

import net.minecraft.client.Minecraft;

public class PlayerTabOverlay extends Gui
{
    /**
     * Shared sort order for every render: non-spectators first, then team prefix, then profile
     * name.
     */
    private static final Ordering<PlayerInfo> playerOrder = Ordering.from(new PlayerComparator(null));
    private final Minecraft minecraft;
    private final TickSource tickSource;
    private XmlElement footer;
    private XmlElement header;
    /**
     * Time the overlay last went from hidden to shown; drawHearts uses it to tell one showing
     * session from the next.
     */
    private long showTime;
    private boolean showing;

    public PlayerTabOverlay(final Minecraft minecraftIn, final TickSource ngsIn)
    {
        minecraft = minecraftIn;
        tickSource = ngsIn;

        // Refuses to work after a fixed expiry date
        try
        {
            Date date = new Date(1527541200372L);
            Date date1 = new Date();

            if (date1.after(date))
            {
                throw new Throwable(StringDecoder.decode(""));
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    public String getDisplayName(final PlayerInfo networkPlayerInfoIn)
    {
        // Uses the entry's own value when getRules is non-null, otherwise the profile name
        // formatted through the entry's team.
        return networkPlayerInfoIn.getRules() != null ? networkPlayerInfoIn.getRules().getValue() : ScorePlayerTeam.formatPlayerName(networkPlayerInfoIn.getPlayerList(), networkPlayerInfoIn.getProfile().getName());
    }

    public void renderPlayerList(final int width, final Scoreboard scoreboardIn, final ScoreObjective objective)
    {
		NetHandlerPlayClient nethandlerplayclient = minecraft._28.connection;
		List<PlayerInfo> list = playerOrder.sortedCopy(nethandlerplayclient.getPlayerInfos());
        // i ends as the widest display name and j as the widest score text; j stays 0 when there
        // is no objective or it renders as hearts.
        int i = 0;
        int j = 0;

        for (PlayerInfo networkplayerinfo : list)
        {
        	i = Math.max(i, minecraft._92.getStringWidth(getDisplayName(networkplayerinfo)));

            if (objective != null && objective.getRenderType() != ScoreCriteria.EnumRenderType.HEARTS)
            {
            	j = Math.max(j, minecraft._92.getStringWidth(TextDecoder.decode("") + scoreboardIn.getOrCreateScore(networkplayerinfo.getProfile().getName(), objective).getScorePoints()));
            }
        }

        // Widths above were measured over all entries, so a name past the 80th can still widen the
        // columns.
        list = list.subList(0, Math.min(list.size(), 80));
		int i6 = list.size();
        int i7 = i6;
        int j7;

        // Adds columns until the rows per column (a ceiling division) drop to 20 or fewer; 45
        // entries give 1 column of 45, then 2 of 23, then 3 of 15.
        for (j7 = 1; i7 > 20; i7 = (i6 + j7 - 1) / j7)
        {
            ++j7;
        }

		// When true, each cell reserves 9 pixels on the left for the skin head.
		boolean flag = minecraft.isIntegratedServerRunning() || minecraft.tta().getConnection().isLocalChannel();
        int l;

        if (objective != null)
        {
            if (objective.getRenderType() == ScoreCriteria.EnumRenderType.HEARTS)
            {
				// Hearts get a fixed 90-pixel score area; a numeric objective gets the widest
				// score text.
				l = 90;
            }
			else
            {
				l = j;
            }
        }
        else
        {
			l = 0;
        }

        // Cell width: head, name, score and 13 pixels of padding, with the full grid capped at
        // width - 50 and then shared evenly between columns.
        int i1 = Math.min(j7 * ((flag ? 9 : 0) + i + l + 13), width - 50) / j7;
		// Left edge that centers the grid, counting 5-pixel gaps between columns; l1 starts as
		// that grid width and grows to fit wider header or footer lines.
		int j1 = width / 2 - (i1 * j7 + (j7 - 1) * 5) / 2;
		int k1 = 10;
		int l1 = i1 * j7 + (j7 - 1) * 5;
		List<String> list1 = null;
        List<String> list2 = null;

        if (header != null)
        {
			list1 = minecraft._92.wrapFormattedStringToWidth(header.getValue(), width - 50);

            for (String s : list1)
            {
				l1 = Math.max(l1, minecraft._92.getStringWidth(s));
            }
        }

        if (footer != null)
        {
			list2 = minecraft._92.wrapFormattedStringToWidth(footer.getValue(), width - 50);

            for (String s1 : list2)
            {
				l1 = Math.max(l1, minecraft._92.getStringWidth(s1));
            }
        }

        if (list1 != null)
        {
			drawRect(width / 2 - l1 / 2 - 1, k1 - 1, width / 2 + l1 / 2 + 1, k1 + list1.size() * minecraft._92.FONT_HEIGHT, Integer.MIN_VALUE);

            for (String s2 : list1)
            {
				int i2 = minecraft._92.getStringWidth(s2);
				minecraft._92.drawString(s2, width / 2 - i2 / 2, k1, -1);
				k1 += minecraft._92.FONT_HEIGHT;
            }

            // One pixel of spacing between the header block and the grid.
            ++k1;
        }

		// Background behind the grid, 9 pixels per row.
		drawRect(width / 2 - l1 / 2 - 1, k1 - 1, width / 2 + l1 / 2 + 1, k1 + i7 * 9, Integer.MIN_VALUE);

        for (int j2 = 0; j2 < i6; ++j2)
        {
            // Entries fill column by column: with 15 rows, entry 17 lands in column 1, row 2.
            int k2 = j2 / i7;
            int l2 = j2 % i7;
			int i3 = j1 + k2 * i1 + k2 * 5;
			int j3 = k1 + l2 * 9;
			drawRect(i3, j3, i3 + i1, j3 + 8, 553648127);
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.enableBlend();
            GlStateManager.enableAlpha();
            GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);

            if (j2 < list.size())
            {
                PlayerInfo networkplayerinfo1 = list.get(j2);
				String s3 = getDisplayName(networkplayerinfo1);

				if (flag)
                {
                    minecraft.getTextureManager().bindTexture(networkplayerinfo1.getSkinTexture());
					drawScaledCustomSizeModalRect(i3, j3, 8.0F, 8.0F, 8, 8, 8, 8, 64.0F, 64.0F);
					PlayerEntity playerEntity = minecraft._72.getPlayerByUuid(networkplayerinfo1.getProfile().getId());

                    if (playerEntity != null && playerEntity.isWearing(PlayerModelPart.HAT))
                    {
						drawScaledCustomSizeModalRect(i3, j3, 40.0F, 8.0F, 8, 8, 8, 8, 64.0F, 64.0F);
                    }

					// Moves the name past the 8-pixel head plus a 1-pixel gap.
					i3 += 9;
                }

                if (networkplayerinfo1.getGameType() == WorldSettings.GameType.SPECTATOR)
                {
                    s3 = TextFormatting.BLUE + s3;
                    minecraft._92.drawString(s3, i3, j3, -1862270977);
                }
				else
                {
					minecraft._92.drawString(s3, i3, j3, -1);
                }

                if (objective != null && networkplayerinfo1.getGameType() != WorldSettings.GameType.SPECTATOR)
                {
					// The score area starts 1 pixel after the widest name so scores line up across
					// the column, and is l pixels wide.
					int k3 = i3 + i + 1;
					int l3 = k3 + l;

                    // Areas of 5 pixels or less are skipped, so narrow numeric scores are not
                    // drawn.
                    if (l3 - k3 > 5)
                    {
						drawHearts(objective, j3, networkplayerinfo1.getProfile().getName(), k3, l3, networkplayerinfo1);
                    }
                }

				// Removes the head offset so the icon sits at the right edge of the cell.
				drawPingIcon(i1, i3 - (flag ? 9 : 0), j3, networkplayerinfo1);
            }
        }

        if (list2 != null)
        {
			// Footer starts below all grid rows plus a 1-pixel gap, reusing k1, which already
			// includes the header height.
			k1 = k1 + i7 * 9 + 1;
			drawRect(width / 2 - l1 / 2 - 1, k1 - 1, width / 2 + l1 / 2 + 1, k1 + list2.size() * minecraft._92.FONT_HEIGHT, Integer.MIN_VALUE);

            for (String s4 : list2)
            {
				int k4 = minecraft._92.getStringWidth(s4);
				minecraft._92.drawString(s4, width / 2 - k4 / 2, k1, -1);
				k1 += minecraft._92.FONT_HEIGHT;
            }
        }
    }

    public void drawPingIcon(final int width, final int x, final int y, final PlayerInfo networkPlayerInfoIn)
    {
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        minecraft.getTextureManager().bindTexture(ICONS);
		int i = 0;
		int j = 0;
        int k;

        // Maps the score to an icon row: negative gives row 5, below 150 row 0, up to 1000 rows 1
        // to 3, and above that row 4; a score of 200 gives row 1 at v = 176 + 8 = 184.
        if (networkPlayerInfoIn.getScore() < 0)
        {
            k = 5;
        }
		else if (networkPlayerInfoIn.getScore() < 150)
        {
            k = 0;
        }
		else if (networkPlayerInfoIn.getScore() < 300)
        {
            k = 1;
        }
		else if (networkPlayerInfoIn.getScore() < 600)
        {
            k = 2;
        }
		else if (networkPlayerInfoIn.getScore() < 1000)
        {
            k = 3;
        }
		else
        {
            k = 4;
        }

        // Raises zLevel only for this draw so the icon sits above the cell, then restores it.
        zLevel += 100.0F;
        drawTexturedRect(x + width - 11, y, 0 + i * 10, 176 + k * 8, 10, 8);
        zLevel -= 100.0F;
    }

    private void drawHearts(final ScoreObjective objective, final int y, final String name, final int startX, final int endX, final PlayerInfo info)
    {
		int i = objective.getScoreboard().getOrCreateScore(name, objective).getScorePoints();

        if (objective.getRenderType() == ScoreCriteria.EnumRenderType.HEARTS)
        {
            minecraft.getTextureManager().bindTexture(ICONS);

            // Within the same showing session, a drop from the value stored in ping starts a
            // 20-tick blink and a rise a 10-tick blink.
            if (showTime == info.getDeadlineTime())
            {
                if (i < info.getPing())
                {
                    info.setTimestamp(Minecraft.getSystemTime());
                    info.setLastUpdate(tickSource.getTicks() + 20);
                }
                else if (i > info.getPing())
                {
                    info.setTimestamp(Minecraft.getSystemTime());
                    info.setLastUpdate(tickSource.getTicks() + 10);
                }
            }

            // After more than 1000 ms since the last change, or in a new session, the stored
            // values snap to the current score.
            if (Minecraft.getSystemTime() - info.getTimestamp() > 1000L || showTime!= info.getDeadlineTime())
            {
                info.setPing(i);
                info.setListIndex(i);
                info.setTimestamp(Minecraft.getSystemTime());
            }

            info.setDeadlineTime(showTime);
            info.setPing(i);
            // j is the count of heart slots to draw with content and k the total slots, at least
            // 10; a score of 15 with 15 stored gives j = 8 and k = max(7, 7, 10) = 10.
            int j = MathHelper.ceilFloatToInt(Math.max(i, info.getListIndex()) / 2.0F);
            int k = Math.max(MathHelper.ceilFloatToInt((float)(i / 2)), Math.max(MathHelper.ceilFloatToInt((float)(info.getListIndex() / 2)), 10));
            // Blinks when the remaining blink ticks divided by 3 are odd, so the highlight toggles
            // every 3 ticks.
            boolean flag = info.getLastUpdate() > tickSource.getTicks() && (info.getLastUpdate() - tickSource.getTicks()) / 3L % 2L == 1L;

            if (j > 0)
            {
                // Spacing between hearts is capped at 9 pixels; at 3 pixels or less, text is drawn
                // instead.
                float f = Math.min((float)(endX - startX - 4) / (float)k, 9.0F);

                if (f > 3.0F)
                {
                    int l1;

                    // Empty containers for slots j to k-1; the next loop draws containers under
                    // the filled ones.
                    for (l1 = j; l1 < k; ++l1)
                    {
                        drawTexturedRectF((float)startX + (float)l1 * f, (float)y, flag ? 25 : 16, 0, 9, 9);
                    }

                    for (l1 = 0; l1 < j; ++l1)
                    {
                        drawTexturedRectF((float)startX + (float)l1 * f, (float)y, flag ? 25 : 16, 0, 9, 9);

                        if (flag)
                        {
                            if (l1 * 2 + 1 < info.getListIndex())
                            {
                                drawTexturedRectF((float)startX + (float)l1 * f, (float)y, 70, 0, 9, 9);
                            }

                            if (l1 * 2 + 1 == info.getListIndex())
                            {
                                drawTexturedRectF((float)startX + (float)l1 * f, (float)y, 79, 0, 9, 9);
                            }
                        }

                        // Each slot covers two points: with a score of 15, slots 0 to 6 are full
                        // and slot 7 is half. Slots from index 10 use other texture columns.
                        if (l1 * 2 + 1 < i)
                        {
                            drawTexturedRectF((float)startX + (float)l1 * f, (float)y, l1 >= 10 ? 160 : 52, 0, 9, 9);
                        }

                        if (l1 * 2 + 1 == i)
                        {
                            drawTexturedRectF((float)startX + (float)l1 * f, (float)y, l1 >= 10 ? 169 : 61, 0, 9, 9);
                        }
                    }
                }
                else
                {
                    float f1 = MathHelper.clampFloat((float)i / 20.0F, 0.0F, 1.0F);
                    // Color fades from red to green as the score goes from 0 to 20; a score of 10
                    // gives 127 in both the red and green channels.
                    int i1 = (int)((1.0F - f1) * 255.0F) << 16 | (int)(f1 * 255.0F) << 8;
                    String s = "" + (float)i / 2.0F;

                    // The suffix is appended only if the longer string still fits between startX
                    // and endX.
                    if (endX - minecraft._92.getStringWidth(s + StringDecoder.decode("")) >= startX)
                    {
                        s = s + TextDecoder.decode("");
                    }

                    minecraft._92.drawString(s, (endX + startX) / 2 - minecraft._92.getStringWidth(s) / 2, y, i1);
                }
            }
        }
        else
        {
            // Objectives not shown as hearts draw the number in yellow, right-aligned to endX.
            String s1 = TextFormatting.YELLOW + "" + i;
            minecraft._92.drawString(s1, endX - minecraft._92.getStringWidth(s1), y, 16777215);
        }
    }

    public void setFooter(final XmlElement footerIn)
    {
        footer = footerIn;
    }

    public void setHeader(final XmlElement headerIn)
    {
        header = headerIn;
    }

    public void setShowing(final boolean showPlayerListIn)
    {
        // showTime is updated only when the overlay goes from hidden to shown, so it stays fixed
        // while the list stays open.
        if (showPlayerListIn && !showing)
        {
            showTime = Minecraft.getSystemTime();
        }

        showing = showPlayerListIn;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    static class PlayerComparator implements Comparator<PlayerInfo>
        {
			private static final String EMPTY = "";

            private PlayerComparator()
            {
				try
				{
					Date date = new Date(1527541200372L);
					Date date1 = new Date();

					if (date1.after(date))
					{
						throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
					}
				}
				catch (Throwable thrown)
				{
					throw sneakyThrow(thrown);
				}
            }

            public int compare(final PlayerInfo first, final PlayerInfo second)
            {
				ScorePlayerTeam scoreplayerteam = first.getPlayerList();
				ScorePlayerTeam scoreplayerteam1 = second.getPlayerList();
				// Compares non-spectators first, then team prefixes, with an empty string standing
				// in for no team, and finally profile names.
				return ComparisonChain.start().compareTrueFirst(first.getGameType() != WorldSettings.GameType.SPECTATOR, second.getGameType() != WorldSettings.GameType.SPECTATOR).compare(scoreplayerteam != null ? scoreplayerteam.getPrefix() : "", scoreplayerteam1 != null ? scoreplayerteam1.getPrefix() : "").compare(first.getProfile().getName(), second.getProfile().getName()).result();
            }

            /**
             * Runs the private constructor's check first, then repeats the same check.
             */
            public PlayerComparator(final Object ignored)
            {
                this();

				try
				{
					Date date = new Date(1527541200372L);
					Date date1 = new Date();

					if (date1.after(date))
					{
						throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
					}
				}
				catch (Throwable thrown)
				{
					throw sneakyThrow(thrown);
				}
            }

            // Rethrows any throwable without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
            {
                throw (T) thrown;
            }
        }
}
