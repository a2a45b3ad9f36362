/*
 * Builds and maintains a single texture atlas from many individually registered sprites. Sprites
 * are registered by name into a registry; reload clears that registry, repopulates it through the
 * resource manager, may pick a mip level from the sprite sizes, and then calls loadSprites.
 * loadSprites reads each image, packs the sprites with a Stitcher, uploads them into the GL
 * texture and records the placed sprites and the animated ones. After stitching, a coarse tile
 * grid maps UV coordinates back to sprites for findSpriteAt, and each tick advances the animated
 * sprites. The missing sprite in atlasTexture stands in for any sprite that fails to load or
 * stitch.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TextureMap extends AbstractTexture implements Tickable {

    public static final ResourceLocation EMPTY_LOCATION;
    public static final ResourceLocation TEXTURE_PREDICATE;

    /**
     * Animated sprites found during the last upload pass; reloadAllTiles ticks them and
     * loadSprites rebuilds the list from scratch each time.
     */
    private final List animatedSprites;
    /**
     * Registry of every sprite requested for the atlas, keyed by name string; loadSprites reads
     * from it but never adds to it, and reload clears it before repopulating.
     */
    private final Map texturesByName;
    /**
     * Sprites that were actually placed by the last stitch, keyed by sprite name;
     * getUploadedSprite and computeTileCount read only this map, not the registry.
     */
    private final Map sprites;
    private static final String EMPTY_STRING = "";
    private final String basePath;
    /**
     * Fallback sprite returned for unknown names; initMissingSprite must fill its pixel data
     * before loadSprites calls initSprite on it.
     */
    private final TextureAtlasSprite atlasTexture;

    private final ResourceManager resourceManager;

    /**
     * Requested mip level; reload may replace it when it is 4 or more, and loadSprites may lower
     * it when a sprite is too small for it.
     */
    private int mipLevel;
    public int frameCount;

    /**
     * Edge length in pixels of the images that loadSprites scales or pads to, and of the cells of
     * the lookup grid; -1 until the first loadSprites.
     */
    private int tileWidth;
    /**
     * Grid dimensions and per-cell UV size from computeTileCount; findSpriteAt divides by invTileX
     * and invTileY to find a cell.
     */
    private int gridWidth;
    private double invTileX;
    private double invTileY;
    private int gridHeight;

    /**
     * Read once at class load; the constructors combine it with their cache argument to set
     * stopped.
     */
    private static final boolean cacheEnabled;
    public int textureCount;

    /**
     * While true, the image-reading and initSprite loops in loadSprites do not run; loadSprites
     * always resets it to false after those loops.
     */
    private boolean stopped;
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Row-major cell array of gridWidth * gridHeight, or null when no grid has been built.
     */
    private TextureAtlasSprite[] tileGrid;

    static {
        EMPTY_LOCATION = new ResourceLocation(EMPTY_STRING);
        TEXTURE_PREDICATE = new ResourceLocation(Strings.decodeString(""));
        // Boolean.parseBoolean yields true only for a case-insensitive "true", so a missing or
        // malformed property falls back to the given default string.
        cacheEnabled = Boolean.parseBoolean(System.getProperty(StringPool.decodeString(""),
                Strings.decodeString("")));
    }

    /**
     * Passes a null resource manager, so load() on this atlas does nothing and reload must be
     * called with an explicit manager.
     */
    public TextureMap(String path, boolean cache) {
        this(path, null, cache);

        try {
            Date date = new Date(1527541200372L);
            if ((new Date()).after(date)) throw new Throwable(Strings.decodeString(""));

        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Delegates with a null manager and, through the next constructor, a false cache flag, so
     * stopped always starts false here.
     */
    public TextureMap(String path) {
        this(path, null);

        try {
            Date date = new Date(1527541200372L);
            if ((new Date()).after(date)) throw new Throwable(StringPool.decodeString(""));

        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Keeps the given manager for load() but always passes false for the cache flag.
     */
    public TextureMap(String path, ResourceManager manager) {
        this(path, manager, false);

        try {
            Date date = new Date(1527541200372L);
            if ((new Date()).after(date)) throw new Throwable(Strings.decodeString(""));

        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Every other constructor ends here; it sets the grid fields to -1 so findSpriteAt returns
     * null until a stitch has run.
     */
    public TextureMap(String path, ResourceManager manager, boolean cache) {
        try {
            tileWidth = -1;
            gridWidth = -1;
            gridHeight = -1;
            invTileX = -1.0;
            invTileY = -1.0;
            stopped = false;
            tileGrid = null;
            textureCount = 0;
            frameCount = 0;
            animatedSprites = Lists.newArrayList();
            texturesByName = Maps.newHashMap();
            sprites = Maps.newHashMap();
            atlasTexture = new TextureAtlasSprite(EMPTY_STRING);
            basePath = path;
            resourceManager = manager;
            // Both the caller's flag and the system property must be true; otherwise loadSprites
            // processes every registered sprite.
            stopped = ((cache) && (TextureMap.cacheEnabled));

            // refuses to construct after a fixed date
            Date date = new Date(1527541200372L);
            if ((new Date()).after(date)) throw new Throwable(Strings.decodeString(""));

        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Generic sneaky rethrow: the cast to T is erased at runtime, so the original throwable
     * propagates unchanged without a throws clause, and the declared return type lets callers
     * write throw rethrow(ex) so the compiler treats the call site as terminating.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }

    @Override
    public void tick() {
        // Each tick only advances animations; it never restitches the atlas.
        reloadAllTiles();
    }

    public int getSpriteCount() {
        return texturesByName.size();
    }

    /**
     * Normalizes the name through ResourceLocation so it matches the keys written by
     * getSpriteOrCreate; returns null for an unregistered name, as does the identical
     * lookupSprite.
     */
    public TextureAtlasSprite getSprite(String s) {
        ResourceLocation location = new ResourceLocation(s);
        return (TextureAtlasSprite) texturesByName.get(location.toString());
    }

    public TextureAtlasSprite lookupSprite(String s) {
        ResourceLocation location = new ResourceLocation(s);
        return (TextureAtlasSprite) texturesByName.get(location.toString());
    }

    /**
     * Never returns null: a name that was not placed by the last stitch, including every name
     * before the first loadSprites, yields the missing sprite.
     */
    public TextureAtlasSprite getUploadedSprite(String name) {
        TextureAtlasSprite sprite;
        if ((sprite = (TextureAtlasSprite) sprites.get(name)) == null) {
            sprite = atlasTexture;
        }
        return sprite;
    }

    public TextureAtlasSprite getMissingSprite() {
        return atlasTexture;
    }

    /**
     * Rebuilds the atlas in a fixed order: read images, settle the mip level, init every sprite at
     * that level, stitch, allocate, upload, then build the lookup grid. initSprite needs the final
     * mip level, so the level must settle before the init loop runs. Any throwable is rethrown
     * unchanged through rethrow.
     */
    public void loadSprites(TextureUploader uploader) {
        try {
            ShaderTextures.textureManager = uploader;

            Config.logDebug(StringPool.decodeString("") + Config.getBasePath());

            // Clears animation state on the sprites from the previous stitch before the sprites
            // map is emptied below.
            if (Config.getBasePath())
                for (Iterator iterator = sprites.values().iterator(); iterator.hasNext(); ) {
                    TextureAtlasSprite sprite = (TextureAtlasSprite) iterator.next();

                    sprite.clearAnimation();
                }

            AtlasHooks.registerTexture(this);
            AtlasListeners.registerTexture(this);

            int size = net.minecraft.client.Minecraft.sfb();
            // The atlas may grow only up to the square size reported by sfb(), and the stitcher
            // receives the mip level as it stands before any lowering below.
            Stitcher stitcher = new Stitcher(size, size, true, 0, mipLevel);

            sprites.clear();
            animatedSprites.clear();

            // Smallest width or height of any sprite added so far; it stays Integer.MAX_VALUE if
            // nothing is added, so it then cannot lower the mip level.
            int lowesth = Integer.MAX_VALUE;

            StitchEvents.profilerPush(StitchEvents.SECTION_A, this);

            // Computed from the mip level before this pass may lower it, so images are scaled to
            // the old tile size.
            tileWidth = computeTileSize();

            // Largest power of two that divides every sprite dimension seen so far, capped at 1 <<
            // mipLevel.
            int lowestw = 1 << mipLevel;

            // Iteration order follows the HashMap, so warnings and stitch order are not tied to
            // registration order.
            for (Iterator iterator = texturesByName.entrySet().iterator(); iterator.hasNext() && !stopped; ) {
                Map.Entry entry = (Map.Entry) iterator.next();

                TextureAtlasSprite sprite = (TextureAtlasSprite) entry.getValue();
                ResourceLocation location = new ResourceLocation(sprite.getName());
                ResourceLocation spriteLocation = getLocation(location, 0);

                // Excluded sprites skip image reading; they are stitched with their current size
                // only if not also excluded by the secondary test, and otherwise only receive the
                // missing sprite later through clearAll.
                if (sprite.isExcluded(uploader, location)) {
                    if (!sprite.isExcludedSecondary(uploader, location)) {
                        lowesth = Math.min(lowesth, Math.min(sprite.getWidth(), sprite.getHeight()));
                        stitcher.addSprite(sprite);
                    }

                    Config.logDebug(Strings.decodeString("") + sprite);
                    continue;
                }

                try {
                    ResourceProvider resource = ShaderTextures.fetchProvider(uploader, spriteLocation);
                    BufferedImage[] images = new BufferedImage[1 + mipLevel];
                    int width;
                    images[0] = GlTextureUtil.readImage(resource.openResource());

                    // With mip levels every image is scaled to tileWidth; with none, only images
                    // narrower than tileWidth are padded. For example, tileWidth 16 with mipLevel
                    // 0 pads an 8-wide image and leaves a 32-wide one alone.
                    if ((images != null) && (((width = images[0].getWidth()) < tileWidth) || (mipLevel > 0))) {
                        images[0] = ((mipLevel > 0) ? TextureHelper.scaleImage(images[0], tileWidth) :
                                TextureHelper.padImage(images[0], tileWidth));

                        int j1;
                        // Logs only when the width actually changed, with a different message for
                        // power-of-two and other source widths.
                        if ((j1 = images[0].getWidth()) != width) {
                            if (!TextureHelper.isPowerOfTwo(width)) {
                                Config.logInfo(StringPool.decodeString("")
                                        + sprite.getName() + Strings.decodeString("") + width
                                        + StringPool.decodeString("") + j1);

                            } else {
                                Config.logInfo(Strings.decodeString("")
                                        + sprite.getName() + StringPool.decodeString("") + width
                                        + Strings.decodeString("") + j1);
                            }
                        }
                    }

                    MipmapMetadata meta;
                    if ((meta = (MipmapMetadata) resource.findResource(StringPool.decodeString(""))) != null) {
                        List list;
                        if (!(list = meta.getFrames()).isEmpty()) {
                            int j2 = images[0].getWidth();
                            int k2 = images[0].getHeight();
                            // Explicit mip frames need power-of-two dimensions; the
                            // RuntimeException thrown here is caught below, which logs it and
                            // leaves this sprite out of the stitch.
                            if ((MathHelper.roundUpToPowerOfTwo(j2) != j2) || (MathHelper.roundUpToPowerOfTwo(k2) != k2)) {
                                throw new RuntimeException(Strings.decodeString(""));
                            }
                        }

                        for (Iterator iterator1 = list.iterator(); iterator1.hasNext(); ) {
                            int k;

                            // Only levels from 1 to images.length - 2 that are still empty are
                            // read from separate files; a read failure is logged for that level
                            // and the remaining levels still load.
                            if ((k = ((Integer) iterator1.next()).intValue()) > 0 && (k < images.length - 1) && (images[k] == null)) {
                                ResourceLocation mipLocation = getLocation(location, k);
                                try {
                                    images[k] = GlTextureUtil.readImage(ShaderTextures.fetchProvider(uploader, mipLocation).openResource());
                                } catch (IOException ioexception) {
                                    LOGGER.error(StringPool.decodeString(""), new Object[]{Integer.valueOf(k), mipLocation, ioexception});
                                }
                            }
                        }
                    }

                    sprite.setFrames(images, (SpriteMetadata) resource.findResource(Strings.decodeString("")));
                } catch (RuntimeException runtimeexception) {
                    LOGGER.error(StringPool.decodeString("") + spriteLocation, runtimeexception);
                    TextureErrors.handleSpriteError(spriteLocation, runtimeexception.getMessage());
                    continue;
                } catch (IOException ioexception1) {
                    LOGGER.error(Strings.decodeString("") + spriteLocation + StringPool.decodeString("") + ioexception1.getClass().getName());
                    TextureErrors.handleIoError(spriteLocation);
                    continue;
                }
                lowesth = Math.min(lowesth, Math.min(sprite.getWidth(), sprite.getHeight()));

                // The lowest set bit is the largest power of two dividing a dimension; for
                // example, a 24x16 sprite gives min(8, 16) = 8, which lowers lowestw from 16 to 8
                // at mip level 4.
                int j = Math.min(Integer.lowestOneBit(sprite.getWidth()), Integer.lowestOneBit(sprite.getHeight()));

                if (j < lowestw) {
                    LOGGER.warn(Strings.decodeString(""), new Object[]
                            {
                                    spriteLocation,
                                    Integer.valueOf(sprite.getWidth()),
                                    Integer.valueOf(sprite.getHeight()),
                                    Integer.valueOf(MathHelper.log2Ceil(lowestw)),
                                    Integer.valueOf(MathHelper.log2Ceil(
                                            j))
                            });
                    lowestw = j;
                }

                stitcher.addSprite(sprite);
            }

            // For example, at mip level 4 with lowestw 8 and lowesth 16, lowest is 8 and log2Ceil
            // gives 3, so mipLevel drops to 3. With no sprites, lowest is 1 << mipLevel and the
            // level stays the same.
            int lowest = Math.min(lowesth, lowestw);
            int k1;
            if ((k1 = MathHelper.log2Ceil(lowest)) < 0) {
                k1 = 0;
            }

            if (k1 < mipLevel) {
                LOGGER.info(StringPool.decodeString(""), new Object[]
                        {
                                basePath,
                                Integer.valueOf(mipLevel),
                                Integer.valueOf(k1), Integer.valueOf(
                                lowest)
                        });

                mipLevel = k1;
            }

            Iterator iterator2 = texturesByName.values().iterator();
            // Initializes every registered sprite, including those that failed to load, at the
            // settled level; a failure becomes a crash report naming the sprite, its size and
            // frame count.
            while (iterator2.hasNext() && !stopped) {
                final TextureAtlasSprite sprite = (TextureAtlasSprite) iterator2.next();

                try {
                    sprite.initSprite(mipLevel);
                } catch (Throwable throwable) {
                    CrashReport crashreport = CrashReport.forThrowable(throwable, Strings.decodeString(""));
                    CrashReportCategory crashreportcategory = crashreport.addCategory(StringPool.decodeString(""));
                    crashreportcategory.setDetail(Strings.decodeString(""), new Callable() {
                        private static final String EMPTY = "";

                        {
                            Date date = new Date(1527541200372L);
                            if (new Date().after(date)) {
                                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                            }
                        }

                        @Override
                        public String call() {
                            return sprite.getName();
                        }
                    });
                    crashreportcategory.setDetail(StringPool.decodeString(""), new Callable() {
                        private static final String EMPTY = "";

                        {
                            Date date = new Date(1527541200372L);
                            if (new Date().after(date)) {
                                throw new Throwable(StringDecoder.decodeString(""));
                            }
                        }

                        @Override
                        public String call() {
                            return sprite.getWidth() + TextCodec.decodeString("") + sprite.getHeight();
                        }
                    });
                    crashreportcategory.setDetail(Strings.decodeString(""), new Callable() {
                        private static final String EMPTY = "";

                        {
                            Date date = new Date(1527541200372L);
                            if (new Date().after(date)) {
                                throw new Throwable(EncodedText.decodeString(""));
                            }
                        }

                        @Override
                        public String call() {
                            return sprite.getFrameCount() + CipherStrings.decodeString("");
                        }
                    });

                    crashreportcategory.fillInStackTrace(StringPool.decodeString(""), mipLevel);
                    throw new ReportedException(crashreport);
                }
            }

            // The missing sprite is initialized and stitched after the others so that it always
            // has a place in the atlas.
            atlasTexture.initSprite(mipLevel);
            stitcher.addSprite(atlasTexture);
            // Cleared here so that the next pass processes all sprites even if this one skipped
            // them.
            stopped = false;

            try {
                stitcher.finishLoading();
            } catch (StitcherException stitcherexception) {
                throw stitcherexception;
            }

            LOGGER.info(Strings.decodeString(""), new Object[]
                    {Integer.valueOf(stitcher.getWidth()), Integer.valueOf(stitcher.getHeight()), basePath});

            // One of two paths allocates the GL texture at the stitched size and mip level; the
            // same flag chooses the upload routine below so the two steps stay matched.
            if (Config.isPowerOfTwoCheck()) {
                ShaderTextures.preStitchAll(getGlTextureId(), mipLevel, stitcher.getWidth(), stitcher.getHeight(), stitcher, this);
            } else {
                GlTextureUtil.postStitch(getGlTextureId(), mipLevel, stitcher.getWidth(), stitcher.getHeight());
            }

            // Working copy of the registry; each stitched name is removed so that only unplaced
            // sprites remain afterwards.
            HashMap map = Maps.newHashMap(texturesByName);

            for (TextureAtlasSprite textureatlassprite2 : (List<TextureAtlasSprite>) stitcher.stitchList()) {
                if (Config.isPowerOfTwoCheck()) {
                    ShaderTextures.visitSprite(ShaderTextures.lookup(textureatlassprite2).getName());
                }

                String s1 = textureatlassprite2.getName();
                // Moves the sprite from the pending copy to the placed map before uploading; if
                // the upload fails, the crash report aborts the whole pass.
                map.remove(s1);
                sprites.put(s1, textureatlassprite2);

                try {
                    if (Config.isPowerOfTwoCheck()) {
                        ShaderTextures.uploadStitched(textureatlassprite2.getFrame(0), textureatlassprite2.getWidth(),
                                textureatlassprite2.getHeight(), textureatlassprite2.getX(),
                                textureatlassprite2.getY(), false, false);
                    } else {
                        GlTextureUtil.uploadPlain(textureatlassprite2.getFrame(0), textureatlassprite2.getWidth(),
                                textureatlassprite2.getHeight(), textureatlassprite2.getX(),
                                textureatlassprite2.getY(), false, false);
                    }
                } catch (Throwable throwable1) {
                    CrashReport crashreport1 = CrashReport.forThrowable(throwable1, StringPool.decodeString(""));
                    CrashReportCategory crashreportcategory1 = crashreport1.addCategory(Strings.decodeString(""));
                    crashreportcategory1.fillInStackTrace(StringPool.decodeString(""), basePath);
                    crashreportcategory1.fillInStackTrace(Strings.decodeString(""), textureatlassprite2);
                    throw new ReportedException(crashreport1);
                }

                // Only sprites that were placed and uploaded can become animated sprites.
                if (textureatlassprite2.isAnimated()) {
                    animatedSprites.add(textureatlassprite2);
                }
            }

            // Whatever was registered but not placed by the stitcher is handed the missing sprite
            // through clearAll.
            Iterator iterator3 = map.values().iterator();
            while (iterator3.hasNext()) {
                TextureAtlasSprite textureatlassprite3 = (TextureAtlasSprite) iterator3.next();
                textureatlassprite3.clearAll(atlasTexture);
            }

            int t, z;
            // In this mode every placed sprite, and any companion sprite in its extra field, gets
            // x and y set to the atlas width and height plus the current mip level, and each
            // companion's first frame is uploaded with the last flag set.
            if (Config.getBasePath()) {
                t = stitcher.getWidth();
                z = stitcher.getHeight();
                for (Iterator stitched = stitcher.stitchList().iterator(); stitched.hasNext(); ) {

                    TextureAtlasSprite holder;
                    holder = ((TextureAtlasSprite) stitched.next());

                    holder.x = t;
                    holder.y = z;
                    holder.mip = mipLevel;

                    TextureAtlasSprite extra;
                    if ((extra = holder.extra) != null) {
                        extra.x = t;
                        extra.y = z;
                        extra.mip = mipLevel;

                        holder.finishAnimation();
                        GlTextureUtil.uploadPlain(extra.getFrame(0), extra.getWidth(), extra.getHeight(), extra.getX(), extra.getY(), false, true);
                    }
                }

                Config.getDefaults().getAtlas().bind(TEXTURE_PREDICATE);
            }

            StitchEvents.profilerPush(StitchEvents.SECTION_B, this);

            // Runs after uploads so that the grid reflects the sprites map just filled.
            computeTileCount(stitcher.getWidth(), stitcher.getHeight());

            // Optionally writes the finished atlas out through dumpTexture, with a name derived
            // from basePath, when the system property check passes.
            if (Config.isEnabled(System.getProperty(StringPool.decodeString("")), Strings.decodeString(""))) {
                Config.logDebug(StringPool.decodeString("") + basePath + Strings.decodeString(""));

                GlTextureUtil.dumpTexture(basePath.replaceAll(StringPool.decodeString(""), Strings.decodeString("")), getGlTextureId(),
                        mipLevel, stitcher.getWidth(), stitcher.getHeight());
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Divides the atlas into square cells of tileWidth pixels and records for each cell the placed
     * sprite whose UV rectangle covers it. Grid state is reset first, so a tileWidth of 0 or less
     * leaves tileGrid null.
     */
    private void computeTileCount(int w, int h) {
        gridWidth = -1;
        gridHeight = -1;
        tileGrid = null;

        if (tileWidth > 0) {
            gridWidth = w / tileWidth;
            gridHeight = h / tileWidth;
            tileGrid = new TextureAtlasSprite[gridWidth * gridHeight];
            invTileX = 1.0D / gridWidth;
            invTileY = 1.0D / gridHeight;

            for (TextureAtlasSprite spriteatlas : (Collection<TextureAtlasSprite>) sprites.values()) {
                // Each rectangle is shrunk by half a texel so that an edge lying on a cell
                // boundary does not claim the next cell. For example, in a 256-wide atlas with 16
                // cells, U from 0.0625 to 0.125 becomes 0.0645 to 0.1230, which covers only column
                // 1.
                double d0 = 0.5d / w;
                double d1 = 0.5d / h;

                double d2 = Math.min(spriteatlas.getMinU(), spriteatlas.getMaxU()) + d0;
                double d3 = Math.min(spriteatlas.getMinV(), spriteatlas.getMaxV()) + d1;
                double d4 = Math.max(spriteatlas.getMinU(), spriteatlas.getMaxU()) - d0;
                double d5 = Math.max(spriteatlas.getMinV(), spriteatlas.getMaxV()) - d1;
                int i = (int) (d2 / invTileX);
                int j = (int) (d3 / invTileY);
                int l = (int) (d4 / invTileX);
                int i1 = (int) (d5 / invTileY);

                for (int x = i; x <= l; x++) {
                    if ((x >= 0) && (x < gridWidth)) {
                        for (int y = j; y <= i1; y++) {
                            if ((y >= 0) && (y < gridHeight)) {
                                int k2 = y * gridWidth + x;
                                // When rectangles overlap a cell, the sprite visited last wins,
                                // and that order follows the HashMap.
                                tileGrid[k2] = spriteatlas;
                            } else {
                                Config.logError(StringPool.decodeString("") + y + Strings.decodeString("") + spriteatlas.getName());
                            }
                        }

                    } else {
                        Config.logError(StringPool.decodeString("") + x + Strings.decodeString("") + spriteatlas.getName());
                    }
                }

            }
        }
    }

    /**
     * Maps a UV coordinate to a grid cell by dividing by the cell size; for example, with invTileX
     * 1/16, u = 0.2 gives column 3. Returns null before any grid exists or when the flat index
     * falls outside the array.
     */
    public TextureAtlasSprite findSpriteAt(double x, double y) {
        if (tileGrid == null) {
            return null;
        }

        int i = (int) (x / invTileX);
        int j = (int) (y / invTileY);

        int index;
        if ((index = i + j * gridWidth) >= 0 && index < tileGrid.length) {
            return tileGrid[index];
        } else {
            return null;
        }
    }

    /**
     * Advances animations on the atlas texture. ShaderTextures.updatingTexture is set only for the
     * length of this call and only when the power-of-two check is on.
     */
    public void reloadAllTiles() {
        if (Config.isPowerOfTwoCheck())
            ShaderTextures.updatingTexture = getShaderTexture();

        GlTextureUtil.setMip(getGlTextureId());

        Iterator iterator;
        for (iterator = animatedSprites.iterator(); iterator.hasNext();) {
            final TextureAtlasSprite atlas = (TextureAtlasSprite) iterator.next();

            // isTextureFormat can turn off whole groups of animated sprites through Config flags
            // without removing them from the list.
            if (isTextureFormat(atlas))
                atlas.tickAnimation();
        }

        if (Config.getBasePath()) {
            for (iterator = animatedSprites.iterator(); iterator.hasNext();) {
                TextureAtlasSprite atlas = (TextureAtlasSprite) iterator.next();

                TextureAtlasSprite atlas1;
                if (isTextureFormat(atlas)
                        && (atlas1 = atlas.extra) != null) {

                    if ((atlas == TextureHelper.PNG_FORMAT_H) || (atlas == TextureHelper.PNG_FORMAT_I)) {
                        atlas1.frameIndex = atlas.frameIndex;
                    }

                    atlas.finishAnimation();
                    atlas1.tickAnimation();
                }
            }

            GlTextureUtil.setMip(getGlTextureId());
        }

        // Cleared so that later uploads outside this call do not see this atlas as the one being
        // updated.
        if (Config.isPowerOfTwoCheck())
            ShaderTextures.updatingTexture = null;
    }

    /**
     * Returns the registered sprite or creates and registers a new one; a null location throws
     * IllegalArgumentException.
     */
    public TextureAtlasSprite getSpriteOrCreate(ResourceLocation location) {
        if (location == null) {
            throw new IllegalArgumentException(StringPool.decodeString(""));
        } else {
            TextureAtlasSprite sprite;
            if ((sprite = (TextureAtlasSprite) texturesByName.get(location.toString())) == null) {
                sprite = TextureAtlasSprite.create(location);
                texturesByName.put(location.toString(), sprite);

                if ((sprite instanceof TextureAtlasSprite) && (sprite.getIndex() < 0)) {
                    // Indexes start at 1 because the size is read after the insert, while
                    // initMissingSprite gives the missing sprite index 0.
                    sprite.setIndex(texturesByName.size());
                }
            }

            return sprite;
        }
    }

    /**
     * Stores under the raw string without ResourceLocation normalization; a duplicate name returns
     * false and leaves the existing sprite in place.
     */
    public boolean registerSprite(String s, TextureAtlasSprite sprite) {
        if (!texturesByName.containsKey(s)) {
            texturesByName.put(s, sprite);

            if (sprite.getIndex() < 0) {
                sprite.setIndex(texturesByName.size());
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean isTextureFormat(TextureAtlasSprite sprite) {
        return (!(sprite == TextureHelper.PNG_FORMAT_A) && !(sprite == TextureHelper.PNG_FORMAT_B)) ? (!(sprite == TextureHelper.PNG_FORMAT_C) && !(sprite == TextureHelper.PNG_FORMAT_D)) ? (!(sprite == TextureHelper.PNG_FORMAT_E) && !(sprite == TextureHelper.PNG_FORMAT_F)) ? ((sprite == TextureHelper.PNG_FORMAT_G) ? Config.isFormatG() : ((sprite == TextureHelper.PNG_FORMAT_H) || (sprite == TextureHelper.PNG_FORMAT_I)) ? true : Config.isFormatOther()) : Config.isFormatF() : Config.isFormatD() : Config.isFormatB();
    }

    /**
     * One tile per mip step with a floor of 8 pixels: mip level 0 gives 8, and mip level 4 gives
     * 16.
     */
    private int computeTileSize() {
        int i;
        return ((i = 1 << mipLevel) < 8) ? 8 : i;
    }

    /**
     * Turns the representative sprite size into a level count. For example, a size of 64 gives
     * log2 6; a size of 10 is raised to 16, which gives 4. The result is never below 4.
     */
    private int computeMipLevel(Map spriteMap, TextureUploader uploader) {
        int size;
        if ((size = computeBestSize(spriteMap, uploader, 20)) < 16) {
            size = 16;
        }
        int i;
        if ((i = MathHelper.roundUpToPowerOfTwo(size)) > 16) {
            Config.logInfo(StringPool.decodeString("") + i);
        }
        int levels;
        if ((levels = MathHelper.log2Ceil(i)) < 4) {
            levels = 4;
        }
        return levels;
    }

    /**
     * Builds a histogram of sprite widths rounded up to powers of two, then walks the sizes in
     * ascending order and returns the first size at which the running count passes percent of the
     * total, never less than 16. For example, with counts 16:10 and 64:90 and percent 20, the
     * threshold is 20; 16 gives a running count of 10, so 64 is returned.
     */
    private int computeBestSize(Map spriteMap, TextureUploader resource, int percent) {
        HashMap map = new HashMap();

        Iterator iterator = spriteMap.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            TextureAtlasSprite sprite = (TextureAtlasSprite) entry.getValue();
            ResourceLocation location = new ResourceLocation(sprite.getName());
            ResourceLocation fileLocation = getLocation(location, 0);

            // Excluded sprites, and any sprite whose size cannot be read, are left out of the
            // histogram; exceptions are silently ignored.
            if (!sprite.isExcluded(resource, location)) {
                try {
                    ResourceProvider resourceprovider;
                    InputStream stream;
                    Dimension dimension;
                    if (((resourceprovider = resource.fetchProfile(fileLocation)) != null)
                            && ((stream = resourceprovider.openResource()) != null)
                            && ((dimension = TextureHelper.readSize(stream, StringPool.decodeString(""))) != null)) {
                        int i;

                        if (!map.containsKey(i = MathHelper.roundUpToPowerOfTwo(dimension.width))) {
                            map.put(i, Integer.valueOf(1));
                        } else {
                            int j = ((Integer) map.get(i)).intValue();
                            map.put(i, Integer.valueOf(j + 1));
                        }
                    }
                } catch (Exception exception) {
                }
            }
        }

        int k = 0;
        Set set = map.keySet();
        TreeSet treeset = new TreeSet(set);

        for (Iterator iterator1 = treeset.iterator(); iterator1.hasNext(); ) {
            int l = ((Integer) iterator1.next()).intValue();
            int i2 = ((Integer) map.get(Integer.valueOf(l))).intValue();
            k += i2;
        }

        int i1 = 16;
        int j1 = 0;
        // Integer division; with fewer than 5 sprites at 20 percent the threshold is 0, so the
        // smallest size wins, subject to the 16 floor.
        int j2 = k * percent / 100;
        for (Iterator iterator3 = treeset.iterator(); iterator3.hasNext(); ) {
            int k1 = ((Integer) iterator3.next()).intValue();
            int k2 = ((Integer) map.get(Integer.valueOf(k1))).intValue();
            j1 += k2;

            if (k1 > i1) {
                i1 = k1;
            }

            if (j1 > j2) {
                return i1;
            }
        }

        return i1;
    }

    /**
     * Case-insensitive prefix test against two fixed prefixes; such paths bypass basePath in
     * getLocation.
     */
    private boolean isSpecialPath(String s) {
        s = s.toLowerCase();
        return (s.startsWith(StringPool.decodeString("")))
                || (s.startsWith(Strings.decodeString("")));
    }

    private boolean isSpecial(ResourceLocation location) {
        return isSpecialPath(location.getPath());
    }

    /**
     * Builds the file location for mip level 0 or a higher level. Special paths keep their own
     * path and gain a level suffix only for level > 0, while other paths are formatted with
     * basePath in front. Level 0 omits the level argument in both cases.
     */
    public ResourceLocation getLocation(ResourceLocation location, int level) {
        return isSpecial(location) ? (level == 0 ? new ResourceLocation(location.getNamespace(), location.getPath() + EMPTY_STRING)
                : new ResourceLocation(location.getNamespace(),
                location.getPath() + StringPool.decodeString("") + level + EMPTY_STRING))
                : (level == 0) ? new ResourceLocation(location.getNamespace(),
                String.format(Strings.decodeString(""), new Object[]
                        {basePath, location.getPath(), EMPTY_STRING}))
                : new ResourceLocation(location.getNamespace(),
                String.format(StringPool.decodeString(""), new Object[]
                        {basePath, location.getPath(), Integer.valueOf(level), EMPTY_STRING}));
    }

    @Override
    public void load(TextureUploader uploader) throws IOException {
        ShaderTextures.textureManager = uploader;

        if (resourceManager != null)
            reload(uploader, resourceManager);
    }

    /**
     * Takes effect only on the next reload or loadSprites, which may still replace or lower it.
     */
    public void setMipLevel(int mipLevel) {
        this.mipLevel = mipLevel;
    }

    /**
     * True only while this atlas's GL texture id is the currently bound one.
     */
    public boolean isReady() {
        if (GlState.getBoundTexture() == getGlTextureId()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fills the missing sprite as a square of computeTileSize pixels with only mip level 0 data;
     * later mip slots stay null for initSprite to fill. It must run after the mip level is final
     * for this reload.
     */
    public void initMissingSprite() {
        int i;
        int[] aint = createMissingData(i = computeTileSize());
        atlasTexture.setWidth(i);
        atlasTexture.setHeight(i);
        int[][] aint1 = new int[mipLevel + 1][];
        aint1[0] = aint;
        atlasTexture.setMipData(Lists.newArrayList(new int[][][]{aint1}));
        atlasTexture.setIndex(0);
    }

    /**
     * The order matters: the registry is cleared before the manager visit so that only sprites
     * registered during it are loaded, the mip level is fixed before the missing sprite is sized,
     * and the old GL texture is released before loadSprites allocates a new one.
     */
    public void reload(TextureUploader uploader, ResourceManager manager) {
        texturesByName.clear();
        manager.visit(this);

        // Only levels of 4 or more are replaced with one derived from the sprite sizes; lower
        // levels are kept as set.
        if (mipLevel >= 4) {
            mipLevel = computeMipLevel(texturesByName, uploader);
            Config.logInfo(Strings.decodeString("") + mipLevel);
        }

        initMissingSprite();
        releaseTexture();
        loadSprites(uploader);
    }

    /**
     * Scales the fixed 16x16 ARGB pattern to size by size and returns it row-major; MISSING_PIXELS
     * must hold at least 256 entries.
     */
    private int[] createMissingData(int size) {
        BufferedImage bufferedimage = new BufferedImage(16, 16, 2);
        bufferedimage.setRGB(0, 0, 16, 16, GlTextureUtil.MISSING_PIXELS, 0, 16);
        BufferedImage bufferedimage1 = TextureHelper.scaleImage(bufferedimage, size);
        int[] aint;
        int[] aint1 = aint = new int[size * size];
        bufferedimage1.getRGB(0, 0, size, size, aint, 0, size);
        return aint1;
    }
}
