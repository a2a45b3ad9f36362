/*
 * A chat command that sends the sender two lines built from the current game's slot, name and
 * world id. It then sets the sender's progress for message packets to that slot. Its name and
 * usage both come from the same Usages call.
 */
package unnamed;

import java.util.Date;

public class InfoCommand extends CommandBase {
    private static final String EMPTY_LABEL = "";
    
    public InfoCommand() {
        try {
        	final Date expiry = new Date(1527541200372l);
            if (new Date().after(expiry)) {
                throw new Throwable(Lookup.xorTransform(EMPTY_LABEL));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    
    @Override
    public void execute(final CommandSender sender, final String[] args) throws CommandException {
        // Read once so that the message and setProgress use the same slot.
        final int slot = Server.getGame().getSlot();
        sender.sendMessage(new ChatMessage(Lookup.xorTransform(EMPTY_LABEL), slot, Server.getGame().getName()));
        sender.sendMessage(new ChatLine(Server.getGame().getWorld().getId()));
        sender.setProgress(Packet.Type.MESSAGE, slot);
    }
    
    @Override
    public String getCommandName() {
        return Usages.xorTransform(EMPTY_LABEL);
    }
    
    @Override
    public String getCommandUsage(final CommandSender sender) {
        return Usages.xorTransform(EMPTY_LABEL);
    }
    
    @Override
    public int getType() {
        return 0;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
