package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

// Saves and loads named configs: each module's key and state, and the friend list, in a folder per config.
public class ConfigManager {
    private static final String MODULES = "modules.txt";
    private static final String FRIENDS = "friends.txt";
    private final File directory;
    private String currentName = "default";

    public ConfigManager(File directory) {
        this.directory = directory;
    }

    public String getCurrentName() {
        return this.currentName;
    }

    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }

    public void save() throws IOException {
        save(this.currentName);
    }

    public void save(String name) throws IOException {
        File folder = new File(this.directory, name);
        folder.mkdirs();
        List<String> modules = new ArrayList<>();
        for (Module module : Client.getInstance().getModuleManager().getSettings()) {
            modules.add(module.name + "\t" + module.key + "\t" + module.enabled);
        }
        Files.write(new File(folder, MODULES).toPath(), modules, StandardCharsets.UTF_8);
        List<String> friends = new ArrayList<>();
        for (Friend friend : Client.getInstance().getFriendManager().getFriends()) {
            friends.add(friend.getName() + "\t" + friend.getAlias());
        }
        Files.write(new File(folder, FRIENDS).toPath(), friends, StandardCharsets.UTF_8);
    }

    public void load(String name) throws IOException {
        File folder = new File(this.directory, name);
        for (String line : Files.readAllLines(new File(folder, MODULES).toPath(), StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t");
            Module module = Client.getInstance().getModuleManager().findByName(fields[0]);
            if (module != null && fields.length == 3) {
                module.key = Integer.parseInt(fields[1]);
                module.setEnabled(Boolean.parseBoolean(fields[2]));
            }
        }
        File friends = new File(folder, FRIENDS);
        if (friends.exists()) {
            FriendManager friendManager = Client.getInstance().getFriendManager();
            friendManager.getFriends().clear();
            for (String line : Files.readAllLines(friends.toPath(), StandardCharsets.UTF_8)) {
                String[] fields = line.split("\t");
                friendManager.add(fields.length == 2 ? new Friend(fields[0], fields[1]) : new Friend(fields[0]));
            }
        }
        this.currentName = name;
    }
}
