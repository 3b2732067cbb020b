package net.minecraft.client.render;

import java.util.Comparator;

import net.minecraft.game.entity.LivingEntity;
import net.minecraft.game.entity.player.Player;

/**
 * Puts hidden entities last and the rest farthest first from the player, with sortKey breaking
 * distance ties.
 */
public final class EntitySorter implements Comparator {
    private LivingEntity player;

    public EntitySorter(Player player) {
        this.player = player;
    }

    public int compareEntities(SortableEntity first, SortableEntity second) {
        boolean hidden1 = first.hidden;
        boolean hidden2 = second.hidden;
        if (hidden1 && !hidden2) {
            return 1;
        }
        if (hidden2 && !hidden1) {
            return -1;
        }
        double dist1 = first.distanceFrom(this.player);
        double dist2 = second.distanceFrom(this.player);
        if (dist1 < dist2) {
            return 1;
        }
        if (dist1 > dist2) {
            return -1;
        }
        // Returns 0 only for equal sortKeys, so the order stays consistent both ways.
        return first.sortKey < second.sortKey ? 1 : (first.sortKey > second.sortKey ? -1 : 0);
    }

    @Override
    public int compare(Object first, Object second) {
        return compareEntities((SortableEntity) first, (SortableEntity) second);
    }
}
