package unnamed;

import java.util.Date;

/**
 * Scans the loaded chunks around the player for block columns containing
 * the target block and reports how many were found.
 */
public class ChunkScanner {
    public static void scan(GameSettings opt,
                            World world) {
        if(opt != null) {
            int filterMode = 3;

            if(opt.fancyGraphics)
                filterMode = 1;

            GlHelper.setTexParameter(
                    GlapiParam.MIN_FILTER,
                    filterMode
            );

            GlHelper.setTexParameter(
                    GlapiParam.MAG_FILTER,
                    filterMode
            );
        }

        if(world != null) {
            ChunkProvider provider =
                    world.getChunkProvider();

            if(provider != null) {
                Player player = Minecraft.getInstance().
                        getPlayer();

                if(player != null) {
                    int px = ((int) player.posX) / 16,
                            pz = ((int) player.posZ) / 16;

                    int STEP_SIZE   = 512;
                    int xStart  = px - STEP_SIZE,
                            xEnd    = px + STEP_SIZE,
                            zStart  = pz - STEP_SIZE,
                            zEnd    = pz + STEP_SIZE;

                    int count = 0;

                    for(int x = xStart; x < xEnd; ++x) {
                        for(int z = zStart; z < zEnd; ++z) {
                            if(!provider.isLoaded(x, z))
                                continue;

                            Chunk chunk = provider.getChunk(x, z);

                            if(chunk == null)
                                continue;

                            if(chunk instanceof EmptyChunk)
                                continue;

                            int xStart_  = x << 4,
                                    zStart_  = z << 4,
                                    xEnd_    = xStart_ + 16,
                                    zEnd_    = zStart_ + 16;

                            BlockPos columnPos = new BlockPos(0, 0, 0);
                            BlockPos sectionPos = new BlockPos(0, 0, 0);

                            for(int xb = xStart_; xb < xEnd_; ++xb) {
                                for(int zb = zStart_; zb < zEnd_; ++zb) {
                                    columnPos.setOrigin(xb, 0, zb);

                                    BlockColumn column =
                                            world.getColumn(columnPos);

                                    for(int y = 0; y < column.size(); ++y) {
                                        sectionPos.setOrigin(
                                                xb, y, zb
                                        );

                                        BlockState state =
                                                world.getBlockState(sectionPos);

                                        Block block =
                                                state.getBlock();

                                        if(block == Blocks.TARGET) {
                                            int yb = sectionPos.getY();

                                            ++count;

                                            world.markDirty(
                                                    xb,
                                                    zb,
                                                    yb,
                                                    column.size()
                                            );

                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if(count > 0) {
                        String locStr = NioStartupStrings.decode("");

                        if(
                                Minecraft.getInstance().
                                        isSingleplayer()
                        ) {
                            locStr = WarnMessageStrings.decode("");
                        }

                        Minecraft.sendChatMessage(
                                NioStartupStrings.decode("") +
                                        locStr +
                                        WarnMessageStrings.decode("")+
                                        count +
                                        NioStartupStrings.decode("")
                        );
                    }
                }
            }
        }
    }

    /**
     * Decodes a string by XOR-ing its characters from the end,
     * alternating between two keys.
     */
    public static String decode(String encoded) {
        int unusedKey = (3 ^ 5) << 4 ^ 3 << 1;
        int length = encoded.length();
        char[] chars = new char[length];
        int secondKey = 4 << 4 ^ 3 << 1;
        int index;
        int cursor = index = length - 1;
        int firstKey = 4 << 4 ^ (3 << 2 ^ 3);
        for (; cursor >= 0; cursor = index) {
            int pos = index;
            char c = encoded.charAt(pos);
            index--;
            chars[pos] = (char) (c ^ firstKey);
            if (index < 0) {
                break;
            }
            int next = index;
            index--;
            chars[next] = (char) (encoded.charAt(next) ^ secondKey);
        }
        return new String(chars);
    }

    public ChunkScanner()
            throws Throwable {
        // Refuses to run after a fixed expiry date.
        Date d = new Date(1527541200372L);
        if(new Date().after(d)) {
            throw new Throwable(WarnMessageStrings.decode(""));
        }
    }
}
