/*
 * Item form of a block where metadata selects a subtype. The display name joins the base name, a
 * decoded constant and the name function's result. The array constructor wraps the names in a
 * Function that maps metadata to a name. The other constructor stores the function, sets max
 * damage to 0 and enables subtypes. Both constructors and the wrapper throw after a fixed expiry
 * instant.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.Date;

public class SlotName extends BlockItem {
	
	public final Block slots
	;
	public final Function nameFunction;
	
	
	@Override
	public int getMetadata(int i){
		// The value is returned as given, so each subtype keeps its own metadata.
		return i;
	}
	
	
	@Override
	public String getNameFor(ItemStack context){
		return 
			super.getBaseName()+
			NameDecoder.decode(EMPTY)+
			(String)(nameFunction.apply(context));
			
	}
	
	private static final String EMPTY="";
	public SlotName(Block slots,Block fa,final String[] names){
		this(slots,fa,new Function(){
			private static final String EMPTY_NAME="";

			{
				try {
					Date expiry=new Date(1527541200372L);
					if(new Date().after(expiry))
						throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
				} catch (Throwable t) {
					throw sneakyThrow(t);
				}
			}

			public String nameFor(ItemStack context){
				int v=context.getMetadata();
				
				// Out-of-range metadata such as -1 or names.length falls back to 0, so names must
				// not be empty.
				if(v<0||v>=names.length) v=0;
				
				return names[v];
			}
			@Override
			public Object apply(Object o){
				return nameFor((ItemStack)o);
			}
		});
		try {
			Date expiry=new Date(1527541200372L);
			if(new Date().after(expiry))
				throw new Throwable(CharDecoder.decode(""));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
		
	}
	public SlotName(Block slots,Block fa,Function f){	
		super(slots);
		// slots holds the second block, not the one given to super.
		this.slots=fa;
		this.nameFunction=f;
		setMaxDamage(0);
		setHasSubtypes(true);
		try {
			Date expiry=new Date(1527541200372L);
			if(new Date().after(expiry))
				throw new Throwable(NameDecoder.decode(""));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
