// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting { GREEN, RED, YELLOW, AQUA }
