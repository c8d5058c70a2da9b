// Stand-in for the work scheduler's database transactions, as the library pieces call them.
package unnamed;

public interface WorkStorage {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
