/*
 * Runnable that holds a connection, a name and a path. When run, it submits a confirmation prompt
 * to that connection's network, and the prompt's ResourceReloadCallback acts on the user's answer
 * using this task's fields.
 */
package unnamed;

import java.util.Date;

public class ReloadTask implements Runnable {

    public final String name, path;
    public final ClientConnection owner;

    public ReloadTask(ClientConnection owner, String name, String path) {
        try {
            this.owner = owner;
            this.name = name;
            this.path = path;
            // Refuses to run after a fixed expiry date.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(StringVault.decodeString(""));
            }
        } catch (Throwable ex) {
            // Rethrows any Throwable, including the checked one thrown above, without the
            // constructor having to declare it.
            throw sneakyThrow(ex);
        }
    }

    @Override
    public void run() {
        ClientConnection.getNetwork(this.owner).submit(new ConfirmPrompt(
                new ResourceReloadCallback(this), Localization.translate(StringVault.decodeString("")), Localization.translate(StringCodec.decodeString("")), 0));
    }

    /**
     * The cast to T is erased, so any Throwable is thrown unchecked; the RuntimeException return
     * type only lets callers write throw sneakyThrow(ex).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
