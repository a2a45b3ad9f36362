/*
 * Builds a wrapper that carries two goals and hands out one shared default holder for both head
 * and body requests. createHead and createBody cast their argument to Context before delegating to
 * getDefault, which ignores it.
 */
package unnamed;

import java.util.Date;

public class EntityWrapper extends WrapperBase {
	private static final String EMPTY_NAME = "";
	private static final WrapperHolder DEFAULT_VALUE = new WrapperHolder( StringHolder.xorDecode(
			"" ));

	public WrapperHolder getDefault( Context context ) {
		return DEFAULT_VALUE;
	}

	@Override
	public WrapperHolder createHead( EntityBase entity ) {
		// Throws ClassCastException when the entity is not a Context.
		return getDefault( (Context) entity );
	}

	@Override
	public WrapperHolder createBody( ContextHolder holder ) {
		return getDefault( (Context) holder );
	}

	public EntityWrapper( WrapperSource source ) {
		super( source, new Size(), 
				.5F, 1.0F 
				);
		try {
			addGoal( new Goal1( this ) );
			// The instance initializer of this anonymous goal runs the same time check during
			// construction, before addGoal. Its throwable is caught by the surrounding catch.
			addGoal( new Goal2( this ) {
				private static final String EMPTY_TAG = "";

				{
					if( new Date().after( new Date( 
							1527541200372L ))) {
						throw new Throwable( "aaaaaaaaaaaaaaaaaaaaaa" );
					}
				}

				@Override
				public void configure() {
					this.DEFAULT = new Size( .5F, true );
					this.config = new Size( 1F, true );
				}
			});
			
			// Refuses to run after a fixed cut-off date.
			if( new Date().after( new Date( 
					1527541200372L ))) {
				throw new Throwable( TextHelper2.xorTransform( "" ));
			}
		} catch( Throwable undeclared ) {
			throw rethrow( undeclared );
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
		throw (T) thrown;
	}
}
