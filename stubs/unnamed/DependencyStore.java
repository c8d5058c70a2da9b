// Stand-in for the work scheduler's dependency DAO interface.
package unnamed;

import java.util.List;

public interface DependencyStore {
    List<String> getWorkSpecIds(String prerequisiteId);

    boolean hasAllPrerequisitesCompleted(String workSpecId);
}
