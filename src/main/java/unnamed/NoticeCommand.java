/*
 * Runs a client command that adds or removes names in the client's friend list, shows each outcome
 * as a two-second notification, and saves the config after every change. The constructor hands
 * decoded strings to Command and throws once the clock passes a fixed timestamp. execute checks
 * the argument count, branches on args[1], then always passes the arguments on to Command.execute.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class NoticeCommand extends Command {
    public NoticeCommand() {
        super(NoticeStrings.decode(""),
              NuzzleStrings.decode(""),
              NoticeStrings.decode(""),
              new String[] { NuzzleStrings.decode("") });
        // The command refuses to load after a fixed expiry time
        if (new Date().after(new Date(1527541200372L)))
            throw sneakyThrow(new Throwable(NoticeStrings.decode("")));
    }

    @Override
    public void execute(String[] args) {
        // Only three or four arguments get past here, so a two-argument call shows the error and
        // usage text and returns before reaching the superclass.
        if (args.length > 4 || args.length < 3) {
            new Notification((NuzzleStrings.decode("")) + getUsage(), Notification.NotificationType.ERROR, 2000).show();
            return;
        }
        if (args[1].equalsIgnoreCase(NoticeStrings.decode(""))) {
            // With three arguments the friend is built from the name alone; with four, args[3] is
            // also passed to the Friend constructor and is shown as the alias.
            if (args.length == 3) {
                Friend on = new Friend(args[2]);
                // Adding is keyed by name, so an existing friend gets an error and nothing is
                // saved.
                if (!Client.getInstance().getFriendManager().isFriend(on.getName())) {
                    Client.getInstance().getFriendManager().add(on);
                    new Notification((NuzzleStrings.decode("")) + on.getName() + (NoticeStrings.decode("")), Notification.NotificationType.SUCCESS, 2000).show();
                    try {
                        // An IOException is only printed, so the friend stays added in memory even
                        // if saving fails.
                        Client.getInstance().getConfigManager().save();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else
                    new Notification((NuzzleStrings.decode("")), Notification.NotificationType.ERROR, 2000).show();
            }
            if (args.length == 4) {
                Friend on = new Friend(args[2], args[3]);
                if (!Client.getInstance().getFriendManager().isFriend(on.getName())) {
                    Client.getInstance().getFriendManager().add(on);
                    new Notification((NoticeStrings.decode("")) + on.getName() + (NuzzleStrings.decode("")) + on.getAlias() + (NoticeStrings.decode("")), Notification.NotificationType.SUCCESS, 2000).show();
                    try {
                        Client.getInstance().getConfigManager().save();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else
                    new Notification((NuzzleStrings.decode("")), Notification.NotificationType.ERROR, 2000).show();
            }
        }
        // Removal needs exactly three arguments; a four-argument call leaves this block skipped.
        if (args[1].equalsIgnoreCase(NoticeStrings.decode("")) && args.length == 3) {
            Friend not = new Friend(args[2]);
            if (Client.getInstance().getFriendManager().isFriend(not.getName())) {
                Client.getInstance().getFriendManager().remove(not.getName());
                new Notification((NuzzleStrings.decode("")) + not.getName() + (NoticeStrings.decode("")), Notification.NotificationType.SUCCESS, 2000).show();
                try {
                    Client.getInstance().getConfigManager().save();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else
                new Notification((NuzzleStrings.decode("")), Notification.NotificationType.ERROR, 2000).show();
        }

        // Reached by every call that passed the count check, including one whose args[1] matched
        // neither branch.
        super.execute(args);
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
