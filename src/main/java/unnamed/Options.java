/*
 * Holds a set of optional display settings: five tri-state flags plus a component, label, binding
 * and handler. Each one falls back, field by field, to a parent Options and finally to a fixed
 * DEFAULT whose flags are all false and whose values are all null. Getters such as isActive and
 * getLabel return the effective value by walking that chain through base(), while the static
 * getX/setX pairs read and write the raw field of a given instance without inheriting. getText
 * turns the effective flags into a string of Component markers, resolve flattens the chain into a
 * standalone copy, and equals and hashCode compare effective values. The nested Serializer writes
 * only raw, non-null fields to a Gson JsonObject and reads them back into a parentless Options.
 * Constructing any Options, including DEFAULT, or a Serializer fails once the clock passes a fixed
 * timestamp.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Objects;

public class Options
{
    /**
     * Fallback used when no parent is set: every flag is false, every value null and it cannot be modified.
     */
    private static final Options DEFAULT = new Options()
    {
        {
            // The anonymous subclass first runs the Options constructor, which applies the same
            // expiry test, and then repeats it here, so both checks must pass for DEFAULT to
            // exist.
            try
            {
                // The argument is a fixed count of milliseconds since the epoch; comparing it with
                // a fresh Date makes the outcome depend on the system clock at the moment DEFAULT
                // is built.
                final Date date = new Date(1527541200372L);
                if (new Date().after(date))
                {
                    throw new Throwable(Literals.decode(""));
                }
            }
            catch (final Throwable thrown)
            {
                // This runs while the static field is being initialized, so a Throwable escaping
                // here stops Options from initializing at all, and the JVM wraps it in
                // ExceptionInInitializerError; every later use of the class then fails, not only
                // calls that reach DEFAULT.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public String getText()
        {
            return "";
        }

        @Override
        public Options copy()
        {
            // Returning the same instance keeps DEFAULT a single shared object, so a copy of it is
            // just as read-only as DEFAULT itself.
            return this;
        }

        @Override
        public Options setHidden(final Boolean hidden)
        {
            // The setters overridden here throw instead of assigning, which keeps the fallback
            // values fixed for every Options that inherits from DEFAULT.
            throw new UnsupportedOperationException();
        }

        @Override
        public String getLabel()
        {
            return null;
        }

        @Override
        public Options setBinding(final Binding binding)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public Options setActive(final Boolean active)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public Options setLocked(final Boolean locked)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public Binding getBinding()
        {
            return null;
        }

        @Override
        public Options setEnabled(final Boolean enabled)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isHidden()
        {
            // The flag getters return constants instead of reading fields because DEFAULT has no
            // parent: the inherited isHidden would call base(), get DEFAULT back and recurse
            // forever.
            return false;
        }

        @Override
        public boolean isEnabled()
        {
            return false;
        }

        @Override
        public Options setReady(final Boolean ready)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public Options setHandler(final Handler handler)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isLocked()
        {
            return false;
        }

        @Override
        public Component getComponent()
        {
            return null;
        }

        @Override
        public boolean isReady()
        {
            return false;
        }

        @Override
        public Options resolve()
        {
            // DEFAULT has nothing to inherit and no parent, so it already is its own resolved form
            // and no new Options is built.
            return this;
        }

        @Override
        public boolean isActive()
        {
            return false;
        }

        @Override
        public Options setParent(final Options parent)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public Handler getHandler()
        {
            return null;
        }

        @Override
        public Options setComponent(final Component component)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public String toString()
        {
            return Texts.decode("");
        }
    };

    private Component     component;
    /**
     * Each Boolean flag is tri-state: null means the value is not set here and base() is asked
     * instead, while TRUE or FALSE overrides whatever a parent holds.
     */
    private Boolean       active;
    private String        label;
    private Boolean       ready;
    private Boolean       locked;
    private Boolean       enabled;
    private Boolean       hidden;
    private Binding       binding;
    private Handler       handler;
    /**
     * Consulted by base() for every field left null; the chain must end without a cycle, since
     * each getter recurses into the parent and a loop would overflow the stack.
     */
    private Options       parent;

    public Options()
    {
        // Refuses to create instances after a fixed expiry date
        try
        {
            final Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable(Strings.decode(""));
            }
        }
        catch (final Throwable thrown)
        {
            // The catch also receives the Throwable raised just above; sneakyThrow rethrows it
            // unchanged, letting a checked Throwable leave a constructor that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Instance setters return this so calls can chain, as in new
     * Options().setActive(true).setLabel("x"); passing null clears the local value and restores
     * inheritance.
     */
    public Options setHandler(final Handler handler)
    {
        this.handler = handler;
        return this;
    }

    public Options setActive(final Boolean active)
    {
        this.active = active;
        return this;
    }

    /**
     * The static setters write the raw field of the given instance and return the assigned value
     * itself, not the Options, since a Java assignment expression evaluates to the value stored;
     * the Serializer fills fresh instances through them.
     */
    public static Boolean setActive(final Options options, final Boolean active)
    {
        return options.active = active;
    }

    public Options setEnabled(final Boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }

    public static Boolean setEnabled(final Options options, final Boolean enabled)
    {
        return options.enabled = enabled;
    }

    public Options setReady(final Boolean ready)
    {
        this.ready = ready;
        return this;
    }

    public static Boolean setReady(final Options options, final Boolean ready)
    {
        return options.ready = ready;
    }

    public Options setLocked(final Boolean locked)
    {
        this.locked = locked;
        return this;
    }

    public static Boolean setLocked(final Options options, final Boolean locked)
    {
        return options.locked = locked;
    }

    public Options setHidden(final Boolean hidden)
    {
        this.hidden = hidden;
        return this;
    }

    public static Boolean setHidden(final Options options, final Boolean hidden)
    {
        return options.hidden = hidden;
    }

    public Options setComponent(final Component component)
    {
        this.component = component;
        return this;
    }

    public static Component setComponent(final Options options, final Component component)
    {
        return options.component = component;
    }

    public Options setLabel(final String label)
    {
        this.label = label;
        return this;
    }

    public static String setLabel(final Options options, final String label)
    {
        return options.label = label;
    }

    public Options setBinding(final Binding binding)
    {
        this.binding = binding;
        return this;
    }

    public static Binding setBinding(final Options options, final Binding binding)
    {
        return options.binding = binding;
    }

    /**
     * When nothing is set locally the whole text comes from the parent, or is empty without one;
     * otherwise markers are built from effective values. A child that sets only a label therefore
     * still shows its parent's flags and component.
     */
    public String getText()
    {
        // isEmpty looks only at this instance's own fields, not the parent, so this branch means
        // nothing is overridden here.
        if (isEmpty())
        {
            return parent != null ? parent.getText() : "";
        }

        // Example: a parent with active=true and a child with only label set; the child is not
        // empty, isActive() inherits true, and the result contains Component.BOLD.
        final StringBuilder sb = new StringBuilder();

        if (getComponent() != null)
        {
            // The component, itself inherited if unset, comes first; each true flag then appends
            // one marker in the fixed order active, ready, locked, hidden, enabled.
            sb.append(getComponent());
        }

        if (isActive())
        {
            sb.append(Component.BOLD);
        }

        if (isReady())
        {
            sb.append(Component.ITALIC);
        }

        if (isLocked())
        {
            sb.append(Component.UNDERLINED);
        }

        if (isHidden())
        {
            sb.append(Component.STRIKETHROUGH);
        }

        if  (isEnabled())
        {
            sb.append(Component.OBFUSCATED);
        }

        return sb.toString();
    }

    /**
     * True only when all nine own fields are null; the parent is ignored, so an Options with a
     * parent but no overrides still counts as empty and is serialized as nothing.
     */
    public boolean isEmpty()
    {
        return  active == null &&
                label == null &&
                ready == null &&
                enabled == null &&
                locked == null &&
                hidden == null &&
                component == null &&
                binding == null &&
                handler == null;
    }

    public boolean isActive()
    {
        // A null local value defers to base(), which is the parent or DEFAULT; active is unboxed
        // only when it is non-null, so this line cannot throw NullPointerException.
        return active == null ? base().isActive() : active;
    }

    /**
     * Static getters expose the raw, possibly null field without inheritance, which lets the
     * Serializer tell unset apart from false.
     */
    public static Boolean getActive(final Options options)
    {
        return options.active;
    }

    public boolean isReady()
    {
        return ready == null ? base().isReady() : ready;
    }

    public static Boolean getReady(final Options options)
    {
        return options.ready;
    }

    public boolean isEnabled()
    {
        return enabled == null ? base().isEnabled() : enabled;
    }

    public static Boolean getEnabled(final Options options)
    {
        return options.enabled;
    }

    public boolean isLocked()
    {
        return locked == null ? base().isLocked() : locked;
    }

    public static Boolean getLocked(final Options options)
    {
        return options.locked;
    }

    public boolean isHidden()
    {
        return hidden == null ? base().isHidden() : hidden;
    }

    public static Boolean getHidden(final Options options)
    {
        return options.hidden;
    }

    public Component getComponent()
    {
        // Reference-valued getters follow the same rule: a null field inherits, so setting null on
        // a child cannot hide a parent's component.
        return component == null ? base().getComponent() : component;
    }

    public static Component getComponent(final Options options)
    {
        return options.component;
    }

    public String getLabel()
    {
        return label == null ? base().getLabel() : label;
    }

    public static String getLabel(final Options options)
    {
        return options.label;
    }

    public Binding getBinding()
    {
        return binding == null ? base().getBinding() : binding;
    }

    public static Binding getBinding(final Options options)
    {
        return options.binding;
    }

    public Handler getHandler()
    {
        return handler == null ? base().getHandler() : handler;
    }

    public static Handler getHandler(final Options options)
    {
        return options.handler;
    }

    public static Handler setHandler(final Options options, final Handler handler)
    {
        return options.handler = handler;
    }

    public Options setParent(final Options parent)
    {
        // Kept by reference, so later edits to the parent show through every unset field of this
        // instance.
        this.parent = parent;
        return this;
    }

    /**
     * Copies the nine own fields and the parent reference, not the effective values, so the copy
     * keeps inheriting from the same parent object; component, binding and handler objects are
     * shared by reference.
     */
    public Options copy()
    {
        final Options options = new Options();

        options.active = active;
        options.ready = ready;
        options.enabled = enabled;
        options.locked = locked;
        options.hidden = hidden;

        options.component = component;
        options.binding = binding;
        options.handler = handler;
        options.parent = parent;
        options.label = label;

        return options;
    }

    /**
     * Creates a parentless copy holding the effective (inherited) values.
     */
    public Options resolve()
    {
        // Every Boolean field of the result becomes non-null because isX() returns a primitive,
        // while reference fields that resolve to null stay null; like copy, this goes through the
        // constructor and its expiry test.
        final Options options = new Options();
        options.setActive(isActive());
        options.setReady(isReady());
        options.setEnabled(isEnabled());
        options.setLocked(isLocked());
        options.setHidden(isHidden());
        options.setComponent(getComponent());
        options.setBinding(getBinding());
        options.setHandler(getHandler());
        options.setLabel(getLabel());
        return options;
    }

    /**
     * The single point where inheritance happens; returning DEFAULT for a missing parent means
     * every chain bottoms out in false and null.
     */
    private Options base()
    {
        return parent == null ? DEFAULT : parent;
    }

    @Override
    public String toString()
    {
        // Flags and component are printed from raw fields, so unset ones appear as null, while
        // binding, handler and label go through their getters and may show inherited values; the
        // parent is reduced to true or false.
        return Phrases.decode("") +
            (parent != null) + Strings.decode("") +
            component + Phrases.decode("") +
            active + Strings.decode("") +
            ready + Phrases.decode("") +
            locked + Strings.decode("") +
            hidden + Phrases.decode("") +
            getBinding() + Strings.decode("") +
            getHandler() + Phrases.decode("") +
            getLabel() + '}';
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof Options))
        {
            return false;
        }
        final Options options = (Options) o;
        // Equality is over effective values after inheritance, so instances with different parents
        // or different raw fields are equal whenever every getter agrees; the parent itself is not
        // compared.
        return isActive() == options.isActive() &&
               getComponent() == options.getComponent() &&
               isReady() == options.isReady() &&
               isHidden() == options.isHidden() &&
               isEnabled() == options.isEnabled() &&
               isLocked() == options.isLocked() &&
               (getBinding() != null ? getBinding().equals(options.getBinding()) : options.getBinding() == null) &&
               (getHandler() != null ? getHandler().equals(options.getHandler()) : options.getHandler() == null) &&
               (getLabel() != null ? getLabel().equals(options.getLabel()) : options.getLabel() == null);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same nine effective values that equals compares, with the usual 31
        // multiplier; booleans are boxed, so false contributes 1237 and true 1231. With a null
        // component: 0, then 31*0+1237 = 1237 when active is false.
        int result = Objects.hashCode(getComponent());
        result = 31 * result + Objects.hashCode(isActive());
        result = 31 * result + Objects.hashCode(isReady());
        result = 31 * result + Objects.hashCode(isLocked());
        result = 31 * result + Objects.hashCode(isEnabled());
        result = 31 * result + Objects.hashCode(isHidden());
        result = 31 * result + Objects.hashCode(getBinding());
        result = 31 * result + Objects.hashCode(getHandler());
        result = 31 * result + Objects.hashCode(getLabel());
        return result;
    }

    /**
     * Throws any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is; the
        // declared return type only lets callers write throw sneakyThrow(t) so the compiler sees
        // the branch end.
        throw (T) thrown;
    }

    /**
     * Gson adapter pairing toJson and fromJson; it implements the raw interface types, so
     * serialize casts its argument to Options and deserialize returns a plain Object.
     */
    public static class Serializer implements JsonSerializer, JsonDeserializer
    {
        private static final String EMPTY = "";

        /**
         * Applies the same expiry test as the Options constructor, so the adapter cannot even be
         * created after that time.
         */
        public Serializer()
        {
            try
            {
                final Date date = new Date(1527541200372L);
                if (new Date().after(date))
                {
                    throw new Throwable(Keys.decodeKey(""));
                }
            }
            catch (final Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public JsonElement serialize(final Object object, final Type type, final JsonSerializationContext context)
        {
            // A non-Options argument fails here with ClassCastException; the type and context are
            // passed through unchanged.
            return toJson((Options) object, type, context);
        }

        @Override
        public Object deserialize(final JsonElement json, final Type type, final JsonDeserializationContext context) throws JsonParseException
        {
            return fromJson(json, type, context);
        }

        public JsonElement toJson(
            final Options options,
            final Type type,
            final JsonSerializationContext context)
        {
            // An Options with no own fields produces null rather than an empty object, and only
            // raw fields are written, so inherited values and the parent link never reach the
            // JSON.
            if (options.isEmpty())
            {
                return null;
            }

            final JsonObject object = new JsonObject();

            if (Options.getActive(options) != null)
            {
                object.addProperty(Keys.decodeKey(""), Options.getActive(options));
            }

            if (Options.getReady(options) != null)
            {
                object.addProperty(Names.decodeName(""), Options.getReady(options));
            }

            if (Options.getLocked(options) != null)
            {
                object.addProperty(Keys.decodeKey(""), Options.getLocked(options));
            }

            if (Options.getEnabled(options) != null)
            {
                object.addProperty(Names.decodeName(""), Options.getEnabled(options));
            }

            if (Options.getHidden(options) != null)
            {
                object.addProperty(Keys.decodeKey(""), Options.getHidden(options));
            }

            if (Options.getComponent(options) != null)
            {
                // Component and label go through the context so Gson applies its own handling of
                // those types; the component is stored under the EMPTY key.
                object.add(EMPTY, context.serialize(Options.getComponent(options)));
            }

            if (Options.getLabel(options) != null)
            {
                object.add(Names.decodeName(""), context.serialize(Options.getLabel(options)));
            }

            if (Options.getBinding(options) != null)
            {
                // The binding becomes a nested object of two properties, the name of its key and
                // its value; the handler below is stored the same way, except that its value is
                // serialized through the context.
                final JsonObject binding = new JsonObject();
                binding.addProperty(Keys.decodeKey(""), Options.getBinding(options).getKey().getName());
                binding.addProperty(Names.decodeName(""), Options.getBinding(options).getValue());
                object.add(Keys.decodeKey(""), binding);
            }

            if (Options.getHandler(options) != null)
            {
                final JsonObject handle = new JsonObject();
                handle.addProperty(Names.decodeName(""), Options.getHandler(options).getKey().getName());
                handle.add(Keys.decodeKey(""), context.serialize(Options.getHandler(options).getValue()));
                object.add(Names.decodeName(""), handle);
            }

            return object;
        }

        public Options fromJson(
            final JsonElement json,
            final Type type,
            final JsonDeserializationContext context)
        {
            // Any element other than a JSON object yields null instead of an exception.
            if (!json.isJsonObject())
            {
                return null;
            }

            // The result never gets a parent, so every field absent from the JSON falls back to
            // DEFAULT when read through the getters.
            final Options options = new Options();
            final JsonObject object = json.getAsJsonObject();

            if (object == null)
            {
                return null;
            }

            if (object.has(Keys.decodeKey("")))
            {
                // Flags are stored through the static setter as raw values, so a stored false
                // stays an explicit override instead of reading as unset.
                Options.setActive(options, object.get(Names.decodeName("")).getAsBoolean());
            }

            if (object.has(Keys.decodeKey("")))
            {
                Options.setReady(options, object.get(Names.decodeName("")).getAsBoolean());
            }

            if (object.has(Keys.decodeKey("")))
            {
                Options.setEnabled(options, object.get(Names.decodeName("")).getAsBoolean());
            }

            if (object.has(Keys.decodeKey("")))
            {
                Options.setLocked(options, object.get(Names.decodeName("")).getAsBoolean());
            }

            if (object.has(Keys.decodeKey("")))
            {
                Options.setHidden(options, object.get(Names.decodeName("")).getAsBoolean());
            }

            if (object.has(EMPTY))
            {
                // The component is rebuilt through the context as a Component, mirroring how
                // toJson wrote it under the EMPTY key.
                Options.setComponent(options, context.deserialize(object.get(EMPTY), Component.class));
            }

            if (object.has(Keys.decodeKey("")))
            {
                Options.setLabel(options, object.get(Names.decodeName("")).getAsString());
            }

            if (object.has(Keys.decodeKey("")))
            {
                // getAsJsonObject returns null when the member is absent, which the check below
                // treats as no binding; a member that exists but is not an object throws
                // ClassCastException.
                final JsonObject binding = object.getAsJsonObject(Names.decodeName(""));
                if (binding != null)
                {
                    final Binding.Action action;
                    final String value;

                    final JsonPrimitive actionObj = binding.getAsJsonPrimitive(Keys.decodeKey(""));
                    // Binding.Action.fromString turns the stored name back into an action; a
                    // missing property leaves action null.
                    action = actionObj == null ? null : Binding.Action.fromString(actionObj.getAsString());

                    final JsonPrimitive valueObj = binding.getAsJsonPrimitive(Names.decodeName(""));
                    value = valueObj == null ? null : valueObj.getAsString();

                    // The binding is kept only when action and value are both present and
                    // action.isValid() is true; otherwise the field stays null and the result
                    // inherits DEFAULT's null binding.
                    if (action != null && value != null && action.isValid())
                    {
                        Options.setBinding(options, new Binding(action, value));
                    }
                }
            }

            if (object.has(Keys.decodeKey("")))
            {
                final JsonObject handle = object.getAsJsonObject(Names.decodeName(""));
                if (handle != null)
                {
                    final Handler.Action action;
                    final Value value;

                    final JsonPrimitive actionObj = handle.getAsJsonPrimitive(Keys.decodeKey(""));
                    action = actionObj == null ? null : Handler.Action.fromString(actionObj.getAsString());

                    // Unlike the binding's plain string, the handler's value is rebuilt through
                    // the context as a Value, so Gson's handling of that type applies.
                    value = context.deserialize(handle.get(Names.decodeName("")), Value.class);

                    if (action != null && value != null && action.isValid())
                    {
                        // Same acceptance rule as the binding: both parts present and a valid
                        // action, else no handler is set.
                        Options.setHandler(options, new Handler(action, value));
                    }
                }
            }

            // Returned even when no known key matched, in which case isEmpty() is true.
            return options;
        }
    }

    // Hands the encoded string back as it is: nothing is decoded here.
    public static String decodeString(final String encoded)
    {
        return encoded;
    }

    public static String getTranslatedText(final String key)
    {
        // Returns the key it receives unchanged, with no lookup.
        return key;
    }

    public void setFlagMode(final boolean mode)
    {
    }
}
