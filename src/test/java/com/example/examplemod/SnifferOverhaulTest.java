/*
 * Drives the mod end to end through the host session: the mod loads once, and each test gets new
 * server and client players and sniffers, with trail ruins placed at x 40. Checks read what the
 * host records, such as particles, sounds, action bar text, drawn textures, open screens and
 * menus.
 */
package com.example.examplemod;

import static net.minecraft.core.particles.ParticleTypes.*;
import static net.minecraft.sounds.SoundEvents.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import host.*;

import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.network.*;
import net.minecraftforge.registries.*;

class SnifferOverhaulTest extends ExampleSession {
    @Test
    void loadingRegistersTheSticksInTheToolsTabOnlyAndTheServerConfig() {
        assertSame(stick, ForgeRegistries.ITEMS.getValue(new ResourceLocation("snifferoverhaul:trail_ruins_stick")));
        // Every tab but f_256869_ must be empty, and that one must hold both sticks.
        ModLoader.TAB_CONTENTS.forEach((tab, items) -> assertEquals(tab == CreativeModeTabs.f_256869_ ? 2 : 0, items.size()));
        assertEquals(new ForgeConfigSpec.IntValue("Sniffer Search Settings", "maxBiomeRange", 6400, 100, 20000),
                ModLoadingContext.get().configs.get(ModConfig.Type.SERVER).values.get(1));
    }

    @Test
    void podsTameTheSnifferForTheOwnerAndNoOtherIsTrusted() {
        ItemStack pods = new ItemStack(f_276594_, 64);
        int tries = tame(pods);
        // Each try eats a pod and each failed one sends smoke, so 3 tries leave 61 pods and 2
        // smoke particles.
        assertEquals(List.of(64 - tries, tries - 1), List.of(pods.getCount(), Collections.frequency(level.particles, f_123762_)));
        assertEquals(player.m_20148_(), sniffer.m_21205_().m_41783_().m_128342_("OwnerUUID"));
        ServerPlayer stranger = new ServerPlayer(level);
        // The stranger's click is not cancelled; the refusal shows only as the action bar message.
        assertFalse(interact(stranger, ItemStack.f_41583_));
        assertEquals("This Sniffer doesn't trust you", stranger.actionBarMessage.getString());
    }

    @Test
    void ownerEquipsOneOfEachOpensTheSnifferMenuBothWaysAndRides() {
        tame(new ItemStack(f_276594_, 64));
        ItemStack saddles = new ItemStack(f_42450_, 2), chests = new ItemStack(f_42009_, 2);
        ItemStack carpets = new ItemStack(new BlockItem(new WoolCarpetBlock(), new Item.Properties()), 2);
        for (ItemStack stack : List.of(saddles, chests, carpets, saddles)) interact(player, stack);
        // Each stack gives one item, the second saddle none because the head slot is taken, and
        // the chest ends up in LEGS.
        assertEquals(List.of(1, 1, 1, 1), List.of(saddles.getCount(), chests.getCount(), carpets.getCount(), sniffer.m_6844_(LEGS).getCount()));
        player.shiftKeyDown = true;
        interact(player, ItemStack.f_41583_);
        assertEquals("Sniffer", client.screen.title.getString());
        // Shift-clicking slot 0 sends the saddle to menu index 38, the last main inventory slot,
        // because equipment moves search from the end; index 38 then brings it back.
        player.f_36096_.m_7648_(player, 0);
        assertTrue(sniffer.m_6844_(HEAD).m_41619_());
        player.f_36096_.m_7648_(player, 38);
        assertTrue(sniffer.m_6844_(HEAD).m_150930_(f_42450_));
        player.shiftKeyDown = false;
        // Clearing the open menu lets the last check prove that opening the inventory while riding
        // opened a new sniffer menu.
        player.f_36096_ = null;
        saddleAndRide();
        assertSame(sniffer, player.m_20202_());
        client.setScreen(new InventoryScreen(localPlayer));
        assertTrue(player.f_36096_ instanceof SnifferMenu && client.screen instanceof SnifferScreen);
    }

