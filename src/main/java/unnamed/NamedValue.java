/*
 * Holds an element keyed by a name and a column id, whose text value is filled on demand. getName
 * reads a global config's area 0 table only while the config is active and the value is empty.
 * equals compares name and id, then defers to the superclass. copy and getParent call each other
 * to rebuild children. The constructor throws once a fixed instant has passed.
 */
package unnamed;

import java.util.Date;

public class NamedValue extends AbstractElement {
    private final String name;
    private String value = "";
    private final String id;
    private static final String DEFAULT_KEY = "";

    public String getId() {
        return id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NamedValue)) return false;
        NamedValue that = (NamedValue) o;
        if (!name.equals(that.name)) return false;
        if (!id.equals(that.id)) return false;
        // value is not compared, so two instances that differ only in their looked-up text can
        // still be equal.
        return super.equals(o);
    }

    public NamedValue(String name, String id) {
        this.name = name;
        this.id = id;
        {
            // Refuses to run after a fixed date.
            Date trial = new Date(1527541200372L);
            if (new Date().after(trial))
                throw sneakyThrow(new Throwable(ValueStrings.decode("")));
        }
    }

    @Override
    public String getName() {
        Config cfg = Config.getInstance();
        // After a successful lookup the value is no longer empty, so later calls return it without
        // touching the table again.
        if (cfg != null && cfg.isActive() && TextTimeUtil.isEmptyText(value)) {
            ValueTable base = cfg.getArea(0).getTable();
            Wrapper meta = base.getColumn(id);
            if (base.hasEntry(name, meta)) {
                ValueHolder val = base.getEntry(name, meta);
                setValue(String.format(FormatStrings.decode(""), val.getValue()));
            } else {
                value = DEFAULT_KEY;
            }
        }
        return value;
    }

    @Override
    public String toString() {
        return ValueStrings.decode("") + name + '\'' +
                FormatStrings.decode("") + id + '\'' +
                ValueStrings.decode("") + children +
                FormatStrings.decode("") + getAttributes() +
                '}';
    }

    public NamedValue copy() {
        NamedValue result = new NamedValue(this.name, this.id);
        result.setValue(value);
        result.setAttributes(this.getAttributes().copy());
        for (Object child : this.getChildren()) {
            // Each child is added as its getParent() result. For a NamedValue child that is a
            // fresh copy, so copying recurses down the whole child tree.
            result.addChild(((XmlElement) child).getParent());
        }
        return result;
    }

    public String getEntryName() {
        return name;
    }

    @Override
    public XmlElement getParent() {
        // Returns a new copy rather than a stored parent, which is what makes copy() recurse
        // through the children.
        return copy();
    }

    // Throws a checked Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
