package unnamed;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Collection;
import java.util.Date;

public class TeamPacket implements Packet
{
    public TeamPacket(final Team teamIn, final int mode) {
        try {
            this.suffix = "";
            this.teamName = "";
            this.nameTagVisibility = ScoreboardRules.EnumVisible.ALWAYS.name;
            this.friendlyFlags = -1;
            this.players = Lists.newArrayList();
            this.displayName = teamIn.getDisplayName();
            this.mode = mode;
            if (mode == 0 || mode == 2) {
                this.prefix = teamIn.getPrefix();
                this.suffix = teamIn.getSuffix();
                this.teamName = teamIn.getTeamName();
                this.color = teamIn.getColor();
                this.nameTagVisibility = teamIn.getVisibility().name;
                this.friendlyFlags = teamIn.getFriendlyFlags().getBits();
            }
            if (mode == 0) {
                this.players.addAll(teamIn.getPlayers());
            }
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(StringCodec.decode(""));
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    public TeamPacket(final Team teamIn, final Collection players, final int action) {
        try {
            this.suffix = "";
            this.teamName = "";
            this.nameTagVisibility = ScoreboardRules.EnumVisible.ALWAYS.name;
            this.friendlyFlags = -1;
            this.players = Lists.newArrayList();
            if (action != 3 && action != 4) {
                throw new IllegalArgumentException(TextDecoder.decode(""));
            }
            if (players == null || players.isEmpty()) {
                throw new IllegalArgumentException(StringCodec.decode(""));
            }
            this.mode = action;
            this.displayName = teamIn.getDisplayName();
            this.players.addAll(players);
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(TextDecoder.decode(""));
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    public TeamPacket() {
        try {
            this.suffix = "";
            this.teamName = "";
            this.nameTagVisibility = ScoreboardRules.EnumVisible.ALWAYS.name;
            this.friendlyFlags = -1;
            this.players = Lists.newArrayList();
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(StringCodec.decode(""));
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    public String getDisplayName() {
        return this.displayName;
    }
    
    public String getPrefix() {
        return this.prefix;
    }
    
    public String getSuffix() {
        return this.suffix;
    }
    
    public String getTeamName() {
        return this.teamName;
    }
    
    public int getColor() {
        return this.color;
    }
    
    public Collection getPlayers() {
        return this.players;
    }
    
    public int getMode() {
        return this.mode;
    }
    
    public int getFriendlyFlags() {
        return this.friendlyFlags;
    }
    
    public String getNameTagVisibility() {
        return this.nameTagVisibility;
    }
    
    @Override
    public void read(final PacketBuffer buf) throws IOException {
        this.displayName = buf.readString(16);
        this.mode = buf.readByte();
        if (this.mode == 0 || this.mode == 2) {
            this.prefix = buf.readString(32);
            this.suffix = buf.readString(16);
            this.teamName = buf.readString(16);
            this.color = buf.readByte();
            this.nameTagVisibility = buf.readString(32);
            this.friendlyFlags = buf.readByte();
        }
        if (this.mode == 0 || this.mode == 3 || this.mode == 4) {
            for (int i = buf.readVarInt(), j = 0; j < i; ++j) {
                this.players.add(buf.readString(40));
            }
        }
    }
    
    @Override
    public void write(final PacketBuffer buf) throws IOException {
        buf.writeString(this.displayName);
        buf.writeByte(this.mode);
        if (this.mode == 0 || this.mode == 2) {
            buf.writeString(this.prefix);
            buf.writeString(this.suffix);
            buf.writeString(this.teamName);
            buf.writeByte(this.color);
            buf.writeString(this.nameTagVisibility);
            buf.writeByte(this.friendlyFlags);
        }
        if (this.mode == 0 || this.mode == 3 || this.mode == 4) {
            buf.writeVarInt(this.players.size());
            for (final Object player : this.players) {
                buf.writeString((String)player);
            }
        }
    }
    
    public void handle(final PacketVisitor a) {
        a.visitTeam(this);
    }
    
    private String displayName = "";
    private String prefix = "";
    private String suffix;
    private static final String EMPTY = "";
    private String teamName;
    private int color;
    private int mode;
    private String nameTagVisibility;
    private int friendlyFlags;
    private Collection players;
    
    @Override
    public void accept(final Visitor a) {
        this.handle((PacketVisitor)a);
    }
    
    // Throws the given throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
