// Stand-in for the maker's legacy.bd.cgh library, which cannot be had: a region of one chromosome.
package legacy.bd.cgh;

import legacy.bd.cgh.model.ChromosomeInfo;
import legacy.bd.cgh.model.OrganismInfo;

public class ChromosomeRegion {
    private final OrganismInfo organism;
    private final int chromosome;
    private final double start;
    private final double end;

    /** @param chromosome the chromosome's index in {@code organism.chromosomes()}; start and end are inclusive */
    public ChromosomeRegion(OrganismInfo organism, int chromosome, double start, double end) {
        this.organism = organism;
        this.chromosome = chromosome;
        this.start = start;
        this.end = end;
    }

    /** The region clamped to the chromosome's bounds. */
    public static ChromosomeRegion createWithinChromosome(OrganismInfo organism, int chromosome, double start, double end) {
        ChromosomeInfo info = organism.getChromosome(chromosome);
        return new ChromosomeRegion(organism, chromosome, Math.max(start, info.minStart()), Math.min(end, info.maxEnd()));
    }

    public OrganismInfo getOrganism() {
        return organism;
    }

    public int chromosome() {
        return chromosome;
    }

    public double start() {
        return start;
    }

    public double end() {
        return end;
    }

    public long inclusiveLength() {
        return (long) (end - start) + 1;
    }

    public String getUnMaskedDisplayString() {
        return String.format("%s:%.0f-%.0f", organism.getChromosome(chromosome).name(), start, end);
    }
}
