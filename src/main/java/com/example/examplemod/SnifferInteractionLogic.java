/*
 * Forge event handlers that make a sniffer tameable, equippable and rideable, and steer it toward
 * a search target. onSnifferInteract handles right-clicks in a fixed priority: taming, the owner
 * check against the "OwnerUUID" on the sniffer's MAINHAND token, the sneak menu, saddle, chest and
 * carpet equipping, then mounting. onSnifferTick runs each living tick and, while a player rides
 * with a SnifferStickItem in either hand, moves the sniffer from the persistent-data keys
 * (HasTarget, IsManualMode, TargetX, TargetZ, WalkTimer) that SnifferStickItem writes. onMobTarget
 * cancels targeting of a riding player or a ridden sniffer. World changes run only inside
 * !f_46443_ checks, the branches that cast the level to ServerLevel.
 */
package com.example.examplemod;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.animal.sniffer.Sniffer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PacketDistributor;

public class SnifferInteractionLogic {

    @SubscribeEvent
    public static void onSnifferInteract(PlayerInteractEvent.EntityInteract event) {
        // The pattern match both filters and binds, so any other entity leaves the event
        // untouched.
        if (!(event.getTarget() instanceof Sniffer sniffer)) return;
        
        Player player = event.getEntity();
        ItemStack handItem = event.getItemStack();

        // --- GET TAG STATUS ---
        ItemStack tamedToken = sniffer.m_6844_(EquipmentSlot.MAINHAND);
        // There is no separate tamed flag: a sniffer counts as tamed only while its MAINHAND stack
        // matches the taming item, so clearing that slot untames it.
        boolean isTamed = tamedToken.m_150930_(Items.f_276594_);

        // --- TAMING ---
        if (!isTamed) {
            // On an untamed sniffer only the taming item does anything; any other item reaches the
            // return below without cancelling, so normal interaction proceeds.
            if (handItem.m_41720_() == Items.f_276594_) {
                // Cancelling with SUCCESS happens on both sides so normal handling is skipped
                // everywhere, while the random roll runs only on the server.
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS); 
                
                if (!player.m_9236_().f_46443_) {
                    // One item is taken on every attempt, success or failure, unless
                    // player.m_7500_() is true.
                    if (!player.m_7500_()) handItem.m_41774_(1);

                    // 33% chance to tame
                    if (player.m_217043_().m_188501_() < 0.33F) { 
                    	ItemStack token = new ItemStack(Items.f_276594_);
                        // A fresh single-item token is stamped with the player's UUID, which the
                        // trust check below compares against.
                        token.m_41784_().m_128362_("OwnerUUID", player.m_20148_());
                        
                        sniffer.m_8061_(EquipmentSlot.MAINHAND, token);
                        sniffer.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
                        
                        ((ServerLevel)player.m_9236_()).m_8767_(ParticleTypes.f_123750_, 
                                sniffer.m_20185_(), sniffer.m_20186_() + 1.5, sniffer.m_20189_(), 7, 0.5, 0.5, 0.5, 0.0);
                        player.m_9236_().m_5594_(null, sniffer.m_20183_(), SoundEvents.f_144243_, SoundSource.NEUTRAL, 1.0F, 1.0F);
                    } 
                    // Failed attempt
                    else { 
                        ((ServerLevel)player.m_9236_()).m_8767_(ParticleTypes.f_123762_, 
                                sniffer.m_20185_(), sniffer.m_20186_() + 1.5, sniffer.m_20189_(), 7, 0.5, 0.5, 0.5, 0.0);
                    }
                }
                return;
            }
            return; 
        }

        // --- TRUST CHECK ---
        if (tamedToken.m_41782_() && tamedToken.m_41783_().m_128441_("OwnerUUID")) {
            // The check applies only when the token carries an OwnerUUID tag. For anyone else it
            // returns without cancelling, and the message is shown only on the server when their
            // hand is empty.
            if (!tamedToken.m_41783_().m_128342_("OwnerUUID").equals(player.m_20148_())) {
                if (!player.m_9236_().f_46443_ && handItem.m_41619_()) {
                    player.m_5661_(Component.m_237113_("This Sniffer doesn't trust you"), true);
                }
                return; 
            }
        }

