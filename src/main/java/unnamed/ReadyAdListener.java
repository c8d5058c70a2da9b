/*
 * Ready screen's banner listener: BannerAdListener with the ready container and the
 * "banner_ready_fan" key.
 */
package unnamed;

import com.fenverix.ailatrieuphu.activity.ReadyActivity;

public class ReadyAdListener extends BannerAdListener {

    public ReadyAdListener(ReadyActivity activity) {
        super(activity, activity.bannerContainer, "banner_ready_fan");
    }
}
