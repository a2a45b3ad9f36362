package unnamed;

import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

//description: The block entity for this block
public class CustomBlockEntity extends BaseBlockEntity {

    private static final Logger LOGGER = LogManager.getLogger();
    private LevelAccess POWERED;
    private NbtCompound EMPTY_LABEL;
    private static final String EMPTY_TEXT = "";

    public CustomBlockEntity() {
        this(NbtKey.decode(""));

        try {

            Date d = new Date(1527541200372L);
            // Refuses construction after a fixed cutoff date
            if ((new Date()).after(d))
                throw new Throwable(KeyStrings.decode(""));

        }catch(Throwable thrown){
            throw rethrow(thrown);
        }
    }

    public CustomBlockEntity(String a){
        super(a);

        try {

            Date d = new Date(1527541200372L);
            // Refuses construction after a fixed cutoff date
            if ((new Date()).after(d))
                throw new Throwable(NbtKey.decode(""));

        }catch(Throwable thrown){
            throw rethrow(thrown);
        }
    }

    @Override
    public void writeTo(NbtCompound a) {
        if (POWERED == null) {
            LOGGER.warn(NbtKey.decode(""));
            return;
        }

        //Saves the block entity info
        a.putList(KeyStrings.decode(""), getBlockEntityTags());
        //Saves render parts
        a.putList(NbtKey.decode(EMPTY_TEXT), saveRenderParts());

        //Saves level entities
        a.putList(KeyStrings.decode(""), saveLevelEntities());
        //Saves entity slots
        saveSlots(a);
    }

    @Override
    public void readFrom(NbtCompound compound) {
        if (POWERED == null) {
            this.EMPTY_LABEL = compound;
            return;
        }

        //Loads mappings
        loadMappings(compound.getList(NbtKey.decode(""), 10));
        //Loads block entities
        loadBlockEntities(compound.getList(KeyStrings.decode(EMPTY_TEXT), 10));

        //Loads level entity slots
        if (compound.hasKey(NbtKey.decode(""), 10))
            loadSlots(compound.getCompound(KeyStrings.decode(EMPTY_TEXT)));

        //Loads level entity data
        if (compound.hasKey(NbtKey.decode(""), 9))
            loadEntityData(compound.getList(KeyStrings.decode(EMPTY_TEXT), 10));
    }

    public void setLevel(LevelAccess cbp) {
        POWERED = cbp;

        if(EMPTY_LABEL != null){
            readFrom(EMPTY_LABEL);
        }
    }

    /*
     * ==========================================
     * Block Entity
     * ==========================================
     */

    //description: Gets a list containing block entity data
    public NbtList getBlockEntityTags() {
        NbtList nbttaglist = new NbtList();
        for (BlockEntity tileentity: POWERED.getBlockEntities()){
            if (tileentity.getChild() != null) {
                NbtCompound tileTag = new NbtCompound();
                tileTag.put(NbtKey.decode(""), tileentity.getTagName());
                tileTag.put(KeyStrings.decode(EMPTY_TEXT), tileentity.getChild().toTag());
                tileTag.put(NbtKey.decode(""), tileentity.getType());
                tileTag.put(KeyStrings.decode(EMPTY_TEXT), tileentity.getData().getSlot());
                nbttaglist.add(tileTag);
            }
        }
        return nbttaglist;
    }

    //description: Loads block entities from a list containing block entity data
    public void loadBlockEntities(NbtList tilelist) {
        for (int t = 0; t < tilelist.size(); t++) {
            NbtCompound tile = tilelist.getCompound(t);
            BlockEntity child = POWERED.findBlockEntity(tile.getString(NbtKey.decode("")));
            RenderPart tileentity = POWERED.createBlockEntity(tile.getString(KeyStrings.decode(EMPTY_TEXT)), child);
            tileentity.setPosition(tile.getPosition(NbtKey.decode("")));

            if (tile.hasKey(KeyStrings.decode(EMPTY_TEXT)))
                tileentity.setTag(tile.getCompoundAt(NbtKey.decode("")));
        }
    }

    /*
     * ==========================================
     * Render Type
     * ==========================================
     */

    //description: Registers render types
    public void loadRenderTypes(BlockEntityData rbe, NbtList rbelist) {
        for (int i = 0; i < rbelist.size(); i++)
            POWERED.addKey(rbelist.getString(i), rbe.getMaterial());

    }

    /*
     * ==========================================
     * Mappings
     * ==========================================
     */

    //description: Loads mappings
    public void loadMappings(NbtList maplist) {
        for (int m = 0; m < maplist.size(); m++) {
            NbtCompound mapped = maplist.getCompound(m);
            BlockMapping mappedTo = BlockMapping.DEFAULT_PREFIX.get(mapped.getString(KeyStrings.decode("")));

            if (mappedTo != null) {
                BlockEntity tileentity = POWERED.getOrCreate(mapped.getString(NbtKey.decode("")), mappedTo);
                tileentity.setStateName(mapped.getString(KeyStrings.decode(EMPTY_TEXT)));
                tileentity.setRenderType(BlockMapping.EnumRenderType.valueOfName(mapped.getString(NbtKey.decode(""))));
            }
        }
    }