        // --- GUI INTERACTION (Shift + Empty Hand) ---
        if (player.m_6144_() && handItem.m_41619_()) {
            // Sneaking with an empty hand wins over equipping and riding; only the server opens
            // the menu.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
            
            if (!player.m_9236_().f_46443_) openSnifferMenu((ServerPlayer) player, sniffer);
            return;
        }

        // --- EQUIPMENT (Saddle/Chest/Carpet) ---
        ItemStack headItem = sniffer.m_6844_(EquipmentSlot.HEAD);
        // The slots are repurposed: saddle in HEAD, chest in LEGS, carpet in CHEST. The has-flags
        // below and the riding check rely on this mapping.
        ItemStack chestItem = sniffer.m_6844_(EquipmentSlot.LEGS);
        ItemStack currentCarpet = sniffer.m_6844_(EquipmentSlot.CHEST);
        
        boolean hasSaddle = headItem.m_150930_(Items.f_42450_);
        boolean hasChest = chestItem.m_150930_(Items.f_42009_);
        // Any item whose block is a WoolCarpetBlock counts, whatever its colour.
        boolean hasCarpet = currentCarpet.m_41720_() instanceof net.minecraft.world.item.BlockItem && 
                             ((net.minecraft.world.item.BlockItem)currentCarpet.m_41720_()).m_40614_() instanceof net.minecraft.world.level.block.WoolCarpetBlock;

