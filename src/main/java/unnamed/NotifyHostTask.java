package unnamed;

public final class NotifyHostTask implements Runnable {

    public final PlaybackHost owner;

    @Override
    public final void run() {

        // The host is read when the task runs, not when it is built, so a host cleared in between
        // is skipped.
        HostView host = this.owner.host;

        if (host != null) {
            ((WebViewBridge) host).refresh();
        }

    }

    public NotifyHostTask(PlaybackHost owner) {
        this.owner = owner;
    }

}
