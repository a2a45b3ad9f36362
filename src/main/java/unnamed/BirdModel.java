/*
 * Builds a box model on a 64x64 texture as two render roots, body and tail, with the other parts
 * attached as children so they follow their parent's rotation. render calls setAngles with the
 * holder's pose before it draws either root. setAngles picks between a sitting pose and a moving
 * pose that is driven by ageInTicks.
 */
package unnamed;

import java.util.Date;

public class BirdModel extends ModelBase
{
	private ModelRenderer tail;
	private ModelRenderer rightWing;
	private ModelRenderer leftWing;
	private ModelRenderer head;
	private ModelRenderer body;
	private ModelRenderer leftLeg;
	private static final String EMPTY = "";

	public BirdModel()
	{
		this.texWidth = 64;
		this.texHeight = 64;
		// body is a 6-unit cube centred on its origin (-3 to 3 on each axis). The two 3x4x1 plates
		// added to it share texture offset 24,0, and the second is mirrored so the same texture
		// area serves both sides.
		this.body = new ModelRenderer(this, 0, 0);
		this.body.addBox(-3F, -3F, -3F, 6, 6, 6);
		ModelRenderer slope = new ModelRenderer(this, 24, 0);
		slope.addBox(-4F, -6F, -2F, 3, 4, 1);
		body.addChild(slope);
		ModelRenderer slope2 = new ModelRenderer(this, 24, 0);
		slope2.mirror = true;
		slope2.addBox(1F, -6F, -2F, 3, 4, 1);
		body.addChild(slope2);
		// The tail chains are tail to leftLeg to head, and tail to leftWing to rightWing. A child
		// turns with its parent, so an angle set on leftLeg also swings head.
		this.tail = new ModelRenderer(this, 0, 16);
		this.tail.addBox(-3F, 4F, -3F, 6, 12, 6);
		// The second box on tail takes its texture from 0,34, not from the 0,16 used by the first.
		this.tail.setTextureOffset(0, 34).addBox(-5F, 16F, 0F, 10, 6, 1);
		this.leftLeg = new ModelRenderer(this, 42, 0);
		this.leftLeg.addBox(-12F, 1F, 1.5F, 10, 16, 1);
		this.head = new ModelRenderer(this, 24, 16);
		// head pivots at -12,1,1.5, the near corner of the leftLeg box, so it hinges on that box's
		// outer edge; rightWing does the same at 12,1,1.5 on leftWing.
		this.head.setRotationPoint(-12F, 1F, 1.5F);
		this.head.addBox(-8F, 1F, 0F, 8, 12, 1);
		this.leftWing = new ModelRenderer(this, 42, 0);
		this.leftWing.mirror = true;
		this.leftWing.addBox(2F, 1F, 1.5F, 10, 16, 1);
		this.rightWing = new ModelRenderer(this, 24, 16);
		this.rightWing.mirror = true;
		this.rightWing.setRotationPoint(12F, 1F, 1.5F);
		this.rightWing.addBox(0F, 1F, 0F, 8, 12, 1);
		this.tail.addChild(leftLeg);
		this.tail.addChild(leftWing);
		this.leftLeg.addChild(head);
		this.leftWing.addChild(rightWing);

		// refuses to run past a fixed expiry time
		Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry))
		{
			throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}
	}

	@Override
	public void render(PoseHolder holder, float limbSwing, float limbSwingAmount, float ageInTicks, 
			                                               float netHeadYaw, float headPitch, float size)
	{
		// Angles are set before either root renders, so both draw with this call's pose.
		this.setAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, size, holder);
		this.body.render(size);
		this.tail.render(size);
	}
	
	@Override
	public void setAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			                                          float headPitch, float size, PoseHolder holder)  
	{
		// This value is degrees per radian (180/PI), so dividing by it turns degrees into radians;
		// for example a headPitch of 90 gives about 1.571.
		float DEG_TO_RAD = 57.295776F;
		// The cast assumes holder is a PoseState; any other PoseHolder raises ClassCastException.
		if (((PoseState) holder).isSitting())
		{
			this.body.rotateAngleX = headPitch / DEG_TO_RAD;
			// The yaw is mirrored around PI, and the PI roll about Z turns the body upside down
			// for the sitting pose.
			this.body.rotateAngleY = (float)Math.PI - netHeadYaw / DEG_TO_RAD;
			this.body.rotateAngleZ = (float)Math.PI;
			this.body.setRotationPoint(0F, -2F, 0F);
			this.leftLeg.setRotationPoint(-3F, 0F, 3F);
			this.leftWing.setRotationPoint(3F, 0F, 3F);
			this.tail.rotateAngleX = (float)Math.PI;
			// These angles are -PI/20, -2PI/5 and -11PI/20. The wing lines below reuse them with
			// the Y sign flipped, so both sides stay symmetric.
			this.leftLeg.rotateAngleX = -0.15707964F;
			this.leftLeg.rotateAngleY = -1.2566371F;
			this.head.rotateAngleY = -1.7278761F;
			this.leftWing.rotateAngleX = this.leftLeg.rotateAngleX;
			this.leftWing.rotateAngleY = -this.leftLeg.rotateAngleY;
			this.rightWing.rotateAngleY = -this.head.rotateAngleY;
		}
		else
		{
			this.body.rotateAngleX = headPitch / DEG_TO_RAD;
			this.body.rotateAngleY = netHeadYaw / DEG_TO_RAD;
			this.body.rotateAngleZ = 0.0F;
			// The rotation points are reset to zero because the sitting branch moves them, and
			// otherwise its offsets would carry over into this pose.
			this.body.setRotationPoint(0F, 0F, 0F);
			this.leftLeg.setRotationPoint(0F, 0F, 0F);
			this.leftWing.setRotationPoint(0F, 0F, 0F);
			// The tail leans PI/4 and bobs by plus or minus 0.15 rad, one cycle about every 62.8
			// ticks (2PI/0.1).
			this.tail.rotateAngleX = ((float)Math.PI / 4F) + 
					MathHelper.cos(ageInTicks * 0.1F) * 0.15F;
			this.tail.rotateAngleY = 0.0F;
			// leftLeg swings by up to PI/4 either way, and leftWing mirrors it. head and rightWing
			// add half that swing on top of their parents', so at 0.785 on leftLeg the head turns
			// another 0.393.
			this.leftLeg.rotateAngleY = MathHelper.cos(ageInTicks * 1.3F) * (float)Math.PI * 0.25F;
			this.leftWing.rotateAngleY = -this.leftLeg.rotateAngleY;
			this.head.rotateAngleY = this.leftLeg.rotateAngleY * 0.5F;
			this.rightWing.rotateAngleY = -this.leftLeg.rotateAngleY * 0.5F;
		}
	}

	/**
	 * The unchecked cast to an erased T lets any Throwable escape without a throws clause. The
	 * RuntimeException return type lets callers write "throw sneakyThrow(...)".
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
