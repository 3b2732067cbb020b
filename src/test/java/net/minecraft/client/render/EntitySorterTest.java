/*
 * Checks that EntitySorter puts visible sections before hidden ones, orders each group from
 * farthest to nearest, and breaks distance ties by the higher sortKey.
 */
package net.minecraft.client.render;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import net.minecraft.game.entity.player.Player;
import net.minecraft.game.level.World;

import org.junit.Test;

public class EntitySorterTest {
    private final Player player = new Player(new World(1, 1, 1));

    private static SortableEntity section(int x, int y, int z, int sortKey, boolean hidden) {
        SortableEntity section = new SortableEntity(x, y, z, sortKey);
        // Hidden is set after construction, so the constructor's four arguments alone define a
        // section.
        section.hidden = hidden;
        return section;
    }

    @Test
    public void sortsFarthestFirstWithHiddenLast() {
        SortableEntity near = section(0, 0, 0, 0, false);
        SortableEntity hiddenNear = section(0, 0, 0, 1, true);
        SortableEntity middle = section(8, 0, 0, 2, false);
        SortableEntity far = section(16, 0, 0, 3, false);
        SortableEntity hiddenFar = section(24, 0, 0, 4, true);
        // The input is shuffled on purpose. List.sort on an Arrays.asList view reorders it in
        // place.
        List<SortableEntity> sections = Arrays.asList(near, hiddenFar, middle, hiddenNear, far);
        sections.sort(new EntitySorter(this.player));
        // Hidden sections go last, and among them the farther one still comes first.
        assertEquals(Arrays.asList(far, middle, near, hiddenFar, hiddenNear), sections);
    }

    @Test
    public void equalDistancesPutTheHigherSortKeyFirst() {
        SortableEntity low = section(8, 0, 0, 5, false);
        // Both sections lie 8 from the origin, one along x and one along y, so only the sort key
        // differs. compare is expected to give exactly -1 and 1.
        SortableEntity high = section(0, 8, 0, 6, false);
        EntitySorter sorter = new EntitySorter(this.player);
        assertEquals(-1, sorter.compare(high, low));
        assertEquals(1, sorter.compare(low, high));
    }
}
