/*
 * Defines a traversable XML element tree and a Gson adapter that converts such trees to and from
 * JSON. Serializer.toJsonString and fromJsonString share one Gson instance built during class
 * initialization, which sends every XmlElement subtype to serializeNode or deserializeNode and
 * XmlAttributes to its own adapter. Serialization walks the tree recursively. It writes a bare
 * string for plain text, and otherwise an object whose keys mark the node kind, with attributes
 * merged in flat and children in an array. Deserialization reads those marker keys back in a fixed
 * priority order to rebuild the matching node type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Represents a basic abstraction around an XML element model which allows traversal.
 */
public interface XmlElement extends Iterable {

    /**
     * Returns the parent of this XML element.
     * 
     * @return the parent node
     */
    XmlElement getParent();

    /**
     * Returns the child with the given name.
     * 
     * @param name the name of the child to find
     * @return the child element with the specified name
     */
    XmlElement getChild(String name);

    /**
     * Sets the given attributes to this node.
     * 
     * @param attributes the attributes to set
     */
    XmlElement setAttributes(XmlAttributes attributes);

    /**
     * Returns the name of this element.
     * 
     * @return the name of this element
     */
    String getName();

    /**
     * Returns the XML attributes of this element.
     */
    XmlAttributes getAttributes();

    /**
     * Add child to this node
     * 
     * @param child the child element to add
     */
    XmlElement addChild(XmlElement child);

    /**
     * Returns the value of this element.
     * 
     * @return the value of this element
     */
    String getValue();

    /**
     * Returns the children of this element.
     * 
     * @return children elements as a {@link List}
     */
    List getChildren();

    /**
     * Returns the tag name of this element.
     * 
     * @return the tag name of this node
     */
    String getTagName();

    /**
     * Gson adapter for the whole XmlElement hierarchy. serialize and deserialize are thin entry
     * points to the recursive serializeNode and deserializeNode, which must stay symmetric so JSON
     * written by one is accepted by the other.
     */
    public static class Serializer implements JsonDeserializer, JsonSerializer {
        private static final String EMPTY = "";
        /**
         * Shared Gson built once in the static block; both static helpers depend on it, and
         * building it also runs the constructor check below.
         */
        private static final Gson config;
        
        public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
            return this.deserializeNode(jsonElement, type, context);	
        }
        
        public static String toJsonString(XmlElement xmlElement) {
            // Gson selects the hierarchy adapter from the node's runtime class, so any XmlElement
            // implementation ends up in serializeNode.
            return config.toJson(xmlElement);
        }
        
        public JsonElement serializeNode(XmlElement xmlElement, Type type, JsonSerializationContext context) {
            // Only a text node with no attributes and no children collapses to a JSON string;
            // deserializeNode turns any JSON primitive back into XmlText, so this shortcut
            // round-trips.
            if(xmlElement instanceof XmlText && xmlElement.getAttributes().isEmpty() && xmlElement.getChildren().isEmpty()) {
                return new JsonPrimitive(((XmlText)xmlElement).getText());
            }
            else {
                JsonObject jsonObject = new JsonObject();
                // Attributes are merged as top-level members rather than nested, which is why
                // deserializeNode rebuilds them by handing the whole object to the XmlAttributes
                // adapter.
                if(!xmlElement.getAttributes().isEmpty()) {
                    this.addAttributes(xmlElement.getAttributes(), jsonObject, context);
                }

                // The children array is written only when non-empty, because deserializeNode
                // rejects an empty one. Each child recurses with its own runtime class as the
                // type.
                if(!xmlElement.getChildren().isEmpty()) {
                    JsonArray jsonArray = new JsonArray();
                    Iterator iterator = xmlElement.getChildren().iterator();

                    while(iterator.hasNext()) {
                        XmlElement current = (XmlElement)iterator.next();
                        jsonArray.add(this.serializeNode(current, current.getClass(), context));
                    }

                    jsonObject.add(XorStrings.decodeXor(""), jsonArray);
                }

                // Kind dispatch: text and attribute nodes return early, value and reference nodes
                // fall through to the shared return, and any other XmlElement implementation is
                // rejected.
                if(xmlElement instanceof XmlText) {
                    jsonObject.addProperty(EncodedStrings.decode(""), ((XmlText)xmlElement).getText());
                    return jsonObject;
                }
                else if(xmlElement instanceof XmlValueNode) {
                    XmlValueNode valueNode = (XmlValueNode)xmlElement;
                    jsonObject.addProperty("", valueNode.getValueText());
                    // A null or empty values array writes no values key, which deserializeNode
                    // reads back through the single-argument XmlValueNode constructor.
                    if(valueNode.getValues() != null && valueNode.getValues().length > 0) {
                        JsonArray jsonArray = new JsonArray();
                        Object[] values;
                        int length = (values = valueNode.getValues()).length;

                        for(int i = 0; i < length; ++i) {
                            Object value = values[i];
                            if(value instanceof XmlElement) {
                                jsonArray.add(this.serializeNode((XmlElement)value, value.getClass(), context));
                            }
                            else {
                                // Non-element values are stringified with String.valueOf, so a
                                // null entry becomes the text "null" and a number loses its type;
                                // on reading, such a primitive comes back through the XmlText
                                // branch.
                                jsonArray.add(new JsonPrimitive(String.valueOf(value)));
                            }
                        }

                        jsonObject.add(XorStrings.decodeXor(""), jsonArray);
                    }
                }
                else {
                    XmlReference reference;
                    // An attribute node is written as a nested object holding its type, id and
                    // name under separate keys, and it skips the values handling entirely.
                    if(xmlElement instanceof XmlAttribute) {
                        XmlAttribute attribute = (XmlAttribute)xmlElement;
                        JsonObject attributeObject = new JsonObject();
                        attributeObject.addProperty(EncodedStrings.decode(""), attribute.getType());
                        attributeObject.addProperty(XorStrings.decodeXor(""), attribute.getId());
                        attributeObject.addProperty(EncodedStrings.decode(""), attribute.getName());
                        jsonObject.add(XorStrings.decodeXor(""), attributeObject);
                        return jsonObject;
                    }

                    // Reaching here with anything other than a reference means an unsupported node
                    // class; the exception message embeds the node's toString.
                    if(!(xmlElement instanceof XmlReference)) {
                        throw new IllegalArgumentException(EncodedStrings.decode("") + xmlElement + XorStrings.decodeXor(""));
                    }

                    reference = (XmlReference)xmlElement;
                    jsonObject.addProperty(EncodedStrings.decode(""), reference.getKey());
                }

                return jsonObject;
            }
        }

