// Stand-in for the maker's legacy.bd.nexus.data library, which cannot be had: the data of an annotated region.
package legacy.bd.nexus.data;

public class AnnotatedRegions {
    public static class RegionData {
        private final int value;

        /** @param value the region's copy-number change: positive for a gain, negative for a loss */
        public RegionData(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
