// Stand-in for NeoForge's LivingExperienceDropEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.event.entity.EntityEvent;

public class LivingExperienceDropEvent extends EntityEvent {
    private int experience;

    public LivingExperienceDropEvent(LivingEntity entity, int experience) { super(entity); this.experience = experience; }

    public int getDroppedExperience() { return experience; }
    public void setDroppedExperience(int experience) { this.experience = experience; }
}
