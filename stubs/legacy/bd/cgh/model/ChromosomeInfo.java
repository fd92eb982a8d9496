// Stand-in for the maker's legacy.bd.cgh library, which cannot be had: a chromosome's name and bounds.
package legacy.bd.cgh.model;

public class ChromosomeInfo {
    private final String name;
    private final Long minStart;
    private final Long maxEnd;

    /** @param name chr1 ... chr22, chrX or chrY */
    public ChromosomeInfo(String name, long minStart, long maxEnd) {
        this.name = name;
        this.minStart = minStart;
        this.maxEnd = maxEnd;
    }

    public String name() {
        return name;
    }

    public Long minStart() {
        return minStart;
    }

    public Long maxEnd() {
        return maxEnd;
    }
}
