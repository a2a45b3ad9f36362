package unnamed;

// A player on the friend list, with the alias shown in place of the name.
public class Friend {
    private final String name;
    private final String alias;

    public Friend(String name) {
        this(name, name);
    }

    public Friend(String name, String alias) {
        this.name = name;
        this.alias = alias;
    }

    public String getName() {
        return this.name;
    }

    public String getAlias() {
        return this.alias;
    }
}
