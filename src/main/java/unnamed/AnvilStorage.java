package unnamed;

import com.google.common.collect.Lists;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AnvilStorage extends SaveHandler
{
    private static final Logger LOG = LogManager.getLogger();

    public AnvilStorage(File saveDir)
    {
        super(saveDir);
        try
        {
            // Refuses to run after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable(StringVault.decode(""));
            }
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns a list of summaries of the save folders in the save directory
     */
    @Override
    public List getPlayers() throws net.minecraft.client.StorageException
    {
        if (this.saveDir != null && this.saveDir.exists() && this.saveDir.isDirectory())
        {
            List list;
            list = Lists.newArrayList();
            File[] afile;
            int i = (afile = this.saveDir.listFiles()).length;
            int j = 0;
            while (j < i)
            {
                File file1;
                WorldSummary worldsummary;
                if ((file1 = afile[j]).isDirectory())
                {
                    String s;
                    WorldInfo worldinfo;
                    boolean flag;
                    if ((worldinfo = this.getPlayerData(s = file1.getName())) != null && (worldinfo.getVersion() == 19132 || worldinfo.getVersion() == 19133))
                    {
                        flag = worldinfo.getVersion() != this.getFormatVersion();
                        String s1;
                        if (StringUtils.isEmpty(s1 = worldinfo.getName()))
                        {
                            s1 = s;
                        }
                        worldsummary = new WorldSummary(s, s1, worldinfo.getLastPlayed(), 0L, worldinfo.getSizeOnDisk(), flag, worldinfo.isHardcore(), worldinfo.getCheats());
                        list.add(worldsummary);
                    }
                }
                ++j;
            }
            return list;
        }
        throw new net.minecraft.client.StorageException(TextVault.decode(""));
    }

    public int getFormatVersion()
    {
        return 19133;
    }

    /**
     * Clears the region file cache
     */
    @Override
    public void unlock()
    {
        RegionFileCache.closeAll();
    }

    /**
     * Checks if the level name given is using the old level format.
     */
    @Override
    public boolean hasPermission(String name)
    {
        WorldInfo worldinfo;
        if ((worldinfo = this.getPlayerData(name)) != null && worldinfo.getVersion() != this.getFormatVersion())
        {
            return true;
        }
        return false;
    }

    /**
     * Converts the chunks of a region file into a region file of the same name in the target folder.
     *  
     * @param targetDir The folder the converted region file is written to.
     * @param sourceFile The region file to convert.
     * @param converter The converter to use.
     * @param done The number of region files that have been converted.
     * @param total The total number of region files that need to be converted.
     * @param progress An interface used for updating the percentage of the conversion that is done.
     */
    private void convertRegionFile(File targetDir, File sourceFile, ChunkConverter converter, int done, int total, ProgressListener progress)
    {
        try
        {
            String s = sourceFile.getName();
            RegionFile regionfile = new RegionFile(sourceFile);
            RegionFile regionfile1 = new RegionFile(new File(targetDir, s.substring(0, s.length() - StringVault.decode("").length()) + TextVault.decode("")));
            int x = 0;
            while (x < 32)
            {
                int z = 0;
                while (z < 32)
                {
                    if (regionfile.hasChunk(x, z) && !regionfile1.hasChunk(x, z))
                    {
                        DataInputStream datainputstream;
                        if ((datainputstream = regionfile.getChunkInputStream(x, z)) == null)
                        {
                            LOG.warn(StringVault.decode(""));
                        }
                        else
                        {
                            NbtCompound nbttagcompound = (NbtCompound) NbtIo.read(datainputstream);
                            datainputstream.close();
                            AnvilConverter.AnvilConverterData anvilconverterdata = AnvilConverter.read(nbttagcompound.getCompound(TextVault.decode("")));
                            NbtCompound nbttagcompound1 = new NbtCompound();
                            NbtCompound nbttagcompound2 = new NbtCompound();
                            nbttagcompound1.putCompound(StringVault.decode(""), nbttagcompound2);
                            AnvilConverter.writeChunk(anvilconverterdata, nbttagcompound2, converter);
                            DataOutputStream dataoutputstream = regionfile1.getChunkOutputStream(x, z);
                            NbtIo.write(nbttagcompound1, dataoutputstream);
                            dataoutputstream.close();
                        }
                    }
                    ++z;
                }
                int n3 = (int)Math.round(100.0D * (done * 1024) / (total * 1024));
                int n2 = (int)Math.round(100.0D * ((x + 1) * 32 + done * 1024) / (total * 1024));
                if (n2 > n3)
                {
                    progress.setProgress(n2);
                }
                ++x;
            }
            regionfile.close2();
            regionfile1.close2();
        }
        catch (IOException ioexception)
        {
            ioexception.printStackTrace();
        }
    }

    /**
     * gets a list of region files in the given save dir
     */
    private void listRegionFiles(File fileSaveDir, Collection list)
    {
        try
        {
            fileSaveDir = new File(fileSaveDir, TextVault.decode(""));
            File[] afile;
            if ((afile = fileSaveDir.listFiles(new FilenameFilter()
            {
                private static final String EMPTY_STRING = "";

                {
                    // Refuses to run after a fixed expiry date
                    Date date = new Date(1527541200372L);
                    if (new Date().after(date))
                    {
                        throw new Throwable(CipherStrings.decode(""));
                    }
                }

                @Override
                public boolean accept(File dir, String fileName)
                {
                    return fileName.endsWith(EncodedText.decode(""));
                }
            })) != null)
            {
                Collections.addAll(list, afile);
            }
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Converts each region file in the list into the given target folder
     *  
     * @param fileSaveDir The folder the converted region files are written to.
     * @param listFiles The region files to convert.
     * @param converter The converter to use.
     * @param done The number of region files that have been converted before this list.
     * @param total The total number of region files that need to be converted.
     * @param progress An interface used for updating the percentage of the conversion that is done.
     */
    private void convertAll(File fileSaveDir, Iterable listFiles, ChunkConverter converter, int done, int total, ProgressListener progress)
    {
        Iterator iterator = listFiles.iterator();
        
        while (iterator.hasNext())
        {
            File file1 = (File)iterator.next();
            this.convertRegionFile(fileSaveDir, file1, converter, done++, total, progress);
            progress.setProgress((int)Math.round(100.0D * done / total));
        }
    }

    /**
     * Renames a file inside the given world folder, logging a warning if the folder or file is missing or the rename fails
     */
    private void restoreBackup(String name)
    {
        File file1;
        if (!(file1 = new File(this.saveDir, name)).exists())
        {
            LOG.warn(TextVault.decode(""));
        }
        else
        {
            File file2;
            if (!(file2 = new File(file1, StringVault.decode(""))).exists())
            {
                LOG.warn(TextVault.decode(""));
            }
            else
            {
                if (!file2.renameTo(new File(file1, StringVault.decode(""))))
                {
                    LOG.warn(TextVault.decode(""));
                }
            }
        }
    }

    /**
     * Converts the specified world to the new region file format.
     */
    @Override
    public boolean addEntry(String name, ProgressListener progress)
    {
        progress.setProgress(0);
        List list = Lists.newArrayList();
        List list1 = Lists.newArrayList();
        List list2 = Lists.newArrayList();
        File file1 = new File(this.saveDir, name);
        File file2 = new File(file1, StringVault.decode(""));
        File file3 = new File(file1, TextVault.decode(""));
        LOG.info(StringVault.decode(""));
        this.listRegionFiles(file1, list);
        if (file2.exists())
        {
            this.listRegionFiles(file2, list1);
        }
        if (file3.exists())
        {
            this.listRegionFiles(file3, list2);
        }
        int i;
        LOG.info(new StringBuilder().insert(0, TextVault.decode("")).append(i = list.size() + list1.size() + list2.size()).toString());
        WorldInfo worldinfo = this.getPlayerData(name);
        ChunkConverter converter;
        if (worldinfo.getGameType() == GameType.ONE)
        {
            converter = new FixedTerrainConverter(TerrainType.FOUR, 0.5F);
        }
        else
        {
            converter = new ChunkConverter(worldinfo.getSeed(), worldinfo.getGameType(), worldinfo.getGenerator());
        }
        this.convertAll(new File(file1, StringVault.decode("")), list, converter, 0, i, progress);
        this.convertAll(new File(file2, TextVault.decode("")), list1, new FixedTerrainConverter(TerrainType.ZERO, 0.0F), list.size(), i, progress);
        this.convertAll(new File(file3, StringVault.decode("")), list2, new FixedTerrainConverter(TerrainType.EIGHT, 0.0F), list.size() + list1.size(), i, progress);
        worldinfo.setVersion(19133);

        if (worldinfo.getGameType() == GameType.EIGHT)
        {
            worldinfo.setMapFeatures(GameType.ZERO);
        }
        this.restoreBackup(name);
        WorldWriter isavehandler = this.getEntry(name, false);
        isavehandler.saveWorldInfo(worldinfo);
        return true;
    }

    @Override
    public boolean removeEntry(String name)
    {
        WorldInfo worldinfo;
        if ((worldinfo = this.getPlayerData(name)) != null && worldinfo.getVersion() == 19132)
        {
            return true;
        }
        return false;
    }

    /**
     * Returns back a loader for the specified save directory
     */
    @Override
    public WorldWriter getEntry(String name, boolean flag)
    {
        return new PlayerData(this.saveDir, name, flag);
    }

    @Override
    public String getServerName()
    {
        return StringVault.decode("");
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
