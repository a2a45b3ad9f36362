/*
 * Translatable text whose constructors throw a Throwable once the clock passes a fixed expiry
 * instant. The no-argument form delegates with a decoded label.
 */
package unnamed;

import java.util.Date;

public class FormattedLabel extends TranslatableText{

	private static final String EMPTY_LABEL= "";
	
	public FormattedLabel() throws Throwable {
		this(LabelDecoder.decode(EMPTY_LABEL));
		Date expiry=new Date(1527541200372L);
		// This check runs again after delegation, and its Throwable is declared rather than
		// sneaked.
		if(new Date().after(expiry))
			throw new Throwable(MessageDecoder.decode(""));
	}
	
	public FormattedLabel(String al,Object... variables){
		super(al,variables);
		try {
			Date expiry=new Date(1527541200372L);
			if(new Date().after(expiry))
				throw new Throwable(LabelDecoder.decode(""));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
