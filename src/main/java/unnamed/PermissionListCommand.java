/*
 * Reports one of two name lists from the server settings, the permissions list or the admins list,
 * by sending a translated count line and then the joined names. canUse refuses when neither list
 * reports allowed, and the first argument picks which list is shown.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class PermissionListCommand extends CommandBase
{
   @Override
   public boolean canUse(CommandSender sender)
   {
      // Either list being allowed is enough to reach the base class check.
      if (!Server.getServer().getSettings().getPermissions().isAllowed()
            && !Server.getServer().getSettings().getAdmins().isAllowed())
         return false;

      return super.canUse(sender);
   }

   @Override
   public String getCommandName()
   {
      return CommandStrings.decodeString("");
   }

   @Override
   public void execute(CommandSender sender, String[] args)
         throws CommandException
   {
      // A case-insensitive match on the first argument selects the permissions list; anything
      // else, including no arguments, falls through to the admins list.
      if (args.length >= 1 && args[0].equalsIgnoreCase(
            CommandArgStrings.decodeString(""))) {
         sender.sendMessage(new TranslatedText(
               CommandStrings.decodeString(""),
               Server.getServer().getSettings().getPermissions()
                     .getNames().length));
         sender.sendMessage(new ChatText(
               joinObjects(Server.getServer().getSettings().getPermissions()
                     .getNames())));
         return;
      }

      sender.sendMessage(new TranslatedText(
            CommandArgStrings.decodeString(""),
            Server.getServer().getSettings().getAdmins()
                  .getNames().length));
      sender.sendMessage(new ChatText(
            joinObjects(Server.getServer().getSettings().getAdmins()
                  .getNames())));
   }

   @Override
   public List addTabCompletionOptions(CommandSender sender, String[] args,
         BlockPos pos)
   {
      // Offers completions only for the first argument; every other position gets null.
      return args.length == 1 ? completeAll(
            args,
            CommandStrings.decodeString(""),
            CommandArgStrings.decodeString(""))
            : null;
   }

   @Override
   public String getCommandUsage(CommandSender sender)
   {
      return CommandArgStrings.decodeString("");
   }

   @Override
   public int getType()
   {
      return 3;
   }

   public PermissionListCommand()
   {
      try {
         // Same time check as elsewhere, rethrown undeclared through sneakyThrow.
         if (new Date().after(new Date(1527541200372l)))
            throw new Throwable(CommandStrings.decodeString(""));
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(
         Throwable thrown) throws T
   {
      throw (T) thrown;
   }
}
