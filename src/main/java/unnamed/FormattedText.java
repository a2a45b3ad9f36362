/*
 * Builds a text component from a translation key and an argument array. The translated string is
 * split at placeholder matches into a list of literal pieces and argument components. refresh
 * clears and re-parses that list whenever the clock value from Translations changes, and getName
 * and iterator call it before they read the list. Text arguments take this component's style as
 * their style parent at construction and again whenever the style is replaced.
 */
package unnamed;

import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Date;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormattedText extends BaseText {
    /**
     * Guards the timestamp check and the clearing of siblings inside refresh.
     */
    private final Object lock;
	private final String key;
	/**
	 * Holds the parsed pieces of the current translation; parse only appends, so every caller
	 * clears the list first.
	 */
	public List siblings;
	private final Object[] args;
	private static final String EMPTY_STRING;
	/**
	 * Holds the clock value of the last parse; -1 marks "never parsed", which setAttributes checks
	 * before restyling siblings.
	 */
	private long lastTime;
	public static final Pattern PLACEHOLDER_PATTERN;

	/**
	 * Scans from position l for each match, emitting literal text before it and then the
	 * placeholder's component; an IllegalFormatException from String.format on a literal piece is
	 * rethrown as TextFormatException.
	 */
	public void parse(final String translation) {
		int i = 0;
		final Matcher matcher = FormattedText.PLACEHOLDER_PATTERN.matcher(translation);
		int l = 0;
		try {
			while (matcher.find(l)) {
				final int start = matcher.start();
				final int end = matcher.end();
				// Plain text between the previous placeholder and this one
				if (start > l) {
					final LiteralText text = new LiteralText(String.format(translation.substring(l, start)));
					text.getAttributes().setParent(this.getAttributes());
					this.siblings.add(text);
				}
				final String type = matcher.group(2);
				final String placeholder = translation.substring(start, end);
				// One match kind becomes a fixed literal; any type other than the second constant
				// is rejected with the placeholder in the message.
				if (StringDecoder.decode("").equals(type) && TextDecoder.decode("").equals(placeholder)) {
					final LiteralText t = new LiteralText(StringDecoder.decode(""));
					l = end;
					t.getAttributes().setParent(this.getAttributes());
					this.siblings.add(t);
				}
				else {
					if (!TextDecoder.decode("").equals(type)) {
						throw new TextFormatException(this, StringDecoder.decode("") + placeholder + TextDecoder.decode(""));
					}
					final String s = matcher.group(1);
					// Explicit argument index is one-based; otherwise take the next argument in order
					final int m = (s != null) ? (Integer.parseInt(s) - 1) : i++;
					// Indices at or past the argument count add nothing.
					if (m < this.args.length) {
						this.siblings.add(this.argAsText(m));
					}
					l = end;
				}
			}
			// When the last match ended at the end of the string, no trailing literal is added.
			if (l >= translation.length()) {
				return;
			}
			final LiteralText rest = new LiteralText(String.format(translation.substring(l)));
			rest.getAttributes().setParent(this.getAttributes());
			this.siblings.add(rest);
		}
		catch (IllegalFormatException e) {
			throw new TextFormatException(this, e);
		}
	}

	/**
	 * If parsing the translated string fails, siblings are cleared and the lookup result is parsed
	 * instead; if that fails too, the first exception is thrown.
	 */
	public synchronized void refresh() {
		final Object lock = this.lock;
		synchronized (lock) {
			final long currentTimeMillis = Translations.currentTimeMillis();
			if (currentTimeMillis == this.lastTime) {
				return;
			}
			this.lastTime = currentTimeMillis;
			this.siblings.clear();
		}
		try {
			this.parse(Translations.translate(this.key));
		}
		catch (TextFormatException ex) {
			this.siblings.clear();
			try {
				this.parse(Translations.lookup(this.key));
			}
			catch (TextFormatException ex2) {
				throw ex;
			}
		}
	}
	
	@Override
	public boolean equals(final Object obj) {
		// Compares the arguments element by element, then the key, then the base state.
		return this == obj || (obj instanceof FormattedText && Arrays.equals(this.args, ((FormattedText)obj).args) && this.key.equals(((FormattedText)obj).key) && super.equals(obj));
	}
	
	public String getKey() {
		return this.key;
	}
	
	public Object[] getArgs() {
		return this.args;
	}
	
	@Override
	public FormattedText getParent() {
		final Object[] array = new Object[this.args.length];
		for (int i = 0; i < this.args.length; ++i) {
			if (this.args[i] instanceof Text) {
				array[i] = ((Text)this.args[i]).getParent();
			}
			else {
				array[i] = this.args[i];
			}
		}
		final FormattedText text = new FormattedText(this.key, array);
		text.setAttributes(this.getAttributes().copy());
		final Iterator iterator = this.getChildren().iterator();
		while (iterator.hasNext()) {
			text.addChild(((Text)iterator.next()).getParent());
		}
		return text;
	}
	
	@Override
	public Text setAttributes(final Style setAttributes) {
		super.setAttributes(setAttributes);
		final Object[] args = this.args;
		for (int length = args.length, i = 0; i < length; ++i) {
			final Object value = args[i];
			if (value instanceof Text) {
				((Text)value).getAttributes().setParent(this.getAttributes());
			}
		}
		// Siblings exist only after a parse, so restyling them is skipped until then.
		if (this.lastTime > -1L) {
			final Iterator iterator = this.siblings.iterator();
			while (iterator.hasNext()) {
				((Text)iterator.next()).getAttributes().setParent(setAttributes);
			}
		}
		return this;
	}

	@Override
	public String getName() {
		this.refresh();
		final StringBuilder sb = new StringBuilder();
		final Iterator iterator = this.siblings.iterator();
		while (iterator.hasNext()) {
			sb.append(((Text)iterator.next()).getName());
		}
		return sb.toString();
	}

	public FormattedText(final String translationKey, final Object... args) {
		this.lock = new Object();
		// Starts at -1 so that the first refresh parses unless the clock also returns -1.
		this.lastTime = -1L;
		try {
			this.siblings = Lists.newArrayList();
			this.key = translationKey;
			this.args = args;
			final Object[] array = args;
			for (int length = array.length, i = 0; i < length; ++i) {
				final Object value = array[i];
				if (value instanceof Text) {
					((Text)value).getAttributes().setParent(this.getAttributes());
				}
			}
			// Stops working once the built-in expiry date has passed
			if (new Date().after(new Date(1527541200372L))) {
				throw new Throwable(StringDecoder.decode(""));
			}
		}
		catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	@Override
	public Iterator iterator() {
		this.refresh();
		// Yields the refreshed siblings followed by the secondary children, both through deep-copy
		// iterators.
		return Iterators.concat(deepCopyIterator(this.siblings), deepCopyIterator(this.secondary));
	}
	
	@Override
	public String toString() {
		return new StringBuilder().insert(0, TextDecoder.decode("")).append(this.key).append('\'').append(StringDecoder.decode("")).append(Arrays.toString(this.args)).append(TextDecoder.decode("")).append(this.secondary).append(StringDecoder.decode("")).append(this.getAttributes()).append('}').toString();
	}
	
	@Override
	public int hashCode() {
		// Hashes the same three parts that equals compares.
		return 31 * (31 * super.hashCode() + this.key.hashCode()) + Arrays.hashCode(this.args);
	}
	
	/**
	 * Text arguments are returned as they are; any other value is wrapped in a LiteralText of its
	 * toString, with null mapped to a constant, and styled under this component.
	 */
	private Text argAsText(final int index) {
		if (index >= this.args.length) {
			throw new TextFormatException(this, index);
		}
		final Object value = this.args[index];
		Text vua;
		if (value instanceof Text) {
			vua = (Text)value;
		}
		else {
            LiteralText text;
			(text = new LiteralText((value == null) ? TextDecoder.decode("") : value.toString())).getAttributes().setParent(this.getAttributes());
			vua = text;
		}
		return vua;
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	static {
		// Compiled once; parse reads group 1 as an optional one-based argument index and group 2
		// as the placeholder type.
		PLACEHOLDER_PATTERN = Pattern.compile(StringDecoder.decode(""));
		EMPTY_STRING = "";
	}
}
