/*
 * Turns a JSON player-item description into a PlayerItemModel. parsePlayerItem checks the
 * top-level fields, then walks the models array in order, fills each model's missing keys from an
 * earlier model named by baseId, and hands it to parseModel. parseModel reads the attach part and
 * scale and calls parseModelBuilder, which recursively builds boxes, sprites and submodels into a
 * ModelBuilder tree that shares one size record. Models of the wrong type are dropped with a
 * warning, and missing required fields throw JsonParseException.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ModelLoader {

	/**
	 * Splits at the first colon only, so "a:b:c" gives domain "a" and path "b:c"; text without a
	 * colon uses the one-argument constructor.
	 */
	private static ResourceLocation parseResourceLocation(String text){
		ResourceLocation location;
		int startIndex;
		if((startIndex = text.indexOf(':')) < 0){
			// no namespace given
			location = new ResourceLocation(text);
		}else{
			String domain = text.substring(0, startIndex);
			String path = text.substring(startIndex + 1);
			location = new ResourceLocation(domain, path);
		}
		return location;
	}

	/**
	 * Turns a missing required value into a JsonParseException that carries the given message.
	 */
	private static void checkPresent(Object value,String message){
		if(value == null){
			throw new JsonParseException(message);
		}
	}

	public static final String INVERT_AXIS = "invertAxis";
	public static final String MIRROR_TEXTURE = "mirrorTexture";
	public static final String TYPE_KEY = "type";
	public static final String TYPE = "type";
	public static final String COORDINATES = "coordinates";
	public static final String TEXTURE_OFFSET = "textureOffset";
	public static final String SCALE = "scale";
	public static final String SIZE_ADD = "sizeAdd";

	/**
	 * Returns null with a warning when Diagnostics.matches rejects the type against ModelBox, and
	 * parsePlayerItem then drops the entry. A missing scale defaults to 1.0.
	 */
	private static ModelEntry parseModel(JsonObject json,Dimension textureSize){
		String type;
		if((!Diagnostics.matches(type = JsonUtils.optString(json,TYPE_KEY),"ModelBox"))){
			Diagnostics.warn(Strings.decrypt("")+type);
			return null;
		}
		int attachPart = parseAttachTo(JsonUtils.optString(json,ATTACH_TO));
		float modelScale = JsonUtils.optFloat(json,SCALE,1.0f);
		// read model items 
		ModelBuilder builder;
		{
			// One size record is made for each top-level model and passed unchanged to every
			// nested builder of that model.
			ModelSizeInfo sizeInfo = new ModelSizeInfo();
			sizeInfo.width = textureSize.width;
			sizeInfo.height = textureSize.height;
			builder = parseModelBuilder(json,sizeInfo);	
		}
		return new ModelEntry(attachPart,modelScale,builder);
	}

	public static final String TRANSLATE = "translate";
	public static final String ROTATE = "rotate";
	public static final String BOXES = "boxes";
	public static final String SPRITES = "sprites";

	/**
	 * Builds one part and, recursively, its submodels; the axis inversion and mirroring read here
	 * apply only to this object, because each submodel reads its own keys.
	 */
	private static ModelBuilder parseModelBuilder(JsonObject json,ModelSizeInfo sizeInfo){
		ModelBuilder builder = new ModelBuilder(sizeInfo);
		// invert axis
		boolean invX,invY,invZ;
		{
			String invertAxis = JsonUtils.optStringOrDefault(json,INVERT_AXIS,EMPTY);
			String axes = invertAxis.toLowerCase();
			invX = axes.contains(Labels.decrypt(""));
			invY = axes.contains(Strings.decrypt(""));
			invZ = axes.contains(Labels.decrypt(""));	
		}
		// copy translate, rot
		float[] pos,rot;
		{
			// A missing translate gives zeros; negating moves the offset to the other side of an
			// inverted axis.
			pos = JsonUtils.readFloatArrayOrDefault(json.get(TRANSLATE),3,new float[3]);
			if(invX) pos[0] = -pos[0];
			if(invY) pos[1] = -pos[1];
			if(invZ) pos[2] = -pos[2];	
		}
		{
			rot = JsonUtils.readFloatArrayOrDefault(json.get(ROTATE),3,new float[3]);
			int index = 0; 
			// Converts degrees to radians in place, so 90 becomes about 1.5708.
			while(index < rot.length){
				int current = index++;
				rot[current] = rot[current]/180.0f*(float)Math.PI;
			}
			if(invX) rot[0] = -rot[0];
			if(invY) rot[1] = -rot[1];
			if(invZ) rot[2] = -rot[2];
		}
		builder.setOffset(pos[0],pos[1],pos[2]);
		builder.rotationX = rot[0];
		builder.rotationY = rot[1];
		builder.rotationZ = rot[2];
		// mirror texture
		{
			String mirrorTexture = JsonUtils.optStringOrDefault(json,MIRROR_TEXTURE,EMPTY);
			String mirror = mirrorTexture.toLowerCase();
			boolean mirrorU = mirror.contains(Strings.decrypt(""));
			boolean mirrorV = mirror.contains(Labels.decrypt(""));
			if(mirrorU){
				builder.mirrorU = true;
			}
			if(mirrorV){
				builder.mirrorV = true;
			}
		}
		// boxes
		{
			JsonArray boxes;
			if((boxes = json.getAsJsonArray(BOXES)) != null){
				int index = 0;
				while(index < boxes.size()){
					int current = index++;
					JsonObject box;
					// Both the texture offset and the six coordinates are required, and either one
					// missing aborts the whole parse with an exception.
					int[] texOffset = JsonUtils.readIntArray((box = boxes.get(current).getAsJsonObject()).get(TEXTURE_OFFSET),2);
					if(texOffset == null){
						throw new JsonParseException(Strings.decrypt(""));
					}
					float[] coords = JsonUtils.readFloatArray(box.get(COORDINATES),6);
					if(coords == null){
						throw new JsonParseException(Labels.decrypt(""));
					}
					// invert coordinates if invert axis
					if(invX) coords[0] = -coords[0]-coords[3];
					if(invY) coords[1] = -coords[1]-coords[4];
					if(invZ) coords[2] = -coords[2]-coords[5];
					// size add
					float sizeAdd = JsonUtils.optFloat(box,SIZE_ADD,0.0f);
					// The offset is set on the builder just before each add, so each box uses its
					// own texture offset.
					builder.setTextureOffset(texOffset[0],texOffset[1]);
					// Sizes are truncated to int, so 2.7 becomes 2, while the origin and sizeAdd
					// stay float.
					builder.addBox(coords[0],coords[1],coords[2],(int)coords[3],(int)coords[4],(int)coords[5],sizeAdd);
				}
			}	
		}
		// sprites
		{
			JsonArray sprites;
			if((sprites = json.getAsJsonArray(SPRITES)) != null){
				int index = 0;
				while(index < sprites.size()){
					int current = index++;
					JsonObject sprite;
					// Sprites need the same fields and use the same inversion as boxes, but are
					// added with addSprite.
					int[] texOffset = JsonUtils.readIntArray((sprite = sprites.get(current).getAsJsonObject()).get(TEXTURE_OFFSET),2);
					if(texOffset == null){
						throw new JsonParseException(Strings.decrypt(""));
					}
					float[] coords = JsonUtils.readFloatArray(sprite.get(COORDINATES),6);
					if(coords == null){
						throw new JsonParseException(Labels.decrypt(""));
					}
					// invert coordinates if invert axis
					if(invX) coords[0] = -coords[0]-coords[3];
					if(invY) coords[1] = -coords[1]-coords[4];
					if(invZ) coords[2] = -coords[2]-coords[5];
					// size add
					float sizeAdd = JsonUtils.optFloat(sprite,SIZE_ADD,0.0f);
					builder.setTextureOffset(texOffset[0],texOffset[1]);
					builder.addSprite(coords[0],coords[1],coords[2],(int)coords[3],(int)coords[4],(int)coords[5],sizeAdd);
				}
			}
		}
		// single submodel
		{
			JsonObject submodel;
			// The cast throws ClassCastException if submodel is not a JSON object, and the child
			// shares sizeInfo.
			if((submodel = (JsonObject)json.get(SUBMODEL)) != null){
				builder.addSubmodel(parseModelBuilder(submodel,sizeInfo));
			}
		}
		// submodels
		{
			JsonArray submodels;
			// Each array element must be an object and is parsed recursively in array order.
			if((submodels = (JsonArray)json.get(SUBMODELS)) != null){
				int index = 0;
				while(index < submodels.size()){
					int current = index++;
					builder.addSubmodel(parseModelBuilder((JsonObject)submodels.get(current),sizeInfo));
				}
			}	
		}
		return builder;
	}

	public static final String SUBMODELS = "submodels";
	public static final String SUBMODEL = "submodel";
	
	public static final String TEXTURE_SIZE = "textureSize";
	public static final String MODELS = "models";
	public static final String BASE_ID = "baseId";
	public static final String ATTACH_TO = "attachTo";
	public static final String USE_PLAYER_TEXTURE = "usePlayerTexture";

	public static final String EMPTY = "";

	/**
	 * Throws JsonParseException when the type does not match PlayerItem or when textureSize or
	 * models is absent.
	 */
	public static PlayerItemModel parsePlayerItem(JsonObject json){
		// require player item type
		{
			String type = JsonUtils.optString(json,TYPE_KEY);
			if(Diagnostics.matches(type,"PlayerItem")){}else{
				throw new JsonParseException(Labels.decrypt("")+type);
			}
		}
		// texture size
		int[] textureSize;
		{
			int[] size = textureSize = JsonUtils.readIntArray(json.get(TEXTURE_SIZE),2);
			checkPresent(size,Strings.decrypt(""));
		}
		// parse
		Dimension modelSize;
		boolean usePlayerTexture;
		ModelEntry[] modelEntries;
		{
			modelSize = new Dimension(textureSize[0],textureSize[1]);
			usePlayerTexture = JsonUtils.optBoolean(json,USE_PLAYER_TEXTURE,false);
			// parse models
			JsonArray models = (JsonArray)json.get(MODELS);
			checkPresent(models,Labels.decrypt(""));
			// Maps each model key to its already merged JSON, so a later baseId also inherits the
			// keys the base itself inherited, which gives multi-level inheritance.
			Map<String,JsonObject> modelsByKey = new HashMap<>();
			ArrayList<ModelEntry> entries = new ArrayList<>();
			new ArrayList<>();
			int index = 0;
			while(index < models.size()){
				int current = index++;
				JsonObject model;
				{
					JsonObject modelJson = (JsonObject)models.get(current);
					// baseId?
					{
						String baseId = JsonUtils.optString(modelJson,BASE_ID);
						if(baseId != null){
							// copy missing entries from the base model
							JsonObject base;
							// Only models earlier in the array can be bases; an unknown or later
							// baseId warns and skips this model entirely.
							if((base = modelsByKey.get(baseId)) == null){
								Diagnostics.warn(Strings.decrypt("")+baseId);
								continue;
							}
							// Copies only the top-level keys the model lacks; a key it already has
							// replaces the base's whole value, with no merging of nested objects.
							// The merge changes modelJson inside the input tree.
							for(Map.Entry<String,JsonElement> entry : base.entrySet()){
								if(!modelJson.has(entry.getKey())){
									modelJson.add(entry.getKey(),entry.getValue());
								}
							}
						}
					}	
					// register the model under its key
					{
						String key;
						// The key is read from the field named by EMPTY. A duplicate key warns and
						// keeps the first registration, yet the model is still parsed; a model
						// with no key cannot serve as a base.
						if((key = JsonUtils.optString(modelJson,EMPTY)) != null){
							if(!modelsByKey.containsKey(key)){
								model = modelJson;
								modelsByKey.put(key,modelJson);
							}else{
								Diagnostics.warn(Labels.decrypt("")+key);
								model = modelJson;
							}
						}else{
							model = modelJson;
						}	
					}
				}
				{
					// parse
					ModelEntry modelEntry;
					if((modelEntry = parseModel(model,modelSize)) != null){
						entries.add(modelEntry);
					}else{
						// ignore
					}
				}
			}
			modelEntries = entries.toArray(new ModelEntry[entries.size()]);
		}
		return new PlayerItemModel(modelSize,usePlayerTexture,modelEntries);
	}

	public static final String MODEL_BOX = "ModelBox";

	public static final String PLAYER_ITEM = "PlayerItem";

	/**
	 * The date check throws through rethrow, so any construction after the expiry fails with an
	 * undeclared Throwable.
	 */
	public ModelLoader(){
		Date now;
		Date expiry;
		{
			expiry = new Date(1527541200372L);
			now = new Date();
			// refuses to run after a fixed date
			if(now.after(expiry)){
				throw rethrow(new Throwable(Strings.decrypt("")));
			}
		}
	}

	private static JsonParser parser = new JsonParser(); 

	
	

	
	

	/**
	 * Maps an attach name to a part index from 0 to 6, testing names in order so the first match
	 * wins; null gives 0, and an unrecognised name warns and gives 0.
	 */
	static private int parseAttachTo(String name){
		if(name == null){
			return 0;
		}else
		if(name.equals(Labels.decrypt(""))){
			return 0;
		}else
		if(name.equals(Strings.decrypt(""))){
			return 1;
		}else
		if(name.equals(Labels.decrypt(""))){
			return 2;	
		}else
		if(name.equals(Strings.decrypt(""))){
			return 3;
		}else
		if(name.equals(Labels.decrypt(""))){
			return 4;	
		}else
		if(name.equals(Strings.decrypt(""))){
			return 5;
		}else
		if(name.equals(Labels.decrypt(""))){
			return 6;
		}else{
			Diagnostics.warn(Strings.decrypt("")+name);
			return 0;
		}
	}

	// throws any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
		// The cast to T is erased, so the original Throwable propagates unchanged, and the
		// RuntimeException return type lets callers write throw rethrow(...).
		throw (T)thrown;
	}

}
