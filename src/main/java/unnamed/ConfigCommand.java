/*
 * Handles a subcommand in args[1] that saves, deletes or loads a named configuration through the
 * client's config manager, and reports the outcome with a two-second notification. Delete and load
 * address an entry as configDir plus args[2], inside the game data directory. Any other subcommand
 * shows the usage text and passes on to the base Command.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import net.minecraft.client.Minecraft;
import org.apache.commons.io.FileUtils;

public class ConfigCommand extends Command
{
    public File configDir;
    
    public ConfigCommand() {
        super(TextDecoder.decode(""), StringDecoder.decode(""), TextDecoder.decode(""));
        this.configDir = new File(Minecraft.getMinecraft().mcDataDir, StringDecoder.decode(""));
        // Refuses to run once the build's expiry date has passed.
        try {
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(TextDecoder.decode(""));
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void execute(final String[] args) {
        // args must hold at least two elements, and the delete and load branches read args[2]
        // unchecked, so shorter input throws ArrayIndexOutOfBoundsException.
        if (args[1].equalsIgnoreCase(TextDecoder.decode(""))) {
            String configName = args.length > 2 ? args[2] : null;
            // A missing or one-character name falls back to the current config, so the bare
            // subcommand re-saves whatever is active.
            if (configName == null || configName.length() < 2) {
                configName = Client.getInstance().getConfigManager().getCurrentName();
            }
            try {
                Client.getInstance().getConfigManager().save(configName);
                new Notification(StringDecoder.decode("") + configName + TextDecoder.decode(""), Notification.NotificationType.DEFAULT, 2000).show();
            }
            catch (Exception ex) {}
            return;
        }
        if (args[1].equalsIgnoreCase(StringDecoder.decode(""))) {
            final File tempFile = new File(this.configDir + File.separator + args[2]);
            // Clearing the current name first keeps the manager from pointing at a config being
            // removed; the match ignores case.
            if (args[2].equalsIgnoreCase(Client.getInstance().getConfigManager().getCurrentName())) {
                Client.getInstance().getConfigManager().setCurrentName("");
            }
            try {
                // Deletes recursively; an IOException is swallowed and the notification below
                // still shows.
                FileUtils.deleteDirectory(tempFile);
            }
            catch (IOException ex2) {}
            new Notification(TextDecoder.decode("") + args[2] + StringDecoder.decode(""), Notification.NotificationType.DEFAULT, 2000).show();
            return;
        }
        if (args[1].equalsIgnoreCase(TextDecoder.decode(""))) {
            final String configName = args[2];
            // Only an existing entry becomes current; a missing one gets a NONE-type notice and
            // leaves the current name unchanged.
            if (!new File(this.configDir + File.separator + configName).exists()) {
                new Notification(StringDecoder.decode("") + configName + TextDecoder.decode(""), Notification.NotificationType.NONE, 2000).show();
                return;
            }
            Client.getInstance().getConfigManager().setCurrentName(configName);
            try {
                // load reads back the name set just above, so the current name is switched even if
                // loading then fails.
                Client.getInstance().getConfigManager().load(Client.getInstance().getConfigManager().getCurrentName());
                new Notification(StringDecoder.decode("") + Client.getInstance().getConfigManager().getCurrentName() + TextDecoder.decode(""), Notification.NotificationType.DEFAULT, 2000).show();
            }
            catch (Exception ex3) {}
        }
        else {
            new Notification(StringDecoder.decode("") + this.getUsage(), Notification.NotificationType.DEFAULT, 2000).show();
            super.execute(args);
        }
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
