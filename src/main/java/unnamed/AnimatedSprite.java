/*
 * Holds one sprite of a texture atlas: its pixel frames, each an array of mip levels, its place
 * and texture-coordinate bounds in the atlas, and the state of its frame animation. loadFrames
 * reads images into frames, cutting a vertical strip into square frames when metadata is given.
 * uploadMipmaps replaces each frame with generated mip levels, setBounds places the sprite and
 * derives its UV range, and onUpdate advances the animation each tick, sending the new frame or a
 * blended one to TextureUploader. When Config.isEnabled() holds at construction a child sprite is
 * built, and many mutators repeat their change on it so it stays in step with this one.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public class AnimatedSprite {
    private static final String EMPTY_STRING = "";
    private static String defaultPrefix = "";
    private static String altPrefix = "";
    /**
     * Scratch buffer reused by interpolateFrames, one pixel array per mip level; reallocated only
     * when the level count changes.
     */
    public int[][] interpolated;
    /**
     * Ticks spent on the current animation step; onUpdate sets it back to 0 when the step
     * advances.
     */
    public int tickCount;
    /**
     * Position in the metadata's frame sequence, not an index into frames; metadata.getFrameIndex
     * maps it to one.
     */
    public int frameIndex;
    public boolean rotated;
    public int width;
    public int height;
    /**
     * Holds the y value given to setBounds and is passed after offsetX to every upload call.
     */
    public int priority;
    public int offsetX;
    public int renderWidth;
    public int renderHeight;
    /**
     * True only for child sprites built by the private constructor; onUpdate passes it as the last
     * upload flag.
     */
    public boolean copy;
    /**
     * -1 means no texture has been generated yet; bindTexture and deleteTexture keep this rule.
     */
    public int glId;
    private final String name;
    /**
     * Each element is an int[][] with one pixel array per mip level; entries stay null where
     * explicit metadata skips an index.
     */
    public List frames = Lists.newArrayList();
    /**
     * Smaller of minU and maxU, set by setBounds and subtracted in toLocalX; vOrigin plays the
     * same part for toLocalY.
     */
    public float uOrigin;
    public float vOrigin;
    private float minU;
    private float maxU;
    private float minV;
    private float maxV;
    private int currentFrame;
    private AnimationMetadata metadata;
    /**
     * Created only when Config.isEnabled() is true at construction; the child itself never gets a
     * child.
     */
    public AnimatedSprite child;
    public int mipLevel;

    public float getMaxU() {
        return this.maxU;
    }

    /**
     * Rebuilds the frame list with each non-null frame expanded to mipmapLevels levels from the
     * base width, then lets the child do its own pass; any failure leaves through rethrow.
     */
    public void uploadMipmaps(int mipmapLevels) {
        try {
            ArrayList mipmapped = Lists.newArrayList();

            for(int i = 0; i < this.frames.size(); ++i) {
                final int[][] frame = (int[][])((int[][])this.frames.get(i));
                if(frame != null) {
                    try {
                        mipmapped.add(TextureUploader.generateMipmaps(mipmapLevels, this.width, frame));
                    } catch (Throwable t) {
                        CrashReport report;
                        // The crash report records the frame index and a lazily computed summary
                        // of the frame's level sizes, then ErrorWrapper carries it out.
                        CrashReportCategory category = (report = CrashReport.makeCrashReport(t, DefaultSource.decodeString("")))
                                .makeCategory(Messages.decodeString(""));
                        category.addCrashSection(DefaultSource.decodeString(""), Integer.valueOf(i));
                        category.addCrashSectionCallable(Messages.decodeString(""), new Callable() {
                            private static final String EMPTY = "";

                            {
                                // Refuses to run after a fixed expiry date.
                                Date expiry = new Date(1527541200372L);
                                if(new Date().after(expiry)) {
                                    throw new Throwable(EncodedStrings.decodeString(""));
                                }

                            }

                            @Override
                            public String call() {
                                StringBuilder builder = new StringBuilder();
                                int[][] levels;
                                int count = (levels = frame).length;

                                // Builds the summary as each level's length, or a placeholder for
                                // a null level, joined by a separator.
                                for(int j = 0; j < count; ++j) {
                                    int[] levelPixels = levels[j];
                                    // The separator goes only between entries, never before the
                                    // first.
                                    if(builder.length() > 0) {
                                        builder.append(StringPool.decodeString(""));
                                    }

                                    builder.append((Object)(levelPixels == null?EncodedStrings.decodeString(""):Integer.valueOf(levelPixels.length)));
                                }

                                return builder.toString();
                            }
                        });
                        throw new ErrorWrapper(report);
                    }
                }
            }

            // setFrames also hands this list to the child before the child runs its own pass
            // below.
            this.setFrames(mipmapped);
            if(this.child != null) {
                this.child.uploadMipmaps(mipmapLevels);
            }

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public float getMinU() {
        return this.minU;
    }

    /**
     * Maps an offset of 0 to 16 onto minU to maxU; with minU 0.25 and maxU 0.5, offset 8 gives
     * 0.25 + 0.25 * 8 / 16 = 0.375.
     */
    public float interpolateU(double offset) {
        float range = this.maxU - this.minU;
        return this.minU + range * (float)offset / 16.0F;
    }

    public AnimatedSprite(String name) {
        try {
            this.currentFrame = -1;
            this.glId = -1;
            this.child = null;
            this.copy = false;
            this.mipLevel = 0;
            this.name = name;
            // The child is built before the date check below.
            if(Config.isEnabled()) {
                this.child = new AnimatedSprite(this);
            }

            // Refuses to run after a fixed expiry date.
            Date expiry = new Date(1527541200372L);
            if(new Date().after(expiry)) {
                throw new Throwable(DefaultSource.decodeString(""));
            }

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public boolean hasMetadata() {
        return this.metadata != null;
    }

    // Gives nearly transparent pixels the average colour of the visible ones.
    private void fillTransparentPixels(int[] pixels) {
        // Levels may be null when an image for that level was missing.
        if(pixels != null) {
            long redSum = 0L;
            long greenSum = 0L;
            long blueSum = 0L;
            long count = 0L;

            int i;
            for(i = 0; i < pixels.length; ++i) {
                int pixel = pixels[i];
                int alpha = pixel >> 24 & 255;
                // Only pixels with alpha of at least 16 count toward the average; for opaque reds
                // of 200 and 100 the average red is 150.
                if(alpha >= 16) {
                    int red = pixel >> 16 & 255;
                    int green = pixel >> 8 & 255;
                    int blue = pixel & 255;
                    redSum += (long)red;
                    greenSum += (long)green;
                    blueSum += (long)blue;
                    ++count;
                }
            }

            // A fully transparent level gives count 0 and is left untouched, which also avoids
            // dividing by zero.
            if(count > 0L) {
                int red = (int)(redSum / count);
                int green = (int)(greenSum / count);
                int blue = (int)(blueSum / count);
                // The average has alpha 0, so replaced pixels keep the colour of the visible ones
                // but stay fully transparent.
                int average = red << 16 | green << 8 | blue;

                for(i = 0; i < pixels.length; ++i) {
                    int alpha = pixels[i] >> 24 & 255;
                    // Pixels with alpha 16 exactly are both counted above and replaced here.
                    if(alpha <= 16) {
                        pixels[i] = average;
                    }
                }
            }
        }

    }

    /**
     * Copies placement and UV bounds but not frames, uOrigin or vOrigin; the child is reset to the
     * origin of its own width-by-height space.
     */
    public void copyFrom(AnimatedSprite other) {
        this.offsetX = other.offsetX;
        this.priority = other.priority;
        this.width = other.width;
        this.height = other.height;
        this.rotated = other.rotated;
        this.minU = other.minU;
        this.maxU = other.maxU;
        this.minV = other.minV;
        this.maxV = other.maxV;
        if(this.child != null) {
            this.child.setBounds(this.width, this.height, 0, 0, false);
        }

    }

    public void setFrames(List frames) {
        this.frames = frames;
        if(this.child != null) {
            this.child.setFrames(frames);
        }

    }

    public static void setDefaultPrefix(String prefix) {
        defaultPrefix = prefix;
    }

    public int getPriority() {
        return this.priority;
    }

    public static void setAltPrefix(String prefix) {
        altPrefix = prefix;
    }

    public boolean shouldLoad(ResourceLocation location, ResourceInfo info) {
        return true;
    }

    /**
     * Shifts x by uOrigin and scales by renderWidth over width; with uOrigin 0.25, x 0.3,
     * renderWidth 32 and width 16 the result is 0.05 * 2 = 0.1.
     */
    public float toLocalX(float x) {
        x -= this.uOrigin;
        x *= (float)this.renderWidth / (float)this.width;
        return x;
    }

    public int getCurrentFrame() {
        return this.currentFrame;
    }

    /**
     * Inverse of interpolateV, giving 0 at minV and 16 at maxV.
     */
    public double toNormalizedV(float v) {
        float range = this.maxV - this.minV;
        return (double)((v - this.minV) / range * 16.0F);
    }

    /**
     * Inverse of interpolateU; with minU 0.25 and maxU 0.5, u 0.375 gives 8.
     */
    public double toNormalizedU(float u) {
        float range = this.maxU - this.minU;
        return (double)((u - this.minU) / range * 16.0F);
    }

    /**
     * images holds one image per mip level, images[0] being the full size; it must be non-empty
     * and images[0] non-null.
     */
    public void loadFrames(BufferedImage[] images, AnimationMetadata meta) throws IOException {
        this.reset();
        int imageWidth = images[0].getWidth();
        int imageHeight = images[0].getHeight();
        this.width = imageWidth;
        this.height = imageHeight;
        int[][] pixels = new int[images.length][];

        for(int level = 0; level < images.length; ++level) {
            BufferedImage image = images[level];
            if(image != null) {
                // Level n must be exactly the base size shifted right n times; a 16x64 base needs
                // 4x16 at level 2.
                if(level > 0 && (image.getWidth() != imageWidth >> level || image.getHeight() != imageHeight >> level)) {
                    throw new RuntimeException(String.format(Messages.decodeString(""), new Object[]{Integer.valueOf(level), Integer.valueOf(image.getWidth()), Integer.valueOf(image.getHeight()), Integer.valueOf(imageWidth >> level), Integer.valueOf(imageHeight >> level)}));
                }

                pixels[level] = new int[image.getWidth() * image.getHeight()];
                image.getRGB(0, 0, image.getWidth(), image.getHeight(), pixels[level], 0, image.getWidth());
            }
        }

        // Without metadata the image must be square and becomes a single frame.
        if(meta == null) {
            if(imageHeight != imageWidth) {
                throw new RuntimeException(DefaultSource.decodeString(""));
            }

            this.frames.add(pixels);
        } else {
            // With metadata the image is a vertical strip of square frames, so a 16x64 image
            // yields 64 / 16 = 4 frames, and height is cut to one frame.
            int frameCount = imageHeight / imageWidth;
            int frameWidth = imageWidth;
            int frameHeight = imageWidth;
            this.height = this.width;
            // An explicit frame list puts frames only at the listed indices, each of which must be
            // below the strip's frame count; unlisted indices stay null.
            if(meta.getFrameCount() > 0) {
                Iterator iterator = meta.getFrameIndices().iterator();

                while(iterator.hasNext()) {
                    int index;
                    if((index = ((Integer)iterator.next()).intValue()) >= frameCount) {
                        throw new RuntimeException((new StringBuilder(Messages.decodeString(""))).append(index).toString());
                    }

                    this.ensureFrameCapacity(index);
                    this.frames.set(index, extractFrame(pixels, frameWidth, frameHeight, index));
                }

                this.metadata = meta;
            } else {
                // With no list, every frame in the strip is used in order and a metadata object is
                // built listing them, each paired with -1.
                ArrayList frameList = Lists.newArrayList();

                for(int index = 0; index < frameCount; ++index) {
                    this.frames.add(extractFrame(pixels, frameWidth, frameHeight, index));
                    frameList.add(new AnimationFrame(index, -1));
                }

                this.metadata = new AnimationMetadata(frameList, this.width, this.height, meta.getDefaultFrameTime(), meta.isInterpolated());
            }
        }

        // Transparent pixels are filled on every level of every frame unless the name starts with
        // the decoded prefix.
        for(int i = 0; i < this.frames.size(); ++i) {
            int[][] frame;
            if((frame = (int[][])((int[][])this.frames.get(i))) != null && !this.name.startsWith(DefaultSource.decodeString(""))) {
                int[][] levels = frame;
                int count = frame.length;

                for(int j = 0; j < count; ++j) {
                    int[] levelPixels = levels[j];
                    this.fillTransparentPixels(levelPixels);
                }
            }
        }

        // The child reads the same images itself, so it holds its own arrays rather than this
        // sprite's.
        if(this.child != null) {
            this.child.loadFrames(images, meta);
        }

    }

    public int getWidth() {
        return this.width;
    }

    /**
     * Blends the current frame toward the next and uploads the result directly, never through the
     * async queue.
     */
    private void interpolateFrames() {
        // weight is the share of the current step still left; with frame time 4 and tickCount 1 it
        // is 0.75, so the output is 75% current and 25% next.
        double weight = 1.0D - (double)this.tickCount / (double)this.metadata.getFrameTime(this.frameIndex);
        int current = this.metadata.getFrameIndex(this.frameIndex);
        int count = this.metadata.getFrameCount() == 0?this.frames.size():this.metadata.getFrameCount();
        int next = this.metadata.getFrameIndex((this.frameIndex + 1) % count);
        // Nothing happens when both steps show the same frame or the next index is outside the
        // list.
        if(current != next && next >= 0 && next < this.frames.size()) {
            int[][] currentFrame = (int[][])((int[][])this.frames.get(current));
            int[][] nextFrame = (int[][])((int[][])this.frames.get(next));
            if(this.interpolated == null || this.interpolated.length != currentFrame.length) {
                this.interpolated = new int[currentFrame.length][];
            }

            for(int level = 0; level < currentFrame.length; ++level) {
                if(this.interpolated[level] == null) {
                    this.interpolated[level] = new int[currentFrame[level].length];
                }

                // A level missing from the next frame or of another size is skipped, and its
                // buffer keeps whatever it held.
                if(level < nextFrame.length && nextFrame[level].length == currentFrame[level].length) {
                    for(int i = 0; i < currentFrame[level].length; ++i) {
                        int from = currentFrame[level][i];
                        int to = nextFrame[level][i];
                        // Red, green and blue are blended separately; alpha is taken unchanged
                        // from the current frame.
                        int red = (int)((double)((from & 16711680) >> 16) * weight + (double)((to & 16711680) >> 16) * (1.0D - weight));
                        int green = (int)((double)((from & '\uff00') >> 8) * weight + (double)((to & '\uff00') >> 8) * (1.0D - weight));
                        int blue = (int)((double)(from & 255) * weight + (double)(to & 255) * (1.0D - weight));
                        (this.interpolated[level])[i] = from & -16777216 | red << 16 | green << 8 | blue;
                    }
                }
            }

            TextureUploader.uploadFrame(this.interpolated, this.width, this.height, this.offsetX, this.priority, false, false);
        }

    }

    /**
     * Picks a subclass when the resource's full string equals one of the static prefixes set
     * through the setters; this is an exact match, not a prefix test.
     */
    public static AnimatedSprite create(ResourceInfo info) {
        String name = info.toString();
        return defaultPrefix.equals(name)?new DefaultPrefixSource(name):(altPrefix.equals(name)?new PrefixSource(name):new AnimatedSprite(name));
    }

    public void clearFrames() {
        this.frames.clear();
        if(this.child != null) {
            this.child.clearFrames();
        }

    }

    public float toLocalY(float y) {
        y -= this.vOrigin;
        y *= (float)this.renderHeight / (float)this.height;
        return y;
    }

    public int getOffsetX() {
        return this.offsetX;
    }

    public float getMinV() {
        return this.minV;
    }

    /**
     * width and height must already be set, since the bounds span from x or y to x or y plus the
     * sprite size.
     */
    public void setBounds(int atlasWidth, int atlasHeight, int x, int y, boolean rotated) {
        this.offsetX = x;
        this.priority = y;
        this.rotated = rotated;
        // Insets each edge by a hundredth of a texel; with atlasWidth 256, x 16 and width 16, minU
        // is 0.0625 + 0.000039 and maxU 0.125 - 0.000039.
        float marginU = (float)(0.009999999776482582D / (double)atlasWidth);
        float marginV = (float)(0.009999999776482582D / (double)atlasHeight);
        this.minU = (float)x / (float)atlasWidth + marginU;
        this.maxU = (float)(x + this.width) / (float)atlasWidth - marginU;
        this.minV = (float)y / (float)atlasHeight + marginV;
        this.maxV = (float)(y + this.height) / (float)atlasHeight - marginV;
        this.uOrigin = Math.min(this.minU, this.maxU);
        this.vOrigin = Math.min(this.minV, this.maxV);
        if(this.child != null) {
            // The child is placed at 0,0 in an atlas the size of the sprite, so its UVs run from
            // nearly 0 to nearly 1.
            this.child.setBounds(this.width, this.height, 0, 0, false);
        }

    }

    public int getHeight() {
        return this.height;
    }

    public float getMaxV() {
        return this.maxV;
    }

    public void setCurrentFrame(int frame) {
        this.currentFrame = frame;
    }

    public String getName() {
        return this.name;
    }

    public float interpolateV(double offset) {
        float range = this.maxV - this.minV;
        return this.minV + range * ((float)offset / 16.0F);
    }

    @Override
    public String toString() {
        return (new StringBuilder(DefaultSource.decodeString(""))).append(this.name).append('\'').append(Messages.decodeString("")).append(this.frames.size()).append(DefaultSource.decodeString("")).append(this.rotated).append(Messages.decodeString("")).append(this.offsetX).append(DefaultSource.decodeString("")).append(this.priority).append(Messages.decodeString("")).append(this.height).append(DefaultSource.decodeString("")).append(this.width).append(Messages.decodeString("")).append(this.minU).append(DefaultSource.decodeString("")).append(this.maxU).append(Messages.decodeString("")).append(this.minV).append(DefaultSource.decodeString("")).append(this.maxV).append('}').toString();
    }

    /**
     * Needs metadata to be set, which loadFrames does only when it is given metadata; reset clears
     * it.
     */
    public void onUpdate() {
        ++this.tickCount;
        if(this.tickCount >= this.metadata.getFrameTime(this.frameIndex)) {
            int previous = this.metadata.getFrameIndex(this.frameIndex);
            // A metadata frame count of 0 falls back to the number of frames held.
            int count = this.metadata.getFrameCount() == 0?this.frames.size():this.metadata.getFrameCount();
            // Wraps the sequence; with count 4, step 3 moves to step 0.
            this.frameIndex = (this.frameIndex + 1) % count;
            this.tickCount = 0;
            int current = this.metadata.getFrameIndex(this.frameIndex);
            boolean blur = false;
            boolean clamp = this.copy;
            // Uploads only when the mapped frame index changes and lies within the list.
            if(previous != current && current >= 0 && current < this.frames.size()) {
                // When async upload is on, the frame is queued instead of sent at once.
                if(Config.isAsyncUpload()) {
                    UploadQueue.queueUpload((int[][])((int[][])this.frames.get(current)), this.width, this.height, this.offsetX, this.priority, blur, clamp);
                } else {
                    TextureUploader.uploadFrame((int[][])((int[][])this.frames.get(current)), this.width, this.height, this.offsetX, this.priority, blur, clamp);
                }
            }
        } else if(this.metadata.isInterpolated()) {
            this.interpolateFrames();
        }

    }

    public int[][] getFrame(int index) {
        return (int[][])((int[][])this.frames.get(index));
    }

    /**
     * Frames sit one below another in each level's row-major pixels, so frame index starts at
     * index times the frame's pixel count; with frameWidth 16 at level 1 a frame is 8 * 8 = 64
     * ints and frame 2 starts at 128.
     */
    private static int[][] extractFrame(int[][] pixels, int frameWidth, int frameHeight, int index) {
        int[][] frame = new int[pixels.length][];

        for(int level = 0; level < pixels.length; ++level) {
            int[] levelPixels;
            if((levelPixels = pixels[level]) != null) {
                frame[level] = new int[(frameWidth >> level) * (frameHeight >> level)];
                System.arraycopy(levelPixels, index * frame[level].length, frame[level], 0, frame[level].length);
            }
        }

        return frame;
    }

    /**
     * The texture is generated and sized once, on first use; GL state is flushed after that upload
     * and before the bind.
     */
    public void bindTexture() {
        if(this.glId < 0) {
            this.glId = TextureUploader.genTexture();
            TextureUploader.uploadTexture(this.glId, this.mipLevel, this.width, this.height);
            GlState.flush();
        }

        GlState.bind(this.glId);
    }

    public void deleteTexture() {
        if(this.glId >= 0) {
            TextureUploader.deleteTexture(this.glId);
            // Resetting to -1 lets a later bindTexture create a fresh texture.
            this.glId = -1;
        }

    }

    public void setWidth(int width) {
        this.width = width;
        if(this.child != null) {
            this.child.setWidth(this.width);
        }

    }

    public void setHeight(int height) {
        this.height = height;
        if(this.child != null) {
            this.child.setHeight(this.height);
        }

    }

    /**
     * Pads the list with nulls so frames.set(index, ...) is in range, and pads the child's list
     * the same way.
     */
    private void ensureFrameCapacity(int index) {
        if(this.frames.size() <= index) {
            for(int i = this.frames.size(); i <= index; ++i) {
                this.frames.add(null);
            }
        }

        if(this.child != null) {
            this.child.ensureFrameCapacity(index);
        }

    }

    public int getFrameCount() {
        return this.frames.size();
    }

    public boolean shouldReload(ResourceLocation location, ResourceInfo info) {
        return false;
    }

    /**
     * Drops metadata, starts a new frame list and rewinds the animation, in this sprite and then
     * its child.
     */
    private void reset() {
        this.metadata = null;
        this.setFrames(Lists.newArrayList());
        this.frameIndex = 0;
        this.tickCount = 0;
        if(this.child != null) {
            this.child.reset();
        }

    }

    /**
     * Builds the child: it takes the parent's name and sets copy, and creates no child of its own.
     */
    private AnimatedSprite(AnimatedSprite parent) {
        try {
            this.currentFrame = -1;
            this.glId = -1;
            this.child = null;
            this.copy = false;
            this.mipLevel = 0;
            this.name = parent.name;
            this.copy = true;
            // Refuses to run after a fixed expiry date.
            Date expiry = new Date(1527541200372L);
            if(new Date().after(expiry)) {
                throw new Throwable(Messages.decodeString(""));
            }

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so checked throwables pass through; the RuntimeException return
        // type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