        // Each equip step runs only when its slot is empty; holding a saddle on an already saddled
        // sniffer falls through to the riding check, which needs an empty hand, so nothing
        // happens.
        if (handItem.m_41720_() == Items.f_42450_ && !hasSaddle) {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
            if (!player.m_9236_().f_46443_) {
                // A new single-item stack is placed instead of the held stack, so exactly one item
                // leaves the hand.
                sniffer.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42450_));
                sniffer.m_21409_(EquipmentSlot.HEAD, 1.0F);
                if (!player.m_7500_()) handItem.m_41774_(1);
                player.m_9236_().m_5594_(null, sniffer.m_20183_(), SoundEvents.f_12034_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            }
            return;
        }

        if (handItem.m_41720_() == Items.f_42009_ && !hasChest) {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
            if (!player.m_9236_().f_46443_) {
                sniffer.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42009_));
                sniffer.m_21409_(EquipmentSlot.LEGS, 1.0F);
                if (!player.m_7500_()) handItem.m_41774_(1);
                player.m_9236_().m_5594_(null, sniffer.m_20183_(), SoundEvents.f_11811_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            }
            return;
        }
        
        if (handItem.m_41720_() instanceof net.minecraft.world.item.BlockItem blockItem && 
            blockItem.m_40614_() instanceof net.minecraft.world.level.block.WoolCarpetBlock && !hasCarpet) {
            
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
            if (!player.m_9236_().f_46443_) {
                // A new stack of the held item keeps its item type, and so its colour, but none of
                // the held stack's tag data.
                sniffer.m_8061_(EquipmentSlot.CHEST, new ItemStack(handItem.m_41720_()));
                sniffer.m_21409_(EquipmentSlot.CHEST, 1.0F);
                
                if (!player.m_7500_()) handItem.m_41774_(1);
                
                player.m_9236_().m_5594_(null, sniffer.m_20183_(), 
                    SoundEvents.f_12100_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            }
            return;
        }

        // --- RIDING (Empty Hand, not sneaking) ---
        if (!player.m_6144_()) {
            // Riding needs a saddle and an empty hand; a sneaking player with an empty hand has
            // already returned at the menu step.
            if (hasSaddle && handItem.m_41619_()) {
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);
                if (!player.m_9236_().f_46443_) player.m_20329_(sniffer);
                return;
            }
        }
    }

    /**
     * The extra buffer carries the sniffer's entity id as an int, so the client side can find the
     * same sniffer.
     */
    static void openSnifferMenu(ServerPlayer player, Sniffer sniffer) {
        NetworkHooks.openScreen(player, new SimpleMenuProvider(
            (id, inv, p) -> new SnifferMenu(id, inv, sniffer),
            Component.m_237113_("Sniffer")), buf -> buf.writeInt(sniffer.m_19879_()));
    }

    @SubscribeEvent
    public static void onSnifferTick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Sniffer sniffer)) return;
        
        // With no Player in this position the else branch below clears HasTarget instead.
        if (sniffer.m_146895_() instanceof Player player) {
            // Every 20 ticks, Mobs within the box grown by 24 whose m_5448_() is the rider or the
            // sniffer get m_6710_(null) and m_6703_(null) called.
            if (!sniffer.m_9236_().f_46443_ && sniffer.f_19797_ % 20 == 0) {
                List<Mob> angryMobs = sniffer.m_9236_().m_6443_(Mob.class, 
                    sniffer.m_20191_().m_82400_(24.0), 
                    m -> m.m_5448_() == player || m.m_5448_() == sniffer);
                for (Mob mob : angryMobs) {
                    mob.m_6710_(null);
                    mob.m_6703_(null);
                }
            }

            boolean isHoldingStick = player.m_21205_().m_41720_() instanceof SnifferStickItem || 
                                     player.m_21206_().m_41720_() instanceof SnifferStickItem;
            
            if (isHoldingStick) {
                // These resets run on both sides every tick while the stick is held, replacing the
                // sniffer's own movement inputs.
                sniffer.m_146926_(0.0F);
                sniffer.f_20900_ = 0.0F; 
                sniffer.f_20902_ = 0.0F;
                sniffer.m_274367_(1.0F);

                if (!sniffer.m_9236_().f_46443_) {
                    sniffer.m_21573_().m_26573_();
                }

                if (sniffer.m_20089_() != Pose.STANDING) {
                    sniffer.m_20124_(Pose.STANDING);
                }
                
                if (!sniffer.m_9236_().f_46443_) {
                    // HasTarget is written by SnifferStickItem on the server and mirrored to
                    // clients by SyncSnifferTargetPacket.
                    boolean hasTarget = sniffer.getPersistentData().m_128471_("HasTarget");
                    double moveSpeed = 0;
                    float currentYaw = sniffer.m_146908_();
                    float nextYaw = currentYaw;
                    
                    // With no target, horizontal motion is zeroed and vertical kept; in manual
                    // mode the yaw still follows the rider's m_6080_() with a 15F step.
                    if (!hasTarget) {
                        sniffer.m_20334_(0, sniffer.m_20184_().f_82480_, 0);
                        boolean isManual = sniffer.getPersistentData().m_128471_("IsManualMode");
                        if (isManual) nextYaw = Mth.m_14148_(currentYaw, player.m_6080_(), 15F);

                    } else {
                        boolean isManual = sniffer.getPersistentData().m_128471_("IsManualMode");
                        
                        // In manual mode the rider steers at a fixed speed of 0.15 and WalkTimer
                        // is not counted down.
                        if (isManual) {
                            nextYaw = Mth.m_14148_(currentYaw, player.m_6080_(), 15F);
                            moveSpeed = 0.15D;
                        } else {
                            // WalkTimer drops by one per server tick in auto mode; from the 200
                            // set by the stick, the search stops after 200 ticks, clears
                            // HasTarget, tells clients and halts.
                            int timer = sniffer.getPersistentData().m_128451_("WalkTimer");
                            if (timer <= 0) {
                                sniffer.getPersistentData().m_128379_("HasTarget", false);
                                NetworkSetup.INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> sniffer), new SyncSnifferTargetPacket(sniffer.m_19879_(), false, 0, 0));
                                sniffer.m_9236_().m_5594_(null, sniffer.m_20183_(), SoundEvents.f_271330_, SoundSource.NEUTRAL, 1.0F, 1.0F);
                                sniffer.m_20334_(0, sniffer.m_20184_().f_82480_, 0); 
                                return;
                            }
                            sniffer.getPersistentData().m_128405_("WalkTimer", timer - 1);

                            // Only X and Z are stored, so arrival ignores height.
                            int tx = sniffer.getPersistentData().m_128451_("TargetX");
                            int tz = sniffer.getPersistentData().m_128451_("TargetZ");
                            double dx = tx - sniffer.m_20185_();
                            double dz = tz - sniffer.m_20189_();
                            double distSqr = dx*dx + dz*dz;

                            // A squared distance under 10 means within about 3.16 blocks: dx 2, dz
                            // 2 gives 8 and arrives, while dx 3, dz 1 gives exactly 10 and keeps
                            // walking.
                            if (distSqr < 10.0D) { 
                                sniffer.getPersistentData().m_128379_("HasTarget", false);
                                NetworkSetup.INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> sniffer), new SyncSnifferTargetPacket(sniffer.m_19879_(), false, 0, 0));
                                sniffer.m_9236_().m_5594_(null, sniffer.m_20183_(), SoundEvents.f_12275_, SoundSource.NEUTRAL, 0.5F, 1.0F);
                                sniffer.m_20334_(0, sniffer.m_20184_().f_82480_, 0); 
                                return;
                            }

                            // The angle from the (dz, dx) pair is turned from radians to degrees,
                            // then shifted by 90 to give the target yaw.
                            float targetYaw = (float)(Mth.m_14136_(dz, dx) * (180D / Math.PI)) - 90F;
                            nextYaw = Mth.m_14148_(currentYaw, targetYaw, 15F);
                            
                            // The difference is taken against the yaw before this tick's turn: 60
                            // degrees off gives speed 0, so the sniffer turns in place, while 30
                            // degrees off gives 0.35.
                            float diff = Math.abs(Mth.m_14177_(targetYaw - currentYaw));
                            if (diff > 45.0F) moveSpeed = 0.0D;     
                            else moveSpeed = 0.35D; 

                            // A particle every fifth tick, only while moving.
                            if (sniffer.f_19797_ % 5 == 0 && moveSpeed > 0.0D) {
                                ((ServerLevel)sniffer.m_9236_()).m_8767_(ParticleTypes.f_123797_, sniffer.m_20185_(), sniffer.m_20186_() + 0.5, sniffer.m_20189_(), 1, 0.2, 0.2, 0.2, 0.0);
                            }
                        }
                        
                        // The horizontal direction comes from nextYaw and is scaled to moveSpeed,
                        // so a speed of 0 gives no horizontal motion.
                        Vec3 motion = Vec3.m_82498_(0, nextYaw).m_82541_().m_82490_(moveSpeed);
                        double moveY = sniffer.m_20184_().f_82480_;
                        // When m_20069_() or m_20077_() is true, vertical speed rises by 0.04 per
                        // tick up to 0.1 and horizontal speed drops to 60%, e.g. 0.35 becomes
                        // 0.21. Otherwise f_19862_ together with m_20096_() sets vertical speed to
                        // 0.5.
                        if (sniffer.m_20069_() || sniffer.m_20077_()) {
                            moveY += 0.04D; 
                            if (moveY > 0.1D) moveY = 0.1D;
                            motion = motion.m_82490_(0.6);
                        } else if (sniffer.f_19862_ && sniffer.m_20096_()) {
                            moveY = 0.5D;
                        }
                        sniffer.m_20334_(motion.f_82479_, moveY, motion.f_82481_);

                        // The same yaw goes to all three rotation setters so body and head stay
                        // aligned with the direction of travel.
                        sniffer.m_146922_(nextYaw);
                        sniffer.f_20883_ = nextYaw;
                        sniffer.m_5616_(nextYaw);
                    }
                } else {
                    // On the other side, the head turns toward the rider only when this tick's
                    // squared movement is under 0.0025, i.e. less than 0.05 blocks.
                    double dx = sniffer.m_20185_() - sniffer.f_19854_;
                    double dz = sniffer.m_20189_() - sniffer.f_19856_;
                    if (dx*dx + dz*dz < 0.0025D) {
                         sniffer.m_5616_(Mth.m_14148_(sniffer.f_20885_, player.m_6080_(), 15F));
                    }
                }
            } else {
                // Without a stick the m_274367_ value is 0.5F instead of the 1.0F set while
                // steering.
                sniffer.m_274367_(0.5F);
            }
        } else {
            // Losing the rider ends any search on the server.
            if (!sniffer.m_9236_().f_46443_) sniffer.getPersistentData().m_128379_("HasTarget", false);
            sniffer.m_274367_(0.5F);
        }
    }

    @SubscribeEvent
    public static void onMobTarget(net.minecraftforge.event.entity.living.LivingChangeTargetEvent event) {
        LivingEntity newTarget = event.getNewTarget();
        // Either a player whose m_20202_() is a Sniffer, or a sniffer for which m_146862_ finds a
        // Player, cannot become a new target.
        if (newTarget instanceof Player player && player.m_20202_() instanceof Sniffer) event.setCanceled(true);
        else if (newTarget instanceof Sniffer sniffer && sniffer.m_146862_(e -> e instanceof Player)) event.setCanceled(true);
    }
}
