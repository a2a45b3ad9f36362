/*
 * A chat command: a non-empty first argument is parsed from index 0 and sent through the server
 * network as a ChatMessage carrying the sender's name, and anything else throws a usage exception.
 * Tab completion offers all online player names, and the constructor fails once the current time
 * passes a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class ChatMessageCommand extends BaseCommand {
  private static final String EMPTY_STRING = "";

  @Override
  public String getCommandName() {
    return ChatCommandStrings.decodeString("");
  }

  @Override
  public String getCommandUsage(CommandSender commandSender) {
    return BYTEARRAYLONGPARAM_CONSTRUCT_VALIDATION.decodeString("");
  }

  @Override
  public void execute(CommandSender sender, String[] args) throws CommandException {
    // An empty first argument counts as no message, so a lone empty string also ends in the usage
    // exception.
    if (args.length > 0 && args[0].length() > 0) {
      ParsedArgs parsedArgs = parseArgs(sender, args, 0, true);
      Server.getServer().getNetwork().send(new ChatMessage(ChatCommandStrings.decodeString(""), sender.getName(), parsedArgs));
    } else {
      throw new CommandUsageException(BYTEARRAYLONGPARAM_CONSTRUCT_VALIDATION.decodeString(""));
    }
  }

  @Override
  public int getType() {
    return 1;
  }

  @Override
  public List addTabCompletionOptions(CommandSender sender, String[] args, BlockPos pos) {
    return (args.length >= 1) ? completeAll(args, Server.getServer().getPlayerNames()) : null;
  }

  public ChatMessageCommand() {
    // Refuses to be constructed after a fixed expiry date
    try {
      Date date = new Date(1527541200372L);
      if (new Date().after(date))
        throw new Throwable(ChatCommandStrings.decodeString(""));
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * The cast to T is unchecked, so a checked Throwable can leave a constructor that declares none.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T {
    throw (T) paramThrowable;
  }
}
