// Stand-in for the work scheduler's Dependency row: a work spec and one prerequisite.
package unnamed;

public final class Dependency {
    public String workSpecId;
    public String prerequisiteId;
}
