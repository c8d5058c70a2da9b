/*
 * Keeps an ordered playlist of media source holders and rebuilds a concatenated timeline after
 * each change. A holder's offset is the sum of the window counts of all holders before it;
 * updateOffsets keeps this true on insert and remove, and buildTimeline recomputes it. After
 * prepare, added holders are registered (listeners attached, source prepared), and a removed
 * holder is released only once it has no active periods, through maybeReleaseHolder.
 * delayedRemovals queues holders whose wrappers are disabled as soon as their active periods are
 * empty.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

public final class ConcatenatedSourceManager {
    public boolean prepared;
    /**
     * Keyed by object identity, so two distinct periods that compare equal still map to separate
     * holders; releasePeriod takes entries out.
     */
    public final IdentityHashMap holdersByPeriod;
    public PreparationContext preparationContext;
    /**
     * Holders by uid, kept in step with the holders list on every add and remove.
     */
    public final Map holdersById;
    public final List holders;
    public final Set delayedRemovals;
    public final EventDispatcher eventDispatcher;
    public final DrmEventDispatcher drmEventDispatcher;
    public final SourceOwner sourceOwner;
    public final SourceListener listener;
    /**
     * Per registered holder, the wrapper, listener and forwarder attached in registerHolder, so
     * maybeReleaseHolder can detach exactly those.
     */
    public final HashMap holderInfos;
    public PlaylistShuffle shuffleOrder;

    public ConcatenatedSourceManager(SourceListener sourceListener, MediaEventListener mediaEventListener, Handler handler, SourceOwner sourceOwner) {
        this.sourceOwner = sourceOwner;
        this.listener = sourceListener;
        // Starts with an empty shuffle order to match the empty holder list.
        shuffleOrder = new PlaylistShuffle(new int[0], new Random());
        holdersByPeriod = new IdentityHashMap();
        holdersById = new HashMap();
        holders = new ArrayList();
        eventDispatcher = new EventDispatcher();
        drmEventDispatcher = new DrmEventDispatcher();
        holderInfos = new HashMap();
        delayedRemovals = new HashSet();
        // A null listener fails here, before it is wrapped in the handler-posting listeners.
        Objects.requireNonNull(mediaEventListener);
        eventDispatcher.listeners.add(new HandlerEventListener(handler, mediaEventListener));
        drmEventDispatcher.listeners.add(new HandlerDrmEventListener(handler, mediaEventListener));
    }

    /**
     * Rewrites every offset as a running sum; with window counts 2, 3 and 1 the offsets become 0,
     * 2 and 5. An empty playlist returns MediaTimeline.EMPTY without touching offsets.
     */
    public final MediaTimeline buildTimeline() {
        if (holders.isEmpty()) {
            return MediaTimeline.EMPTY;
        }
        int i = 0;
        for (int i2 = 0; i2 < holders.size(); i2++) {
            MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) holders.get(i2);
            mediaSourceHolder.offset = i;
            i += mediaSourceHolder.wrapper.timeline.getWindowCount();
        }
        return new ConcatenatedTimeline(holders, shuffleOrder, null);
    }

    /**
     * Inserts the list starting at index i. Each new holder's offset is its predecessor's offset
     * plus the predecessor's window count, or 0 at the front. Example: inserting a 4-window holder
     * at index 1 after a holder at offset 0 with 2 windows gives it offset 2 and moves the old
     * index-1 holder from 2 to 6. An empty list keeps the current shuffle order but still rebuilds
     * the timeline.
     */
    public final MediaTimeline addMediaSources(int i, List list, PlaylistShuffle shuffleOrder) {
        if (!(list.isEmpty())) {
            this.shuffleOrder = shuffleOrder;
            for (int i2 = i; i2 < i + list.size(); i2++) {
                MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) list.get(i2 - i);
                if (i2 > 0) {
                    MediaSourceHolder previousHolder = (MediaSourceHolder) holders.get(i2 - 1);
                    mediaSourceHolder.offset = previousHolder.wrapper.timeline.getWindowCount() + previousHolder.offset;
                } else {
                    mediaSourceHolder.offset = 0;
                }
                // Clears removal state so a holder that is added again starts with no periods and
                // is not treated as removed.
                mediaSourceHolder.removed = false;
                mediaSourceHolder.activePeriods.clear();
                // The shift runs before the insert, so only the holders that will follow the new
                // one move, not the new holder itself.
                updateOffsets(i2, mediaSourceHolder.wrapper.timeline.getWindowCount());
                holders.add(i2, mediaSourceHolder);
                holdersById.put(mediaSourceHolder.uid, mediaSourceHolder);
                // When prepared, the new holder is registered at once. It is queued in
                // delayedRemovals if no period is held anywhere, and otherwise its wrapper is
                // disabled immediately.
                if (prepared) {
                    registerHolder(mediaSourceHolder);
                    if (holdersByPeriod.isEmpty()) {
                        delayedRemovals.add(mediaSourceHolder);
                    } else {
                        HolderInfo holderInfo = (HolderInfo) holderInfos.get(mediaSourceHolder);
                        if (holderInfo != null) {
                            holderInfo.wrapper.disable(holderInfo.listener);
                        }
                    }
                }
            }
        }
        return buildTimeline();
    }

    /**
     * A supplied order whose length differs from the holder count is replaced by a fresh order
     * over all holders, seeded from the supplied order's random. For example, with 3 holders and
     * an order of length 2, the result is a new order of 3 indices.
     */
    public final MediaTimeline updateShuffleOrder(PlaylistShuffle shuffleOrder) {
        int size = getSize();
        if (shuffleOrder.indices.length != size) {
            shuffleOrder = new PlaylistShuffle(new int[0], new Random(shuffleOrder.random.nextLong())).cloneAndInsert(0, size);
        }
        this.shuffleOrder = shuffleOrder;
        return buildTimeline();
    }

    /**
     * Disables each queued holder that has no active periods and drops it through the iterator,
     * which avoids a ConcurrentModificationException. Holders that still have periods stay queued.
     */
    public final void releaseDelayedHolders() {
        Iterator it = delayedRemovals.iterator();
        while (true) {
            if (it.hasNext()) {
                MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) it.next();
                if (mediaSourceHolder.activePeriods.isEmpty()) {
                    HolderInfo holderInfo = (HolderInfo) holderInfos.get(mediaSourceHolder);
                    if (holderInfo != null) {
                        holderInfo.wrapper.disable(holderInfo.listener);
                    }
                    it.remove();
                }
            } else {
                return;
            }
        }
    }

    /**
     * Both event listeners post through a Handler on the looper from
     * LooperUtil.getCurrentLooper(). The source is then prepared with the preparationContext
     * stored by prepare.
     */
    public final void registerHolder(MediaSourceHolder mediaSourceHolder) {
        MediaSourceWrapper minimalSourceWrapper = mediaSourceHolder.wrapper;
        MediaSourceListener holderListener = new MediaSourceListener(this);
        MediaSourceEventForwarder forwarder = new MediaSourceEventForwarder(this, mediaSourceHolder);
        this.holderInfos.put(mediaSourceHolder, new HolderInfo(minimalSourceWrapper, holderListener, forwarder));
        minimalSourceWrapper.eventDispatcher.listeners.add(new HandlerEventListener(new Handler(LooperUtil.getCurrentLooper(), null), forwarder));
        minimalSourceWrapper.drmEventDispatcher.listeners.add(new HandlerDrmEventListener(new Handler(LooperUtil.getCurrentLooper(), null), forwarder));
        minimalSourceWrapper.prepareSource(holderListener, preparationContext, sourceOwner);
    }

    /**
     * Removes indices i through i2 - 1, last first, so each remaining index still points at the
     * intended holder; i = 1 and i2 = 3 removes index 2, then index 1. Each removal pulls the
     * offsets of later holders down by that holder's window count.
     */
    public final void removeHolders(int i, int i2) {
        while (true) {
            i2--;
            if (i2 >= i) {
                MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) holders.remove(i2);
                holdersById.remove(mediaSourceHolder.uid);
                updateOffsets(i2, -mediaSourceHolder.wrapper.timeline.getWindowCount());
                mediaSourceHolder.removed = true;
                if (prepared) {
                    maybeReleaseHolder(mediaSourceHolder);
                }
            } else {
                return;
            }
        }
    }

    public final int getSize() {
        return holders.size();
    }

    /**
     * May run only once; every holder already in the list is registered and queued in
     * delayedRemovals.
     */
    public final void prepare(PreparationContext preparationContext) {
        Checks.checkState(!prepared);
        this.preparationContext = preparationContext;
        for (int i = 0; i < holders.size(); i++) {
            MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) holders.get(i);
            registerHolder(mediaSourceHolder);
            delayedRemovals.add(mediaSourceHolder);
        }
        prepared = true;
    }

    /**
     * The period must be present in holdersByPeriod, or requireNonNull throws. Its holder drops
     * the period by id, queued holders are released while other periods remain, and the holder
     * itself is released if it was removed and is now idle.
     */
    public final void releasePeriod(PlaybackPeriod mediaPeriod) {
        MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) holdersByPeriod.remove(mediaPeriod);
        Objects.requireNonNull(mediaSourceHolder);
        mediaSourceHolder.wrapper.releasePeriod(mediaPeriod);
        mediaSourceHolder.activePeriods.remove(((PlaybackPeriodImpl) mediaPeriod).id);
        if (!(holdersByPeriod.isEmpty())) {
            releaseDelayedHolders();
        }
        maybeReleaseHolder(mediaSourceHolder);
    }

    public final boolean isPrepared() {
        return prepared;
    }

    public final MediaTimeline clearShuffleOrder(int i) {
        boolean validRange = true;
        if (getSize() < 0) {
            validRange = false;
        }
        Checks.checkArgument(validRange);
        // Every holder goes, so the order is emptied to match.
        shuffleOrder = new PlaylistShuffle(new int[0], new Random(shuffleOrder.random.nextLong()));
        // With every holder gone, buildTimeline returns MediaTimeline.EMPTY.
        removeHolders(0, getSize());
        return buildTimeline();
    }

    public final MediaTimeline removeMediaSourceRange(int i, int i2, PlaylistShuffle shuffleOrder) {
        // i2 is exclusive, so i == i2 removes nothing but still adopts the new shuffle order.
        Checks.checkArgument(i >= 0 && i <= i2 && i2 <= getSize());
        this.shuffleOrder = shuffleOrder;
        removeHolders(i, i2);
        return buildTimeline();
    }

    public final MediaTimeline setMediaSources(List list, PlaylistShuffle shuffleOrder) {
        removeHolders(0, holders.size());
        // After the removal the size is 0, so the new list is inserted at index 0.
        return addMediaSources(holders.size(), list, shuffleOrder);
    }

    /**
     * Adds the delta to every holder from index i to the end; removals pass a negative window
     * count.
     */
    public final void updateOffsets(int i, int i2) {
        while (i < holders.size()) {
            ((MediaSourceHolder) holders.get(i)).offset += i2;
            i++;
        }
    }

    /**
     * Acts only when the holder is both removed and idle. holderInfo must exist, so the holder
     * must have been registered; the listener and forwarder are detached and the holder leaves
     * delayedRemovals.
     */
    public final void maybeReleaseHolder(MediaSourceHolder mediaSourceHolder) {
        if (mediaSourceHolder.removed && mediaSourceHolder.activePeriods.isEmpty()) {
            HolderInfo holderInfo = (HolderInfo) holderInfos.remove(mediaSourceHolder);
            Objects.requireNonNull(holderInfo);
            holderInfo.wrapper.removeEventListener(holderInfo.listener);
            holderInfo.wrapper.removeDrmEventListener(holderInfo.eventForwarder);
            holderInfo.wrapper.removeEventForwarder(holderInfo.eventForwarder);
            delayedRemovals.remove(mediaSourceHolder);
        }
    }
}
