/*
 * Turns a line of text into an ArgSpec. One regular expression splits the text into a prefix, a
 * list text and a usage text. An examples section is cut out of the usage text and merged with the
 * list text by splitList, and the constructor validates the resulting parts. matches2 reuses the
 * same pattern to compare later input with the stored prefix.
 */
package unnamed;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArgSpec extends BaseSpec {
	private static final Pattern pattern = 
			Pattern.compile(XorDecoder.xorDecode( "" ));
	
	/**
	 * Returns only the single value when the list text is null, empty after trimming and stripping
	 * its markers, or splits into nothing. Otherwise it returns the split items, and passes the
	 * single value to ArrayHelper.prepend at index 0 when no item equals it.
	 */
	public static String[] splitList( String singleValue, String listText ) {
		String[] ret = { singleValue };
		
		if( listText == null ) return ret;
		
		listText = listText.trim();
		listText = TextHelper.removePrefix( listText, XorDecoder.xorDecode( "" ));
		listText = TextHelper.removeSuffix( listText, TextDecoder.xorTransform( "" ));
		listText = listText.trim();
		if( listText.length() <= 0 ) return ret;
		
		String[] items = ArrayHelper.split(listText,
				XorDecoder.xorDecode( "" ));
		if( items.length <= 0 ) return ret;
		
		if( !Arrays.asList( items ).contains( singleValue )) {
			items = (String[]) ArrayHelper.prepend( items, singleValue, 0 );
		}
		
		return items;
	}
	
	public ArgSpec( 
			final String prefix, 
			final String usageText, 
			final String rawText, 
			final String[] parts, 
			final String formattedRaw
			) {
		super( 
				prefix, 
				usageText, 
				rawText, 
				parts, 
				rawText, 
				formattedRaw 
			);
		
		try {
			validate( getParts().length > 1 );
			
			// Refuses to run after a fixed cut-off date.
			if( new java.util.Date().after( new java.util.Date( 
					1527541200372L )))
			{
				throw new Throwable( TextDecoder.xorTransform( "" ));
			}
		} catch( Throwable undeclared ) {
			throw rethrow( undeclared );
		}
	}
	
	public static BaseSpec parse(
			String text,
			String formattedRaw
			) {
		/* Match the rough case... */
		Matcher matcher = pattern.matcher( text );
		// Null comes back on no match, and again below on an empty prefix, so callers must check
		// for null.
		if( !matcher.matches() ) return( null );
		
		String prefix = matcher.group(1);
		String listText = matcher.group(2);
		String usageText = matcher.group(3);
		
		final String allExamplesText = TextHelper.substringBetween(
				usageText,
				XorDecoder.xorDecode( "" ),
				TextDecoder.xorTransform( "" ));
		if( allExamplesText != null && allExamplesText.length() > 0 ) {
			usageText = usageText.replace( allExamplesText, "" ).trim();
		}
		
		String[] parts = splitList( listText, allExamplesText );
		
		if( prefix == null || prefix.length() <= 0 ) return( null );
		
		formattedRaw = TextHelper.removePrefix(
				formattedRaw,
				XorDecoder.xorDecode( "" ));
		
		return( new ArgSpec(
				prefix, 
				usageText, 
				listText, 
				parts, 
				formattedRaw
				));
	}
	
	@Override
	public boolean matches2( String s ) {
		/* Match the rough case... */
		Matcher matcher = pattern.matcher( s );
		if( !matcher.matches() ) return( false );
		
		final String ongoingPrefix = matcher.group(1);
		// getPrefix() is used here as a regular expression, and only group 1 is compared, so list
		// and usage text may differ.
		if( !ongoingPrefix.matches( getPrefix() )) return( false );
		
		return( true );
	}
	
	@Override
	public String toString2() {
		return
			TextDecoder.xorTransform( "" )
			+ getPrefix()
			+ XorDecoder.xorDecode( "" )
			+ getSeparator()
			+ TextDecoder.xorTransform( "" )
			+ getSeparator()
			;
	}
	
	@Override
	public String getSuffix( String currentInput ) {
		return( "" );
	}
	
	// Rethrows any throwable without declaring it.
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
		// Erasure makes the cast unchecked, so the original throwable propagates unchanged rather
		// than wrapped. The RuntimeException return type lets call sites write throw rethrow(x).
		throw (T) thrown;
	}
}
