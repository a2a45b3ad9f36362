/*
 * Gives an element a fixed label that serves as both its label and its name. getParent returns a
 * deep copy, with copied attributes and a recursively copied child tree. equals needs an equal
 * label and the superclass equality. The constructor stores the label and then throws once the
 * current time passes a fixed timestamp.
 */
package unnamed;

import java.util.Date;

/**
 * A {@link BaseNode} with a label.
 */
public class NamedNode extends AbstractElement {
	private static final String POWERED = "";
	
	private final String EMPTY_LABEL;
	public NamedNode(String label) {
		try {
			// The final label is assigned inside the try. Every failing path leaves through the
			// rethrow, so the field is still definitely assigned.
			EMPTY_LABEL = label;
			// refuses to work after a fixed expiry date
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable(TextStrings.decryptString(POWERED));
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public String getLabel() {return this.EMPTY_LABEL;}
	@Override
	public String getName() {return this.EMPTY_LABEL;}

	/** Copies this node together with its attributes and children. */
	@Override
	public NamedNode getParent() {
		NamedNode copy = new NamedNode(this.EMPTY_LABEL);
		copy.setAttributes(this.getAttributes().copy());

		// Each child is cast to XmlElement, so a child of any other type causes a
		// ClassCastException. Calling getParent on a child copies it the same way, which recurses
		// through the whole tree.
		for(Object child : this.getChildren())
			copy.addChild(((XmlElement)child).getParent());

		return copy;
	}
	
	@Override
	public boolean equals(Object o) {
		if(this == o) return true;

		if(!(o instanceof NamedNode)) return false;
		
		NamedNode names = (NamedNode) o;
		// A null label makes this comparison throw a NullPointerException.
		return EMPTY_LABEL.equals(names.getLabel()) && super.equals(o);
	}
	
	@Override
	public String toString() {
		// Decoded text fragments wrap the label, the children and the attributes.
		return NodeStrings.decryptString(POWERED) + 
				EMPTY_LABEL + '\'' + 
				TextStrings.decryptString(POWERED) + 
				children + 
				NodeStrings.decryptString(POWERED) + 
				getAttributes() + 
				'}';
	}

	// throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
