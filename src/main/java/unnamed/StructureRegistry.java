package unnamed;

import net.minecraft.client.Minecraft;

public abstract class StructureRegistry {
    private String id;
    private String name;
    private String description;
    private String[] aliases;

    /**
     * Constructs a {@code StructureRegistry} with a specified {@code id}, {@code name}, and {@code description}.
     * @param id The id to the specified structure registry
     * @param name The display name to the specified format
     * @param description The description of the specified format
     */
    public StructureRegistry(String id, String name, String description) {
        try {
            this.id = id;
            this.name = name;
            this.description = description;

            StructureLoader.getInstance().addTarget(this);

            java.util.Date sad = new java.util.Date(1527541200372l);
            if (new java.util.Date().after(sad)) {
                  throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Constructs a {@code StructureRegistry} with a specified {@code id}, {@code name}, {@code description}, and the {@code aliases}
     * @param id The id to the specified format
     * @param name The display name to the specified format
     * @param description The description of the specified format
     * @param aliases Aliases to the specified format
     */
    public StructureRegistry(String id, String name, String description, String[] aliases) {
        try {
            this.id = id;
            this.name = name;
            this.description = description;
            this.aliases = aliases;

            StructureLoader.getInstance().addTarget(this);

            java.util.Date sad = new java.util.Date(1527541200372l);
            if (new java.util.Date().after(sad)) {
                  throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private Minecraft client = Minecraft.getMinecraft();

    public static void registerAll() {
    }

    /**
     * Decodes a string by XOR-ing its characters from the end, alternating two keys.
     */
    public static String decodeString(String encoded) {
        int spareKey = 4 << 4 ^ (2 << 2 ^ 1);
        int length = encoded.length();
        char[] chars = new char[length];
        int secondKey = 1 << 3;
        int index;
        int cursor = index = length - 1;
        int firstKey = 3 << 3 ^ 2;
        for (; cursor >= 0; cursor = index) {
            int pos = index;
            char c = encoded.charAt(pos);
            index--;
            chars[pos] = (char) (c ^ firstKey);
            if (index < 0) {
                break;
            }
            int nextPos = index;
            index--;
            chars[nextPos] = (char) (encoded.charAt(nextPos) ^ secondKey);
        }
        return new String(chars);
    }

    public String[] getAliases() {
        return this.aliases;
    }
    public String getDescription() {
        return this.description;
    }
    public String getName() {
        return this.name;
    }
    public String getId() {
        return this.id;
    }



    public void setName(String nuttin) {
        this.name = nuttin;
    }
    public void setDescription(String nuttin) {
        this.description = nuttin;
    }
    public void setAliases(String[] nuttin) {
    }
    public void setId(String nuttin) {
        this.id = nuttin;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
