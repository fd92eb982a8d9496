// Stand-in for the maker's legacy.bd.cgh library, which cannot be had: a chromosome region with a value.
package legacy.bd.cgh;

public class ValuedRegion<T> {
    private final ChromosomeRegion region;
    private final T value;

    public ValuedRegion(ChromosomeRegion region, T value) {
        this.region = region;
        this.value = value;
    }

    public ChromosomeRegion getRegion() {
        return region;
    }

    public T getValue() {
        return value;
    }

    public int chromosome() {
        return region.chromosome();
    }

    public double start() {
        return region.start();
    }

    public double end() {
        return region.end();
    }
}
