/*
 * Converts a GameProfile to and from a tag tree. writeProfile stores the name, the UUID as text,
 * and each property group as a list of entries holding a value and an optional signature.
 * readProfile rebuilds a profile from those keys. unscramble XORs each character with one of two
 * alternating keys.
 */
package unnamed;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.util.Date;
import java.util.Set;
import java.util.UUID;

public final class ProfileSerializer {
    private static final String EMPTY_TEXT = "";

    public ProfileSerializer() throws Throwable {
        // refuses to run once the build's expiry date has passed
        Date expiry = new Date(1527541200372L);
        if (new Date().after(expiry)) {
            throw new Throwable(TagCipher.unscramble(""));
        }
    }

    /**
     * Fills and returns the tag passed in; an empty name, a null id or an empty property map each
     * leave their key out.
     */
    public static NbtTag writeProfile(NbtTag tag, GameProfile profile) {
        if (!TextTimeUtil.isEmptyText(profile.getName())) {
            tag.putString(FieldCipher.unscramble(""), profile.getName());
        }
        if (profile.getId() != null) {
            tag.putString(TagCipher.unscramble(""), profile.getId().toString());
        }
        if (!profile.getProperties().isEmpty()) {
            NbtCompound properties = new NbtCompound();
            // Each property name maps to a list, because one name can hold several properties.
            for (String key : profile.getProperties().keySet()) {
                NbtList list = new NbtList();
                for (Property property : profile.getProperties().get(key)) {
                    NbtCompound propertyTag = new NbtCompound();
                    propertyTag.putString(FieldCipher.unscramble(""), property.getValue());
                    if (property.hasSignature()) {
                        propertyTag.putString(TagCipher.unscramble(""), property.getSignature());
                    }
                    list.add(propertyTag);
                }
                properties.put(key, list);
            }
            tag.put(FieldCipher.unscramble(""), properties);
        }
        return tag;
    }

    public static String unscramble(String a) {
        int i = (3 ^ 5) << 3 ^ 1;
        int length = a.length();
        char[] chars = new char[length];
        int secondKey = 5 << 4 ^ 3;
        int index = length - 1;
        int firstKey = (2 ^ 5) << 4 ^ (2 << 2 ^ 1);
        // walks backwards, alternating between the two keys
        while (index >= 0) {
            chars[index] = (char)(a.charAt(index--) ^ firstKey);
            // Needed for odd lengths, where the first key consumes the last character at index 0.
            if (index < 0) break;
            chars[index] = (char)(a.charAt(index--) ^ secondKey);
        }
        return new String(chars);
    }

    public static GameProfile readProfile(NbtTag tag) {
        String name = null;
        String id = null;
        if (tag.hasKey(TagCipher.unscramble(""), 8)) {
            name = tag.getString(FieldCipher.unscramble(""));
        }
        if (tag.hasKey(TagCipher.unscramble(""), 8)) {
            id = tag.getString(FieldCipher.unscramble(""));
        }
        // A tag with neither a name nor an id yields null.
        if (TextTimeUtil.isEmptyText(name) && TextTimeUtil.isEmptyText(id)) {
            return null;
        }
        UUID uuid = null;
        // A missing id or one not in UUID form makes fromString throw; the catch keeps uuid null,
        // so the profile carries only the name.
        try {
            uuid = UUID.fromString(id);
        }
        catch (Throwable throwable) {
            // leave the id unset when it is not a valid UUID
        }
        GameProfile profile = new GameProfile(uuid, name);
        if (tag.hasKey(TagCipher.unscramble(""), 10)) {
            NbtTag properties = tag.getCompound(FieldCipher.unscramble(""));
            for (String key : (Set<String>) properties.keySet()) {
                NbtList list = properties.getList(key, 10);
                for (int i = 0; i < list.size(); ++i) {
                    NbtTag entryTag = list.get(i);
                    NbtTag propertyTag = entryTag;
                    String value = entryTag.getString(TagCipher.unscramble(""));
                    // A signature is attached only when the entry holds that key as a string;
                    // otherwise the property is value-only.
                    if (entryTag.hasKey(FieldCipher.unscramble(""), 8)) {
                        profile.getProperties().put(key, new Property(key, value, propertyTag.getString(TagCipher.unscramble(""))));
                        continue;
                    }
                    profile.getProperties().put(key, new Property(key, value));
                }
            }
        }
        return profile;
    }
}
