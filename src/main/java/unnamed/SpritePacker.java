/*
 * Packs rectangular sprites into one atlas that grows outward from the top-left corner. addSprite
 * queues each sprite as a Holder whose size is aligned to the mip level and optionally scaled
 * down. stitch then sorts the holders largest first and places each one: first into free space
 * inside existing Slot trees, trying both orientations, and otherwise by adding a new strip to the
 * right of or below the used area. cursorX and cursorY hold the used atlas size and are shared by
 * placement and the getters. Call addSprite, then stitch, then buildPlacements, which writes each
 * sprite's final position and rotation into its SpriteInfo.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SpritePacker
{
    private final int maxWidth;
    /**
     * Used atlas width; each new column strip extends it by the sprite's atlas width.
     */
    private int cursorX;
    private static final String EMPTY = "";
    /**
     * When true, tryPlace tests growth against power-of-two rounded sizes, and stitch rounds the
     * final size up the same way.
     */
    private final boolean allowRotation;
    private final Set pendingHolders;
    /**
     * Top-level strips in creation order; placeHolder searches them in this order.
     */
    private final List slots;
    private final int maxHeight;
    /**
     * Zero or less disables scaling; a positive value is passed to Holder.scaleTo for each added
     * sprite.
     */
    private final int scaleLimit;
    /**
     * Exponent of the alignment: sprite sizes are rounded up to multiples of 2 to this power.
     */
    private final int mipLevel;
    private int cursorY;

    public List buildPlacements()
    {
        // Gathers occupied leaf slots depth-first from every strip, so sprites come out in tree
        // order rather than insertion order.
        final ArrayList list = Lists.newArrayList();
        final Iterator iterator = this.slots.iterator();
        while (iterator.hasNext()) {
            final Slot slot = (Slot) iterator.next();
            slot.collectHolders(list);
        }
        final ArrayList list2 = Lists.newArrayList();
        final Iterator iterator2 = list.iterator();
        while (iterator2.hasNext()) {
            final Slot slot2 = (Slot) iterator2.next();
            final Holder holder = slot2.getHolder();
            final SpriteInfo info = holder.getInfo();
            // Each sprite gets the final atlas size together with its own slot corner and
            // orientation.
            info.setPosition(this.cursorX, this.cursorY, slot2.getX(), slot2.getY(), holder.isRotated());
            list2.add(info);
        }
        return list2;
    }

    public SpritePacker(final int maxWidth, final int maxHeight, final boolean allowRotation, final int scaleLimit, final int mipLevel) {
        this.pendingHolders = Sets.newHashSetWithExpectedSize(256);
        this.slots = Lists.newArrayListWithCapacity(256);
        this.mipLevel = mipLevel;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.allowRotation = allowRotation;
        this.scaleLimit = scaleLimit;
        // Refuses to run after a fixed expiry date
        if (new Date().after(new Date(1527541200372L)))
            throw sneakyThrow(new Throwable(StitcherErrorStrings.decrypt("")));
    }

    private static int alignUp(final int n, final int n2) {
        // Shifts away the low bits and adds one if any of them were set; for n=17, n2=2: 17>>2 is
        // 4, the remainder 1 is nonzero so 5, and 5<<2 gives 20, while 16 stays 16.
        return ((n >> n2) + (((n & (1 << n2) - 1) == 0x0) ? 0 : 1) << n2);
    }

    private boolean placeHolder(final Holder holder) {

        for(int slotIndex = 0; slotIndex < this.slots.size(); ++slotIndex) {
            // Each slot is tried in the current orientation, then flipped.
            if (((Slot) this.slots.get(slotIndex)).insert(holder)) {
                return true;
            }
            holder.rotate();
            if (((Slot) this.slots.get(slotIndex)).insert(holder)) {
                return true;
            }
            // Flips the holder back after both tries fail, so every slot and tryPlace start from
            // the same orientation.
            holder.rotate();
        }
        return tryPlace(holder);
    }

    public int getUsedWidth() {
        return this.cursorX;
    }

    // Decodes a string by XOR with two alternating keys, walking from the end
    public static String decrypt(final String s) {
        final char[] array = new char[s.length()];
        final int end = array.length;
        int index = end - 1;
        final int n = 5;
        final int n2 = 3 << 3;
        // Keys are assigned by position counted from the end, so the last character always uses
        // the first key whatever the string length.
        while (index >= 0) {
            final String internalString = s;
            final int index2 = index--;
            array[index2] = (char)(internalString.charAt(index2) ^ n);
            if (index < 0) {
                break;
            }
            final String internalString2 = s;
            final int index3 = index--;
            array[index3] = (char)(internalString2.charAt(index3) ^ n2);
        }
        return new String(array);
    }

    public void addSprite(final SpriteInfo spriteInfo) {
        // Scaling only shrinks; scaleTo leaves sprites with either side at or below the limit
        // unchanged.
        final Holder e = new Holder(spriteInfo, this.mipLevel);
        if (this.scaleLimit > 0) {
            e.scaleTo(this.scaleLimit);
        }
        this.pendingHolders.add(e);
    }

    public static int alignUpTo(final int n, final int n2) {
        return alignUp(n, n2);
    }

    private boolean tryPlace(final Holder holder) {
        // The shorter atlas side is the smallest amount the atlas could grow by, and it decides
        // which directions are possible at all.
        final int value = Math.min(holder.getAtlasWidth(), holder.getAtlasHeight());
        final boolean b2 = this.cursorX == 0 && this.cursorY == 0;
        boolean b3;
        boolean b4;
        boolean b5;
        if (this.allowRotation) {
            final int roundUpToPowerOfTwo = MathUtil.roundUpToPowerOfTwo(this.cursorX);
            final int roundUpToPowerOfTwo2 = MathUtil.roundUpToPowerOfTwo(this.cursorY);
            final int roundUpToPowerOfTwo3 = MathUtil.roundUpToPowerOfTwo(this.cursorX + value);
            final int roundUpToPowerOfTwo4 = MathUtil.roundUpToPowerOfTwo(this.cursorY + value);
            b4 = roundUpToPowerOfTwo3 <= this.maxWidth;
            b5 = roundUpToPowerOfTwo4 <= this.maxHeight;
            // Fails only if growing in neither direction fits.
            if (!b4 && !b5) {
                return false;
            }
            final boolean b7;
            // b7 is true when growing right raises the rounded width; b6 is true when exactly one
            // direction raises its rounded size, and then the direction that does not raise it is
            // chosen.
            final boolean b6 = (b7 = roundUpToPowerOfTwo != roundUpToPowerOfTwo3) ^ roundUpToPowerOfTwo2 != roundUpToPowerOfTwo4;
            if (b6) {
                b3 = !b7;
            }
            else {
                // When both or neither direction raises its rounded size, the atlas grows right if
                // that fits and the rounded width is not above the rounded height.
                b3 = (b4 && roundUpToPowerOfTwo <= roundUpToPowerOfTwo2);
            }
        }
        else {
            b4 = (this.cursorX + value <= this.maxWidth);
            b5 = (this.cursorY + value <= this.maxHeight);
            if (!b4 && !b5) {
                return false;
            }
            // Keeps the atlas near square: an empty atlas grows right first. For example, with
            // cursorX=32 and cursorY=16 it grows down, because 32 is greater than 16.
            b3 = (b4 && (b2 || this.cursorX <= this.cursorY));
        }
        final int max = Math.max(holder.getAtlasWidth(), holder.getAtlasHeight());
        // Checks the longer side against the chosen axis, so a sprite that fits only with its
        // shorter side along that axis is still rejected.
        if (MathUtil.roundUpToPowerOfTwo(((!b3) ? this.cursorY : this.cursorX) + max) > (b3 ? this.maxWidth : this.maxHeight)) {
            return false;
        }
        Slot e;
        if (b3) {
            // Turns the sprite upright, so its width is the shorter side, before it starts a new
            // column.
            if (holder.getAtlasWidth() > holder.getAtlasHeight()) {
                holder.rotate();
            }
            if (this.cursorY == 0) {
                // The first column sets the atlas height; later columns span the full existing
                // height.
                this.cursorY = holder.getAtlasHeight();
            }
            e = new Slot(this.cursorX, 0, holder.getAtlasWidth(), this.cursorY);
            this.cursorX += holder.getAtlasWidth();
        }
        else {
            // A new row spans the full current width at the bottom and is as tall as the sprite.
            e = new Slot(0, this.cursorY, this.cursorX, holder.getAtlasHeight());
            this.cursorY += holder.getAtlasHeight();
        }
        e.insert(holder);
        this.slots.add(e);
        return true;
    }

    public void stitch() {
        final Holder[] itemHolders = (Holder[]) this.pendingHolders.toArray(new Holder[this.pendingHolders.size()]);
        // The sort uses compareSize: tallest atlas height first, then widest, then name.
        Arrays.sort(itemHolders);
        final Holder[] array = itemHolders;
        for (int length = array.length, i = 0; i < length; ++i) {
            final Holder holder = array[i];
            if (!this.placeHolder(holder)) {
                final String format = String.format(StitchMessageStrings.decrypt(""), new Object[] { holder.getInfo().getName(), holder.getInfo().getWidth(), holder.getInfo().getHeight(), this.cursorX, this.cursorY, this.maxWidth, this.maxHeight });
                // The message carries the sprite's name and size, the used atlas size and the
                // maximum size.
                throw new StitchException(holder, format);
            }
        }
        if (this.allowRotation) {
            // Rounding happens once, after every sprite is placed, so placement compares unrounded
            // cursors.
            this.cursorX = MathUtil.roundUpToPowerOfTwo(this.cursorX);
            this.cursorY = MathUtil.roundUpToPowerOfTwo(this.cursorY);
        }
    }

    public int getUsedHeight() {
        return this.cursorY;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Node of a rectangle tree: it holds one holder, or it splits its area into child slots that
     * are searched in order.
     */
    public static class Slot
    {
        private final int width;
        private static final String EMPTY = "";
        /**
         * Created on the first insert that does not fill the slot exactly, and reused by every
         * later insert.
         */
        private List children;
        private final int y;
        private final int height;
        private Holder holder;
        private final int x;

        public Slot(final int x, final int y, final int width, final int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            if (new Date().after(new Date(1527541200372L))) {
                throw sneakyThrow(new Throwable(SlotStrings.decrypt("")));
            }
        }
        
        public int getY() {
            return this.y;
        }

        /**
         * Adds occupied slots, not holders; a slot that has a holder is not searched for children.
         */
        public void collectHolders(final List list) {
            if (this.holder != null) {
                list.add(this);
            }
            else if (this.children != null) {
                final Iterator iterator = this.children.iterator();
                while (iterator.hasNext()) {
                    final Slot slot = (Slot) iterator.next();
                    slot.collectHolders(list);
                }
            }
        }

        public Holder getHolder() {
            return this.holder;
        }

        public int getX() {
            return this.x;
        }

        @Override
        public String toString() {
            return SlotFormatStrings.decrypt("") + this.x + SlotStrings.decrypt("") + this.y + SlotFormatStrings.decrypt("") + this.width + SlotStrings.decrypt("") + this.height + SlotFormatStrings.decrypt("") + this.holder + SlotStrings.decrypt("") + this.children + '}';
        }

        public boolean insert(final Holder holder) {
            if (this.holder != null) {
                return false;
            }
            final int atlasWidth = holder.getAtlasWidth();
            final int atlasHeight = holder.getAtlasHeight();
            // Rejects the sprite when the slot is occupied or too small in either direction, in
            // the sprite's current orientation.
            if (atlasWidth > this.width || atlasHeight > this.height) {
                return false;
            }
            if (atlasWidth == this.width && atlasHeight == this.height) {
                this.holder = holder;
                return true;
            }
            if (this.children == null) {
                this.children = Lists.newArrayListWithCapacity(1);
                // The first child is exactly the sprite's size at the slot's corner, so the
                // recursive insert below fills it at once.
                this.children.add(new Slot(this.x, this.y, atlasWidth, atlasHeight));
                final int n = this.width - atlasWidth;
                final int n2 = this.height - atlasHeight;
                if (n2 > 0 && n > 0) {
                    // Picks the split with the larger remainder piece. For a 16x16 slot and a 4x8
                    // sprite: n=12 and n2=8, and max(16,12)=16 is not below max(16,8)=16, so the
                    // slot gets a 4x8 child below and a full-height 12x16 column to the right.
                    if (Math.max(this.height, n) >= Math.max(this.width, n2)) {
                        this.children.add(new Slot(this.x, this.y + atlasHeight, atlasWidth, n2));
                        this.children.add(new Slot(this.x + atlasWidth, this.y, n, this.height));
                    }
                    else {
                        this.children.add(new Slot(this.x + atlasWidth, this.y, n, atlasHeight));
                        this.children.add(new Slot(this.x, this.y + atlasHeight, this.width, n2));
                    }
                }
                else if (n == 0) {
                    // A sprite as wide as the slot leaves only a piece below; one as tall leaves
                    // only a piece to the right; an exact fit was handled above.
                    this.children.add(new Slot(this.x, this.y + atlasHeight, atlasWidth, n2));
                }
                else if (n2 == 0) {
                    this.children.add(new Slot(this.x + atlasWidth, this.y, n, atlasHeight));
                }
            }
            // anyMatch stops at the first child that accepts, so later children stay free.
            return this.children.stream().anyMatch(e -> ((Slot) e).insert(holder));
        }
        
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
            throw (T) t;
        }
    }

    public static class Holder implements Comparable
    {
        private final int height;
        /**
         * Alignment exponent for the atlas sizes, the same value as the packer's mipLevel.
         */
        private final int mipLevel;
        private final SpriteInfo info;
        private static final String EMPTY = "";
        private final int width;
        /**
         * When set, width and height are swapped in the atlas sizes.
         */
        private boolean rotated;
        private float scale;

        public Holder(final SpriteInfo info, final int mipLevel) {
            this.scale = 1.0f;
            this.info = info;
            this.width = info.getWidth();
            this.height = info.getHeight();
            this.mipLevel = mipLevel;
            // Starts wide rather than tall: an 8x16 sprite begins rotated, giving atlas width 16
            // and height 8.
            this.rotated = (alignUpTo(this.height, mipLevel) > alignUpTo(this.width, mipLevel));
            if (new Date().after(new Date(1527541200372L))) {
                throw sneakyThrow(new Throwable(HolderStrings.decrypt("")));
            }
        }
        
        public int getAtlasHeight() {
            // Scales, truncates to int, then aligns: a side of 30 at scale 0.5 gives 15, which
            // aligns to 16 at mip level 2.
            return this.rotated ? alignUpTo((int)(this.width * this.scale), this.mipLevel) : alignUpTo((int)(this.height * this.scale), this.mipLevel);
        }

        @Override
        public int compareTo(final Object o) {
            return this.compareSize((Holder)o);
        }

        @Override
        public String toString() {
            return ReflectiveConstructor.decrypt("") + this.width + HolderStrings.decrypt("") + this.height + ReflectiveConstructor.decrypt("") + this.info.getName() + '}';
        }

        public int getAtlasWidth() {
            return this.rotated ? alignUpTo((int)(this.height * this.scale), this.mipLevel) : alignUpTo((int)(this.width * this.scale), this.mipLevel);
        }

        public void scaleTo(final int n) {
            // Shrinks so the shorter side equals n, only when both sides exceed it; with n=16 a
            // 64x32 sprite gets scale 0.5 and becomes 32x16.
            if (this.width > n && this.height > n) {
                this.scale = n / (float) Math.min(this.width, this.height);
            }
        }

        public int compareSize(final Holder holder) {
            // Larger atlas height sorts first, then larger width, then name order; if this name is
            // null the result is 0 when the other is also null and -1 otherwise. It reads the
            // current orientation, which placement may change later.
            return (this.getAtlasHeight() == holder.getAtlasHeight()) ? ((this.getAtlasWidth() == holder.getAtlasWidth()) ? ((this.info.getName() == null) ? ((holder.info.getName() == null) ? 0 : -1) : this.info.getName().compareTo(holder.info.getName())) : ((this.getAtlasWidth() < holder.getAtlasWidth()) ? 1 : -1)) : ((this.getAtlasHeight() < holder.getAtlasHeight()) ? 1 : -1);
        }

        public SpriteInfo getInfo() {
            return this.info;
        }

        public void rotate() {
            this.rotated = !this.rotated;
        }

        public boolean isRotated() {
            return this.rotated;
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
            throw (T) t;
        }
    }
}
