package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;

import unnamed.Module.Category;

public class SettingRegistry {

    /**
     * getSettings returns this list itself, so a caller that changes the returned list changes the
     * registry.
     */
    private ArrayList<Module> settings = new ArrayList<Module>();

    public SettingRegistry() {
        try {
            // Refuse to run once the build's expiry date has passed.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(RegistryMessages.decodeString(""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Module findByName(String name) {
        // The match ignores case and the first match wins, so with duplicate registrations the
        // earlier instance is returned. A null name matches nothing. A miss prints a decoded
        // message to standard output and returns null.
        for (Module setting : getSettings()) {
            if (setting.name.equalsIgnoreCase(name)) {
                return setting;
            }
        }
        System.out.println(Coordinates.decodeString(""));
        return null;
    }

    // Characters alternate between two XOR keys, starting from the end.
    public static String decodeString(String encoded) {
        int spareKey = 4 << 4 ^ (3 ^ 5) << 1;
        int length = encoded.length();
        char[] decoded = new char[length];
        int secondKey = 2 ^ 5;
        int firstKey = 4 << 3 ^ 5;
        // Same scheme as the other decoders: going back from the end, characters take firstKey and
        // secondKey in turn, and an empty string gives an empty result.
        int index = length - 1;
        while (index >= 0) {
            decoded[index] = ((char) (encoded.charAt(index) ^ firstKey));
            index--;
            if (index < 0) {
                break;
            }
            decoded[index] = ((char) (encoded.charAt(index) ^ secondKey));
            index--;
        }
        return new String(decoded);
    }

    public ArrayList<Module> findByCategory(Category category) {
        ArrayList<Module> values = new ArrayList<Module>();
        for (Module setting : getSettings()) {
            // Uses equals, so a module whose category is null throws here; filterByCategory
            // instead compares references.
            if (setting.category.equals(category)) {
                values.add(setting);
            }
        }
        return values;
    }

    public ArrayList<Module> getEnabledSorted() {
        try {
            ArrayList<Module> settingsList = new ArrayList<Module>();
            for (Module setting : this.getSettings()) {
                if (setting.enabled) {
                    settingsList.add(setting);
                }
            }
            // The sort runs on a fresh copy, so the registry's own order is left alone. The
            // comparator's initializer repeats the expiry check on every call, and the outer catch
            // passes the Throwable on through rethrow.
            settingsList.sort(new Comparator<Module>() {
                {
                    Date expiry = new Date(1527541200372L);
                    if (new Date().after(expiry)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                @Override
                public int compare(Module setting1, Module setting2) {
                    Float size1 = Client.getInstance().fontRenderer.getValue(setting1.name);
                    Float size2 = Float.valueOf(Client.getInstance().fontRenderer.getValue(setting2.name));
                    // Comparing size2 to size1 gives descending order: values 40 and 25 put the 40
                    // entry first. Both values are looked up again through Client.getInstance() on
                    // each comparison.
                    return size2.compareTo(size1);
                }
            });
            return settingsList;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ArrayList<Module> getSettings() {
        return settings;
    }

    public boolean hasChildren(Module val) {
        // True when the module's own settings collection holds at least one entry.
        return !val.settings.isEmpty();
    }

    public Module findByClass(Object clazz) {
        for (Module setting : getSettings()) {
            // Compares the exact runtime class, so a subclass instance does not match its
            // superclass, and an argument that is not a Class object never matches.
            if (setting.getClass().equals(clazz)) {
                return setting;
            }
        }
        return null;
    }

    public void registerAll() {
        // Appends in this fixed order, which is the order the lookups and category lists keep. A
        // second call adds a second instance of each type.
        settings.add(new FirstSetting());
        settings.add(new SecondSetting());
        settings.add(new ThirdSetting());
        settings.add(new FourthSetting());
        settings.add(new FifthSetting());
        settings.add(new SixthSetting());
        settings.add(new SeventhSetting());
        settings.add(new EighthSetting());
        settings.add(new NinthSetting());
        settings.add(new TenthSetting());
        settings.add(new EleventhSetting());
        settings.add(new TwelfthSetting());
        settings.add(new ThirteenthSetting());
        settings.add(new FourteenthSetting());
        settings.add(new FifteenthSetting());
        settings.add(new SixteenthSetting());
        settings.add(new SeventeenthSetting());
        settings.add(new EighteenthSetting());
        settings.add(new NineteenthSetting());
        settings.add(new TwentiethSetting());
        settings.add(new TwentyFirstSetting());
        settings.add(new TwentySecondSetting());
        settings.add(new TwentyThirdSetting());
    }

    public ArrayList<Module> filterByCategory(Category wrapper) {
        ArrayList<Module> wrappers = new ArrayList<>();
        for (Module setting : this.settings) {
            if (setting.category == wrapper) {
                wrappers.add(setting);
            }
        }
        return wrappers;
    }

    /**
     * Erasure makes the cast unchecked, so checked Throwables leave the constructor and
     * getEnabledSorted without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
