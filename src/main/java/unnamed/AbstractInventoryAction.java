/*
 * Base for actions performed on a World at a BlockPos. Subclasses must implement tryAction and may
 * override reset, finishAction, canReplace and setDirtAt, which here do nothing or return false.
 * Block writes go from sendClick to sendClickMode to send: the Block's state for a mode is looked
 * up, then written with a flag chosen by the alternate field, which is fixed at construction. A
 * static XOR decoder for stored strings sits alongside.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public abstract class AbstractInventoryAction
{
    /**
     * Set once per instance: true makes send pass flag 3 to setBlock, false makes it pass 2.
     */
    private final boolean alternate;
    
    public AbstractInventoryAction() {
        // Delegates with alternate false, so on this path the expiry check runs twice: once in the
        // delegated constructor and again below.
        this(false);
        try {
            // Refuses to work once the built-in expiry date has passed.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the Throwable unchanged, so construction fails with it even
            // though no checked exception is declared.
            throw sneakyThrow(thrown);
        }
    }
    
    public AbstractInventoryAction(final boolean alternate) {
        this.alternate = alternate;
        try {
            // Refuses to work once the built-in expiry date has passed.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public abstract boolean tryAction(final World player, final Random random, final BlockPos pos);
    
    public void reset() {
    }
    
    public void finishAction(final World player, final Random random, final BlockPos pos) {
    }

    public boolean canReplace(final Block block) {
        return false;
    }

    public void setDirtAt(final World world, final BlockPos pos) {
    }
    
    public void sendClick(final World player, final BlockPos pos, final Block c) {
        // Mode 0 is the default state index handed to getState.
        this.sendClickMode(player, pos, c, 0);
    }
    
    public void sendClickMode(final World player, final BlockPos pos, final Block c, final int mode) {
        this.send(player, pos, c.getState(mode));
    }
    
    public static String decode(final String encoded) {
        final int length = encoded.length();
        final char[] chars = new char[length];
        // This evaluates to 13, since 8 ^ 5 = 13; firstKey below evaluates to 12.
        final int secondKey = (0x1 << 3 ^ 0x5) << 0;
        final int firstKey = (0x1 << 3 ^ 0x4) << 0;
        // Walks from the last character backwards, alternating the two XOR keys.
        for (int i = length - 1; i >= 0; --i) {
            // Characters are paired from the end. For "abc", c is XORed with 12, b with 13 and a
            // with 12, so the key a position gets depends on its distance from the last character.
            chars[i] = (char)(encoded.charAt(i) ^ firstKey);
            // This inner decrement handles odd lengths; without the break, the next step would
            // read index -1.
            if (--i < 0) {
                break;
            }
            chars[i] = (char)(encoded.charAt(i) ^ secondKey);
        }
        return new String(chars);
    }
    
    public void send(final World player, final BlockPos pos, final BlockState packet) {
        if (this.alternate) {
            player.setBlock(pos, packet, 3);
        }
        else {
            player.setBlock(pos, packet, 2);
        }
    }
    
    // Lets a checked Throwable pass through code that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
