// Stand-in for Minecraft's HumanoidModel.
package net.minecraft.client.model;

import java.util.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    /**
     * Only an empty body; the game's model has all limbs.
     */
    public final ModelPart body = new ModelPart(List.of(), Map.of());
}
