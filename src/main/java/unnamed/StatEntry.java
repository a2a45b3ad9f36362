/*
 * Represents a named statistic that carries an IntLookup turning its raw int value into display
 * text, plus a holder created for it and stored in Holder.holders. register adds the entry to the
 * lists in ItemRegistry and rejects a second entry with the same name, and equality and hashing
 * also go by name alone. buildTask and createEntry attach a RUN task for the name to the owner's
 * parent element. The static lookups format plain integers with US grouping, hundredths of a
 * distance unit, ticks of time at 20 per second, and tenths.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

public class StatEntry {
    private static final String emptyString = "";
    /**
     * Its parent receives the task in buildTask, and it is named in toString and in the
     * duplicate-name error.
     */
    private final XmlElement owner;
    public final String name;
    private final Holder holder;
    /**
     * Chosen per entry; the two-argument constructor uses integerUnit.
     */
    private final IntLookup unit;
    public boolean optional;
    private Class targetClass;

    /**
     * Mutates and returns the owner's parent rather than a new element, so each call adds another
     * RUN task to the same attribute set.
     */
    public XmlElement buildTask() {
        XmlElement parent = owner.getParent();
        parent.getAttributes().setDefault(Defaults.DEFAULT);
        parent.getAttributes().add(new Task(Task.Action.RUN, new NamedNode(name)));
        return parent;
    }

    public StatEntry setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    @Override
    public String toString() {
        return FieldLabels.decrypt("") + this.name + StringCipher.decrypt("") + this.owner + FieldLabels.decrypt("") + this.optional + StringCipher.decrypt("") + this.unit + FieldLabels.decrypt("") + this.holder + '}';
    }

    public Class getTargetClass() {
        return this.targetClass;
    }

    public String formatValue(int value) {
        return this.unit.lookup(value);
    }

    public StatEntry setOptional() {
        this.optional = true;
        return this;
    }

    /**
     * Constructing an entry already puts its holder into the shared Holder.holders map under
     * holder.key(), even if register is never called.
     */
    public StatEntry(String name, XmlElement owner, IntLookup unit) {
        super();
        this.name = name;
        this.owner = owner;
        this.unit = unit;
        this.holder = new ConfiguredFeatureHolder(this);
        Holder.holders.put(this.holder.key(), this.holder);

        // Refuses to run after a fixed expiry date.
        if (new Date().after(new Date(1527541200372L))) throw sneakyThrow(new Throwable(FieldLabels.decrypt("")));
    }

    public StatEntry(String name, XmlElement owner) {
        this(name, owner, StatEntry.integerUnit);

        if (new Date().after(new Date(1527541200372L))) throw sneakyThrow(new Throwable(FieldLabels.decrypt("")));
    }

    public boolean isHidden() {
        return false;
    }

    /**
     * Hash and equality both use only the name, so two entries with the same name but different
     * owners compare equal.
     */
    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(obj == null || this.getClass() != obj.getClass()) {
            return false;
        }

        StatEntry setting = (StatEntry)obj;
        return this.name.equals(setting.name);
    }

    /**
     * Uses US conventions, so 1234567 formats as "1,234,567" whatever the default locale.
     */
    private static NumberFormat integerFormat = NumberFormat.getIntegerInstance(Locale.US);
    public static IntLookup integerUnit = new IntLookup() {

        {
            if (new Date().after(new Date(1527541200372L))) throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
        }

        @Override
        public String lookup(int value) {
            return StatEntry.getIntegerFormat().format(value);
        }
    };
    private static DecimalFormat decimalFormat = new DecimalFormat(StringCipher.decrypt(""));
    public static IntLookup distanceUnit = new IntLookup() {

        {
            if (new Date().after(new Date(1527541200372L))) throw sneakyThrow(new Throwable(DistanceLabels.decrypt("")));
        }

        @Override
        public String lookup(int value) {
            // Value is in hundredths, e.g. 75000 gives 750 units and 0.75 thousands, which passes
            // the 0.5 test and prints the thousands form.
            double units = ((double)value) / 100.0;
            double thousands = units / 1000.0;
            if(thousands > 0.5) {
                return StatEntry.getDecimalFormat().format(thousands) + ThousandsSuffixes.decrypt("");
            }

            if(units > 0.5) {
                return StatEntry.getDecimalFormat().format(units) + DistanceLabels.decrypt("");
            }

            // Below half a unit the raw int, not the scaled value, is printed, e.g. 40 prints as
            // 40.
            return value + ThousandsSuffixes.decrypt("");
        }
    };
    public static IntLookup durationUnit = new IntLookup() {

        {
            if (new Date().after(new Date(1527541200372L))) throw sneakyThrow(new Throwable(CountSuffixes.decrypt("")));
        }

        @Override
        public String lookup(int ticks) {
            // Each test is strict, e.g. 36000 ticks are 30 minutes, which is exactly 0.5 hours, so
            // the minutes branch prints 30.
            double seconds = ((double)ticks) / 20.0;
            double minutes = seconds / 60.0;
            double hours = minutes / 60.0;
            double days = hours / 24.0;
            double years = days / 365.0;
            if(years > 0.5) {
                return StatEntry.getDecimalFormat().format(years) + TimeSuffixes.decrypt("");
            }

            if(days > 0.5) {
                return StatEntry.getDecimalFormat().format(days) + CountSuffixes.decrypt("");
            }

            if(hours > 0.5) {
                return StatEntry.getDecimalFormat().format(hours) + TimeSuffixes.decrypt("");
            }

            if(minutes > 0.5) {
                return StatEntry.getDecimalFormat().format(minutes) + CountSuffixes.decrypt("");
            }

            // Seconds use Double's own text rather than decimalFormat, e.g. 10 ticks print as 0.5.
            return seconds + TimeSuffixes.decrypt("");
        }
    };
    public static IntLookup tenthsUnit = new IntLookup() {

        {
            if (new Date().after(new Date(1527541200372L))) throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
        }

        @Override
        public String lookup(int value) {
            // 25 becomes 2.5 before formatting.
            return StatEntry.getDecimalFormat().format(((double)value) * 0.1);
        }
    };

    public static DecimalFormat getDecimalFormat() {
        return StatEntry.decimalFormat;
    }

    public static NumberFormat getIntegerFormat() {
        return StatEntry.integerFormat;
    }

    public Holder getHolder() {
        return this.holder;
    }

    /**
     * The name is checked before anything is added, so a rejected duplicate leaves allItems and
     * entriesByName unchanged; the error names both owners and the name.
     */
    public StatEntry register() {
        if(ItemRegistry.entriesByName.containsKey(this.name)) {
            throw new RuntimeException(StringCipher.decrypt("") + ((StatEntry) ItemRegistry.entriesByName.get(this.name)).owner + FieldLabels.decrypt("") + this.owner + StringCipher.decrypt("") + this.name);
        }

        ItemRegistry.allItems.add(this);
        ItemRegistry.entriesByName.put(this.name, this);
        return this;
    }

    /**
     * Wraps the node from buildTask in a new NamedNode, fetches a child of it, and gives that
     * child the task node's attributes, including the RUN task just added.
     */
    public XmlElement createEntry() {
        XmlElement node = this.buildTask();
        XmlElement entry = new NamedNode(FieldLabels.decrypt("")).addChild(node).getChild(StringCipher.decrypt(""));
        entry.setAttributes(node.getAttributes());
        return entry;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
