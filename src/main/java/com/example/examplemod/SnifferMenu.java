/*
 * Builds a container menu over a sniffer's head, chest and legs equipment plus the player's 36
 * inventory slots. A three-slot SimpleContainer is filled from the sniffer, and its setItem writes
 * each stack back, so changes made through it show on the sniffer.
 */
package com.example.examplemod;

import java.util.function.Predicate;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.sniffer.Sniffer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.WoolCarpetBlock;

public class SnifferMenu extends AbstractContainerMenu {

    // Slots 0-2: where SnifferInteractionLogic puts the saddle, carpet and chest
    private static final EquipmentSlot[] EQUIPMENT = { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS };

    private final Sniffer sniffer;

    public SnifferMenu(int id, Inventory inv, Sniffer sniffer) {
        super(MenuInit.SNIFFER_MENU.get(), id);
        this.sniffer = sniffer;

        SimpleContainer equipment = new SimpleContainer(EQUIPMENT.length) {
            @Override
            public void m_6836_(int index, ItemStack stack) {
                super.m_6836_(index, stack);
                sniffer.m_8061_(EQUIPMENT[index], stack);
            }
        };
        for (int i = 0; i < EQUIPMENT.length; i++) equipment.m_6836_(i, sniffer.m_6844_(EQUIPMENT[i]));

        this.m_38897_(new EquipmentSlotView(equipment, 0, 18, stack -> stack.m_150930_(Items.f_42450_)));
        this.m_38897_(new EquipmentSlotView(equipment, 1, 36,
                stack -> stack.m_41720_() instanceof BlockItem blockItem && blockItem.m_40614_() instanceof WoolCarpetBlock));
        this.m_38897_(new EquipmentSlotView(equipment, 2, 54, stack -> stack.m_150930_(Items.f_42009_)));
        // Menu index 3 + i shows inventory slot i: 0-8 form the hotbar at y 142, 9-35 three rows
        // at 84, 102 and 120; i = 35 lands at x 152, y 120, menu index 38.
        for (int i = 0; i < 36; i++) this.m_38897_(new Slot(inv, i, 8 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        ItemStack stack = slot.m_7993_();
        ItemStack original = stack.m_41777_();
        // Equipment goes to the player slots searching from the end; inventory stacks try the
        // three equipment slots in order, where each predicate and the one-item limit apply.
        boolean moved = index < EQUIPMENT.length
                ? this.m_38903_(stack, EQUIPMENT.length, this.f_38839_.size(), true)
                : this.m_38903_(stack, 0, EQUIPMENT.length, false);
        // Returning empty when nothing moved ends the game's shift-click loop, which calls this
        // again while the result is non-empty and the slot still holds that item.
        if (!moved) return ItemStack.f_41583_;
        // The stack was shrunk in place; setting it back still matters, since for slots 0-2
        // setItem is what updates the sniffer.
        slot.m_5852_(stack.m_41619_() ? ItemStack.f_41583_ : stack);
        return original;
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.sniffer.m_6084_();
    }

    private static class EquipmentSlotView extends Slot {
        private final Predicate<ItemStack> accepts;

        EquipmentSlotView(SimpleContainer container, int index, int y, Predicate<ItemStack> accepts) {
            super(container, index, 8, y);
            this.accepts = accepts;
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return accepts.test(stack);
        }

        @Override
        public int m_6641_() {
            return 1;
        }
    }
}
