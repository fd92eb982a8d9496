// Stand-in for the maker's legacy.bd.cgh library, which cannot be had: overlap percentages of region lists.
package legacy.bd.cgh.model;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import legacy.bd.cgh.ValuedRegion;

public final class ValuedRegionLists {
    private ValuedRegionLists() {
    }

    /** Percent (0-100) of the inclusive interval [start, end] covered by the list's regions, overlaps counted once. */
    public static double percentOfOverlap(ValuedRegionList<?> list, double start, double end) {
        List<ValuedRegion<?>> overlapping = new ArrayList<>(list.getOverlapping(start, end));
        overlapping.sort(Comparator.comparingDouble(ValuedRegion::start));
        double covered = 0;
        double coveredUpTo = start - 1;
        for (ValuedRegion<?> region : overlapping) {
            double from = Math.max(region.start(), coveredUpTo + 1);
            double to = Math.min(region.end(), end);
            if (to >= from) {
                covered += to - from + 1;
                coveredUpTo = to;
            }
        }
        return 100.0 * covered / (end - start + 1);
    }

    /** The largest percent (0-100) of one listed region that the inclusive interval [start, end] covers. */
    public static double inverseMaxPercentOfOverlap(ValuedRegionList<?> list, double start, double end) {
        double max = 0;
        for (ValuedRegion<?> region : list.getOverlapping(start, end)) {
            double overlap = Math.min(region.end(), end) - Math.max(region.start(), start) + 1;
            max = Math.max(max, 100.0 * overlap / (region.end() - region.start() + 1));
        }
        return max;
    }
}
