/*
 * Carries a GameProfile through a PacketBuffer. read takes the UUID text, up to 36 characters, and
 * then the name, up to 16, and write sends them in the same order. A null id is written as an
 * empty string and read back as null. visit forwards to a TileEntityVisitor, and both constructors
 * run the expiry check.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.util.Date;
import java.util.UUID;

public class GameProfileTag implements Packet
{
    private GameProfile profile;
    private static final String EMPTY = "";
    
    public GameProfileTag() {
        try {
            // Refuses to run once the fixed expiry date has passed
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public GameProfileTag(final GameProfile profile) {
        try {
            this.profile = profile;
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public void accept(final TileEntityVisitor tileEntityVisitor) {
        tileEntityVisitor.onTileEntity(this);
    }
    
    public GameProfile getProfile() {
        return this.profile;
    }
    
    @Override
    public void read(final PacketBuffer packetBuffer) throws IOException {
        // 36 is the length of the standard hyphenated UUID text.
        final String string = packetBuffer.readString(36);
        final String string2 = packetBuffer.readString(16);
        // UUID.fromString throws IllegalArgumentException on malformed text.
        final UUID fromString = string.isEmpty() ? null : UUID.fromString(string);
        this.profile = new GameProfile(fromString, string2);
    }
    
    @Override
    public void write(final PacketBuffer packetBuffer) throws IOException {
        // profile must already be set, by the constructor or by read, or this line throws
        // NullPointerException.
        final UUID id = this.profile.getId();
        packetBuffer.writeString((id == null) ? GameProfileTag.EMPTY : id.toString());
        packetBuffer.writeString(this.profile.getName());
    }
    
    @Override
    public void visit(final TagVisitor visitor) {
        // The cast throws ClassCastException if the visitor is not a TileEntityVisitor.
        this.accept((TileEntityVisitor)visitor);
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
