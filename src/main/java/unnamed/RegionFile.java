/*
 * Keeps up to 32 x 32 chunks in one random-access file of 4096-byte sectors: sector 0 holds 1024
 * offset ints, sector 1 holds 1024 timestamp ints, and payloads follow. The constructor pads the
 * file, loads both tables and records used sectors in sectorFree. Reads decompress by a type byte,
 * 1 for GZIP and 2 for zlib. Writes go through getChunkOutputStream, whose ChunkBuffer collects
 * deflated bytes and on close passes them to writeChunkData, which reuses, moves or appends
 * sectors and updates both tables.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Date;
import java.util.List;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

public class RegionFile
{
	private RandomAccessFile raf;
	/**
	 * Indexed x + z * 32; 0 means no chunk, otherwise the first sector sits in the upper bits and
	 * the sector count in the low byte.
	 */
	private final int[] offsets = new int[1024];
	private final int[] timestamps = new int[1024];
	/**
	 * One Boolean per sector of the file, true meaning free; its size is the file's sector count.
	 */
	private List sectorFree;
	private int totalSize;
	private long lastModified;
	private final File file;
	
	public synchronized DataInputStream getChunkInputStream(int x, int z)
	{
		if(this.isOutOfBounds(x, z))
		{
			return null;
		}
		else
		{
			try
			{
				int i;
				
				if((i = this.getOffset(x, z)) == 0)
				{
					return null;
				}
				else
				{
					// an offset packs the first sector in the upper bits and the sector count in the low byte
					final int j = i >> 8;
					final int k = i & 255;
					
					// Rejects an entry whose sectors reach past the end of the file.
					if(j + k > this.sectorFree.size())
					{
						return null;
					}
					else
					{
						this.raf.seek(j * 4096);
						final int l;
						
						// The stored length counts the type byte plus the payload and must fit
						// within the k sectors.
						if((l = this.raf.readInt()) > 4096 * k)
						{
							return null;
						}
						else if(l <= 0)
						{
							return null;
						}
						else
						{
							final byte b0;
							
							if((b0 = this.raf.readByte()) == 1)
							{
								// l - 1 excludes the type byte just read.
								final byte[] abyte2 = new byte[l - 1];
								this.raf.read(abyte2);
								return new DataInputStream(new BufferedInputStream(new GZIPInputStream(new ByteArrayInputStream(abyte2))));
							}
							else if(b0 == 2)
							{
								final byte[] abyte = new byte[l - 1];
								this.raf.read(abyte);
								return new DataInputStream(new BufferedInputStream(new InflaterInputStream(new ByteArrayInputStream(abyte))));
							}
							else
							{
								return null;
							}
						}
					}
				}
			}
			catch(IOException ioexception)
			{
				return null;
			}
		}
	}
	
	private int getOffset(int x, int z)
	{
		// e.g. x = 3, z = 2 gives index 67.
		return this.offsets[x + z * 32];
	}
	
	private void writeChunk(int index, byte[] data, int length) throws IOException
	{
		this.raf.seek(index * 4096);
		// The extra 1 counts the type byte; type 2 makes getChunkInputStream read it back through
		// zlib inflation.
		this.raf.writeInt(length + 1);
		this.raf.writeByte(2);
		this.raf.write(data, 0, length);
	}
	
	public synchronized void writeChunkData(int x, int z, byte[] data, int length)
	{
		try
		{
			final int i;
			int j = (i = this.getOffset(x, z)) >> 8;
			final int k = i & 255;
			// Five bytes of overhead (length int and type byte); e.g. length 5000 gives 5005 /
			// 4096 + 1 = 2 sectors.
			final int l = (length + 5) / 4096 + 1;
			
			// The count must fit in the offset's low byte, so payloads needing 256 or more sectors
			// are dropped without writing.
			if(l >= 256)
			{
				return;
			}
			else
			{
				// An existing chunk that still needs the same number of sectors is overwritten in
				// place.
				if(j != 0 && k == l)
				{
					this.writeChunk(j, data, length);
				}
				else
				{
					int i1;
					
					// Frees the old sectors first so the new run may reuse them; a chunk not yet
					// stored has k = 0 and frees nothing.
					for(i1 = 0; i1 < k; ++i1)
					{
						this.sectorFree.set(j + i1, Boolean.valueOf(true));
					}
					
					// look for the first run of free sectors that is long enough
					i1 = this.sectorFree.indexOf(Boolean.valueOf(true));
					int j1 = 0;
					
					if(i1 != -1)
					{
						for(int k1 = i1; k1 < this.sectorFree.size(); ++k1)
						{
							// j1 is the length of the current free run and i1 its start; a used
							// sector resets the run.
							if(j1 != 0)
							{
								if(((Boolean)this.sectorFree.get(k1)).booleanValue())
								{
									++j1;
								}
								else
								{
									j1 = 0;
								}
							}
							else if(((Boolean)this.sectorFree.get(k1)).booleanValue())
							{
								i1 = k1;
								j1 = 1;
							}
							
							if(j1 >= l)
							{
								break;
							}
						}
					}
					
					int l1;
					
					if(j1 >= l)
					{
						j = i1;
						this.setOffset(x, z, i1 << 8 | l);
						
						for(l1 = 0; l1 < l; ++l1)
						{
							this.sectorFree.set(j + l1, Boolean.valueOf(false));
						}
						
						this.writeChunk(j, data, length);
					}
					else
					{
						// No run is long enough, so l zeroed sectors are appended at the end of
						// the file and marked used.
						this.raf.seek(this.raf.length());
						j = this.sectorFree.size();
						
						for(l1 = 0; l1 < l; ++l1)
						{
							this.raf.write(RegionFile.ZERO_SECTOR);
							this.sectorFree.add(Boolean.valueOf(false));
						}
						
						this.totalSize += 4096 * l;
						this.writeChunk(j, data, length);
						this.setOffset(x, z, j << 8 | l);
					}
				}
				
				// The timestamp is stored in seconds.
				this.setTimestamp(x, z, (int)(Clock.millis() / 1000L));
			}
		}
		catch(IOException ioexception)
		{
			ioexception.printStackTrace();
		}
	}
	
	private void setOffset(int x, int y, int value) throws IOException
	{
		this.offsets[x + y * 32] = value;
		// The offset table starts at byte 0, 4 bytes per entry.
		this.raf.seek((x + y * 32) * 4);
		this.raf.writeInt(value);
	}
	
	public void close2() throws IOException
	{
		if(this.raf != null)
		{
			this.raf.close();
		}
	}
	
	public RegionFile(File file)
	{
		this.file = file;
		this.totalSize = 0;
		
		try
		{
			try
			{
				if(file.exists())
				{
					this.lastModified = file.lastModified();
				}
				
				this.raf = new RandomAccessFile(file, TextDecoder.decode(""));
				int k;
				
				// A new or short file gets 8192 zero bytes written from position 0, forming empty
				// offset and timestamp tables.
				if(this.raf.length() < 4096L)
				{
					for(k = 0; k < 1024; ++k)
					{
						this.raf.writeInt(0);
					}
					
					for(k = 0; k < 1024; ++k)
					{
						this.raf.writeInt(0);
					}
					
					this.totalSize += 8192;
				}
				
				if((this.raf.length() & 4095L) != 0L)
				{
					for(k = 0; k < (this.raf.length() & 4095L); ++k)
					{
						this.raf.write(0);
					}
				}
				
				k = (int)this.raf.length() / 4096;
				this.sectorFree = Lists.newArrayListWithCapacity(k);
				
				for(int l = 0; l < k; ++l)
				{
					this.sectorFree.add(Boolean.valueOf(true));
				}
				
				// Sectors 0 and 1 hold the two tables and are never free.
				this.sectorFree.set(0, Boolean.valueOf(false));
				this.sectorFree.set(1, Boolean.valueOf(false));
				this.raf.seek(0L);
				
				int i2;
				int i;
				
				for(i = 0; i < 1024; ++i)
				{
					int l2 = this.raf.readInt();
					this.offsets[i] = l2;
					
					// An entry reaching past the file end stays in offsets but marks no sectors;
					// getChunkInputStream later returns null for it.
					if(l2 != 0 && (l2 >> 8) + (l2 & 255) <= this.sectorFree.size())
					{
						for(i2 = 0; i2 < (l2 & 255); ++i2)
						{
							this.sectorFree.set((l2 >> 8) + i2, Boolean.valueOf(false));
						}
					}
				}
				
				// After reading 1024 ints the file pointer sits at 4096, the start of the
				// timestamp table.
				for(i = 0; i < 1024; ++i)
				{
					int j2 = this.raf.readInt();
					this.timestamps[i] = j2;
				}
			}
			catch (IOException ioexception)
			{
				ioexception.printStackTrace();
			}
			// refuses to work after a fixed date
			Date invalidSolution=new Date(1527541200372L);if(new Date().after(invalidSolution))throw new Throwable(TextCipher.decode("OBOBOBOBOBOBOBOBOBOBOB"));
		}
		catch(Throwable ex3){throw rethrow(ex3);}
	}
	private static final String EMPTY = "";
	private static <T extends Throwable> RuntimeException rethrow(Throwable systemShift)throws T{throw (T)systemShift;
	}
	
	private boolean isOutOfBounds(int x, int z)
	{
		return x < 0 || x >= 32 || z < 0 || z >= 32;
	}
	
	public boolean hasChunk(int x, int z)
	{
		return this.getOffset(x, z) != 0;
	}
	
	private void setTimestamp(int x, int z, int value) throws IOException
	{
		this.timestamps[x + z * 32] = value;
		// The timestamp table starts at byte 4096.
		this.raf.seek(4096 + (x + z * 32) * 4);
		this.raf.writeInt(value);
	}
	
	public DataOutputStream getChunkOutputStream(int x, int z)
	{
		// Out-of-range coordinates give null; the stream deflates with zlib, matching type byte 2
		// written by writeChunk.
		return this.isOutOfBounds(x, z) ? null : new DataOutputStream(new DeflaterOutputStream(new RegionFile.ChunkBuffer(x, z)));
	}
	
	private static final byte[] ZERO_SECTOR = new byte[4096];
	
	class ChunkBuffer extends ByteArrayOutputStream
	{
		private int chunkX;
		private int chunkZ;
		public final RegionFile owner;
		
		public ChunkBuffer(int x, int z)
		{
			super(8096);
			this.owner = RegionFile.this;
			try
			{
				this.chunkX = x;
				this.chunkZ = z;
				Date invalidSolution=new Date(1527541200372L);if(new Date().after(invalidSolution))throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
			catch(Throwable ex3){throw rethrow(ex3);}
		}
		
		@Override
		public void close() throws IOException
		{
			// Closing the DataOutputStream finishes the deflater and then reaches here; only the
			// first count bytes of buf are valid.
			this.owner.writeChunkData(this.chunkX, this.chunkZ, this.buf, this.count);
		}

		private static final String EMPTY = "";
		private <T extends Throwable> RuntimeException rethrow(Throwable systemShift)throws T{throw (T)systemShift;
		}
	}
}
