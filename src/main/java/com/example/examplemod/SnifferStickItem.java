/*
 * A stick item that, when used while riding a sniffer on the server, either toggles an ongoing
 * search between manual and auto mode or starts a new search. A new search looks for the
 * configured structure or, if none, the biome, and stores the result in the sniffer's persistent
 * data, which SnifferInteractionLogic.onSnifferTick reads to drive movement. Each state change is
 * broadcast to tracking clients with SyncSnifferTargetPacket so their copies of HasTarget and the
 * coordinates match.
 */
package com.example.examplemod;

import com.mojang.datafixers.util.Pair;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.animal.sniffer.Sniffer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraftforge.network.PacketDistributor;

public class SnifferStickItem extends Item {

    /**
     * Either key may be null; the tooltip and the search both check the structure first and use
     * the biome only when there is no structure.
     */
    public final ResourceKey<Structure> targetStructure;
    public final ResourceKey<Biome> targetBiome;

    public SnifferStickItem(Properties properties, ResourceKey<Structure> structure, ResourceKey<Biome> biome) {
        super(properties);
        this.targetStructure = structure;
        this.targetBiome = biome;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        if (this.targetStructure != null) {
            // The key's path has underscores replaced with spaces, so "ancient_city" would show as
            // "ancient city".
            String name = this.targetStructure.m_135782_().m_135815_().replace('_', ' ');
            tooltip.add(Component.m_237113_("Searches for: " + name).m_130940_(ChatFormatting.GRAY));
        } else if (this.targetBiome != null) {
            String name = this.targetBiome.m_135782_().m_135815_().replace('_', ' ');
            tooltip.add(Component.m_237113_("Searches for: " + name).m_130940_(ChatFormatting.GRAY));
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        
        // Anything other than a server-side use while mounted on a Sniffer returns m_19098_ with
        // no changes.
        if (!level.f_46443_ && player.m_20202_() instanceof Sniffer sniffer) {
            boolean hasTarget = sniffer.getPersistentData().m_128471_("HasTarget");

            // CASE 1: We are already walking! Toggle the Manual/Auto State
            if (hasTarget) {
                boolean isManual = sniffer.getPersistentData().m_128471_("IsManualMode");
                isManual = !isManual; // Swap state
                sniffer.getPersistentData().m_128379_("IsManualMode", isManual);
                // Clients receive hasTarget as the opposite of manual mode: switching to manual
                // sends false while the server keeps HasTarget true, and switching back sends true
                // with the same stored coordinates.
                NetworkSetup.INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> sniffer), new SyncSnifferTargetPacket(sniffer.m_19879_(),
                    !isManual, sniffer.getPersistentData().m_128451_("TargetX"), sniffer.getPersistentData().m_128451_("TargetZ"))); // radar in auto mode only

                // Distinct Sounds to let you know which mode you switched to!
                if (isManual) {
                    level.m_5594_(null, sniffer.m_20183_(), SoundEvents.f_271535_, SoundSource.NEUTRAL, 1.0F, 1.0F);
                } else {
                    level.m_5594_(null, sniffer.m_20183_(), SoundEvents.f_271418_, SoundSource.NEUTRAL, 1.0F, 1.2F);
                }
                
                // Toggling costs the stack 10 through m_41622_, the same as starting a search.
                stack.m_41622_(10, player, p -> p.m_21190_(hand));
                
                return InteractionResultHolder.m_19090_(stack);
            }

            // CASE 2: Starting a New Search!
            sniffer.m_20334_(0, sniffer.m_20184_().f_82480_, 0);
            level.m_5594_(null, sniffer.m_20183_(), SoundEvents.f_271283_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            sniffer.getPersistentData().m_128379_("IsSniffing", true);
            sniffer.getPersistentData().m_128379_("IsManualMode", false);
            
            BlockPos targetPos = null;
            ServerLevel serverLevel = (ServerLevel) level;

            // The range comes from the player's persistent data: 1 gives 5000 and 100, 2 gives
            // 10000 and 200, and 0 or any other value gives 1500 and 30.
            int mode = player.getPersistentData().m_128451_("SnifferRangeMode");
            int biomeSearchRadius = (mode == 2) ? 10000 : (mode == 1) ? 5000 : 1500;
            int structureSearchChunks = (mode == 2) ? 200 : (mode == 1) ? 100 : 30;

            if (this.targetStructure != null) {
                // If the key is not in the registry, targetPos stays null and the failure branch
                // runs.
                var structureRegistry = serverLevel.m_9598_().m_175515_(Registries.f_256944_);
                var structureHolder = structureRegistry.m_203636_(this.targetStructure);
                
                if (structureHolder.isPresent()) {
                    // The search starts at the sniffer's position; a null result also leads to the
                    // failure branch.
                    var result = serverLevel.m_7726_().m_8481_().m_223037_(
                        serverLevel, 
                        HolderSet.m_205809_(structureHolder.get()), 
                        sniffer.m_20183_(), 
                        structureSearchChunks, 
                        false
                    );
                    if (result != null) targetPos = result.getFirst();
                }
            } else if (this.targetBiome != null) {
                // The predicate matches only the configured biome key; 32 and 64 are passed
                // unchanged.
                Pair<BlockPos, Holder<Biome>> result = serverLevel.m_215069_(
                    holder -> holder.m_203565_(this.targetBiome), 
                    sniffer.m_20183_(), 
                    biomeSearchRadius, 
                    32, 64
                );
                if (result != null) targetPos = result.getFirst();
            }

            // onSnifferTick counts WalkTimer down by one per server tick in auto mode and clears
            // HasTarget on arrival or when it reaches zero.
            if (targetPos != null) {
                sniffer.getPersistentData().m_128379_("HasTarget", true);
                sniffer.getPersistentData().m_128405_("TargetX", targetPos.m_123341_());
                sniffer.getPersistentData().m_128405_("TargetZ", targetPos.m_123343_());
                sniffer.getPersistentData().m_128405_("WalkTimer", 200); // Set the 10-second fuel tank!
                
                NetworkSetup.INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> sniffer),
                    new SyncSnifferTargetPacket(sniffer.m_19879_(), true, targetPos.m_123341_(), targetPos.m_123343_()));
                    
                level.m_5594_(null, sniffer.m_20183_(), SoundEvents.f_271300_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            } else {
                // Failure clears any earlier target on the server and tells clients, so a stale
                // radar target is not left behind.
                sniffer.getPersistentData().m_128379_("HasTarget", false);
                
                NetworkSetup.INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> sniffer),
                    new SyncSnifferTargetPacket(sniffer.m_19879_(), false, 0, 0));
                
                level.m_5594_(null, sniffer.m_20183_(), SoundEvents.f_271330_, SoundSource.NEUTRAL, 1.0F, 0.5F);
                serverLevel.m_8767_(ParticleTypes.f_123762_, sniffer.m_20185_(), sniffer.m_20186_() + 1.5, sniffer.m_20189_(), 15, 0.5, 0.5, 0.5, 0.0);
            }
            
            stack.m_41622_(10, player, p -> p.m_21190_(hand));
            return InteractionResultHolder.m_19090_(stack);
        }
        return InteractionResultHolder.m_19098_(stack);
    }
}
