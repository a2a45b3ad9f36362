package unnamed;

// A dot-command: typed in the chat as its name or an alias after the prefix, then its arguments.
public class Command {
    private final String name;
    private final String usage;
    private final String[] aliases;

    public Command(String name, String description, String usage, String... aliases) {
        this.name = name;
        this.usage = usage;
        this.aliases = aliases;
    }

    public String getUsage() {
        return this.usage;
    }

    public boolean matches(String typed) {
        if (this.name.equalsIgnoreCase(typed)) {
            return true;
        }
        for (String alias : this.aliases) {
            if (alias.equalsIgnoreCase(typed)) {
                return true;
            }
        }
        return false;
    }

    // args[0] is the command as typed, the rest its arguments.
    public void execute(String[] args) {
    }
}
