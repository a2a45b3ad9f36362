/*
 * Implements a tree node that holds an attribute set and a child list, with parent attributes
 * merged into children. Merging happens when a child is added, when attributes are set, and when
 * attributes are created lazily. iterator yields this node and then the nodes that flatten derives
 * from the children. getValue and getTagName concatenate text over that same sequence. Equality
 * and hashing use the children together with the attributes.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractElement implements XmlElement
{
    /**
     * Created lazily by getAttributes when first read.
     */
    private XmlAttributes attributes;
    private static final String EMPTY;
    public List children;
    
    @Override
    public XmlElement setAttributes(final XmlAttributes attributes) {
        // Existing children take the new attributes now, and children added later get them in
        // addChild.
        this.attributes = attributes;
        for (final Object child : this.children) {
            ((XmlElement)child).getAttributes().addAll(this.getAttributes());
        }
        return this;
    }
    
    public AbstractElement() {
        this.children = Lists.newArrayList();
        try {
            // Refuses to run after a fixed date
            Date now = new Date(1527541200372L);
            Date present = new Date();
            if (present.after(now)) {
                throw new Throwable(Decoder.xorDecode(EMPTY));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    /**
     * The pipeline is lazy. Each element's own iterator is chained, and every yielded element is
     * mapped to its parent. That parent first has its attributes replaced with a copy, which
     * setAttributes also merges into the parent's children.
     */
    public static Iterator flatten(final Iterable elems) {
        try {
            return Iterators.transform(Iterators.concat(Iterators.transform(elems.iterator(), new Function() {
                private static final String EMPTY_LABEL = "";
                
                {
                    Date now = new Date(1527541200372L);
                    Date present = new Date();
                    if (present.after(now)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }
                
                public Iterator toIterator(final XmlElement element) {
                    return element.iterator();
                }
                
                @Override
                public Object apply(final Object elem) {
                    return this.toIterator((XmlElement)elem);
                }
            })), new Function() {
                private static final String EMPTY_LABEL = "";
                
                {
                    Date now = new Date(1527541200372L);
                    Date present = new Date();
                    if (present.after(now)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }
                
                public XmlElement toElement(final XmlElement element) {
                    final XmlElement parent = element.getParent();
                    parent.setAttributes(parent.getAttributes().copy());
                    return parent;
                }
                
                @Override
                public Object apply(final Object elem) {
                    return this.toElement((XmlElement)elem);
                }
            });
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public int hashCode() {
        // Combines the two hashes with factor 31, reading the field directly rather than through
        // getAttributes.
        return 31 * this.attributes.hashCode() + this.children.hashCode();
    }
    
    @Override
    public String toString() {
        return TextDecoder.decodeText(EMPTY) + this.attributes + Decoder.xorDecode(EMPTY) + this.children + '}';
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AbstractElement)) {
            return false;
        }
        // getAttributes may create an empty attribute set on either side while comparing.
        return this.children.equals(((AbstractElement)o).children) && this.getAttributes().equals(((AbstractElement)o).getAttributes());
    }
    
    @Override
    public XmlElement getChild(final String id) {
        // Wraps the id in an XmlText child and returns this node, not the new child.
        return this.addChild(new XmlText(id));
    }
    
    @Override
    public XmlElement addChild(final XmlElement child) {
        // The merge runs before storing, so the child carries this node's attributes from the
        // start.
        child.getAttributes().addAll(this.getAttributes());
        this.children.add(child);
        return this;
    }
    
    @Override
    public Iterator iterator() {
        // This node comes first, followed by everything flatten produces from the children.
        return Iterators.concat(Iterators.forArray(this), flatten(this.children));
    }
    
    @Override
    public final String getValue() {
        Iterator iterator;
        final Iterator it = iterator = this.iterator();
        final StringBuilder sb = new StringBuilder();
        while (iterator.hasNext()) {
            final XmlElement element = (XmlElement)it.next();
            // Each element contributes its attribute value, then its name, then Strings.EMPTY.
            sb.append(element.getAttributes().getValue());
            sb.append(element.getName());
            sb.append(Strings.EMPTY);
        }
        return sb.toString();
    }
    
    @Override
    public XmlAttributes getAttributes() {
        if (this.attributes == null) {
            this.attributes = new XmlAttributes();
            // Pushes the new attribute set into children that were added before it existed.
            for (final Object child : this.children) {
                ((XmlElement)child).getAttributes().addAll(this.attributes);
            }
        }
        return this.attributes;
    }
    
    @Override
    public final String getTagName() {
        Iterator iterator;
        final Iterator it = iterator = this.iterator();
        final StringBuilder sb = new StringBuilder();
        while (iterator.hasNext()) {
            final XmlElement element = (XmlElement)it.next();
            // Same walk as getValue, but only names are appended.
            sb.append(element.getName());
        }
        return sb.toString();
    }
    
    @Override
    public List getChildren() {
        // Returns the live list, so callers' changes alter this node.
        return this.children;
    }
    
    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        EMPTY = "";
    }
}