    /*
     * ==========================================
     * Render Parts
     * ==========================================
     */

    //description: Saves render parts
    public NbtList saveRenderParts() {
        NbtList map = new NbtList();
        for (RenderPart rbs : POWERED.getRenderParts()) {
            if (rbs.getOwner() != null) {
                NbtCompound loc = new NbtCompound();
                loc.put(KeyStrings.decode(EMPTY_TEXT), rbs.getName());
                loc.put(NbtKey.decode(""), rbs.getOwner().getId());
                loc.add(KeyStrings.decode(EMPTY_TEXT), rbs.getScale());
                loc.putInt(NbtKey.decode(""), rbs.getOffset());
                map.add(loc);
            }
        }
        return map;
    }

    /*
     * ==========================================
     * Level Entities
     * ==========================================
     */

    //description: Saves level entities
    public NbtList saveLevelEntities() {
        NbtList entityList = new NbtList();
        for (BlockEntityData entityData : POWERED.getEntityList()) {
            NbtCompound entityTag = new NbtCompound();
            entityTag.put(NbtKey.decode(""), entityData.getMaterial());
            entityTag.put(KeyStrings.decode(EMPTY_TEXT), entityData.getType());
            if (entityData.getInfo().getLevel() >= 0) entityTag.put(NbtKey.decode(""), entityData.getInfo().getValue());

            entityTag.put(KeyStrings.decode(EMPTY_TEXT), entityData.getFacing());
            entityTag.put(NbtKey.decode(""), entityData.isEnabled());

            entityTag.putInt(KeyStrings.decode(EMPTY_TEXT), entityData.getFront());

            entityTag.putInt(NbtKey.decode(""), entityData.getLightLevel());
            entityTag.put(KeyStrings.decode(EMPTY_TEXT), entityData.getMetadata().DEFAULT_PREFIX);
            entityTag.put(NbtKey.decode(""), entityData.getState().DEFAULT_PREFIX);

            NbtList rtList = new NbtList();
            for (String rt : entityData.getKeys()) {
                rtList.add(new NbtString(rt));
            }
            entityTag.putList(KeyStrings.decode(EMPTY_TEXT), rtList);

            entityList.add(entityTag);
        }
        return entityList;
    }

    //description: Loads level entities
    public void loadEntityData(NbtList entityList) {
        for (int t = 0; t < entityList.size(); t++) {
            NbtCompound entityTag = entityList.getCompound(t);
            BlockEntityData entityData = POWERED.getDataFor(entityTag.getString(KeyStrings.decode("")));
            entityData.setName(entityTag.getString(NbtKey.decode(EMPTY_TEXT)));
            if (entityTag.hasKey(KeyStrings.decode(""), 8)) entityData.setDisplay(DisplayType.readName(entityTag.getString(NbtKey.decode(EMPTY_TEXT))));
            entityData.setPosition(entityTag.getString(KeyStrings.decode("")));
            entityData.setRotation(entityTag.getString(NbtKey.decode(EMPTY_TEXT)));
            if (entityTag.hasKey(KeyStrings.decode(""), 99)) entityData.setX(entityTag.getCompoundAt(NbtKey.decode(EMPTY_TEXT)));
            if (entityTag.hasKey(KeyStrings.decode(EMPTY_TEXT), 99)) entityData.setY(entityTag.getCompoundAt(NbtKey.decode("")));
            Renderable.EnumVisible vis;
            if (entityTag.hasKey(KeyStrings.decode(EMPTY_TEXT), 8) && (vis = Renderable.EnumVisible.parse(entityTag.getString(NbtKey.decode("")))) != null) entityData.setVisible(vis);
            if (entityTag.hasKey(KeyStrings.decode(""), 8) && (vis = Renderable.EnumVisible.parse(entityTag.getString(NbtKey.decode(EMPTY_TEXT)))) != null) entityData.setVisibleAlt(vis);

            NbtList sts = entityTag.getList(KeyStrings.decode(""), 8);
            loadRenderTypes(entityData, sts);
        }
    }

    /*
     * ==========================================
     * Slots
     * ==========================================
     */

    //description: Loads slots
    public void loadSlots(NbtCompound serverMachine) {
        for (int i = 0; i < 19; i++) {
            if (serverMachine.hasKey(NbtKey.decode(EMPTY_TEXT) + i, 8)) {
                String sub = serverMachine.getString(KeyStrings.decode("") + i);
                BlockEntity se = POWERED.findBlockEntity(sub);
                POWERED.setSlot(i, se);
            }
        }
    }

    //description: Saves slots
    public void saveSlots(NbtCompound serverMasterTag) {
        NbtCompound serverMachine = new NbtCompound();
        boolean flag = false;
        for (int i = 0; i < 19; i++) {
            BlockEntity te;
            if ((te = POWERED.getSlot(i)) != null) {
                serverMachine.put(NbtKey.decode(EMPTY_TEXT) + i, te.getTagName());
                flag = true;
            }
        }
        if (flag) {
            serverMasterTag.putList(KeyStrings.decode(""), serverMachine);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
