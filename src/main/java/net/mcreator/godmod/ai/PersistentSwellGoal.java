/*
 * A creeper goal that keeps swelling until its stored target or the creeper fails m_6084_; it has
 * no distance check once running. m_8036_ starts it when m_32310_ is already positive or the
 * m_5448_ target is closer than squared distance 49. m_8056_ stores that target and calls
 * m_32283_(1), m_8037_ repeats m_32283_(1) whenever m_32310_ falls to 0 or below, and m_8041_
 * calls m_32283_(-1).
 */
package net.mcreator.godmod.ai;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Creeper;

public class PersistentSwellGoal extends Goal {
    private final Creeper creeper;
    @Nullable
    private LivingEntity target;
    private static final double INITIAL_TRIGGER_DISTANCE_SQ = 49.0; // 7 blocks away

    public PersistentSwellGoal(Creeper creeper) {
        this.creeper = creeper;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity livingEntity = this.creeper.m_5448_();
        // Example: at 6.9 blocks the squared distance is 47.61 < 49, so the goal starts; at
        // exactly 7 it is 49, so it does not.
        return this.creeper.m_32310_() > 0 || (livingEntity != null && this.creeper.m_20280_(livingEntity) < INITIAL_TRIGGER_DISTANCE_SQ);
    }

    @Override
    public void m_8056_() {
        this.creeper.m_21573_().m_26573_();
        this.target = this.creeper.m_5448_();
        this.creeper.m_32283_(1);
        System.out.println("[DEBUG] PersistentSwellGoal started for Creeper targeting " + (this.target != null ? this.target.m_7755_().getString() : "null"));
    }

    @Override
    public void m_8041_() {
        this.target = null;
        this.creeper.m_32283_(-1);
        System.out.println("[DEBUG] PersistentSwellGoal stopped for Creeper.");
    }

    @Override
    public boolean m_8045_() {
        return this.target != null && this.target.m_6084_() && this.creeper.m_6084_();
    }

    @Override
    public void m_8037_() {
        if (this.target == null) {
            // Picks up a target if m_8056_ stored null, since m_8045_ fails while target is null.
            this.target = this.creeper.m_5448_();
        }

        if (!m_8045_()) {
            m_8041_();
            return;
        }

        if (this.creeper.m_32310_() <= 0) {
            this.creeper.m_32283_(1);
        }

        if (this.target != null) {
            this.creeper.m_21563_().m_24960_(this.target, 30.0F, 30.0F);
        }
    }
}
