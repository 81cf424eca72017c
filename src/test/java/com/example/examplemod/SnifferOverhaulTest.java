package com.example.examplemod;

import static net.minecraft.core.particles.ParticleTypes.*;
import static net.minecraft.sounds.SoundEvents.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import host.Session;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.sniffer.Sniffer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.WoolCarpetBlock;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

// Each test plays in a new world of the stand-in host, with trail ruins 40 blocks east of the sniffer
class SnifferOverhaulTest extends Session {
    final Item stick = SnifferSticks.TRAIL_RUINS_STICK.get();

    SnifferOverhaulTest() throws Exception {
        place(40, Registries.f_256944_, "trail_ruins");
    }

    void rideWithStick() {
        tame(new ItemStack(f_276594_, 64));
        interact(player, new ItemStack(f_42450_));
        ride();
        use(stick);
    }

    boolean hasTarget(Sniffer which) {
        return which.getPersistentData().m_128471_("HasTarget");
    }

    @Test
    void loadingRegistersSticksMenuMessagesAndConfig() {
        assertSame(stick, ForgeRegistries.ITEMS.getValue(new ResourceLocation("snifferoverhaul:trail_ruins_stick")));
        assertSame(MenuInit.SNIFFER_MENU.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("snifferoverhaul:sniffer_menu")));
        assertEquals(2, NetworkSetup.INSTANCE.messages.get(SyncSnifferTargetPacket.class).index());
        assertEquals(new ForgeConfigSpec.IntValue(List.of("Sniffer Search Settings", "maxBiomeRange"), 6400, 100, 20000),
                ModLoadingContext.get().configs.get(ModConfig.Type.SERVER).values.get(1));
    }

    @Test
    void sticksAreInTheToolsTabOnly() {
        ModLoader.TAB_CONTENTS.forEach((tab, items) -> assertEquals(tab == CreativeModeTabs.f_256869_ ? 2 : 0, items.size()));
    }

    @Test
    void podsTameTheSnifferForTheOwnerAndCreativeKeepsThem() {
        assertFalse(interact(player, new ItemStack(f_42450_)));
        ItemStack pods = new ItemStack(f_276594_, 64);
        int tries = tame(pods);
        assertEquals(64 - tries, pods.getCount());
        assertEquals(tries - 1, Collections.frequency(level.particles, f_123762_));
        assertEquals(player.m_20148_(), sniffer.m_21205_().m_41783_().m_128342_("OwnerUUID"));
        assertEquals(0.0F, sniffer.dropChances.get(MAINHAND));
        assertTrue(level.particles.contains(f_123750_) && level.sounds.contains(f_144243_));
        sniffer.m_8061_(MAINHAND, ItemStack.f_41583_);
        player.creative = true;
        tame(pods = new ItemStack(f_276594_));
        assertEquals(1, pods.getCount());
    }

    @Test
    void strangerIsNotTrusted() {
        tame(new ItemStack(f_276594_, 64));
        ServerPlayer stranger = new ServerPlayer(level);
        assertFalse(interact(stranger, new ItemStack(f_42009_)) || interact(stranger, ItemStack.f_41583_));
        assertEquals("This Sniffer doesn't trust you", stranger.actionBarMessage.getString());
    }

    @Test
    void ownerOpensTheSnifferMenuBothWaysAndTakesTheSaddleOffAndBack() {
        tame(new ItemStack(f_276594_, 64));
        interact(player, new ItemStack(f_42450_));
        player.shiftKeyDown = true;
        interact(player, ItemStack.f_41583_);
        GuiGraphics graphics = new GuiGraphics();
        client.screen.m_88315_(graphics, 0, 0, 0);
        assertEquals(List.of(), graphics.missing);
        assertEquals("Sniffer", client.screen.title.getString());
        AbstractContainerMenu menu = player.f_36096_;
        menu.m_7648_(player, 0);
        assertTrue(sniffer.m_6844_(HEAD).m_41619_());
        menu.m_7648_(player, menu.f_38839_.size() - 1);
        assertTrue(sniffer.m_6844_(HEAD).m_150930_(f_42450_));

        player.shiftKeyDown = false;
        ride();
        player.f_36096_ = null;
        client.setScreen(new InventoryScreen(localPlayer));
        assertInstanceOf(SnifferScreen.class, client.screen);
        assertInstanceOf(SnifferMenu.class, player.f_36096_);
    }

    @Test
    void ownerEquipsOneOfEachAndRidesOnlyWhenSaddled() {
        tame(new ItemStack(f_276594_, 64));
        ride();
        assertNull(player.m_20202_());
        ItemStack saddles = new ItemStack(f_42450_, 2), chests = new ItemStack(f_42009_, 2);
        ItemStack carpets = new ItemStack(new BlockItem(new WoolCarpetBlock(), new Item.Properties()), 2);
        for (ItemStack stack : List.of(saddles, chests, carpets, saddles)) interact(player, stack);
        assertEquals(List.of(1, 1, 1), List.of(saddles.getCount(), chests.getCount(), carpets.getCount()));
        assertEquals(List.of(1, 1, 1), List.of(HEAD, LEGS, CHEST).stream().map(slot -> sniffer.m_6844_(slot).getCount()).toList());
        assertEquals(1.0F, sniffer.dropChances.get(LEGS));
        assertTrue(level.sounds.containsAll(List.of(f_12034_, f_11811_, f_12100_)));
        ride();
        assertSame(sniffer, player.m_20202_());
    }

    @Test
    void mobsLeaveTheRiderAndItsSnifferAlone() {
        Mob near = new Mob(level), far = new Mob(level);
        far.x = 30;
        near.m_6710_(player);
        far.m_6710_(player);
        rideWithStick();
        walk(1);
        assertNull(near.m_5448_());
        assertSame(player, far.m_5448_());
        near.m_6710_(player);
        near.m_6710_(sniffer);
        assertNull(near.m_5448_());
    }

    @Test
    void stickFindsTheTargetAndTheSnifferWalksThere() {
        sniffer.m_20124_(Pose.DIGGING);
        sniffer.m_21573_().moving = true;
        rideWithStick();
        assertEquals(200, sniffer.getPersistentData().m_128451_("WalkTimer"));
        assertTrue(hasTarget(clientSniffer) && level.sounds.contains(f_271300_));
        assertEquals(10, player.m_21205_().getDamageValue());
        walk(1);
        assertEquals(Pose.STANDING, sniffer.m_20089_());
        assertFalse(sniffer.m_21573_().moving);
        assertEquals(-15.0F, sniffer.m_146908_());
        walk(200);
        assertEquals(40, sniffer.x, 3.2);
        assertFalse(hasTarget(clientSniffer));
    }

    @Test
    void stickFindsNothingBeyondTheRangeModeAndTheWalkTimerRunsOut() {
        level.placed.clear();
        place(800, Registries.f_256944_, "trail_ruins");
        rideWithStick();
        assertFalse(hasTarget(sniffer) || hasTarget(clientSniffer));
        assertTrue(level.particles.contains(f_123762_));
        NetworkSetup.INSTANCE.sendToServer(new ChangeRangePacket());
        use(stick);
        assertEquals(201, walk(300));
        assertFalse(hasTarget(clientSniffer));
    }

    @Test
    void stickSwitchesToManualWalkingWhereTheRiderLooks() {
        rideWithStick();
        use(stick);
        assertEquals(List.of(), hud());
        player.f_20885_ = 10;
        sniffer.m_8119_();
        assertEquals(0.15, Math.hypot(sniffer.m_20184_().f_82479_, sniffer.m_20184_().f_82481_), 1e-6);
        assertEquals(10.0F, sniffer.m_146908_());
        use(stick);
        assertEquals(2, hud().size());
    }

    @Test
    void headFollowsTheRiderWithoutAStickAndNoRiderClearsTheTarget() {
        rideWithStick();
        localPlayer.m_8061_(MAINHAND, ItemStack.f_41583_);
        localPlayer.f_20885_ = 90;
        clientSniffer.m_8119_();
        assertEquals(15.0F, clientSniffer.m_6080_());
        Sniffer riderless = new Sniffer(level);
        riderless.getPersistentData().m_128379_("HasTarget", true);
        riderless.m_8119_();
        assertFalse(hasTarget(riderless));
    }

    @Test
    void tooltipNamesTheTarget() {
        List<Component> lines = new ArrayList<>();
        SnifferSticks.CHERRY_GROVE_STICK.get().m_7373_(ItemStack.f_41583_, level, lines, null);
        assertEquals(List.of(Component.m_237113_("Searches for: cherry grove")), lines);
    }

    @Test
    void rangeButtonCyclesTheRangeModeAndShowsOnlyOnTheInventoryTab() {
        client.setScreen(new InventoryScreen(localPlayer));
        AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) client.screen;
        int x = screen.getGuiLeft() + 160, y = screen.getGuiTop() + 10;
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, x, y, 0);
        assertEquals(2, graphics.drawn.size());
        List<String> said = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            screen.m_6375_(x, y, 0);
            said.add(player.actionBarMessage.getString().replaceAll("§.", ""));
        }
        assertEquals(List.of("Sniffer Range: Long (5000 blocks)", "Sniffer Range: Extreme (10000 blocks)", "Sniffer Range: Normal (1500 blocks)"), said);

        client.setScreen(new CreativeModeInventoryScreen(localPlayer));
        screen = (AbstractContainerScreen<?>) client.screen;
        x = screen.getGuiLeft() + 180;
        y = screen.getGuiTop() + 10;
        screen.m_88315_(graphics, x, y, 0);
        assertTrue(screen.m_6375_(x, y, 0));
        for (int i = 0; i < 54; i++) screen.m_6262_().f_38839_.add(null);
        screen.m_88315_(graphics, x, y, 0);
        assertFalse(screen.m_6375_(x, y, 0));
    }

    @Test
    void radarShowsTheDirectionAndDistanceOfTheTarget() {
        rideWithStick();
        localPlayer.f_20885_ = -90;
        assertEquals(List.of(198, 185, 208, 186), hud().stream().flatMap(drawn -> List.of(drawn.x(), drawn.y()).stream()).toList());
        NetworkSetup.INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> sniffer), new SyncSnifferTargetPacket(sniffer.m_19879_(), true, 500, -34));
        assertTrue(hud().get(1).texture().m_135815_().endsWith("mid.png"));
        assertEquals(-34, clientSniffer.getPersistentData().m_128451_("TargetZ"));
    }
}
