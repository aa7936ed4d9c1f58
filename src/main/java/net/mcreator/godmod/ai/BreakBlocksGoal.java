/*
 * A mob AI goal that finds a breakable block blocking the mob's way, stops navigation, shows
 * rising break stages with sounds, and destroys the block without drops after BASE_BREAK_TICKS
 * ticks. m_8036_ picks targetPos in one of two ways: from the first obstructed node within 4
 * blocks along the current path, or, when there is no path, from the blocks around the mob.
 * m_8045_ keeps the goal alive while that block is still an obstruction within squared distance
 * 6.0. m_8037_ advances breakingTime by one per call. m_8041_ sends progress -1, resets all state
 * and arms a cooldown that m_8036_ must drain before the goal can fire again.
 */
package net.mcreator.godmod.ai;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;

public class BreakBlocksGoal extends Goal {
    private final Mob mob;
    private final Level level;
    /**
     * Set by m_8036_ and nulled by m_8041_; m_8045_ and m_8037_ treat null as nothing to break.
     */
    private BlockPos targetPos = BlockPos.f_121853_;
    private int breakingTime;
    /**
     * -1 means no stage sent yet, so the first tick's stage 0 always differs and is sent with a
     * sound.
     */
    private int previousBreakProgress = -1;
    private int cooldown = 0; // Cooldown to prevent immediate re-triggering

    private static final int BASE_BREAK_TICKS = 40; // 2 seconds
    private static final double BREAK_RANGE_SQ = 4.0; // How close the mob must be to break the block (2 blocks)
    private static final int COOLDOWN_TICKS = 10; // 0.5 seconds

    public BreakBlocksGoal(Mob mob) {
        this.mob = mob;
        this.level = mob.m_9236_();
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // The cooldown drains by one per m_8036_ call, so it only counts down while the goal is
        // being polled.
        if (this.cooldown > 0) {
            this.cooldown--;
            return false;
        }
        // A null m_5448_ blocks the goal here, and m_8045_ and m_8037_ also end it on null.
        if (this.mob.m_5448_() == null) return false;

        PathNavigation navigation = this.mob.m_21573_();
        Path path = navigation.m_26570_();

        // If there's a defined path, check it for obstructions first.
        if (path != null && !path.m_77392_()) {
            // Only the first obstruction within 4 blocks decides the result (16.0 is a squared
            // distance). Nodes further along are never checked, even if that result is null. The
            // goal starts only once the block found is within BREAK_RANGE_SQ; until then the mob walks on.
            for (int i = path.m_77399_(); i < path.m_77398_(); i++) {
                Node node = path.m_77375_(i);
                BlockPos nodePos = node.m_77288_();
                if (isObstruction(nodePos) || isObstruction(nodePos.m_7494_())) {
                    // Example: a node 3 blocks away gives squared distance 9 < 16 and decides the
                    // result, but breaking starts only if the chosen block's centre is at squared
                    // distance 4.0 or less.
                    if (this.mob.m_20275_(nodePos.m_123341_() + 0.5, nodePos.m_123342_() + 0.5, nodePos.m_123343_() + 0.5) < 16.0) {
                        // The search is centred on the node, not on the obstructed position, so a
                        // neighbouring block may be picked first.
                        this.targetPos = findBreakableObstructionNear(nodePos);
                        return this.targetPos != null && this.mob.m_20275_(this.targetPos.m_123341_() + 0.5, this.targetPos.m_123342_() + 0.5, this.targetPos.m_123343_() + 0.5) <= BREAK_RANGE_SQ;
                    }
                }
            }
            // No obstruction close enough along the path. No need to break.
            return false;
        }

        // If navigation is done but the target is still out of reach, break whatever is in the way.
        if (navigation.m_26577_() && this.mob.m_5448_() != null && this.mob.m_20280_(this.mob.m_5448_()) > BREAK_RANGE_SQ) {
            // Fallback when there is no usable path: the search centres on the mob's own m_20183_
            // position.
            BlockPos obstruction = findBreakableObstructionNear(this.mob.m_20183_());
            if (obstruction != null) {
                this.targetPos = obstruction;
                return true;
            }
        }

        return false;
    }

