// Stand-in for the ads SDK's remote-call task base: run() performs onComplete().
package unnamed;

public abstract class RemoteTask implements Runnable {
    public abstract void onComplete();

    @Override
    public void run() {
        onComplete();
    }
}
