/*
 * Declares a Forge config spec holding balloon settings: float height, movement speed, rare
 * balloon odds and whether chests are lost in water or lava.
 */
package com.calrolix.balloonbox.util;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigHandler {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final Items SETTINGS = new Items(BUILDER);

    /**
     * Built after SETTINGS because static fields initialize in textual order; building first would
     * leave the spec without the balloon entries.
     */
    public static final ForgeConfigSpec spec = BUILDER.build();

    public static class Items {
        public final ForgeConfigSpec.IntValue floatHeight;
        public final ForgeConfigSpec.IntValue maxFloatSpeed;

        public final ForgeConfigSpec.BooleanValue rareBalloon;
        public final ForgeConfigSpec.IntValue rareChance;
        public final ForgeConfigSpec.BooleanValue loseChestWater;
        public final ForgeConfigSpec.BooleanValue loseChestLava;

        Items(ForgeConfigSpec.Builder builderIn) {
            // Entries between push and pop are grouped under one section, and pop closes it before
            // the spec is built.
            builderIn.push("Balloon Settings");
            floatHeight = builderIn.defineInRange("Average Block Height Balloons Float Above the Ground", 20, 1, 300);
            maxFloatSpeed = builderIn.defineInRange("Max Balloon Movement Speed", 3, 0, 10);

            rareBalloon = builderIn.define("Rare PURPLE Balloon with Extra Valuable Loot can Spawn", true);
            // The range starts at 1, so this entry cannot set the chance to zero.
            rareChance = builderIn.defineInRange("Percent Chance of a Rare Balloon to Spawn", 5, 1, 100);
            loseChestWater = builderIn.define("If a Balloon Chest falls into Water, it will be lost", false);
            loseChestLava = builderIn.define("If a Balloon Chest falls into Lava, it will be lost", true);
            builderIn.pop();
        }
    }
}
