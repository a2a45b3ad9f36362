package unnamed;

import java.util.Date;
import java.util.List;

public class NodeCopier
{
	private final static String config = "";
	
	public NodeCopier() {
		try {
			if (new Date().after(new Date(1527541200372L))) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	/**
	 * Creates a recursive copy of the given {@link Node} and all its children and attributes.
	 * <p>
	 * You can optionally pass a {@link Template} to use as a reference, any {@code *} found will be expanded to the name of the template.
	 * @param ctx the context for node resolution
	 * @param head the node to copy, including its children
	 * @param template (optional) an instance of template the node conforms to
	 * @return a copy of the original node and its children
	 */
	public static XmlElement copyTree(final CommandSender ctx, final XmlElement head, final Template template) throws NodeException
	{
		XmlElement node;
		XmlAttributes attributes;
		if(head instanceof NamedValue)
		{
			final NamedValue prop = (NamedValue)head;
			String name = prop.getEntryName();
			if(NodeLookup.isValid(name)) {
				final List<Template> list = NodeLookup.findAll(ctx, name, Template.class);
				if(list.size() != 1) throw new AmbiguousNodeException();
				name = list.get(0).getDisplayName();
			}
			if(template != null && name.equals("*")) {
				node = new NamedValue(template.getDisplayName(), prop.getId());
			} else {
				node = new NamedValue(name, prop.getId());
			}
			((NamedValue)node).setValue(prop.getName());
		}
		else if(head instanceof NamedNode )
		{
			final NamedNode key = (NamedNode)head;
			node = NodeLookup.findFirst(ctx, key.getLabel());
			if(node == null) node = new XmlText("");
		}
		else if(head instanceof XmlText)
		{
			final XmlText value = (XmlText)head;
			node = new XmlText( value.getText() );
		}
		else if(head instanceof XmlValueNode)
		{
			final XmlValueNode group = (XmlValueNode)head;
			final Object[] elements = group.getValues();
			for(int i = 0; i < elements.length; ++i) {
				final Object e = elements[i];
				if(e instanceof XmlElement) {
					elements[i] = copyTree(ctx, (XmlElement)e, template);
				}
			}
			
			node = new XmlValueNode( group.getValueText(), elements );
		}
		else
		{
			// unknown node type
			return head;
		}
		attributes = head.getAttributes();
		if(attributes != null) {
			node.setAttributes( attributes.copy() );
		}
		for(final Object child : head.getChildren()) {
			node.addChild( copyTree(ctx, (XmlElement)child, template) );
		}
		return node;
	}
	
	public static String decodeString(String encoded)
	{
		char[] by = new char[encoded.length()];
		int k1 = (4 << 3) ^ 4, k2 = (5 << 4) ^ (1 << 1);
		for(int w = encoded.length()-1;;) {
			int q;
			if(w >= 0) {
				by[q = w] = (char)(encoded.charAt(q) ^ k2);
				if(--w < 0) break;
			} else break;
			by[q = w] = (char)(encoded.charAt(q) ^ k1);
			--w;
		}
		return new String(by);
	}
	
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
