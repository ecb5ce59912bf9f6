// Stand-in for Minecraft's command block.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public record CommandBlockEntity(BlockPos getBlockPos) {}
