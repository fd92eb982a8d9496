// Stand-in for the maker's legacy.bd.cgh library, which cannot be had: an organism's chromosomes.
package legacy.bd.cgh.model;

public class OrganismInfo {
    private final ChromosomeInfo[] chromosomes;

    public OrganismInfo(ChromosomeInfo... chromosomes) {
        this.chromosomes = chromosomes;
    }

    public ChromosomeInfo[] chromosomes() {
        return chromosomes;
    }

    /** @param chromosome the chromosome's index in {@link #chromosomes()} */
    public ChromosomeInfo getChromosome(int chromosome) {
        return chromosomes[chromosome];
    }
}
