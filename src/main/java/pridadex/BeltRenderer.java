/*
 * Draws a belt with a front buckle, two front pet pouches and a rear food pouch around the body of
 * a player who wears the item in a Curios slot. createLayer builds the mesh with every coordinate
 * and texture offset multiplied by TEXELS through TexturedBoxes. The constructor bakes that layer
 * once and shrinks the baked part by the same factor. render then attaches the part to the
 * humanoid body each frame. The constructor looks the layer up by LAYER, so a definition from
 * createLayer must be registered under that location before any BeltRenderer is built.
 */
package pridadex;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public final class BeltRenderer implements ICurioRenderer {
    /**
     * Location under which the definition from createLayer is looked up when the constructor bakes
     * the part.
     */
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("pridadex", "belt"), "main");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("pridadex", "textures/entity/inventory_pet_belt.png");
    // Boxes are modelled at TEXELS times the size and scaled back down when rendered.
    private static final int TEXELS = 4;
    /**
     * Baked root part holding every belt child; it is built once and reused for each render.
     */
    private final ModelPart belt;

    /**
     * The 0.25 scale is 1 / TEXELS and cancels the enlargement done in TexturedBoxes, so it must
     * change with TEXELS; for example 4.3 units become 17.2 in the mesh and 4.3 again when drawn.
     */
    public BeltRenderer() { belt = Minecraft.getInstance().getEntityModels().bakeLayer(LAYER); belt.zScale = belt.yScale = belt.xScale = 0.25F; }

    /**
     * Each child below is added with PartPose.ZERO, so every box is placed directly in body space,
     * with the strap band running from y 10 to 11.25.
     */
    public static LayerDefinition createLayer() {
        var mesh = new MeshDefinition(); var root = mesh.getRoot();
        // Four thin boxes close a rectangular loop around the body: front at z -2.3 to -2, back at
        // z 2 to 2.3, and sides at x -4.3 to -4 and 4 to 4.3.
        root.addOrReplaceChild("strap", new TexturedBoxes()
                .texOffs(0, 0).addBox(-4.3F, 10, -2.3F, 8.6F, 1.25F, .3F)
                .texOffs(0, 4).addBox(-4.3F, 10, 2, 8.6F, 1.25F, .3F)
                .texOffs(24, 0).addBox(-4.3F, 10, -2, .3F, 1.25F, 4)
                .texOffs(24, 0).addBox(4, 10, -2, .3F, 1.25F, 4).build(), PartPose.ZERO);
        // Only the first box sets a texture offset; CubeListBuilder keeps that offset for the
        // boxes after it, so the four frame bars and the centre bar share it. The frame sits just
        // in front of the strap, at z -2.65 to -2.4.
        root.addOrReplaceChild("buckle", new TexturedBoxes()
                .texOffs(48, 0).addBox(-.95F, 9.9F, -2.65F, 1.9F, .25F, .25F)
                .addBox(-.95F, 11.1F, -2.65F, 1.9F, .25F, .25F)
                .addBox(-.95F, 10.15F, -2.65F, .25F, .95F, .25F)
                .addBox(.7F, 10.15F, -2.65F, .25F, .95F, .25F)
                .addBox(-.1F, 10.55F, -2.72F, 1, .15F, .2F).build(), PartPose.ZERO);
        // Two loops flank the buckle at x -1.4 and 1.1, and one sits on each side strap, standing
        // just proud of the strap faces.
        root.addOrReplaceChild("keepers", new TexturedBoxes()
                .texOffs(40, 8).addBox(-1.4F, 9.9F, -2.5F, .3F, 1.45F, .25F)
                .addBox(1.1F, 9.9F, -2.5F, .3F, 1.45F, .25F)
                .addBox(-4.45F, 9.9F, -.2F, .25F, 1.45F, .4F)
                .addBox(4.2F, 9.9F, -.2F, .25F, 1.45F, .4F).build(), PartPose.ZERO);
        // Mirrors right_pet_pouch across x = 0: this pouch spans x 1.6 to 3.85 and the other spans
        // -3.85 to -1.6. Both use the same texture offsets.
        root.addOrReplaceChild("left_pet_pouch", new TexturedBoxes()
                .texOffs(0, 16).addBox(1.6F, 10.4F, -3.3F, 2.25F, 2.1F, 1)
                .texOffs(0, 24).addBox(1.8F, 12.5F, -3.2F, 1.85F, .4F, .9F)
                .texOffs(16, 16).addBox(1.5F, 10.25F, -3.5F, 2.45F, .8F, 1.2F).build(), PartPose.ZERO);
        root.addOrReplaceChild("right_pet_pouch", new TexturedBoxes()
                .texOffs(0, 16).addBox(-3.85F, 10.4F, -3.3F, 2.25F, 2.1F, 1)
                .texOffs(0, 24).addBox(-3.65F, 12.5F, -3.2F, 1.85F, .4F, .9F)
                .texOffs(16, 16).addBox(-3.95F, 10.25F, -3.5F, 2.45F, .8F, 1.2F).build(), PartPose.ZERO);
        // A tab and a button hang over each front pouch at x about ±2.7, in front of the pouch
        // flaps that end at z -3.5.
        root.addOrReplaceChild("pouch_tabs", new TexturedBoxes()
                .texOffs(40, 8).addBox(-2.9F, 10.6F, -3.6F, .35F, 1.15F, .15F)
                .addBox(2.55F, 10.6F, -3.6F, .35F, 1.15F, .15F)
                .texOffs(48, 0).addBox(-2.85F, 11.25F, -3.68F, .25F, .25F, .1F)
                .addBox(2.6F, 11.25F, -3.68F, .25F, .25F, .1F).build(), PartPose.ZERO);
        // Sits behind the back strap, starting at z 2.3, with its own tab and button further back.
        root.addOrReplaceChild("food_pouch", new TexturedBoxes()
                .texOffs(0, 32).addBox(-1.5F, 10.4F, 2.3F, 3, 2.1F, 1)
                .texOffs(16, 32).addBox(-1.6F, 10.25F, 2.3F, 3.2F, .8F, 1.2F)
                .texOffs(40, 8).addBox(-.2F, 10.6F, 3.5F, .4F, 1.1F, .15F)
                .texOffs(48, 0).addBox(-.15F, 11.25F, 3.65F, .3F, .25F, .1F).build(), PartPose.ZERO);
        // The texture size matches the enlarged texture offsets: with TEXELS at 4, an offset of
        // (48, 0) lands at (192, 0).
        return LayerDefinition.create(mesh, 256, 256);
    }

    @Override public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext context, PoseStack pose, RenderLayerParent<T, M> parent, MultiBufferSource buffers, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Draws nothing for entities that are not players, for hidden slots, for invisible or
        // spectating players, or when the parent model has no humanoid body to attach to.
        if (!(context.entity() instanceof Player player) || !context.visible() || player.isInvisible() || player.isSpectator() || !(parent.getModel() instanceof HumanoidModel<?> model)) return;
        // Applying the body part's transform makes the belt follow the torso's position and
        // rotation; the push is undone by the pop after drawing.
        pose.pushPose(); model.body.translateAndRotate(pose);
        // Widen the belt so it sits over worn armour.
        if (!player.getItemBySlot(EquipmentSlot.CHEST).isEmpty() || !player.getItemBySlot(EquipmentSlot.LEGS).isEmpty()) pose.scale(1.2F, 1, 1.4F);
        // The cutout, no-cull type draws the back faces of the thin strap boxes too.
        belt.render(pose, buffers.getBuffer(RenderType.entityCutoutNoCull(TEXTURE)), light, OverlayTexture.NO_OVERLAY);
        pose.popPose();
    }

    /**
     * Wraps CubeListBuilder so the model can be written in body units while the boxes are stored
     * TEXELS times larger.
     */
    private static final class TexturedBoxes {
        private final CubeListBuilder cubes = CubeListBuilder.create();
        /**
         * Texture offsets are scaled too, so (24, 0) becomes (96, 0).
         */
        TexturedBoxes texOffs(int x, int y) { cubes.texOffs(x * TEXELS, y * TEXELS); return this; }
        /**
         * For example, the front strap (-4.3, 10, -2.3, 8.6, 1.25, .3) is stored as (-17.2, 40,
         * -9.2, 34.4, 5, 1.2).
         */
        TexturedBoxes addBox(float x, float y, float z, float w, float h, float d) { cubes.addBox(x * TEXELS, y * TEXELS, z * TEXELS, w * TEXELS, h * TEXELS, d * TEXELS); return this; }
        CubeListBuilder build() { return cubes; }
    }
}
