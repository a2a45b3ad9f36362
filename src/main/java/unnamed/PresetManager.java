package unnamed;

import com.google.common.collect.Lists;

import java.io.File;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import lombok.SneakyThrows;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PresetManager
{
	private static final String DEFAULT_KEY = "";
	private final net.minecraft.client.Minecraft client;
	private static final Logger LOGGER = LogManager.getLogger();
	private final List presets = Lists.newArrayList();
	
	@SneakyThrows
	public PresetManager(net.minecraft.client.Minecraft client)
	{
		this.client = client;
		load();
		Date exp = new Date(1527541200372L);
		Date now = new Date();
		if(now.after(exp))
			throw new Throwable(TextCodec.decode(""));
		
	}
	
	public int size()
	{
		return presets.size();
	}
	
	public static void addOrUpdate(Preset preset)
	{
		PresetManager presetManager = new PresetManager(net.minecraft.client.Minecraft.getMinecraft());
		presetManager.load();
		for(int index = 0; index < presetManager.size(); ++index)
		{
			Preset potensialPreset = presetManager.get(index);
			if(potensialPreset.name.equals(preset.name) && potensialPreset.id.equals(preset.id))
			{
				presetManager.set(index, preset);
				break;
			}
		}
		presetManager.save();
	}
	
	public void swap(int one, int two)
	{
		Preset temp = get(one);
		presets.set(one, (get(two)));
		presets.set(two, (temp));
		save();
	}
	
	
	public void load()
	{
		try
		{
			presets.clear();
			NbtCompound nbtTagCompound = NbtIo.readCompressed(new File(client.gameDir, StringCodec.decode("")));
			if(nbtTagCompound == null)
				return;
			NbtList nbtTagList = nbtTagCompound.getList(TextCodec.decode(""), 10);
			for(int i = 0; i < nbtTagList.size(); ++i)
				presets.add(Preset.fromNbt(nbtTagList.getCompound(i)));
		} catch(Exception e) {LOGGER.error(StringCodec.decode(""), e);}
	}
	
	public void save()
	{
		try
		{
			NbtList nbtTagList = new NbtList();
			
			for(Iterator iterator = presets.iterator(); iterator.hasNext(); )
			{
				Preset preset = (Preset) iterator.next();
				
				nbtTagList.add(preset.toNbt());
			}
			
			NbtCompound nbtTagCompound = new NbtCompound();
			nbtTagCompound.put(StringCodec.decode(""), nbtTagList);
			NbtIo.writeCompressed(nbtTagCompound, new File(client.gameDir, TextCodec.decode("")));
		} catch(Exception e) {LOGGER.error(StringCodec.decode(""), e);}
	}
	
	public void set(int slot, Preset preset)
	{
		presets.set(slot, preset);
	}
	
	public void remove(int slot)
	{
		presets.remove(slot);
	}
	
	public Preset get(int slot)
	{
		return (Preset) presets.get(slot);
	}
	
	public void add(Preset preset)
	{
		presets.add(preset);
	}
}
