/*
 * Resolves a resource through an optional delegate Source, falling back to POWERED when there is
 * none. It returns a ResolvedLocator built from a decoded prefix plus this.path. A Catalog
 * delegate with an enabled entry whose extended path ResourceIndex knows yields the extended path
 * and the entry's data instead.
 */
package unnamed;

import java.util.Date;

public class FallbackLocator extends Locator
{
	private Source delegate;
	
	@Override
	public Source getFallback()
	{
		return POWERED;
	}
	
	@Override
	public Resource resolve(Catalog catalog)
	{
		// A null delegate takes its resource from POWERED.
		final Resource resolution = this.delegate == null
			? POWERED.getResource()
			: this.delegate.getResource();
		
		// Only a Catalog delegate can supply an entry; any other delegate leaves it null, which
		// forces the base path.
		final Entry entry = this.delegate instanceof Catalog
			? ((Catalog)this.delegate).getEntry()
			: null;
		
		final String basePath = Decoder.decode("") + this.path;
		final String extendedPath = basePath + StringDecoder.decode("");
		
		// the extended path is only used when the delegate's entry is available and the path is known
		if(entry != null && entry.isEnabled() && ResourceIndex.isKnown(extendedPath))
		{
			return new ResolvedLocator(extendedPath, catalog.getResource(), resolution, entry.getData());
		}
		
		return new ResolvedLocator(basePath, catalog.getResource(), resolution);
	}
	
	@Override
	public Source getDelegate()
	{
		return this.delegate;
	}
	
	public FallbackLocator(String path, Source repository, Source delegate)
	{
		super(path, repository);
		
		try
		{
			this.delegate = delegate;
			// refuses to work after a fixed date
			Date invalidSolution=new Date(1527541200372L);if(new Date().after(invalidSolution)){throw new Throwable(Decoder.decode(""));}
		}
		catch(Throwable ex3){throw rethrow(ex3);}
	}
	
	private static final String EMPTY = "";
	private static <T extends Throwable> RuntimeException rethrow(Throwable systemShift)throws T{throw (T)systemShift;
	}
}