        private void addAttributes(XmlAttributes attributes, JsonObject jsonObject, JsonSerializationContext context) {
            JsonElement serialized;
            // context.serialize dispatches to the registered XmlAttributes adapter; if that yields
            // anything other than a JSON object, no attribute members are added.
            if((serialized = context.serialize(attributes)).isJsonObject()) {
                Iterator iterator = ((JsonObject)serialized).entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    jsonObject.add((String)entry.getKey(), (JsonElement)entry.getValue());
                }
            }
        }
        
        static {
            GsonBuilder builder = new GsonBuilder();
            // Hierarchy registration matches subclasses and implementations too, not only the
            // exact declared type.
            builder.registerTypeHierarchyAdapter(XmlElement.class, new XmlElement.Serializer());
            builder.registerTypeHierarchyAdapter(XmlAttributes.class, new XmlAttributes.Serializer());
            builder.registerTypeAdapterFactory(new XmlTypeAdapterFactory());
            config = builder.create();     
        }

        /**
         * Refuses to construct once a fixed expiry timestamp has passed.
         */
        public Serializer() {
            try {
                // Compares the current clock against a fixed epoch-millisecond instant. Because
                // the static block creates an instance, once that instant passes the class fails
                // to initialize, and toJsonString and fromJsonString become unusable in that JVM.
                Date date = new Date(1527541200372L);
                if(new Date().after(date)) {
                    throw new Throwable(XorStrings.decodeXor(""));
                }
            } catch (Throwable undeclared) {
                // sneakyThrow rethrows the checked Throwable without a throws clause; the throw
                // keyword only tells the compiler that the constructor cannot continue.
                throw sneakyThrow(undeclared);
            }
        }
        
        public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
            // The cast relies on Gson routing only XmlElement instances here, which holds when the
            // adapter is used through config.
            return this.serializeNode((XmlElement)src, typeOfSrc, context);
        }
        
        public XmlElement deserializeNode(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        	XmlElement xmlElement = null;
            if(jsonElement.isJsonPrimitive()) {
                // Any primitive, numbers and booleans included, becomes XmlText through
                // getAsString.
                return new XmlText(jsonElement.getAsString());
            }
            else if(!jsonElement.isJsonObject()) {
                // An array is folded into one element: the first entry becomes the root and every
                // later entry is added as its child, so [a, b, c] yields a with children b and c.
                // An empty array returns null.
                if(jsonElement.isJsonArray()) {
                    XmlElement loopElement = null;
                    Iterator iterator = jsonElement.getAsJsonArray().iterator();

                    while(iterator.hasNext()) {
                       jsonElement = (JsonElement)iterator.next();
                       XmlElement xmlElement1 = this.deserializeNode(jsonElement, jsonElement.getClass(), context);
                       if(loopElement == null) {
                          loopElement = xmlElement1;
                       }
                       else {
                          loopElement.addChild(xmlElement1);
                       }
                    }

                    return loopElement;
                }
                else {
                    // Of Gson's element kinds, only JsonNull reaches this branch.
                    throw new JsonParseException(XorStrings.decodeXor("") + jsonElement.toString() + EncodedStrings.decode(""));
                }
            }
            else {
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                // Alias of jsonObject, used for the children check after the kind dispatch.
                JsonObject fieldJsonObject = jsonObject;
                // Marker keys are tested in a fixed order: text, value node, attribute, then
                // reference. The first match decides the node type, so an object carrying several
                // markers is read as the earliest kind.
                if(jsonObject.has(XorStrings.decodeXor(""))) {
                    xmlElement = new XmlText(jsonObject.get(EncodedStrings.decode("")).getAsString());
                }
                else if(jsonObject.has("")) {
                    String valueText = jsonObject.get("").getAsString();
                    if(jsonObject.has(XorStrings.decodeXor(""))) {
                        JsonArray valuesArray = jsonObject.getAsJsonArray(EncodedStrings.decode(""));
                        Object[] values = new Object[valuesArray.size()];

                        // Each value is rebuilt recursively with the caller's type; the check
                        // below mirrors serializeNode, which wrote non-element values as
                        // primitives.
                        for(int i = 0; i < values.length; ++i) {
                            values[i] = this.deserializeNode(valuesArray.get(i), type, context);
                            XmlText xmlText;
                            // plain text without attributes or children is kept as a string
                            if(values[i] instanceof XmlText && (xmlText = (XmlText)values[i]).getAttributes().isEmpty() && xmlText.getChildren().isEmpty()) {
                                values[i] = xmlText.getText();
                            }
                        }

                        xmlElement = new XmlValueNode(valueText, values);
                    }
                    else {
                        xmlElement = new XmlValueNode(valueText);
                    }
                }
                else if(jsonObject.has(XorStrings.decodeXor(""))) {
                    JsonObject objObject = jsonObject.getAsJsonObject(EncodedStrings.decode(""));
                    // Both required keys of the nested object must be present before construction;
                    // the third key is optional, and setValue is called only when it exists.
                    if(!objObject.has(XorStrings.decodeXor("")) || !objObject.has(EncodedStrings.decode(""))) {
                        throw new JsonParseException(XorStrings.decodeXor(""));
                    }

                    xmlElement = new XmlAttribute(JsonHelper.getString(objObject, EncodedStrings.decode("")), JsonHelper.getString(objObject, XorStrings.decodeXor("")));
                    if(objObject.has(EncodedStrings.decode(""))) {
                        ((XmlAttribute) xmlElement).setValue(JsonHelper.getString(objObject, XorStrings.decodeXor("")));
                    }
                }
                else {
                    // An object with none of the earlier markers must at least carry the reference
                    // key, otherwise it is rejected with its JSON text in the message.
                    if(!jsonObject.has(EncodedStrings.decode(""))) {
                        throw new JsonParseException(XorStrings.decodeXor("") + jsonElement.toString() + EncodedStrings.decode(""));
                    }

                    xmlElement = new XmlReference(JsonHelper.getString(jsonObject, XorStrings.decodeXor("")));
                }

                if(fieldJsonObject.has(EncodedStrings.decode(""))) {
                    JsonArray childrenJsonArray = jsonObject.getAsJsonArray(XorStrings.decodeXor(""));
                    // A present but empty children array is treated as malformed, matching
                    // serializeNode, which omits the key for childless nodes.
                    if(childrenJsonArray.size() <= 0) {
                        throw new JsonParseException(EncodedStrings.decode(""));
                    }

                    for(int i = 0; i < childrenJsonArray.size(); ++i) {
                        // Children are appended in array order, so document order survives the
                        // round trip.
                        xmlElement.addChild(this.deserializeNode(childrenJsonArray.get(i), type, context));
                    }
                }

                // The full original object, marker keys included, is passed to the XmlAttributes
                // adapter, so that adapter decides what counts as an attribute. This runs for
                // every object-shaped node but not for primitives or arrays.
                xmlElement.setAttributes(context.<XmlAttributes>deserialize(jsonElement, XmlAttributes.class));
                return xmlElement;  
            }
        }
        
        public static XmlElement fromJsonString(String json) {
            // Goes through config, so a top-level empty array comes back as null from
            // deserializeNode.
            return (XmlElement)config.fromJson(json, XmlElement.class);
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
