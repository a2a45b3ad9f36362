/*
 * Defines a command that sets the session's access mode from one argument and tab-completes that
 * argument from the names the access object supplies. Both canUse and the tab completion read the
 * session through ContextHolder. canUse checks the session permission and then the base class, and
 * execute validates the argument before it stores it. The constructor fails once a fixed instant
 * has passed.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class NameCommand extends CommandBase
{
    private static final String EMPTY_LABEL = "";
    @Override
    public boolean canUse(CommandSender access)
    {
        // Both the session access flag and the base class check must allow the command. The
        // session check runs first and short-circuits.
        return ContextHolder.getContext().getSession().getAccess().isAllowed() && super.canUse(access);
    }
    @Override
    public String getCommandName()
    {
        return MessageDecoder.decodeString("");
    }

    @Override
    public void execute(CommandSender access, String[] args) throws CommandException 
    {
        // Rejects no arguments, more than one argument, and a single-character argument, so "a"
        // fails here before any pattern check.
        if(args.length != 1 || args[0].length() <= 1)
        {
            throw new WrongArgumentsException(MessageCipher.decodeString(""));
        }
        // matches() requires the whole argument to fit NAME_PATTERN, not just a prefix of it.
        if(Regex.NAME_PATTERN.matcher(args[0]).matches())
        {
            ContextHolder.getContext().getSession().getAccess().setMode(args[0]);
            // The mode is stored before the notification, so a failure while notifying leaves the
            // new mode in place.
            notifyCommand(access, this, MessageCipher.decodeString(""), args[0]);
        }
        else
        {
            throw new UsageException(MessageDecoder.decodeString(""));
        }
    }


    @Override
    public int getType()
    {
        return 3;
    }

    @Override
    public List addTabCompletionOptions(CommandSender access, String[] args, BlockPos blockPos) 
    {
        // Only the first argument is completed. For any other position null is returned.
        if(args.length == 1)
        {
            return completeAll(args, ContextHolder.getContext().getSession().getAccess().getNames());
        }
        return null;
    }
    public NameCommand()
    {
        // stops working after a fixed expiry date
        Date date = new Date(1527541200372L);
        if(new Date().after(date))
        {
            throw sneakyThrow(new Throwable(MessageDecoder.decodeString("")));
        }
    }
    @Override
    public String getCommandUsage(CommandSender access) 
    {
        return MessageCipher.decodeString("");
    }

    // throws a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Erasure makes the cast unchecked, so the Throwable is rethrown as is.
        throw (T) thrown;
    }
}
