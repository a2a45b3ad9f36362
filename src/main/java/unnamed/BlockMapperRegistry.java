package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class BlockMapperRegistry {

    private Set excluded;
    private Map mappers;

    public BlockMapperRegistry() {
        mappers = Maps.newIdentityHashMap();
        try {
            excluded = Sets.newIdentityHashSet();
            // refuses to run after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void register(Block block, BlockMapper blockMapper) {
        mappers.put(block, blockMapper);
    }

    public void exclude(Block... blocks) {
        Collections.addAll(excluded, blocks);
    }

    public Map buildMap() {
        Map variantMap = Maps.newIdentityHashMap();
        Iterator iterator = ((Iterable) Block.ALL_BLOCKS).iterator();

        while (iterator.hasNext()) {
            Block block = (Block) iterator.next();
            if (!excluded.contains(block)) {
                variantMap.putAll(((BlockMapper) Objects.firstNonNull(mappers.get(block), new DefaultBlockMapper())).toMap(block));
            }
        }

        return variantMap;
    }

    private static final String EMPTY = "";

    // XORs the characters from the last one backwards, alternating two keys
    public static String decrypt(String text) {
        int unusedKey = 2 << 3;
        int length = text.length();
        char[] chars = new char[length];
        int secondKey = (3 ^ 5) << 4 ^ 3 << 1;
        int index;
        int loop = index = length - 1;
        int firstKey = 5 << 3 ^ 2;
        for (; loop >= 0; loop = index) {
            int current = index;
            char charAt = text.charAt(current);
            index--;
            chars[current] = (char) (charAt ^ firstKey);
            if (index < 0) {
                break;
            }
            int next = index;
            index--;
            chars[next] = (char) (text.charAt(next) ^ secondKey);
        }
        return new String(chars);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
