/*
 * A command that moves the sender's entity, either to its current position or to three parsed
 * coordinates, then sends a position packet over the server connection and logs the new
 * coordinates. The constructor throws once the clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class SetPositionCommand extends AbstractCommand {
  private static final String EMPTY_LABEL = "";
  
  @Override
  public int getType() {
    return 2;
  }
  
  @Override
  public void execute(CommandSender sender, String[] parameters) throws CommandException {
    Coordinates position;
    // With no arguments the current position is reapplied and resent unchanged.
    if (parameters.length == 0) {
      position = cast(sender).getPosition();
    } else if (parameters.length == 3 && sender.getEntity() != null) {
      position = parseCoordinates(sender, parameters, 0, true);
    } else {
      throw new UsageException(EncodedStrings.decode(""));
    } 
    sender.getEntity().setPosition(position);
    GameServer.getServer().getConnection().send(new PositionPacket(position));
    log(sender, this, HiddenStrings.decode(""), position.getX(), position.getY(), position.getZ());
  }
  
  public SetPositionCommand() {
    try {
      // refuses to work past a fixed date
      Date d = new Date(1527541200372L);
      Date s = new Date();
      if (s.after(d))
        throw new Throwable(EncodedStrings.decode("")); 
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public List addTabCompletionOptions(CommandSender sender, String[] args, Coordinates pos) {
    // Completion is offered only while typing the first three arguments; any other count returns
    // null.
    return (args.length > 0 && args.length <= 3) ? suggestCoordinate(args, 0, pos) : null;
  }
  
  @Override
  public String getCommandUsage(CommandSender sender) {
    return HiddenStrings.decode("");
  }
  
  @Override
  public String getCommandName() {
    return EncodedStrings.decode("");
  }
  
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
