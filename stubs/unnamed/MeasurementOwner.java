// Stand-in for the measurement library's service owner: holds its storage helper.
package unnamed;

public class MeasurementOwner {
    public StorageHelper storageHelper;
}
