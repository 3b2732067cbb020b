package net.minecraft.game.level.material;

/**
 * Stand-in for the host game's block materials: whether a material is solid, liquid or burns.
 */
public class Material {
    public static final Material AIR = new Material(false, false, false);
    public static final Material ROCK = new Material(true, false, false);
    public static final Material WOOD = new Material(true, false, true);
    public static final Material WATER = new Material(false, true, false);
    public static final Material LAVA = new Material(false, true, false);
    /** Plants, torches, fire and ladders: nothing to stand on or collide with. */
    public static final Material DECORATION = new Material(false, false, false);

    private final boolean solid;
    private final boolean liquid;
    private final boolean burns;

    private Material(boolean solid, boolean liquid, boolean burns) {
        this.solid = solid;
        this.liquid = liquid;
        this.burns = burns;
    }

    public boolean isSolid() {
        return this.solid;
    }

    public boolean isLiquid() {
        return this.liquid;
    }

    public boolean canBurn() {
        return this.burns;
    }
}
