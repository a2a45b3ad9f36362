/*
 * Keeps a set of objects indexed under every registered class they are instances of, so views by
 * type can be read without scanning. The constructor's base class is always registered, and its
 * bucket, which holds each added instance of it, backs iterator and size. viewOf registers a
 * requested type on first use through resolveType and registerType, copying matching objects from
 * the nearest registered supertype's bucket. After that, add and remove keep that type's bucket
 * current as well.
 */
package unnamed;

import com.google.common.collect.AbstractIterator;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Iterators;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import java.util.AbstractSet;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang3.ClassUtils;

public class TypeRegistry extends AbstractSet
{
	/**
	 * This is an identity set of the registered classes, so each class object counts once.
	 */
	private final Set registered;
	/**
	 * This HashMultimap maps each registered class to its instances, and a value added twice is
	 * stored only once per bucket.
	 */
	private final Multimap byType;
	private final Class baseType;

	@Override
	public Iterator iterator()
	{
		try
		{
			Iterator values = this.byType.get(this.baseType).iterator();
			return new AbstractIterator()
			{
				{
					Date expiry = new Date(1527541200372L);
					if(new Date().after(expiry))
					{
						throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
					}
				}

				public Object computeNext()
				{
					// endOfData marks exhaustion, so this iterator yields exactly the base type's
					// bucket.
					return !values.hasNext() ? this.endOfData() : values.next();
				}
			};
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	// Finds the closest registered supertype of the given class.
	public Class resolveType(Class type, boolean register)
	{
		// The hierarchy starts with the type itself, then its superclasses and interfaces, so an
		// already registered type resolves to itself.
		Iterator types = ClassUtils.hierarchy(type, ClassUtils.Interfaces.INCLUDE).iterator();
		Class found;
		do
		{
			if(!types.hasNext())
			{
				throw new IllegalArgumentException(new StringBuilder().insert(0, ErrorStrings.decrypt("")).append(type).toString());
			}
			found = (Class)types.next();
		}
		while(!this.registered.contains(found));
		// Only a type whose nearest registered ancestor is the base type gets registered; for
		// example, with only A registered, resolveType(B, true) registers B but still returns A.
		if(found == this.baseType && register)
		{
			this.registerType(type);
		}
		return found;
	}

	public TypeRegistry(Class type)
	{
		try
		{
			this.registered = Sets.newIdentityHashSet();
			this.byType = HashMultimap.create();
			this.baseType = type;
			this.registered.add(type);
			Date expiry = new Date(1527541200372L);
			if(new Date().after(expiry))
			{
				throw new Throwable(MessageStrings.decrypt(""));
			}
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public boolean add(Object value)
	{
		Iterator types = this.registered.iterator();
		while(types.hasNext())
		{
			Class type = (Class)types.next();
			if(type.isAssignableFrom(value.getClass()))
			{
				this.byType.put(type, value);
			}
		}
		// This returns true even when the value was already present or matched no registered
		// class.
		return true;
	}

	@Override
	public int size()
	{
		return this.byType.get(this.baseType).size();
	}

	public Iterable viewOf(Class type)
	{
		try
		{
			return new Iterable()
			{
				{
					Date expiry = new Date(1527541200372L);
					if(new Date().after(expiry))
					{
						throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
					}
				}

				@Override
				public Iterator iterator()
				{
					// On the first call for a new type, resolveType returns a supertype bucket, so
					// filtering by type keeps only matching objects; later calls read the type's
					// own bucket.
					return Iterators.filter(TypeRegistry.getByType(TypeRegistry.this).get(TypeRegistry.this.resolveType(type, true)).iterator(), type);
				}
			};
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public boolean remove(Object value)
	{
		boolean removed = false;
		Iterator types = this.registered.iterator();
		while(types.hasNext())
		{
			Class type = (Class)types.next();
			if(type.isAssignableFrom(value.getClass()))
			{
				// Reports true if any bucket held the value.
				removed |= this.byType.remove(type, value);
			}
		}
		return removed;
	}

	public void registerType(Class type)
	{
		// For a type that is already registered, this reads and re-puts its own bucket, which
		// leaves the set multimap unchanged.
		Iterator values = this.byType.get(this.resolveType(type, false)).iterator();
		while(values.hasNext())
		{
			Object value = values.next();
			if(type.isAssignableFrom(value.getClass()))
			{
				this.byType.put(type, value);
			}
		}
		// The type is added to the registered set only after its bucket is filled, so the copy
		// starts from the nearest older supertype.
		this.registered.add(type);
	}
	
	public static Multimap getByType(TypeRegistry registry)
	{
		return registry.byType;
	}
	
	// Walks the string backwards, alternating between two XOR keys.
	public static String decrypt(String s)
	{
		int i;
		char ac[] = new char[i = s.length()];
		int pos;
		int j = pos = i - 1;
		// This evaluates to 6 << 4 = 96, and secondKey evaluates to 80 ^ 3 = 83.
		int firstKey = (3 ^ 5) << 4;
		int secondKey = 5 << 4 ^ 3;
		// The loop uses the same backward alternation as the other transform: the last character
		// takes firstKey and the next one back takes secondKey.
		while(j >= 0)
		{
			pos = j;
			ac[pos] = (char)(s.charAt(pos) ^ firstKey);
			if(--j < 0)
			{
				break;
			}
			pos = j;
			ac[pos] = (char)(s.charAt(pos) ^ secondKey);
			j--;
		}
		return new String(ac);
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
