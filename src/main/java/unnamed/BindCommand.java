package unnamed;

import java.util.Date;

import org.lwjgl.input.Keyboard;

public class BindCommand
extends Command {
    public BindCommand() {
        super(CommandStrings.decode(""), MessageStrings.decode(""), CommandStrings.decode(""), new String[]{""});
        try {
            // Refuses to work after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(MessageStrings.decode(""));
            }
        }
        catch (Throwable throwable) {
            throw BindCommand.rethrow(throwable);
        }
    }

    @Override
    public void execute(String[] args) {
        if (args.length > 3 || args.length < 3) {
            new Notification(CommandStrings.decode("") + this.getUsage(), Notification.NotificationType.WARNING, 2000).show();
            return;
        }
        for (Module m : Client.getInstance().getModuleManager().getSettings()) {
            if (!args[1].equalsIgnoreCase(m.name)) continue;
            if (args[2].equalsIgnoreCase(MessageStrings.decode(""))) {
                m.key = 0;
                try {
                    Client.getInstance().getConfigManager().save();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                new Notification(CommandStrings.decode(""), Notification.NotificationType.SUCCESS, 2000).show();
                return;
            }
            int i;
            if ((i = Keyboard.getKeyIndex(args[2].toUpperCase())) < 0 || i > 256) {
                m.key = 0;
                try {
                    Client.getInstance().getConfigManager().save();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                new Notification(MessageStrings.decode(""), Notification.NotificationType.ERROR, 2000).show();
                return;
            }
            m.key = i;
            try {
                Client.getInstance().getConfigManager().save();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            new Notification(CommandStrings.decode("") + m.name + MessageStrings.decode("") + args[2] + CommandStrings.decode(""), Notification.NotificationType.SUCCESS, 2000).show();
            return;
        }
        new Notification(MessageStrings.decode(""), Notification.NotificationType.WARNING, 2000).show();
        super.execute(args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
