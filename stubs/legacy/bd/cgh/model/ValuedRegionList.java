// Stand-in for the maker's legacy.bd.cgh library, which cannot be had: the valued regions of one chromosome.
package legacy.bd.cgh.model;

import java.util.List;
import java.util.stream.Collectors;
import legacy.bd.cgh.ValuedRegion;

public class ValuedRegionList<T> {
    final List<ValuedRegion<T>> regions;

    public ValuedRegionList(List<ValuedRegion<T>> regions) {
        this.regions = regions;
    }

    /** The regions that share at least one position with [start, end]. */
    public List<ValuedRegion<T>> getOverlapping(double start, double end) {
        return regions.stream().filter(r -> r.start() <= end && r.end() >= start).collect(Collectors.toList());
    }
}
