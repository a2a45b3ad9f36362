/*
 * Lists the commands a sender may use, sorted and split into pages of seven, sending a title line
 * with page numbers and then one clickable line per command that runs it by name. An optional
 * first argument picks a one-based page. When that argument is not a usable page number, the
 * argument is checked against the registered command names, so it can show another command's usage
 * instead. Tab completion offers every registered command name for the first argument only. Every
 * constructor call throws once the fixed date has passed.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HelpCommand extends CommandBase {

    private static final String EMPTY_LABEL = "";

    public HelpCommand() {
        try {
            // refuses to construct once a fixed expiry date has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(TextDecoder.decode(""));
            }
        } catch (Throwable exception) {
            throw sneakyThrow(exception);
        }
    }

    @Override
    public String getCommandUsage(CommandSender item) {
        return StringDecoder.decode("");
    }

    @Override
    public List getAliases() {
        return Arrays.asList(new String[]{StringDecoder.decode("")});
    }

    /**
     * Sorts the returned list in place, so the command objects in it must be comparable with one
     * another.
     */
    public List getCommands(CommandSender item) {
        List entry = Server.getInstance().getCommandManager().getAvailableCommands(item);
        Collections.sort(entry);
        return entry;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String getCommandName() {
        return TextDecoder.decode("");
    }

    @Override
    public void execute(CommandSender entries, String[] source)
            throws CommandException {
        List entry = getCommands(entries);
        int z = 7;
        int faceX;
        // Zero-based index of the last page: 15 commands give (14)/7 = 2, so three pages. An empty
        // list gives (-1)/7 = 0 through Java's truncation, so one empty page.
        int index = (entry.size() - 1) / z;
        try {
            // No argument shows the first page. Otherwise the argument must lie in 1..index+1 and
            // is shifted to zero-based, so "2" becomes 1.
            faceX = source.length == 0 ? 0 : parseIntInRange(source[0], 1, index + 1) - 1;
        } catch (InvalidNumberException e) {
            Map EMPTY = getCommandMap();
            CommandBase entries_1;
            // The argument names a registered command, so that command's usage is reported in
            // place of a page error.
            if ((entries_1 = (CommandBase) EMPTY.get(source[0])) != null) {
                throw new WrongUsageException(entries_1.getCommandUsage(entries));
            }
            // A number out of range rethrows the original parse error. Text that is neither a
            // number nor a command name, and a literal -1 that matches the fallback, ends as an
            // unknown command.
            if (MathHelper.parseInt(source[0], -1) != -1) {
                throw e;
            }
            throw new UnknownCommandException();
        }
        // Exclusive end of the page: with 15 commands, page index 1 covers slots 7..13 (end
        // min(14, 15) = 14) and page index 2 covers only slot 14.
        int end = Math.min((faceX + 1) * z, entry.size());
        ChatPage chatChomponentText = new ChatPage(StringDecoder.decode(""), faceX + 1, index + 1);
        chatChomponentText.getAttributes().setColor(TextColor.TITLE_COLOR);
        entries.sendMessage(chatChomponentText);
        int slot = faceX * z;
        while (slot < end) {
            CommandBase item = (CommandBase) entry.get(slot);
            (chatChomponentText = new ChatPage(item.getCommandUsage(entries))).getAttributes().setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, TextDecoder.decode("") + item.getCommandName() + StringDecoder.decode("")));
            entries.sendMessage(chatChomponentText);
            slot++;
        }
        // The extra hint line goes only with the first page, and only to players.
        if (faceX == 0 && (entries instanceof Player)) {
            (chatChomponentText = new ChatPage(TextDecoder.decode(""))).getAttributes().setColor(TextColor.HINT_COLOR);
            entries.sendMessage(chatChomponentText);
        }
    }

    @Override
    public List addTabCompletionOptions(CommandSender entries, String[] t, TargetPosition targetPosition) {
        if (t.length == 1) {
            Set itemName = getCommandMap().keySet();
            return completeAll(t, (String[]) itemName.toArray(new String[itemName.size()]));
        }
        return null;
    }

    public Map getCommandMap() {
        return Server.getInstance().getCommandManager().getCommandsByName();
    }

    // throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable leaves unchanged. The
        // declared return type lets callers write "throw sneakyThrow(...)" so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