    @Test
    void mobsLeaveTheRiderAloneAndTheHeadFollowsARiderWithAStick() {
        Mob near = new Mob(level);
        near.m_6710_(player);
        saddleAndRide();
        sniffer.m_8119_();
        assertNull(near.m_5448_());
        near.m_6710_(player);
        near.m_6710_(sniffer);
        // Targeting the rider and then the sniffer still leaves the mob with no target, without
        // another tick.
        assertNull(near.m_5448_());
        localPlayer.f_20885_ = 90;
        localPlayer.m_8061_(MAINHAND, new ItemStack(stick));
        clientSniffer.m_8119_();
        // The rider's head yaw is 90, but one tick with the stick brings the head to 15.
        assertEquals(15.0F, clientSniffer.m_6080_());
        localPlayer.m_8061_(MAINHAND, ItemStack.f_41583_);
        clientSniffer.m_8119_();
        assertEquals(15.0F, clientSniffer.m_6080_());
    }

    @Test
    void stickFindsTheTargetAndTheSnifferWalksThere() {
        sniffer.m_20124_(Pose.DIGGING);
        sniffer.m_21573_().moving = true;
        saddleAndRide();
        useStick();
        assertTrue(level.sounds.contains(f_271300_));
        assertEquals(10, player.m_21205_().getDamageValue());
        walk(1);
        assertTrue(sniffer.m_20089_() == Pose.STANDING && !sniffer.m_21573_().moving && sniffer.m_146908_() == -15);
        walk(200);
        assertEquals(40, sniffer.x, 3.2);
        assertTrue(!hasTarget(clientSniffer) && level.sounds.contains(f_12275_));
    }

    @Test
    void tooltipNamesTheTarget() {
        List<Component> lines = new ArrayList<>();
        SnifferSticks.CHERRY_GROVE_STICK.get().m_7373_(ItemStack.f_41583_, level, lines, null);
        assertEquals(List.of(Component.m_237113_("Searches for: cherry grove")), lines);
    }

    @Test
    void rangeButtonCyclesTheRangeModeThatTheStickSearchesWithinAndTheWalkTimerRunsOut() {
        client.setScreen(new InventoryScreen(localPlayer));
        for (String mode : List.of("Long (5000", "Extreme (10000", "Normal (1500")) {
            // Each click moves Normal to Long, Extreme and back to Normal; § codes are stripped
            // before comparing.
            client.screen.m_6375_(290, 57, 0);
            assertEquals("Sniffer Range: " + mode + " blocks)", player.actionBarMessage.getString().replaceAll("§.", ""));
        }
        // At x -760 the sniffer is 800 blocks from the ruins: Normal finds nothing, and after one
        // more click Long does.
        sniffer.x = -760;
        saddleAndRide();
        useStick();
        assertFalse(hasTarget(clientSniffer));
        client.screen.m_6375_(290, 57, 0);
        useStick();
        assertTrue(hasTarget(clientSniffer));
        walk(300);
        assertTrue(!hasTarget(clientSniffer) && sniffer.x < 0);
    }

    @Test
    void radarShowsTheSyncedTargetInAutomaticModeAndManualWalkingFollowsTheRider() {
        saddleAndRide();
        useStick();
        localPlayer.f_20885_ = -90;
        // hud() gives null when a texture file is missing, so this check also proves both drawn
        // textures exist.
        assertEquals(List.of(198, 185, 208, 186), hud().stream().flatMap(drawn -> List.of(drawn.x(), drawn.y()).stream()).toList());
        NetworkSetup.INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> sniffer), new SyncSnifferTargetPacket(sniffer.m_19879_(), true, 500, -34));
        assertTrue(hud().get(1).texture().m_135815_().endsWith("mid.png"));
        useStick();
        // A second stick use leaves nothing drawn, yet the server sniffer keeps its target, since
        // walk still ticks it.
        assertEquals(List.of(), hud());
        player.f_20885_ = 10;
        walk(1);
        assertEquals(0.15, Math.hypot(sniffer.m_20184_().f_82479_, sniffer.m_20184_().f_82481_), 1e-6);
        assertEquals(10.0F, sniffer.m_146908_());
    }
}
