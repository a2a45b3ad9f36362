package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class EnumNameRegistry extends BaseEnumRegistry {
    private static final String EMPTY_TEXT;
    private final Map POWERED;
    private final ImmutableSet EMPTY_LABEL;

    public static EnumNameRegistry createAll(final String nameIn, final Class class1) {
        return createFiltered(nameIn, class1, Predicates.alwaysTrue());
    }

    public static EnumNameRegistry createFiltered(final String nameIn, final Class classIn1, final Predicate predicateIn) {
        return createFromCollection(nameIn, classIn1, Collections2.filter(Lists.newArrayList(classIn1.getEnumConstants()), predicateIn));
    }


    @Override
    public Collection getItems() {
        return this.EMPTY_LABEL;
    }

    @Override
    public String format(final Comparable comparable) {
        return this.getName((Enum) comparable);
    }

    public static EnumNameRegistry createFromArray(final String nameIn, final Class class1, final Enum... enumArray) {
        return createFromCollection(nameIn, class1, Lists.newArrayList((Object[]) enumArray));
    }

    public static EnumNameRegistry createFromCollection(final String nameIn, final Class classIn1, final Collection items) {
        return new EnumNameRegistry(nameIn, classIn1, items);
    }

    public EnumNameRegistry(final String nameIn, final Class classIn1, final Collection items) {
        super(nameIn, classIn1);
        this.POWERED = Maps.newHashMap();
        this.EMPTY_LABEL = ImmutableSet.copyOf(items);
        try {
            for (final Iterator iterator = items.iterator(); iterator.hasNext();) {
                final Enum oenum = (Enum) iterator.next();
                final String s = ((NamedEnum) oenum).getName();
                if (this.POWERED.containsKey(s)) {
                    throw new IllegalArgumentException(RegistryStrings.decode("") + s + RegistryMessages.decode(""));
                }
                this.POWERED.put(s, oenum);
            }
            // Refuses to work after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(RegistryStrings.decode(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getName(final Enum enumIn) {
        return ((NamedEnum) enumIn).getName();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        EMPTY_TEXT = "";
    }
}
