// Stand-in for the maker's legacy.bd.cgh library, which cannot be had: valued regions grouped by chromosome.
package legacy.bd.cgh;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import legacy.bd.cgh.model.ValuedRegionList;

public class ValuedGenome<T> {
    private final Map<Integer, List<ValuedRegion<T>>> regionsByChromosome = new HashMap<>();

    public ValuedGenome(List<ValuedRegion<T>> regions) {
        for (ValuedRegion<T> region : regions) {
            regionsByChromosome.computeIfAbsent(region.chromosome(), c -> new ArrayList<>()).add(region);
        }
    }

    /** The chromosome's regions; an empty list when it has none. */
    public ValuedRegionList<T> get(int chromosome) {
        return new ValuedRegionList<>(regionsByChromosome.getOrDefault(chromosome, List.of()));
    }
}