    /**
     * Scans 17 positions (3 by 2 by 3, minus the centre) in order dx -1..1, dy 0..1, dz -1..1 and
     * returns the first obstruction. Then it tries the block next to the mob in direction m_6350_
     * and that block's m_7494_ neighbour, and returns null if none qualifies.
     */
    private BlockPos findBreakableObstructionNear(BlockPos centerPos) {
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = 0; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    if (dx == 0 && dy == 0 && dz == 0) continue;
                    BlockPos checkPos = centerPos.m_7918_(dx, dy, dz);
                    if (isObstruction(checkPos)) return checkPos;
                }
            }
        }
        BlockPos inFront = this.mob.m_20183_().m_121945_(this.mob.m_6350_());
        if (isObstruction(inFront)) return inFront;
        if (isObstruction(inFront.m_7494_())) return inFront.m_7494_();
        return null;
    }

    // A non-air, breakable block with a collision shape.
    private boolean isObstruction(BlockPos pos) {
        // A state matching Blocks.f_50752_ is never an obstruction, and neither is one whose
        // m_60800_ value is below 0.
        BlockState state = this.level.m_8055_(pos);
        return !state.m_60795_() && !state.m_60713_(Blocks.f_50752_) && state.m_60800_(this.level, pos) >= 0 && !state.m_60812_(this.level, pos).m_83281_();
    }

    @Override
    public boolean m_8045_() {
        // Once m_8041_ has run, cooldown is 10 and targetPos is null, so this returns false. The
        // 6.0 limit is looser than the 4.0 that m_8036_ and m_8037_ require.
        return this.cooldown <= 0 && this.targetPos != null && this.mob.m_5448_() != null && isObstruction(this.targetPos) && this.mob.m_20275_(this.targetPos.m_123341_() + 0.5, this.targetPos.m_123342_() + 0.5, this.targetPos.m_123343_() + 0.5) <= 6.0;
    }

    @Override
    public void m_8056_() {
        // Counters reset here as well as in m_8041_, so each new target starts again from stage 0.
        this.breakingTime = 0;
        this.previousBreakProgress = -1;
        this.mob.m_21573_().m_26573_();
        System.out.println("[DEBUG] " + this.mob.m_7755_().getString() + " starting to break block at " + this.targetPos);
    }

    @Override
    public void m_8041_() {
        if (this.targetPos != null) {
            // Sent with the same m_19879_ value used for the stage updates, so it applies to the
            // same progress entry before targetPos is dropped.
            this.level.m_6801_(this.mob.m_19879_(), this.targetPos, -1);
        }
        this.targetPos = null;
        this.breakingTime = 0;
        this.previousBreakProgress = -1;
        // m_8036_ drains this and m_8045_ refuses to continue while it is positive.
        this.cooldown = COOLDOWN_TICKS;
        System.out.println("[DEBUG] " + this.mob.m_7755_().getString() + " stopped breaking block.");
    }

    @Override
    public void m_8037_() {
        // Guards a tick after state was cleared; m_8041_ copes with a null targetPos.
        if (this.targetPos == null || this.mob.m_5448_() == null) {
            m_8041_();
            return;
        }

        this.mob.m_21563_().m_24950_(this.targetPos.m_123341_() + 0.5, this.targetPos.m_123342_() + 0.5, this.targetPos.m_123343_() + 0.5, 10.0F, this.mob.m_8132_());
        // Looking happens before the range check, so the mob turns even on the tick it gives up.
        if (this.mob.m_20275_(this.targetPos.m_123341_() + 0.5, this.targetPos.m_123342_() + 0.5, this.targetPos.m_123343_() + 0.5) > BREAK_RANGE_SQ) {
            m_8041_();
            return;
        }
        // Navigation is halted on every tick so the mob stays in range while it breaks.
        this.mob.m_21573_().m_26573_();

        this.breakingTime++;
        // Read before destruction, so the break sound on completion comes from the block's state
        // before removal.
        BlockState blockState = this.level.m_8055_(this.targetPos);
        if (!isObstruction(this.targetPos)) {
            m_8041_();
            return;
        }

        // Example: breakingTime 1 gives 0.25, so stage 0; 4 gives 1; 20 gives 5; 40 gives 10. Each
        // stage therefore lasts 4 ticks.
        int currentProgress = (int) (((float) this.breakingTime / BASE_BREAK_TICKS) * 10.0F);

        // The progress update and hit sound go out once per stage change rather than every tick.
        if (currentProgress != this.previousBreakProgress) {
            this.level.m_6801_(this.mob.m_19879_(), this.targetPos, currentProgress);
            this.previousBreakProgress = currentProgress;
            SoundEvent breakSound = blockState.getSoundType(this.level, this.targetPos, this.mob).m_56778_();
            this.level.m_5594_(null, this.targetPos, breakSound, SoundSource.HOSTILE, 0.5F, 0.8F + this.level.f_46441_.m_188501_() * 0.2F);
        }

        // On tick 40, stage 10 is sent first and the block is then destroyed in the same call.
        if (this.breakingTime >= BASE_BREAK_TICKS) {
            System.out.println("[DEBUG] " + this.mob.m_7755_().getString() + " successfully broke block at " + this.targetPos);
            boolean dropItems = false; // Destroy the block without dropping items.
            this.level.m_46953_(this.targetPos, dropItems, this.mob);
            SoundEvent breakSound = blockState.getSoundType(this.level, this.targetPos, this.mob).m_56775_();
            this.level.m_5594_(null, this.targetPos, breakSound, SoundSource.HOSTILE, 1.0F, 1.0F);
            // Clears progress, nulls targetPos and starts the cooldown, so m_8045_ ends the goal.
            m_8041_();
        }
    }

    @Override
    public boolean m_183429_() {
        return true;
    }
}
