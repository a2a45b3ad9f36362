/*
 * Holds typed values in numbered slots and encodes them to and from a compact byte stream. Each
 * WatchableObject carries a type id from the static class-to-id table, its slot and a value.
 * Writers emit one header byte packing type and slot, then the value's fields, and readList
 * reverses that until the terminator byte. setValue and setEntries notify the ChangeListener per
 * changed slot, while per-entry and container dirty flags let getChangedEntries hand out only
 * modified entries. Map access is guarded by a read-write lock, and construction throws once the
 * clock passes a fixed instant.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.lang3.ObjectUtils;

public class WatchedEntries
{
	/**
	 * Set when any entry changes; cleared by clearDirty and by getChangedEntries.
	 */
	private boolean dirty;
	/**
	 * Maps exact value classes to type ids 0 to 7, the same ids the writeEntry and readList
	 * switches use; lookups use getClass, so subclasses are not found.
	 */
	private static final Map < Class <? >, Integer > typeIdsByClass = Maps.newHashMap();
	private final Map< Integer, WatchableObject > entries;
	private final ChangeListener listener;
	private ReadWriteLock lock;
	/**
	 * Starts true and becomes false on the first addEntry or addTypedEntry.
	 */
	private boolean unchanged = true;

	public byte getByte(int slot)
	{
		// Typed getters cast the stored value, so a slot holding another type throws
		// ClassCastException, and an absent slot makes findEntry return null, so the call throws
		// NullPointerException.
		return ( (Byte)findEntry( slot ).getValue() ).byteValue();
	}

	public FloatVector3 getFloatVec3(int slot)
	{
		return (FloatVector3)findEntry( slot ).getValue();
	}

	/**
	 * Copies values from incoming entries into existing entries with the same slot, skipping slots
	 * this container lacks, and notifies the listener for each copy; per-entry dirty flags are
	 * left as they are and only the container flag is set.
	 */
	public void setEntries(List entries)
	{
		lock.writeLock().lock();
		Iterator iterator = entries.iterator();

		while ( iterator.hasNext() )
		{
			WatchableObject object = (WatchableObject)iterator.next();
			WatchableObject current = (WatchableObject)this.entries.get( object.getSlot() );

			if ( current != null ) {
				current.setValue( object.getValue() );
				listener.onEntryChanged( object.getSlot() );
			}
		}

		lock.writeLock().unlock();
		dirty = true;
	}

	public IntVector3 getIntVec3(int slot)
	{
		return (IntVector3)findEntry( slot ).getValue();
	}
	
	/**
	 * Returns null for an absent slot; an exception during the lookup is wrapped in a crash report
	 * that records the slot.
	 */
	private WatchableObject findEntry(int slot)
	{
		lock.readLock().lock();
		WatchableObject object;

		try
		{
			object = (WatchableObject)entries.get( slot );
		}
		catch (Throwable e)
		{
			CrashReport report = CrashReport.makeCrashReport( e, WatchStrings.decodeString("") );
			report.makeCategory( PortalStrings.decodeString("") ).addCrashSection( WatchStrings.decodeString("") , Integer.valueOf( slot ) );
			throw new ReportedException( report );
		}
		
		lock.readLock().unlock();
		return object;
	}

	public void markDirty(int slot)
	{
		// Flags the entry so getChangedEntries will return it.
		WatchableObject.setDirtyFlag( findEntry( slot ), true );
		dirty = true;
	}

	/**
	 * Adds an entry with a type id but a null value, without the type, range or duplicate checks
	 * of addEntry, replacing any entry already in the slot.
	 */
	public void addTypedEntry(int slot, int type)
	{
		final WatchableObject object = new WatchableObject( type, slot, null );
		lock.writeLock().lock();
		entries.put( slot, object );
		lock.writeLock().unlock();
		unchanged = false;
	}

	private static void writeEntry( StreamIO stream, WatchableObject object ) throws IOException
	{
		// header byte: type in the upper 3 bits, slot in the lower 5 bits
		int i = ( object.getType() << 5 | object.getSlot() & 31) & 255;
		stream.writeByte( i );
		// Each case writes the value in the layout readList expects for that id; vectors are three
		// consecutive components.
		switch ( object.getType() )
		{
			case 0:
				stream.writeByte( ( (Byte)object.getValue() ).byteValue() );
				break;
			case 1:
				stream.writeShort( ( (Short)object.getValue() ).shortValue() );
				break;
			case 2:
				stream.writeInt( ( (Integer)object.getValue() ).intValue() );
				break;
			case 3:
				stream.writeFloat( ( (Float)object.getValue() ).floatValue() );
				break;
			case 4:
				stream.writeString( (String)object.getValue() );
				break;
			case 5:
				SlotData data = (SlotData)object.getValue();
				stream.writeSlotData( data );
				break;
			case 6:
				IntVector3 vec3i = (IntVector3)object.getValue();
				stream.writeInt( vec3i.getX() );
				stream.writeInt( vec3i.getY() );
				stream.writeInt( vec3i.getZ() );
				break;
			case 7:
				FloatVector3 vec3f = (FloatVector3)object.getValue();
				stream.writeFloat( vec3f.getOffsetX() );
				stream.writeFloat( vec3f.getOffsetY() );
				stream.writeFloat( vec3f.getOffsetZ() );
		}
	}

	/**
	 * A null list still writes the terminator, so the reader gets no entries.
	 */
	public static void writeList(List list, StreamIO stream) throws IOException
	{
		if ( list != null )
		{
			Iterator iterator = list.iterator();
			
			while ( iterator.hasNext() )
			{
				WatchableObject object = (WatchableObject)iterator.next();
				writeEntry( stream, object );
			}
		}
		
		// 127 terminates the entry list
		stream.writeByte(127);
	}

	public void clearDirty()
	{
		dirty = false;
	}

	public WatchedEntries(ChangeListener listener)
	{
		entries = Maps.newHashMap();
		lock = new ReentrantReadWriteLock();
		this.listener = listener;
		// stops working after a fixed expiry date
		Date d = new Date(1527541200372L);
		if(new Date().after(d)) throw sneakyThrow( new Throwable( PortalStrings.decodeString("") ) );
	}

	/**
	 * Returns null rather than an empty list when no entries exist; the list holds the live entry
	 * objects.
	 */
	public List getAllEntries()
	{
		ArrayList arraylist = null;
		lock.readLock().lock();
		Iterator iterator = entries.values().iterator();

		while ( iterator.hasNext() )
		{
			WatchableObject object = (WatchableObject)iterator.next();
			if (arraylist == null) {
				arraylist = Lists.newArrayList();
			}
			arraylist.add( object );
		}
		lock.readLock().unlock();
		return arraylist;
	}

	/**
	 * Writes every entry whatever its dirty state, in HashMap iteration order, then the
	 * terminator.
	 */
	public void writeAll(StreamIO stream) throws IOException
	{
		lock.readLock().lock();
		Iterator iterator = entries.values().iterator();

		while ( iterator.hasNext() )
		{
			WatchableObject object = (WatchableObject)iterator.next();
			writeEntry( stream, object );
		}

		lock.readLock().unlock();
		stream.writeByte( 127 );
	}

	public void addEntry(int slot, Object initialValue)
	{
		// The value's class must be in typeIdsByClass, the slot must fit the five header bits and
		// must be free; these checks run before the write lock is taken.
		Integer type = (Integer)typeIdsByClass.get( initialValue.getClass() );
		if (type == null ) {
			throw new IllegalArgumentException( new StringBuilder( PortalStrings.decodeString("") ).append( initialValue.getClass() ).toString() );
		}
		if ( slot > 31 ) {
			throw new IllegalArgumentException( new StringBuilder(WatchStrings.decodeString("")).append( slot).append(PortalStrings.decodeString("")).append(31).append(WatchStrings.decodeString("")).toString() );
		}
		if ( entries.containsKey( slot ) ) {
			throw new IllegalArgumentException( new StringBuilder( PortalStrings.decodeString("") ).append( slot ).append( WatchStrings.decodeString("") ).toString() );
		}
		WatchableObject object = new WatchableObject(type.intValue(), slot, initialValue);
		lock.writeLock().lock();
		entries.put( slot, object );
		lock.writeLock().unlock();
		unchanged = false;
	}

	public short getShort(int slot) {
		return ((Short)findEntry( slot ).getValue()).shortValue();
	}

	public float getFloat(int slot) {
		return ((Float)findEntry( slot).getValue()).floatValue();
	}

	/**
	 * Returns null when the first byte read is the terminator.
	 */
	public static List readList(StreamIO stream) throws IOException
	{
		ArrayList arraylist = null;
		byte b0;

		for ( b0 = stream.readByte(); b0 != 127; b0 = stream.readByte() )
		{
			if ( arraylist == null )
			{
				arraylist = Lists.newArrayList();
			}

			// b0 is sign-extended, so masking with 224 before shifting gives 0 to 7: header 194,
			// read as byte -62, yields type 6 and slot 2.
			int i = ( b0 & 224 ) >> 5;
			int j = b0 & 31;
			WatchableObject object = null;
			
			switch ( i )
			{
				case 0:
					object = new WatchableObject( i, j, Byte.valueOf( stream.readByte() ) );
					break;
				case 1:
					object = new WatchableObject( i, j, Short.valueOf( stream.readShort() ) );
					break;
				case 2:
					object = new WatchableObject( i, j, Integer.valueOf( stream.readInt() ) );
					break;
				case 3:
					object = new WatchableObject( i, j, Float.valueOf( stream.readFloat() ) );
					break;
				case 4:
					object = new WatchableObject( i, j, stream.readString( 32767 ) );
					break;
				case 5:
					SlotData data = stream.readSlotData();
					object = new WatchableObject( i, j, data );
					break;
				case 6:
					int k = stream.readInt();
					int l = stream.readInt();
					int i1 = stream.readInt();
					object = new WatchableObject( i, j, new IntVector3( k, l, i1 ) );
					break;
				case 7:
					float f = stream.readFloat();
					float f1 = stream.readFloat();
					float f2 = stream.readFloat();
					object = new WatchableObject( i, j, new FloatVector3( f, f1, f2 ) );
					break;
			}
			arraylist.add( object );
		}

		return arraylist;
	}

	/**
	 * One slot's value with its wire type id; new objects start dirty so they count as changed
	 * until first collected.
	 */
	public static class WatchableObject
	{
		private final int type;
		private final int slot;
		private Object value;
		private boolean dirty;

		public int getSlot()
		{
			return slot;
		}

		public WatchableObject(int type, int slot, Object value)
		{
			this.slot = slot;
			this.value = value;
			this.type = type;
			dirty = true;
			Date d = new Date(1527541200372L);
			if(new Date().after(d))
				throw sneakyThrow( new Throwable( "aaaaaaaaaaaaaaaaaaaaaa" ) );
		}

		public int getType()
		{
			return type;
		}

		public Object getValue()
		{
			return value;
		}

		/**
		 * Static setter that returns the flag it stored.
		 */
		public static boolean setDirtyFlag( WatchableObject object, boolean flag )
		{
			return object.dirty = flag;
		}

		public void setValue(Object newValue)
		{
			value = newValue;
		}

		public void setDirty(boolean newValue)
		{
			dirty = newValue;
		}

		public boolean isDirty()
		{
			return dirty;
		}
	}

	public boolean isDirty()
	{
		return dirty;
	}

	/**
	 * Only a value that differs by null-safe equals notifies the listener and marks both the entry
	 * and the container dirty; an equal value changes nothing.
	 */
	public void setValue(int slot, Object newValue)
	{
		WatchableObject object = findEntry( slot );
		if ( ObjectUtils.notEqual( newValue, object.getValue() ) )
		{
			object.setValue( newValue );
			listener.onEntryChanged( slot );
			object.setDirty( true );
			dirty = true;
		}
	}

	static
	{
		typeIdsByClass.put( Byte.class, Integer.valueOf( 0 ) );
		typeIdsByClass.put( Short.class, Integer.valueOf( 1 ) );
		typeIdsByClass.put( Integer.class, Integer.valueOf( 2 ) );
		typeIdsByClass.put( Float.class, Integer.valueOf( 3 ) );
		typeIdsByClass.put( String.class, Integer.valueOf( 4 ) );
		typeIdsByClass.put( SlotData.class, Integer.valueOf( 5 ) );
		typeIdsByClass.put( IntVector3.class, Integer.valueOf( 6 ) );
		typeIdsByClass.put( FloatVector3.class, Integer.valueOf( 7 ) );
	}

	public boolean isUnchanged()
	{
		return unchanged;
	}

	public int getInt(int slot)
	{
		return ( (Integer)findEntry( slot ).getValue() ).intValue();
	}

	public String getString(int slot)
	{
		return (String)findEntry( slot ).getValue();
	}

	public SlotData getItemData(int slot)
	{
		return (SlotData)findEntry( slot ).getValue();
	}

	/**
	 * Returns dirty entries and clears each one's flag, so a repeat call returns only entries
	 * changed since; returns null when the container was clean or nothing was flagged.
	 */
	public List getChangedEntries()
	{
		ArrayList arraylist = null;
		if ( dirty )
		{
			lock.readLock().lock();
			Iterator iterator = entries.values().iterator();

			while ( iterator.hasNext() )
			{
				WatchableObject object = (WatchableObject)iterator.next();
				if ( object.isDirty() )
				{
					object.setDirty( false );

					if ( arraylist == null )
					{
						arraylist = Lists.newArrayList();
					}
					arraylist.add( object );
				}
			}
			lock.readLock().unlock();
		}
		// Reset on every call, even when the container was already clean.
		dirty = false;
		return arraylist;
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T { throw (T) thrown; }
}
